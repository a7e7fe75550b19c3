package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType

interface TypeSystemContext : TypeSystemBase {
    fun getPrimitiveType(typeConstructor: TypeConstructorMarker): PrimitiveType?

    fun getRepresentativeType(typeArgument: TypeArgumentMarker): SimpleTypeMarker

    fun getPrimitiveArrayType(typeConstructor: TypeConstructorMarker): PrimitiveType?

    fun withNullability(type: SimpleTypeMarker): SimpleTypeMarker?

    fun isInlineClass(typeConstructor: TypeConstructorMarker): Boolean

    fun getClassifier(typeConstructor: TypeConstructorMarker): ClassifierMarker?

    fun isSubtypeOf(type: SimpleTypeMarker, name: QualifiedName): Boolean

    fun getLowerBound(type: SimpleTypeMarker): SimpleTypeMarker

    fun isPrimitive(typeConstructor: TypeConstructorMarker): Boolean

    // Marks the base type as nullable; types without a base type are returned unchanged.
    fun makeNullable(receiver: SimpleTypeMarker): SimpleTypeMarker {
        val baseType = asBaseType(receiver)
        return if (baseType != null) withMarkedNullability(baseType, true) else receiver
    }
}
