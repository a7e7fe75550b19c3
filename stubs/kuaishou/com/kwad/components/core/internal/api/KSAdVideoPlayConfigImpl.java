/* Stand-in for the Kuaishou ads SDK (com.kwad.components), which no registry serves:
   playback options for a native ad's video view; the plain ad has no video. */
package com.kwad.components.core.internal.api;

public class KSAdVideoPlayConfigImpl {

    public void setVideoSoundEnable(boolean enable) {
    }
}
