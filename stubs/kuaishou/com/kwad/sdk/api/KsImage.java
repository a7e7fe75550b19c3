/* Stand-in for the Kuaishou ads SDK (com.kwad.sdk), which no registry serves:
   an image of a native ad; the plain ad has none. */
package com.kwad.sdk.api;

public class KsImage {

    public String getImageUrl() {
        return "";
    }
}
