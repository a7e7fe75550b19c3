package unnamed;

import android.content.Context;

import com.telmeno.core.base.utils.device.Machine;

import java.io.BufferedReader;
import java.io.InputStreamReader;

public class DeveloperModeDetector {
    private static boolean rootDetected = false;
    public static boolean isDebugEnabled(Context context) {
        if (rootDetected) {
            Logger.log(StringDecoder.decode(""), StringDecoder.decode(""));
            return false;
        }
        boolean developerModeOpen = Machine.isOpenDevelopmentSettings(context);
        boolean usbDebugOpen = Machine.isOpenUsbDebug(context);

        Logger.log(StringDecoder.decode(""),
                StringDecoder.decode("") + developerModeOpen + StringDecoder.decode("") + usbDebugOpen);

        return Machine.isOpenDevelopmentSettings(context) && Machine.isOpenUsbDebug(context);
    }

    public static void detectRoot() {
        try {
            Process process = Runtime.getRuntime().exec(StringDecoder.decode(""));
            InputStreamReader isr = new InputStreamReader(process.getInputStream());
            BufferedReader bufferedReader= new BufferedReader(isr);
            String line = bufferedReader.readLine();
            String check = StringDecoder.decode("");
            if (check.equals(line)) {
                rootDetected = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
