/*
 * A process-wide singleton, created lazily with double-checked locking and holding the application
 * context, fetches the OAID through ShumengOaidHelper with the app key from the SDK params. The
 * first success is cached in mOaid and copied into the SDK's device ids, after which getOaid with
 * a callback runs it at once. On error nothing is cached, so the next call asks again.
 */
package com.telmeno.core.adcore.oaid;

import android.content.Context;

import androidx.annotation.NonNull;

import com.telmeno.core.adcore.core.SceneAdSdk;

/**
 * Gets the device's OAID once (through {@link ShumengOaidHelper}), keeps it in the SDK's device ids,
 * and then runs the caller's follow-up, whether an OAID came or not.
 */
public class OaidHelper {

    private static volatile OaidHelper sInstance;
    private final Context mContext;
    private volatile String mOaid;

    private OaidHelper(Context context) {
        // The application context outlives any activity passed in, so the singleton does not hold
        // on to an activity.
        mContext = context.getApplicationContext();
    }

    public static OaidHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (OaidHelper.class) {
                if (sInstance == null) {
                    sInstance = new OaidHelper(context);
                }
            }
        }
        return sInstance;
    }

    public String getOaid() {
        return mOaid;
    }

    public void getOaid(Context context, Runnable afterGet) {
        if (mOaid != null) {
            if (afterGet != null) afterGet.run();
            return;
        }
        new ShumengOaidHelper(new ShumengOaidHelper.AppIdsUpdater() {
            @Override
            public void OnOAIDAvalid(@NonNull String oaid) {
                mOaid = oaid;
                SceneAdSdk.getMdidInfo().setOaid(oaid);
                if (afterGet != null) afterGet.run();
            }

            @Override
            public void OnError(int code) {
                if (afterGet != null) afterGet.run();
            }
        }).getOaid(context, SceneAdSdk.getParams().getShuMengAppKey());
    }
}
