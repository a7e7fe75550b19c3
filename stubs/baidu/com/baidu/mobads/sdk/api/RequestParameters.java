/* Stand-in for the Baidu Mobads SDK (com.baidu.mobads), which no registry serves: request options, which the stand-in does not need. */
package com.baidu.mobads.sdk.api;

public final class RequestParameters {

    private RequestParameters() {
    }

    public static class Builder {

        /**
         * Ignored here, unlike the real builder.
         */
        public Builder setWidth(int width) {
            return this;
        }

        public Builder setHeight(int height) {
            return this;
        }

        public Builder addExtra(String key, String value) {
            return this;
        }

        public RequestParameters build() {
            return new RequestParameters();
        }
    }
}
