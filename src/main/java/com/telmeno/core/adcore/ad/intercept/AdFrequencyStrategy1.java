/*
 * Caps how many loads of one SDK, picked by a fixed id string, may happen within a sliding time
 * window. startLoadAd records a place/platform key as loading, and finishLoadAd removes a matching
 * key and stamps its finish time. isIntercepted first drops stamps older than the window, then
 * returns code 6 once loading keys plus in-window stamps reach the maximum. Nothing is tracked
 * until setCsjConfig opens the strategy with positive seconds and count.
 */
package com.telmeno.core.adcore.ad.intercept;

import android.os.SystemClock;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

import unnamed.StringDecoder;

/**
 * 统一单位时间最大加载数量
 */

public class AdFrequencyStrategy1 implements IAdFrequencyStrategy{
    //单位时间 单位秒
    private int mUnitSeconds = 0;
    //单位时间最大加载数量
    private int mMaxAdCount = 0;
    //加载中列表
    private Set mLoadingList = new HashSet();
    //加载完成列表
    private LinkedList<Long> mLoadedList = new LinkedList<>();

    /**
     * Stays false until setCsjConfig receives both values above zero; while false, every method
     * returns at once, so events seen before configuration are not counted.
     */
    private boolean mIsOpen = false;


    public AdFrequencyStrategy1() {
    }

    private void checkTime(){
        long time = System.currentTimeMillis();
        Long time1;
        // Stamps are appended in finish order, so popping from the head while the oldest is at
        // least mUnitSeconds old leaves only in-window stamps. For example, with a 60 s window, a
        // stamp 61 000 ms old is dropped, and the loop stops at the first stamp younger than 60
        // 000 ms.
        for (time1 = mLoadedList.peekFirst();
             time1 != null &&
             SystemClock.elapsedRealtime() - time1 >= mUnitSeconds * 1000;// 这里是毫秒
             time1 = mLoadedList.peekFirst()) {
            mLoadedList.poll();
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * Joins place and platform with a fixed separator, so the same platform under two places is
     * tracked as two keys.
     */
    private String getCacheKey(String placeId, String platformId){
        long time = System.currentTimeMillis();
        String keyStr = placeId + StringDecoder.decode("UQ==") + platformId;
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
        return keyStr;
    }

    @Override
    public void startLoadAd(String placeId, String platformId, String adSdkId) {
        long time = System.currentTimeMillis();
        if (!mIsOpen) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746299692L) {
                System.out.println(time + "ms)");
            }
            return;
        }
        // Only loads of one specific SDK id are counted; this method and the other two ignore
        // calls for any other adSdkId.
        if (!StringDecoder.decode("bmJ8").equals(adSdkId)) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746299692L) {
                System.out.println(time + "ms)");
            }
            return;
        }
        // Adding a key that is already present changes nothing, so two overlapping loads for the
        // same place and platform count as one.
        mLoadingList.add(getCacheKey(placeId, platformId));
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public void finishLoadAd(String placeId, String platformId, String adSdkId, int errorCode, String errorMsg) {
        long time = System.currentTimeMillis();
        if (!mIsOpen) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746299692L) {
                System.out.println(time + "ms)");
            }
            return;
        }
        if (!StringDecoder.decode("bmJ8").equals(adSdkId)) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746299692L) {
                System.out.println(time + "ms)");
            }
            return;
        }
        // A finish is stamped only if its start was recorded. Without a recorded start nothing is
        // added, for example when the start came while the strategy was closed. errorCode is not
        // checked, so a failed load also takes a slot in the window.
        if (mLoadingList.remove(getCacheKey(placeId, platformId))) {
            // elapsedRealtime keeps counting during deep sleep and ignores wall-clock changes,
            // which keeps the window arithmetic in checkTime consistent.
            mLoadedList.offer(SystemClock.elapsedRealtime());
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }

    @Override
    public int isIntercepted(String placeId, String adSdkId, String crowdId, boolean preLoad, boolean cache) {
        long time = System.currentTimeMillis();
        if (!mIsOpen) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746299692L) {
                System.out.println(time + "ms)");
            }
            return AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO;
        }
        if (!StringDecoder.decode("bmJ8").equals(adSdkId)) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746299692L) {
                System.out.println(time + "ms)");
            }
            return AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO;
        }
        if (preLoad) {
            //预加载不统计
            time = System.currentTimeMillis() - time;
            if (time > 1660746299692L) {
                System.out.println(time + "ms)");
            }
            return AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO;
        }
        //检测时间
        checkTime();
        // Both in-flight and finished-in-window loads count; cache is not consulted here.
        int loadSize = mLoadedList.size() + mLoadingList.size();
        // This text is built only for the log and has no effect on the result.
        StringBuffer result = new StringBuffer(StringDecoder.decode("xZ6B0IG22Iq22o+g0IeQ24yv"));
        result.append(placeId)
                .append(StringDecoder.decode("DdSBhNWavNO5ow=="))
                .append(mLoadedList.size())
                .append(StringDecoder.decode("yYmc"))
                .append(StringDecoder.decode("wo263p+D1oSz15Wc"))
                .append(mLoadingList.size())
                .append(StringDecoder.decode("yYmc"));
        // For example, with a maximum of 5, three in-window stamps plus two loading keys give 5,
        // which meets the limit and returns 6.
        if (loadSize >= mMaxAdCount) {
            result.append(StringDecoder.decode("wo263peS1bqg1aaX0L6a"));
            AdFrequencyControlImpl.getInstance().log(StringDecoder.decode("bFVwRFVFRVBfUFQA"), result.toString());
            time = System.currentTimeMillis() - time;
            if (time > 1660746299692L) {
                System.out.println(time + "ms)");
            }
            return AdFrequencyConstant.LIMIT_TYPE.LIMIT_TYPE_6;
        } else {
            AdFrequencyControlImpl.getInstance().log(StringDecoder.decode("bFVwRFVFRVBfUFQA"), result.toString());
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
        return AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO;
    }

    /**
     * Replaces the limits but keeps the loading keys and stamps already collected. Passing zero or
     * a negative value for either limit closes the strategy, and the other methods then stop
     * recording.
     */
    public void setCsjConfig(int mUnitSeconds, int mMaxAdCount) {
        long time = System.currentTimeMillis();
        this.mUnitSeconds = mUnitSeconds;
        this.mMaxAdCount = mMaxAdCount;
        mIsOpen = mUnitSeconds > 0 && mMaxAdCount > 0;
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("ypyg0aWRAR0cC8WOsd+SpRnajanLuonTuITZsLzUkJ8="))
                .append(mUnitSeconds)
                .append(StringDecoder.decode("ypak0Ky01ZGr"))
                .append(mMaxAdCount)
                .append(StringDecoder.decode("yYmc2Yy4"))
                .append(mIsOpen ? StringDecoder.decode("yI2206Cb") : StringDecoder.decode("yLSF36eZ"))
                .append(StringDecoder.decode("ypyg0aWR2Iq21ZaV"));
        AdFrequencyControlImpl.getInstance().log(StringDecoder.decode("bFVwRFVFRVBfUFQA"), builder.toString());
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }


}
