package unnamed;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.example.tool.router";
    public static final String BUILD_TYPE = "release";
    public static final String VERSION_NAME = "3.1.4";  // 工程版本名称
    public static final int VERSION_CODE = 314;  // 工程版本号
}
