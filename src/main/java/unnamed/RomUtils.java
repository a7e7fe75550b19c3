package unnamed;

import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.Properties;

public final class RomUtils {
    private static final String[] romMatchersB = {StringDecoder.decode("")};
    private static final String[] romMatchersA = {StringDecoder.decode("")};
    private static final String splitVersionPropertyKey = StringDecoder.decode("");
    private static final String romPropertyKey = StringDecoder.decode("");
    private static final String romPropertyKeyA = StringDecoder.decode("");
    private static final String romPropertyKeyB = StringDecoder.decode("");
    private static final String romPropertyKeyC = StringDecoder.decode("");
    private static final String romPropertyKeyD = StringDecoder.decode("");
    private static final String romPropertyKeyE = StringDecoder.decode("");
    private static final String romPropertyKeyF = StringDecoder.decode("");
    private static final String romPropertyKeyG = StringDecoder.decode("");
    private static final String unknownValue = StringDecoder.decode("");
    private static RomInfo romInfoCache = null;
    private static final String[] romMatchersC = {StringDecoder.decode("")};
    private static final String[] romMatchersD = {StringDecoder.decode("")};
    private static final String[] romMatchersE = {StringDecoder.decode(""), StringDecoder.decode("")};
    private static final String[] romMatchersF = {StringDecoder.decode(""), StringDecoder.decode("")};
    private static final String[] romMatchersG = {StringDecoder.decode("")};
    private static final String[] romMatchersH = {StringDecoder.decode("")};
    private static final String[] romMatchersI = {StringDecoder.decode("")};
    private static final String[] romMatchersJ = {StringDecoder.decode(""), StringDecoder.decode("")};
    private static final String[] romMatchersK = {StringDecoder.decode(""), StringDecoder.decode("")};
    private static final String[] romMatchersL = {StringDecoder.decode("")};
    private static final String[] romMatchersM = {StringDecoder.decode("")};
    private static final String[] romMatchersN = {StringDecoder.decode("")};
    private static final String[] romMatchersO = {StringDecoder.decode("")};
    private static final String[] romMatchersP = {StringDecoder.decode("")};
    private static final String[] romMatchersQ = {StringDecoder.decode("")};
    private static final String[] romMatchersR = {StringDecoder.decode("")};
    private static final String[] romMatchersS = {StringDecoder.decode(""), StringDecoder.decode("")};
    private static final String[] romMatchersT = {StringDecoder.decode("")};


    private RomUtils() {
        throw new UnsupportedOperationException(StringDecoder.decode(""));
    }

    private static String getSystemProperty(final String name) {
        String systemProperty = getShellProperty(name);
        if (!TextUtils.isEmpty(systemProperty)) {
            return systemProperty;
        }
        systemProperty = getPropertyFromRootFile(name);
        if (!TextUtils.isEmpty(systemProperty)) {
            return systemProperty;
        }
        if (Build.VERSION.SDK_INT >= 28) {
            return systemProperty;
        }
        systemProperty = getReflectiveSystemProperty(name);

        return systemProperty;
    }

    private static String getShellProperty(final String propName) {
        BufferedReader reader = null;
        String property = null;
        Process process;
        try {
            process = Runtime.getRuntime().exec(StringDecoder.decode("") + propName);
            reader = new BufferedReader(new InputStreamReader(process.getInputStream()), 1024);
            property = reader.readLine();
        } catch (IOException e) {
            property = "";
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException e) {
                    // Ignore.
                }
            }
        }
        return property != null ? property : "";
    }

    private static String getPropertyFromRootFile(final String key) {
        try {
            Properties properties = new Properties();
            properties.load(new FileInputStream(new File(Environment.getRootDirectory(), StringDecoder.decode(""))));
            return properties.getProperty(key, "");
        } catch (Exception e) {
            return "";
        }
    }

    private static String getReflectiveSystemProperty(String key) {
        try {
            Class<?> cls = Class.forName(StringDecoder.decode(""));
            Method method = cls.getMethod(StringDecoder.decode(""), String.class, String.class);
            return (String) method.invoke(cls, key, "");
        } catch (Exception e) {
            return "";
        }
    }

    private static String getRomVersion(final String propertyName) {
        String value = "";
        if (!TextUtils.isEmpty(propertyName)) {
            value = getSystemProperty(propertyName);
        }

        if (TextUtils.isEmpty(value) || value.equals(unknownValue)) {
            try {
                if (!TextUtils.isEmpty(Build.DISPLAY)) {
                    value = Build.DISPLAY.toLowerCase();
                }
            } catch (Throwable ignore) {

            }
        }

        if (TextUtils.isEmpty(value)) {
            value = unknownValue;
        }

        return value;
    }

    private static String getBrand(){
        try {
            if (!TextUtils.isEmpty(Build.BRAND)) {
                return Build.BRAND.toLowerCase();
            }
        } catch (Throwable ignore) {

        }
        return unknownValue;
    }

    private static String getManufacturer() {
        try {
            if (!TextUtils.isEmpty(Build.MANUFACTURER)) {
                return Build.MANUFACTURER.toLowerCase();
            }
        } catch (Throwable ignore) {

        }
        return unknownValue;
    }

    private static boolean containsAnyName(final String brand, final String manufacturer, final String... names) {
        for (String name : names) {
            if (brand.contains(name)) {
                return true;
            }
            if (manufacturer.contains(name)) {
                return true;
            }
        }
        return false;
    }

    public static boolean isRomMatchersA() {
        return romMatchersA[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersB() {
        return romMatchersB[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersC() {
        return romMatchersC[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersD() {
        return romMatchersD[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersE() {
        return romMatchersE[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersF() {
        return romMatchersF[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersG() {
        return romMatchersG[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersH() {
        return romMatchersH[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersI() {
        return romMatchersI[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersJ() {
        return romMatchersJ[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersK() {
        return romMatchersK[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersL() {
        return romMatchersL[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersM() {
        return romMatchersM[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersN() {
        return romMatchersN[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersO() {
        return romMatchersO[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersP() {
        return romMatchersP[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersQ() {
        return romMatchersQ[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersR() {
        return romMatchersR[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersS() {
        return romMatchersS[0].equals(RomInfo.typeOf(getRomInfo()));
    }

    public static boolean isRomMatchersT() {
        return romMatchersT[0].equals(RomInfo.typeOf(getRomInfo()));
    }


    public static RomInfo getRomInfo() {
        if (romInfoCache != null) {
            return romInfoCache;
        }

        romInfoCache = new RomInfo();

        String brand = getBrand();
        String manufacturer = getManufacturer();
        if (containsAnyName(brand, manufacturer, romMatchersA)) {
            RomInfo.setType(romInfoCache, romMatchersA[0]);
            String version = getRomVersion(splitVersionPropertyKey);
            String[] split = version.split(StringDecoder.decode(""));
            if (split.length > 1) {
                RomInfo.setVersion(romInfoCache, split[1]);
            }else{
                RomInfo.setVersion(romInfoCache, version);
            }
            return romInfoCache;
        }
        if (containsAnyName(brand, manufacturer, romMatchersB)) {
            RomInfo.setType(romInfoCache, romMatchersB[0]);
            RomInfo.setVersion(romInfoCache, getRomVersion(romPropertyKey));
            return romInfoCache;
        }
        if (containsAnyName(brand, manufacturer, romMatchersC)) {
            RomInfo.setType(romInfoCache, romMatchersC[0]);
            RomInfo.setVersion(romInfoCache, getRomVersion(romPropertyKeyA));
            return romInfoCache;
        }
        if (containsAnyName(brand, manufacturer, romMatchersD)) {
            RomInfo.setType(romInfoCache, romMatchersD[0]);
            RomInfo.setVersion(romInfoCache, getRomVersion(romPropertyKeyB));
            return romInfoCache;
        }
        if (containsAnyName(brand, manufacturer, romMatchersE)) {
            RomInfo.setType(romInfoCache, romMatchersE[0]);
            RomInfo.setVersion(romInfoCache, getRomVersion(romPropertyKeyC));
            return romInfoCache;
        }

        if (containsAnyName(brand, manufacturer, romMatchersF)) {
            RomInfo.setType(romInfoCache, romMatchersF[0]);
            RomInfo.setVersion(romInfoCache, getRomVersion(romPropertyKeyD));
            return romInfoCache;
        }

        if (containsAnyName(brand, manufacturer, romMatchersG)) {
            RomInfo.setType(romInfoCache, romMatchersG[0]);
            RomInfo.setVersion(romInfoCache, getRomVersion(romPropertyKeyE));
            return romInfoCache;
        }

        if (containsAnyName(brand, manufacturer, romMatchersH)) {
            RomInfo.setType(romInfoCache, romMatchersH[0]);
            RomInfo.setVersion(romInfoCache, getRomVersion(romPropertyKeyF));
            return romInfoCache;
        }

        if (containsAnyName(brand, manufacturer, romMatchersI)) {
            RomInfo.setType(romInfoCache, romMatchersI[0]);
            RomInfo.setVersion(romInfoCache, getRomVersion(romPropertyKeyG));
            return romInfoCache;
        }

        if (containsAnyName(brand, manufacturer, romMatchersJ)) {
            RomInfo.setType(romInfoCache, romMatchersJ[0]);
        } else if (containsAnyName(brand, manufacturer, romMatchersK)) {
            RomInfo.setType(romInfoCache, romMatchersK[0]);
        } else if (containsAnyName(brand, manufacturer, romMatchersL)) {
            RomInfo.setType(romInfoCache, romMatchersL[0]);
        } else if (containsAnyName(brand, manufacturer, romMatchersM)) {
            RomInfo.setType(romInfoCache, romMatchersM[0]);
        } else if (containsAnyName(brand, manufacturer, romMatchersN)) {
            RomInfo.setType(romInfoCache, romMatchersN[0]);
        } else if (containsAnyName(brand, manufacturer, romMatchersO)) {
            RomInfo.setType(romInfoCache, romMatchersO[0]);
        } else if (containsAnyName(brand, manufacturer, romMatchersP)) {
            RomInfo.setType(romInfoCache, romMatchersP[0]);
        } else if (containsAnyName(brand, manufacturer, romMatchersQ)) {
            RomInfo.setType(romInfoCache, romMatchersQ[0]);
        } else if (containsAnyName(brand, manufacturer, romMatchersR)) {
            RomInfo.setType(romInfoCache, romMatchersR[0]);
        } else if (containsAnyName(brand, manufacturer, romMatchersS)) {
            RomInfo.setType(romInfoCache, romMatchersS[0]);
        } else if (containsAnyName(brand, manufacturer, romMatchersT)) {
            RomInfo.setType(romInfoCache, romMatchersT[0]);
        } else {
            RomInfo.setType(romInfoCache, manufacturer);
        }
        RomInfo.setVersion(romInfoCache, getRomVersion(""));

        return romInfoCache;
    }

    public static class RomInfo {
        private String type;
        private String version;

        public static String typeOf(RomInfo info) {
            return info.type;
        }

        public String getType() {
            return type;
        }

        public static String setType(RomInfo info, String type) {
            info.type = type;
            return type;
        }

        public String getVersion() {
            return version;
        }

        public static String setVersion(RomInfo info, String version) {
            info.version = version;
            return version;
        }

        @Override
        public String toString() {
            return (StringDecoder.decode("")) + type + (StringDecoder.decode("")) + version + (StringDecoder.decode("")) ;
        }
    }
}
