/* Stand-in for the Kuaishou ads SDK (com.kwad.sdk), which no registry serves:
   playback options for showing a video ad; the plain ad has no video. */
package com.kwad.sdk.api;

public class KsVideoPlayConfig {

    public void setVideoSoundEnable(boolean enable) {
    }

    public static class Builder {

        /**
         * Ignored in this stub; in the SDK it sets landscape playback.
         */
        public Builder showLandscape(boolean landscape) {
            return this;
        }

        public KsVideoPlayConfig build() {
            return new KsVideoPlayConfig();
        }
    }
}
