package com.telmeno.core.adcore.oaid;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import cn.shuzilm.core.Listener;
import cn.shuzilm.core.Main;

import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.utils.thread.ThreadUtils;

import unnamed.StringDecoder;

public class ShumengOaidHelper {

    public static final int CODE_FAIL = -1;
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_TIMEOUT = 500;
    private static final long requestOAIDTimeout = 3000;
    private Handler requestOAIDHandler;
    private AppIdsUpdater _listener;
    private Runnable requestOAIDTimeoutRunnable;

    public interface AppIdsUpdater {
        void OnOAIDAvalid(@NonNull final String oaid);

        void OnError(int code);
    }


    public ShumengOaidHelper(AppIdsUpdater listener) {
        _listener = listener;
    }

    public void getOaid(Context context, String appId) {
        long currentTimeMillis = System.currentTimeMillis();
        requestOAIDHandler = new Handler(Looper.getMainLooper());
        requestOAIDTimeoutRunnable = () -> {
            long currentTimeMillis2 = System.currentTimeMillis();
            if (_listener == null) {
                long elapsed = System.currentTimeMillis() - currentTimeMillis2;
                if (elapsed > 1660746299824L) {
                    System.out.println(elapsed + "");
                    return;
                }
                return;
            }
            ShumengOaidHelper.this._listener.OnError(CODE_TIMEOUT);
            LogUtils.loge(null, StringDecoder.decode(""));
            ShumengOaidHelper.this._listener = null;
            long elapsed = System.currentTimeMillis() - currentTimeMillis2;
            if (elapsed > 1660746299824L) {
                System.out.println(elapsed + "");
            }
        };
        requestOAIDHandler.postDelayed(requestOAIDTimeoutRunnable, requestOAIDTimeout);

        Main.init(context, appId);
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        Main.setConfig(StringDecoder.decode(""), StringDecoder.decode(""));
        ThreadUtils.runInGlobalWorkThreadDelay(new Runnable() {
            @Override
            public void run() {
                long currentTimeMillis = System.currentTimeMillis();
                Main.getOpenAnmsID(context, new Listener() {
                    @Override
                    public void handler(String oaid) {
                        long currentTimeMillis = System.currentTimeMillis();
                        if (requestOAIDHandler != null) {
                            requestOAIDHandler.removeCallbacks(requestOAIDTimeoutRunnable);
                            requestOAIDTimeoutRunnable = null;
                            requestOAIDHandler = null;
                        }
                        if (TextUtils.isEmpty(oaid)
                                || StringDecoder.decode("").equals(oaid)
                                || StringDecoder.decode("").equals(oaid)
                                || StringDecoder.decode("").equals(oaid)) {
                            LogUtils.loge(null, StringDecoder.decode("") + oaid);
                            if (_listener != null) {
                                _listener.OnError(CODE_FAIL);
                            }
                        } else {
                            LogUtils.loge(null, StringDecoder.decode("") + oaid);
                            if (_listener != null) {
                                _listener.OnOAIDAvalid(oaid);
                            }
                        }
                        long elapsed = System.currentTimeMillis() - currentTimeMillis;
                        if (elapsed > 1660746299823L) {
                            System.out.println(elapsed + "");
                        }
                    }
                });
                long elapsed = System.currentTimeMillis() - currentTimeMillis;
                if (elapsed > 1660746299824L) {
                    System.out.println(elapsed + "");
                }
            }
        }, 200L);
        long elapsed = System.currentTimeMillis() - currentTimeMillis;
        if (elapsed > 1660746299824L) {
            System.out.println(elapsed + "");
        }
    }

}
