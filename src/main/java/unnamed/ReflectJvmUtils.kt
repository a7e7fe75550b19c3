package unnamed

import java.lang.reflect.Constructor
import java.lang.reflect.Field
import java.lang.reflect.Member
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.lang.reflect.Type
import kotlin.reflect.full.companionObject
import kotlin.reflect.full.memberFunctions
import kotlin.reflect.full.memberProperties
import kotlin.reflect.javaType as computedJavaType
import kotlin.reflect.jvm.internal.KPackageImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.load.kotlin.header.KotlinClassHeader

/**
 * Returns the [Method] object for the Java setter corresponding to the given Kotlin property,
 * or `null` if it doesn't exist.
 */
val ReflectMutableProperty<*>.javaSetter: Method? get() = setter.javaMethod

/**
 * Returns the [Constructor] object for the Java constructor corresponding to the given Kotlin function,
 * or `null` if it doesn't exist.
 */
@Suppress("UNCHECKED_CAST")
val <T : Any> ReflectFunction<T>.javaConstructor: Constructor<T>?
    get() = (ReflectionHelper.functionImpl(this)?.caller?.member as? Constructor<T>)

/**
 * Returns the [Type] object for the Java type corresponding to the given Kotlin type.
 */
@OptIn(ExperimentalStdlibApi::class)
val ReflectType.javaType: Type get() = (this as KTypeImpl).javaType ?: computedJavaType

/**
 * Returns the instance of a Kotlin property to which the given [Field] belongs,
 * or `null` if this field does not belong to a Kotlin property.
 */
val Field.kotlinProperty: ReflectProperty<*>?
    get() {
        if (isSynthetic) return null
        val packageHolder = kotlinPackageOf
        if (packageHolder != null) {
            return packageHolder.members.filterIsInstance<ReflectProperty<*>>().firstOrNull { it.javaField == this }
        }
        return JavaClassMapper.toKotlin(declaringClass).memberProperties.firstOrNull { it.javaField == this }
    }

/**
 * Returns the instance of a Kotlin function to which the given [Method] belongs,
 * or `null` if this method does not belong to a Kotlin function.
 */
val Method.kotlinFunction: ReflectFunction<*>?
    get() {
        if (Modifier.isStatic(modifiers)) {
            val packageHolder = kotlinPackageOf
            if (packageHolder != null) {
                return packageHolder.members.filterIsInstance<ReflectFunction<*>>().firstOrNull { it.javaMethod == this }
            }
            // 静态方法也可能属于伴生对象，按签名匹配
            val companionFunction = JavaClassMapper.toKotlin(declaringClass).companionObject?.memberFunctions
                ?.firstOrNull { m ->
                    val mJava = m.javaMethod
                    mJava != null && mJava.name == this.name &&
                        mJava.parameterTypes.contentEquals(this.parameterTypes) &&
                        mJava.returnType == this.returnType
                }
            if (companionFunction != null) {
                return companionFunction
            }
        }
        return JavaClassMapper.toKotlin(declaringClass).memberFunctions.firstOrNull { it.javaMethod == this }
    }

/**
 * Returns the [Method] object for the Java method corresponding to the given Kotlin function,
 * or `null` if it doesn't exist.
 */
val ReflectFunction<*>.javaMethod: Method?
    get() = ReflectionHelper.functionImpl(this)?.caller?.member as? Method

/**
 * Returns the [Field] object backing the given Kotlin property, or `null` if it doesn't exist.
 */
val ReflectProperty<*>.javaField: Field?
    get() = ReflectionHelper.propertyImpl(this)?.javaField

/**
 * Returns the [Method] object for the Java getter corresponding to the given Kotlin property,
 * or `null` if it doesn't exist.
 */
val ReflectProperty<*>.javaGetter: Method? get() = getter.javaMethod

/**
 * Returns the Kotlin function corresponding to the given Java [Constructor],
 * or `null` if it doesn't exist.
 */
val <T : Any> Constructor<T>.kotlinFunction: ReflectFunction<T>?
    get() = JavaClassMapper.toKotlin(declaringClass).constructors.firstOrNull { it.javaConstructor == this }

private val Member.kotlinPackageOf: KotlinPackageHolder? get() {
    val kotlinClass = KotlinClassFinder.find(declaringClass)
    return when (kotlinClass?.header?.kind) {
        KotlinClassHeader.Kind.FILE_FACADE,
        KotlinClassHeader.Kind.MULTIFILE_CLASS,
        KotlinClassHeader.Kind.MULTIFILE_CLASS_PART -> KPackageImpl(declaringClass)
        else -> null
    }
}

fun consume(function: ReflectFunction<*>) {}
