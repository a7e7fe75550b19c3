package com.telmeno.core.support.functions.promote;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Fetches the product's promotion link (PromoteNetController) and opens it.
 */
public class PromoteManager {

    private static volatile PromoteManager sInstance;
    private final Context mContext;
    private final PromoteNetController mNetController;

    private PromoteManager(Context context) {
        mContext = context.getApplicationContext();
        mNetController = new PromoteNetController(mContext);
    }

    public static PromoteManager getInstance(Context context) {
        if (sInstance == null) {
            synchronized (PromoteManager.class) {
                if (sInstance == null) {
                    sInstance = new PromoteManager(context);
                }
            }
        }
        return sInstance;
    }

    public void getLink(int deviceReportType, IPromoteCallback callback) {
        mNetController.getPromoteLink(deviceReportType, response -> {
            String link = response.optString("link");
            if (callback == null) {
                return;
            }
            if (TextUtils.isEmpty(link)) {
                callback.onFail("no promote link");
            } else {
                callback.onSuccess(link);
            }
        }, error -> {
            if (callback != null) {
                callback.onFail(error.getMessage());
            }
        });
    }

    public void jumpLink(int deviceReportType) {
        getLink(deviceReportType, new IPromoteCallback() {
            @Override
            public void onSuccess(String link) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                mContext.startActivity(intent);
            }

            @Override
            public void onFail(String msg) {
            }
        });
    }
}
