package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.InvalidModuleException

private val invalidModuleNotifierKey = CapabilityKey<InvalidModuleHandler>("InvalidModuleNotifier")

fun ReflectModule.checkModuleValid() = getCapability(invalidModuleNotifierKey)?.notifyInvalid(this)
    ?: throw InvalidModuleException("Accessing invalid module descriptor $this")
