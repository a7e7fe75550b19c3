package unnamed;

import android.content.Context;

/** The id the analytics know this device by: the same one the app's requests carry. */
public final class DeviceIdentifier {

    private DeviceIdentifier() {
    }

    /**
     * Delegates to ConfigLoader, so a null ANDROID_ID gives "unknown" here too.
     */
    public static String getDeviceId(Context context) {
        return ConfigLoader.getDeviceId(context);
    }
}
