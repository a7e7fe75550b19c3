package unnamed

import kotlin.reflect.jvm.internal.impl.storage.LockBasedStorageManager

class DefaultBuiltIns(initFromDefaultNativeImplementations: Boolean = true) : BuiltInsBase(LockBasedStorageManager("DefaultBuiltIns")) {

    init {
        if (initFromDefaultNativeImplementations) {
            initialize(false)
        }
    }

    companion object {
        private val DEFAULT: DefaultBuiltIns = DefaultBuiltIns()

        @JvmStatic
        fun getInstance(): DefaultBuiltIns = DEFAULT
    }
}
