package unnamed

import com.telmeno.core.adcore.core.SceneAdSdk
import com.telmeno.core.deviceActivate.DeviceActivateManagement

/** The organic-install ("自然量") state as the SDK's device activation judged it, and the debug device id. */
object OrganicTrafficManager {

    @JvmStatic
    fun isOrganic(): Boolean = DeviceActivateManagement.getInstance().isNatureChannel()

    /** Makes the app (DeviceInformation.getAndroidId) and the SDK report this device under the given id (debug tools). */
    @JvmStatic
    fun setDeviceId(deviceId: String) {
        // The id is stored under "AndroidId" first, then given to the SDK, so the app and the SDK
        // report the same id.
        PreferenceHolder.getPreferences().put("AndroidId", deviceId)
        SceneAdSdk.deviceId(deviceId)
    }
}
