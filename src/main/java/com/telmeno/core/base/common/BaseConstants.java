/*
 * Builds the SDK's file paths under a telmeno folder on external storage, joining each part with
 * File.separator.
 */
package com.telmeno.core.base.common;

import android.os.Environment;

import java.io.File;

public interface BaseConstants {
    interface Path {
        /**
         * Worked out once, when the interface is first used.
         */
        String ROOT_PATH = Environment.getExternalStorageDirectory() + File.separator + "telmeno";
        String IMAGE_CACHE_PATH = ROOT_PATH + File.separator + "image_cache";
        String LOG_TEST_FILE = ROOT_PATH + File.separator + "log" + File.separator + "test_log.txt";
    }
}
