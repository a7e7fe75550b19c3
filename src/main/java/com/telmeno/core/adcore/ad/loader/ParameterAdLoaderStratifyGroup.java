package com.telmeno.core.adcore.ad.loader;

import android.content.Context;

import androidx.annotation.Nullable;

import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener2;

import lombok.Data;
import unnamed.StringDecoder;

@Data
public class ParameterAdLoaderStratifyGroup {
    private AdWorker targetWorker;
    private int priorityS;// 优先加载 一个优先级(ps)
    private String adPositionID;
    @Nullable
    private IAdListener2 listener;
    private Context context;
    private AdWorkerParams adWorkerParams;
    private String stgId;
    private int adPositionType;
    private String sessionId;

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String s = StringDecoder.decode("") + getTargetWorker()
                + StringDecoder.decode("") + getPriorityS() + StringDecoder.decode("") + getAdPositionID()
                + StringDecoder.decode("") + getListener() + StringDecoder.decode("") + getContext()
                + StringDecoder.decode("") + getAdWorkerParams() + StringDecoder.decode("") + getStgId()
                + StringDecoder.decode("") + getAdPositionType() + StringDecoder.decode("")
                + getSessionId() + StringDecoder.decode("");
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299721L) {
            System.out.println(l + "ms)");
        }
        return s;
    }
}
