/*
 * Names the folder for app downloads under the SDK's root path.
 */
package com.telmeno.core.base.common;

public interface IConstants {
    interface Path {
        /**
         * Joined with a literal "/" rather than File.separator.
         */
        String DOWNLOAD_APP_PATH = BaseConstants.Path.ROOT_PATH + "/download";
    }
}
