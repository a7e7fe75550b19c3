package com.telmeno.core.debug;

import android.os.Environment;
import android.text.TextUtils;

import com.telmeno.core.adcore.core.SceneAdSdk;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import unnamed.StringDecoder;

public class SceneadAppUtils {
    private static final String ID_SP_LITERATOR = StringDecoder.decode("");
    private static final String SDK_FILE_PATH = Environment.getExternalStorageDirectory().toString() + StringDecoder.decode("");

    public static void changeDeviceId(String deviceId) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!SceneAdSdk.isDebug()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1660746299869L) {
                System.out.println(currentTimeMillis2 + "ms)");
                return;
            }
            return;
        }
        if (!TextUtils.isEmpty(deviceId)) {
            File file = new File(SDK_FILE_PATH);
            if (!file.exists()) {
                file.getParentFile().mkdirs();
                try {
                    file.createNewFile();
                } catch (IOException e) {
                }
            }
            String str = "";
            try {
                BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    } else if (!readLine.startsWith(SceneAdSdk.getPrdid())) {
                        str = str + readLine + "\n";
                    }
                }
                bufferedReader.close();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
            try {
                BufferedWriter bufferedWriter = new BufferedWriter(new FileWriter(file, false));
                bufferedWriter.write(str);
                bufferedWriter.write(SceneAdSdk.getPrdid() + ID_SP_LITERATOR + deviceId);
                bufferedWriter.flush();
                bufferedWriter.close();
            } catch (Exception e3) {
                e3.printStackTrace();
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1660746299869L) {
            System.out.println(currentTimeMillis3 + "ms)");
        }
    }
}
