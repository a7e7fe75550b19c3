package com.telmeno.core.base.net;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.telmeno.core.base.R;
import com.telmeno.core.base.utils.thread.ThreadUtils;
import com.telmeno.core.base.utils.toast.ToastUtils;

/**
 *网络错误处理类
 *
 *
 */
public class NetErrorHandler {

    /**
     * 处理网路请求错误
     */
    public static boolean handleNetError(Context context, Object error) {
    long currentTimeMillis = System.currentTimeMillis();
    try{
        Exception exp = null;
        if (error != null && error instanceof Exception) {
            exp = (Exception) error;
        }
        return handleNetError(context, exp, null);
    } finally{
    long costTime = System.currentTimeMillis() - currentTimeMillis;
    if(costTime > 1660746295420L){
    System.out.println(costTime + "ms)");
    }
    }
    }

    /**
     * 处理网路请求错误 带有：VolleyError
     */
    public static boolean handleNetError(Context context, Exception exp) {
    long currentTimeMillis = System.currentTimeMillis();
    try{
        return handleNetError(context, exp, null);
    } finally{
    long costTime = System.currentTimeMillis() - currentTimeMillis;
    if(costTime > 1660746295420L){
    System.out.println(costTime + "ms)");
    }
    }
    }

    /**
     * 处理网络请求错误 及其自定义的文字提示
     *
     * @param context 上下文
     * @param error   多了：网络请求类型 VolleyError
     * @param tips    错误文字提示
     */
    public static boolean handleNetError(Context context, Exception error, String tips) {
    long currentTimeMillis = System.currentTimeMillis();
    try{
        if (context == null) {
            return false;
        }

        boolean isErrorFlag = false;

        if (error != null && error instanceof VolleyError) {
            isErrorFlag = true;
            if (error instanceof StarbabaServerError) {
                StarbabaServerError serverError = (StarbabaServerError) error;
                tips = serverError.getMessage();
            } else if (error instanceof TimeoutError) {
                tips = context.getString(R.string.ssdk_network_error_timeout_tips);
            } else if (error instanceof ServerError) {
                tips = context.getString(R.string.ssdk_network_error_server_error_tips);
            } else if (error instanceof ParseError) {
                tips = context.getString(R.string.ssdk_network_error_parse_error_tips);
            } else if (error instanceof NetworkError) {
                tips = context.getString(R.string.ssdk_net_work_error);
            } else if (error instanceof AuthFailureError) {
                tips = context.getString(R.string.ssdk_net_work_error);
            } else {
                tips = context.getString(R.string.ssdk_net_work_error);
            }
        }

        if (tips == null || TextUtils.isEmpty(tips.trim())) {
            tips = context.getString(R.string.ssdk_net_work_error);
        }

        final String finalTips = tips;

            if (Looper.myLooper() == Looper.getMainLooper()) {
                ToastUtils.makeText(context, tips, Toast.LENGTH_SHORT).show();
            } else {
                ThreadUtils.runInUIThread(new Runnable() {
                    @Override
                    public void run() {
                        long currentTimeMillis = System.currentTimeMillis();
                      try{
                            if (context != null) {
                                ToastUtils.makeText(context, finalTips, Toast.LENGTH_SHORT).show();
                            }
                        } finally{
                          long costTime = System.currentTimeMillis() - currentTimeMillis;
                          if(costTime > 1660746295420L){
                              System.out.println(costTime + "ms)");
                          }
                      }
                    }
                });
            }
        return isErrorFlag;
        } finally{
            long costTime = System.currentTimeMillis() - currentTimeMillis;
            if(costTime > 1660746295420L){
                System.out.println(costTime + "ms)");
            }
        }
    }


}
