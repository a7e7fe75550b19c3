package unnamed

import kotlin.reflect.jvm.internal.KCallableImpl
import kotlin.reflect.jvm.internal.KDeclarationContainerImpl
import kotlin.reflect.jvm.internal.KFunctionImpl
import kotlin.reflect.jvm.internal.KMutableProperty0Impl
import kotlin.reflect.jvm.internal.KMutableProperty1Impl
import kotlin.reflect.jvm.internal.KMutableProperty2Impl
import kotlin.reflect.jvm.internal.KProperty0Impl
import kotlin.reflect.jvm.internal.KProperty1Impl
import kotlin.reflect.jvm.internal.KProperty2Impl
import kotlin.reflect.jvm.internal.KotlinReflectionInternalError

internal open class ReflectionCallableFactory(
    private val container: KDeclarationContainerImpl
) : DescriptorVisitor<KCallableImpl<*>, Unit>() {

    override fun createPropertyCallable(descriptor: PropertyDescriptor, unit: Unit): KCallableImpl<*> {
        val receiverCount = (descriptor.dispatchReceiver?.let { 1 } ?: 0) +
                (descriptor.extensionReceiver?.let { 1 } ?: 0)

        return if (descriptor.isVar) {
            when (receiverCount) {
                0 -> KMutableProperty0Impl<Any?>(container, descriptor)
                1 -> KMutableProperty1Impl<Any?, Any?>(container, descriptor)
                2 -> KMutableProperty2Impl<Any?, Any?, Any?>(container, descriptor)
                else -> throw KotlinReflectionInternalError("Unsupported property: $descriptor")
            }
        } else {
            when (receiverCount) {
                0 -> KProperty0Impl<Any?>(container, descriptor)
                1 -> KProperty1Impl<Any?, Any?>(container, descriptor)
                2 -> KProperty2Impl<Any?, Any?, Any?>(container, descriptor)
                else -> throw KotlinReflectionInternalError("Unsupported property: $descriptor")
            }
        }
    }

    override fun createFunctionCallable(descriptor: FunctionDescriptor, unit: Unit): KCallableImpl<*> {
        return KFunctionImpl(container, descriptor)
    }
}
