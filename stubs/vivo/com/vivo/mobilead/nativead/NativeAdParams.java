/* Stand-in for the vivo ads SDK (com.vivo.ad / com.vivo.mobilead), which no registry serves: native request options, which the stand-in does not need. */
package com.vivo.mobilead.nativead;

public final class NativeAdParams {

    private NativeAdParams() {
    }

    public static class Builder {

        public Builder(String positionId) {
        }

        public Builder setAdCount(int count) {
            return this;
        }

        public NativeAdParams build() {
            return new NativeAdParams();
        }
    }
}
