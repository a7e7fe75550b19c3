package com.telmeno.core.base.utils.device;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

import unnamed.StringDecoder;

public class AndroidIdUtils {
    private final static String filePath = Environment.getExternalStorageDirectory().toString() +StringDecoder.decode("")+StringDecoder.decode("")+StringDecoder.decode("");
    private final static String idSpliterator = StringDecoder.decode("");
    private static volatile String sId = null;

    public static String getAndroidId(Context context, String stat) {
        long startTime = System.currentTimeMillis();
        if (sId == null) {
            synchronized (AndroidIdUtils.class) {
                if (sId == null) {
                    File file = new File(filePath);
                    if (!file.exists()) {
                        file.getParentFile().mkdirs();
                        try {
                            file.createNewFile();
                        } catch (IOException e) {
                        }
                    }

                    // Each line of the cache file is "<stat><separator><id>"; the last matching line wins
                    try (BufferedReader reader = new BufferedReader(new FileReader(file))) {
                        String line;
                        while ((line = reader.readLine()) != null) {
                            if (line.startsWith(stat)) {
                                String[] contents = line.split(idSpliterator);
                                if (contents.length >= 2) {
                                    sId = contents[1];
                                }
                            }
                        }
                    } catch (Exception e) {
                    }

                    if (TextUtils.isEmpty(sId)) {
                        sId = Machine.getDeviceAndroidId(context);

                        try (BufferedWriter writer = new BufferedWriter(new FileWriter(file, true))) {
                            writer.newLine();
                            writer.write(stat + idSpliterator + sId);
                            writer.flush();
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
        long runTime = System.currentTimeMillis() - startTime;
        if(runTime > 1660746295449L) {
            System.out.println(runTime + "ms)");
        }
        return sId;
    }
}
