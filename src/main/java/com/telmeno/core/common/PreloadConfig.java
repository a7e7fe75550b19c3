/*
 * Models the preload answer as a nested Serializable tree. It is a list of items, each with an id,
 * a sort value, an ad source id and a Launch, whose type id and LaunchParam name the app and its
 * download URL. It holds data only; nothing in this class orders items by sort or checks any
 * field.
 */
package com.telmeno.core.common;

import java.io.Serializable;
import java.util.List;

/**
 * The apps the server asks to download ahead of time.
 */
public class PreloadConfig implements Serializable {
    /**
     * Null until set, so callers must check it before iterating.
     */
    private List<PreloadItem> list;

    public List<PreloadItem> getList() {
        return list;
    }

    public void setList(List<PreloadItem> list) {
        this.list = list;
    }

    /**
     * One app to preload.
     */
    public static class PreloadItem implements Serializable {
        private int id;
        private int sort;
        private String adSourceId;
        /**
         * Null when an item has no launch data, so reaching the download URL means checking
         * getLaunch and then getParam.
         */
        private Launch launch;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getAdSourceId() {
            return adSourceId;
        }

        public void setAdSourceId(String adSourceId) {
            this.adSourceId = adSourceId;
        }

        public Launch getLaunch() {
            return launch;
        }

        public void setLaunch(Launch launch) {
            this.launch = launch;
        }
    }

    /**
     * How the app is opened.
     */
    public static class Launch implements Serializable {
        private int typeId;
        private LaunchParam param;

        public int getTypeId() {
            return typeId;
        }

        public void setTypeId(int typeId) {
            this.typeId = typeId;
        }

        public LaunchParam getParam() {
            return param;
        }

        public void setParam(LaunchParam param) {
            this.param = param;
        }
    }

    /**
     * The app to download.
     */
    public static class LaunchParam implements Serializable {
        /**
         * The nested classes are static, so a LaunchParam can be built or deserialized on its own,
         * without a PreloadConfig.
         */
        private String appName;
        private String packageName;
        private String downloadUrl;

        public String getAppName() {
            return appName;
        }

        public void setAppName(String appName) {
            this.appName = appName;
        }

        public String getPackageName() {
            return packageName;
        }

        public void setPackageName(String packageName) {
            this.packageName = packageName;
        }

        public String getDownloadUrl() {
            return downloadUrl;
        }

        public void setDownloadUrl(String downloadUrl) {
            this.downloadUrl = downloadUrl;
        }
    }
}
