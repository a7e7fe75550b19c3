/*
 * For the current day, blacklists ids whose load of one SDK failed with a specific error code and
 * message, then blocks a share of later requests for those ids. finishLoadAd adds the platformId
 * on that exact error and removes it on any other result, while isIntercepted looks up the placeId
 * in the same set, so the two ids must hold the same value for an entry to apply. The set is
 * emptied when the day of the month changes. Blocking applies only to non-preload, non-cache
 * requests whose crowd id is in the configured list.
 */
package com.telmeno.core.adcore.ad.intercept;

import android.text.TextUtils;

import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Random;
import java.util.Set;

import unnamed.StringDecoder;

/**
 * 当日无填充的广告位按比例拦截
 */

public class AdFrequencyStrategy2 implements IAdFrequencyStrategy{
    /**
     * Compared with a random draw from 0 to 99; a draw below this value blocks the request.
     */
    private int mNoFillPassPercent;
    /**
     * Holds the caller's list by reference, so later edits to that list change which crowds are
     * limited, while mIsOpen keeps the value set at configuration time.
     */
    private List<String> mLimitFillCrowdIds;
    /**
     * A failure is blacklisted only when both the code and the message match exactly; the message
     * is compared with equals.
     */
    private final int ERROR_CODE = 20001;
    private final String ERROR_MSG = StringDecoder.decode("xZ6T0ouX15Ww15C83pmH0oG32LSi2Ymx1ZCX0Ymny4e+3rCj2Iq215C/2Yq80auV156J1Jed1bG10r+0y7+R07iC1amZAh0U0o2V0baw3o+h2ZmT15mm0qSWy5650KeR16Gu1bi52Yq80Za3162x1Iul1ZCZ3Z6WyYqV0ZC11Ii81Le10IC43LCi1Yun14Ce1rym3Z6Ey4C037e71YW+15e/AwYABN+JvdalqNCakdKnkNWLoNWKrNWljdGJnsWek9GdoteglA==");
    /**
     * -1 means no day has been seen yet; the first checkDay only records the day and clears
     * nothing.
     */
    private int mTodayDay = -1;
    private Set<String> mBlackIds = new HashSet<>();
    private boolean mIsOpen = false;


    public AdFrequencyStrategy2() {
    }

    private void checkDay(){
        long time = System.currentTimeMillis();
        Calendar calendar = Calendar.getInstance();
        int todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        if (mTodayDay == -1) {
            mTodayDay = todayDay;
        } else if (mTodayDay != todayDay) {
            mBlackIds.clear();
            mTodayDay = todayDay;
        }
        time = System.currentTimeMillis() - time;
        if (time > 1660746299693L) {
            System.out.println(time + "ms)");
        }
    }

    /**
     * Identity mapping: the id itself is the key.
     */
    private String getCacheKey(String adId){
        long time = System.currentTimeMillis();
        time = System.currentTimeMillis() - time;
        if (time > 1660746299693L) {
            System.out.println(time + "ms)");
        }
        return adId;
    }

    @Override
    public void startLoadAd(String placeId, String platformId, String adSdkId) {
        // Nothing is tracked at the start of a load; this strategy judges each load only when it
        // finishes.
        long time = System.currentTimeMillis();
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
        // The day is checked before the set changes, so a failure on a new day goes into an
        // emptied set.
        checkDay();
        //在列表中错误码
        if (errorCode == ERROR_CODE && ERROR_MSG.equals(errorMsg)) {
            // add returns true only for a new id, so the log line is written once per id per day.
            if(mBlackIds.add(getCacheKey(platformId))) {
                AdFrequencyControlImpl.getInstance().log(StringDecoder.decode("bFVwRFVFRVBfUFQD"), StringDecoder.decode("xKim05Gf1bC03JG907yQ0bWQ2Ii81Ka71bml2o2/") + platformId + "   " + placeId);
            }
        } else {
            // Any other outcome, success or a different error, takes the id off the blacklist; the
            // log line is written only if it was there.
            if(mBlackIds.remove(getCacheKey(platformId))) {
                AdFrequencyControlImpl.getInstance().log(StringDecoder.decode("bFVwRFVFRVBfUFQD"), StringDecoder.decode("xKim05Gf1bC03JG90ZCL0Yy12Ii81Ka71bml2o2/") + platformId + "   " + placeId + errorCode + "  " + errorMsg);
            }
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
        // Preload and cache requests always pass here, while Strategy1 lets only preload requests
        // through.
        if (preLoad || cache) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746299692L) {
                System.out.println(time + "ms)");
            }
            return AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO;
        }

        //无crowdId无限制
        if (TextUtils.isEmpty(crowdId) ||
                mLimitFillCrowdIds == null ||
                !mLimitFillCrowdIds.contains(crowdId)) {
            time = System.currentTimeMillis() - time;
            if (time > 1660746299692L) {
                System.out.println(time + "ms)");
            }
            return AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO;
        }

        // Checked here as well, so entries from an earlier day are cleared before the lookup even
        // if no load has finished today.
        checkDay();

        if(mBlackIds.contains(getCacheKey(placeId))) {
            // nextInt(100) yields 0 to 99, so a value of 30 blocks about 30 in 100 requests with
            // code 5 and lets the rest through. 0 never blocks, and 100 or more always blocks.
            if(new Random().nextInt(100) < mNoFillPassPercent){
                AdFrequencyControlImpl.getInstance().log(StringDecoder.decode("bFVwRFVFRVBfUFQD"), StringDecoder.decode("xKim05Gf1bC03JG90o660pyU1K+F2I2n1aS90Lymwo2606GJ1I2c25K20I2U24y5") + placeId);
                time = System.currentTimeMillis() - time;
                if (time > 1660746299692L) {
                    System.out.println(time + "ms)");
                }
                return AdFrequencyConstant.LIMIT_TYPE.LIMIT_TYPE_5;
            } else {
                AdFrequencyControlImpl.getInstance().log(StringDecoder.decode("bFVwRFVFRVBfUFQD"), StringDecoder.decode("xKim05Gf1bC03JG90o660pyU1K+F2I2n1aS90Lymwo260IKV1qm41ryM0o6d3I+y14iJ3oq6") + placeId);
            }

        }

        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
        return AdFrequencyConstant.LIMIT_TYPE.LIMIT_NO;
    }

    /**
     * Opens only with a non-empty list and stores the percent with no range check. Blacklisted ids
     * and the stored day are kept across reconfiguration.
     */
    public void setCsjConfig(int mNoFillPassPercent, List<String> mLimitFillCrowdIds) {
        long time = System.currentTimeMillis();

        this.mNoFillPassPercent = mNoFillPassPercent;
        this.mLimitFillCrowdIds = mLimitFillCrowdIds;

        mIsOpen = mLimitFillCrowdIds != null && mLimitFillCrowdIds.size() > 0;
        // Fallback text for the log when the list is null.
        String crowIds = StringDecoder.decode("ypiM");
        if (null != mLimitFillCrowdIds) {
            crowIds = mLimitFillCrowdIds.toString();
        }
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode("ypyg0aWRAh0DAx0BB9CnlNWUmtaotB/ZjK7Wvo7WpYHfs73TjZs="))
                .append(mNoFillPassPercent)
                .append(StringDecoder.decode("CNmBhdiLt9qNv8WOsdCLkNSPi9STlV9S34iq"))
                .append(crowIds)
                .append(StringDecoder.decode("wo26"))
                .append(mIsOpen ? StringDecoder.decode("yI2206Cb") : StringDecoder.decode("yLSF36eZ"))
                .append(StringDecoder.decode("ypyg0aWR2Iq21ZaV"));
        AdFrequencyControlImpl.getInstance().log(StringDecoder.decode("bFVwRFVFRVBfUFQD"), builder.toString());
        time = System.currentTimeMillis() - time;
        if (time > 1660746299692L) {
            System.out.println(time + "ms)");
        }
    }
}
