package com.telmeno.core.vivocore;

public class VivoConstants {
    public interface AdType {
        public static final int AD_APP_DOWNLOADER = 2;
        public static final int AD_WEBSITE = 1;
    }
}
