package com.telmeno.core.bidding.entry;

import androidx.annotation.Nullable;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.List;

import unnamed.StringDecoder;

public class S2SRequest {

    @JSONField(name = "id")
    public String id;
    @JSONField(name = "app")
    public App app;
    @JSONField(name = "device")
    public Device device;
    @JSONField(name = "ext")
    public Ext ext;
    @JSONField(name = "imp")
    public List<Imp> imp;
    @JSONField(name = "cur")
    @Nullable
    public List<String> cur;

    public static class App {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "name")
        @Nullable
        public String name;
        @JSONField(name = "bundle")
        public String bundle;
    }

    public static class Device {

        @JSONField(name = "ua")
        public String ua;
        @JSONField(name = "w")
        public int w;
        @JSONField(name = "h")
        public int h;
        @JSONField(name = "ifa")
        public String ifa;
        @JSONField(name = "ip")
        public String ip;
        @JSONField(name = "ipv6")
        public String ipv6;
        @JSONField(name = "devicetype")
        @Nullable
        public String devicetype;
        @JSONField(name = "os")
        @Nullable
        public String os = StringDecoder.decode("");
        @JSONField(name = "osv")
        @Nullable
        public String osv;
        @JSONField(name = "make")
        @Nullable
        public String make;
        @JSONField(name = "model")
        @Nullable
        public String model;
        @JSONField(name = "connectiontype")
        public int connectiontype;
        @JSONField(name = "geo")
        @Nullable
        public Geo geo;
        @JSONField(name = "ext")
        public Ext ext;
        @JSONField(name = "language")
        @Nullable
        public String language;

        public static class Geo {

            @JSONField(name = "country")
            public String country;
            @JSONField(name = "lat")
            public String lat;
            @JSONField(name = "long")
            public String log;
        }

        public static class Ext {
            @JSONField(name = "oaid")
            public String oaid;
            @JSONField(name = "android_id")
            public String androidId;
            @JSONField(name = "time_zone")
            @Nullable
            public String timeZone;

        }
    }

    public static class Ext {

        @JSONField(name = "opensdk_ver")
        @Nullable
        public String opensdkVer;
        @JSONField(name = "buyer_id")
        public String buyerId;
        @JSONField(name = "support_splash_zoomout")
        @Nullable
        public Boolean supportSplashZoomout;
        @JSONField(name = "support_h265")
        @Nullable
        public Boolean supportH265;
        @JSONField(name = "wx_installed")
        @Nullable
        public Boolean wxInstalled;

    }

    public static class Imp {

        @JSONField(name = "id")
        public String id;
        @JSONField(name = "tagid")
        public String tagid;
        @JSONField(name = "video")
        @Nullable
        public Video video;
        @JSONField(name = "bidfloorcur")
        public String bidfloorcur;


        public static class Video {

            @JSONField(name = "w")
            public int w;
            @JSONField(name = "h")
            public int h;
            @JSONField(name = "minduration")
            @Nullable
            public Integer minduration;
            @JSONField(name = "maxduration")
            @Nullable
            public Integer maxduration;

        }
    }
}
