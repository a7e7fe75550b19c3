package unnamed;

import android.content.Context;
import android.provider.Settings;

/**
 * The device id handed to the ad SDK in a debug run: the Android id.
 */
public final class DeviceUtil {

    private DeviceUtil() {
    }

    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // Gives an empty string, unlike ConfigLoader's "unknown", when ANDROID_ID is null.
        return id == null ? "" : id;
    }
}
