/* Stand-in for the Kuaishou ads SDK (com.kwad.sdk), which no registry serves:
   the advertiser details of an ad; the plain ad leaves them empty. */
package com.kwad.sdk.core.response.model;

public class AdInfo {

    public AdBaseInfo adBaseInfo = new AdBaseInfo();

    public static class AdBaseInfo {
        public String appName;
        public String corporationName;
        public String appPackageName;
        public String productName;
        public String adDescription;
    }
}
