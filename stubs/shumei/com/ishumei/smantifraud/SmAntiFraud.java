/* Stand-in for the Shumei anti-fraud SDK (com.ishumei.smantifraud), which no registry serves: it collects nothing and its device id is empty (""). */
package com.ishumei.smantifraud;

import android.content.Context;

import java.util.Set;

public class SmAntiFraud {

    public static void create(Context context, SmOption option) {
    }

    public static String getDeviceId() {
        return "";
    }

    /**
     * The callback is dropped and never called here, unlike the SDK, which reports the server id
     * through it.
     */
    public static void registerServerIdCallback(IServerSmidCallback callback) {
    }

    public static class SmOption {

        public void setOrganization(String organization) {
        }

        public void setAppId(String appId) {
        }

        public void setPublicKey(String publicKey) {
        }

        public void setNotCollect(Set<String> fields) {
        }
    }

    public interface IServerSmidCallback {

        void onSuccess(String deviceId);

        void onError(int code);
    }
}
