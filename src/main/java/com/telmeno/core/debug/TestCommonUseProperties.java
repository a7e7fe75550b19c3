package com.telmeno.core.debug;

import android.os.Environment;

import com.blankj.utilcode.util.PermissionUtils;
import com.telmeno.core.adcore.core.SceneAdSdk;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

import unnamed.StringDecoder;

public class TestCommonUseProperties {
    private static final String PATH_MAIN = Environment.getExternalStorageDirectory().toString() + StringDecoder.decode("");
    private static final String PATH_COMMON_USE_TEST_FILE = PATH_MAIN + File.separator + StringDecoder.decode("");
    private static volatile TestCommonUseProperties sIns = null;

    private TestCommonUseProperties() {
    }

    public static TestCommonUseProperties getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        if (sIns == null) {
            synchronized (TestCommonUseProperties.class) {
                try {
                    if (sIns == null) {
                        sIns = new TestCommonUseProperties();
                    }
                } catch (Throwable th) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 <= 1660746299869L) {
                        throw th;
                    }
                    System.out.println(currentTimeMillis2 + "ms)");
                    throw th;
                }
            }
        }
        TestCommonUseProperties testCommonUseProperties = sIns;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1660746299869L) {
            System.out.println(currentTimeMillis3 + "ms)");
        }
        return testCommonUseProperties;
    }


    private void writeProperties(String path, String key, String value) {
        long currentTimeMillis = System.currentTimeMillis();
        if (SceneAdSdk.isDebug()) {
            if (PermissionUtils.isGranted(StringDecoder.decode(""))) {
                Properties properties = new Properties();
                InputStream inputStream = null;
                OutputStream outputStream = null;
                try {
                    inputStream = new FileInputStream(path);
                    properties.load(inputStream);
                    outputStream = new FileOutputStream(path);
                    properties.setProperty(key, value);
                    properties.store(outputStream, StringDecoder.decode("") + key + StringDecoder.decode(""));
                    try {
                        inputStream.close();
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (Exception ignore) {
                    }
                } catch (IOException ignore) {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (Exception ignored) {
                    }
                } catch (Throwable th) {
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (Exception ignore) {
                    }
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1660746299870L) {
                        System.out.println(currentTimeMillis2 + "ms)");
                    }
                    throw th;
                }
            }
        }
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1660746299870L) {
            System.out.println(currentTimeMillis3 + "ms)");
        }
    }

    public synchronized String getProperties(String key, String defaultValue) {
        long currentTimeMillis = System.currentTimeMillis();
        if (!SceneAdSdk.isDebug()) {
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1660746299870L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
            return defaultValue;
        } else if (!PermissionUtils.isGranted(StringDecoder.decode(""))) {
            long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis3 > 1660746299870L) {
                System.out.println(currentTimeMillis3 + "ms)");
            }
            return defaultValue;
        } else {
            Properties properties = new Properties();
            try {
                FileInputStream fileInputStream = new FileInputStream(PATH_COMMON_USE_TEST_FILE);
                try {
                    properties.load(fileInputStream);
                    String property = properties.getProperty(key + SceneAdSdk.getPrdid(), defaultValue);
                    try {
                        fileInputStream.close();
                        long currentTimeMillis4 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis4 > 1660746299870L) {
                            System.out.println(currentTimeMillis4 + "ms)");
                        }
                        return property;
                    } catch (Exception ignore) {
                        long currentTimeMillis5 = System.currentTimeMillis() - currentTimeMillis;
                        if (currentTimeMillis5 > 1660746299870L) {
                            System.out.println(currentTimeMillis5 + "ms)");
                        }
                        return defaultValue;
                    }
                } catch (Throwable th) {
                    long currentTimeMillis6 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis6 > 1660746299870L) {
                        System.out.println(currentTimeMillis6 + "ms)");
                    }
                    try {
                        fileInputStream.close();
                    } catch (Throwable closeError) {
                        th.addSuppressed(closeError);
                    }
                    throw th;
                }
            } catch (Exception e) {
                long currentTimeMillis7 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis7 > 1660746299870L) {
                    System.out.println(currentTimeMillis7 + "ms)");
                }
                return defaultValue;
            }
        }
    }

    public synchronized void writeProperties(String key, String value) {
        long currentTimeMillis = System.currentTimeMillis();
        if (SceneAdSdk.isDebug() && PermissionUtils.isGranted(StringDecoder.decode(""))) {
            File dir = new File(PATH_MAIN);
            if (!dir.exists()) {
                dir.mkdir();
            }
            File propertiesFile = new File(PATH_COMMON_USE_TEST_FILE);
            if (!propertiesFile.exists()) {
                try {
                    propertiesFile.createNewFile();
                } catch (IOException ignore) {
                }
            }
            writeProperties(PATH_COMMON_USE_TEST_FILE, key + SceneAdSdk.getPrdid(), value);
        }
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299870L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public interface consts {
        String TEMP_CHANNEL = StringDecoder.decode("");
    }
}
