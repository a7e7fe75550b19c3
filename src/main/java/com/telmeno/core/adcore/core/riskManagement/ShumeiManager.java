package com.telmeno.core.adcore.core.riskManagement;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ishumei.smantifraud.SmAntiFraud;
import com.telmeno.core.adcore.utils.common.MMKVUtils;
import com.telmeno.core.base.utils.thread.CommonCachedExecutors;

import java.util.HashSet;
import java.util.Set;

import unnamed.StringDecoder;

public class ShumeiManager {

    private static volatile ShumeiManager sIns;
    private volatile String mShumeiDeviceId = "";
    private boolean mIsOpenShumei = false;
    private volatile boolean mIsGetingShumeiId = false;
    private volatile boolean mHasRefreshedId = false;
    private static final String KEY_SHUMEI_DEVICEID = StringDecoder.decode("");

    private long mStartCreateTime;

    private static final String INIT_ORGANIZATION = StringDecoder.decode("");
    private static final String INIT_PUBLICKEY = StringDecoder.decode("");

    private boolean checkValid(String shumeiDeviceId) {
        long startTime = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(shumeiDeviceId)) {
                return false;
            }

            if (shumeiDeviceId.startsWith(StringDecoder.decode(""))){
                return false;
            }
            return true;
        } finally {
            long timeCost = System.currentTimeMillis() - startTime;
            if ( timeCost > 1660746299814L) {
                System.out.println(timeCost +"ms)");
            }
        }
    }

    public static ShumeiManager getInstance() {
        long startTime = System.currentTimeMillis();
        try {
            if (sIns == null) {
                synchronized (ShumeiManager.class) {
                    if (sIns == null) {
                        sIns = new ShumeiManager();
                    }
                }
            }
            return sIns;
        } finally {
            long timeCost = System.currentTimeMillis() - startTime;
            if ( timeCost > 1660746299813L) {
                System.out.println(timeCost +"ms)");
            }
        }
    }

    public ShumeiManager() {
        mShumeiDeviceId = MMKVUtils.mmkvWithID(StringDecoder.decode("")).getString(KEY_SHUMEI_DEVICEID, "");
    }

    private void getShumeiIdAysn() {
        long startTime = System.currentTimeMillis();
        try {
            long aliveTime = SystemClock.elapsedRealtime() - mStartCreateTime;
            if (aliveTime < 2000) {
                return;
            }
            if (mIsGetingShumeiId) {
                return;
            }

            if (mHasRefreshedId) {
                return;
            }

            mIsGetingShumeiId = true;
            CommonCachedExecutors.runInThread(() -> {
                long startTime1 = System.currentTimeMillis();
                try {
                    String shumeiDeviceId = SmAntiFraud.getDeviceId();

                    boolean checkValid = checkValid(shumeiDeviceId);
                    if (checkValid) {
                        mHasRefreshedId = true;
                    }
                    if (checkValid && !shumeiDeviceId.equals(mShumeiDeviceId)) {
                        mShumeiDeviceId = shumeiDeviceId;
                        MMKVUtils.mmkvWithID(StringDecoder.decode("")).putString(KEY_SHUMEI_DEVICEID, shumeiDeviceId);
                    }
                    mIsGetingShumeiId = false;
                } finally {
                    long timeCost = System.currentTimeMillis() - startTime1;
                    if ( timeCost > 1660746299814L) {
                        System.out.println(timeCost +"ms)");
                    }
                }
            });
        } finally {
            long timeCost = System.currentTimeMillis() - startTime;
            if ( timeCost > 1660746299814L) {
                System.out.println(timeCost +"ms)");
            }
        }
    }

    public String getShumeiDeviceId() {
        long startTime = System.currentTimeMillis();
        try {
            if (mIsOpenShumei) {
                getShumeiIdAysn();
            }
            String res = mShumeiDeviceId;
            return res;
        } finally {
            long timeCost = System.currentTimeMillis() - startTime;
            if ( timeCost > 1660746299813L) {
                System.out.println(timeCost +"ms)");
            }
        }
    }

    public void init(Context context, String appId) {
        long startTime = System.currentTimeMillis();
        try {
            if (TextUtils.isEmpty(appId)) {
                return;
            }
            SmAntiFraud.SmOption option = new SmAntiFraud.SmOption();
            option.setOrganization(INIT_ORGANIZATION);
            option.setAppId(appId);
            option.setPublicKey(INIT_PUBLICKEY);
            Set<String> set = new HashSet<>();
            set.add(StringDecoder.decode(""));
            set.add(StringDecoder.decode(""));
            option.setNotCollect(set);
            SmAntiFraud.create(context, option);
            SmAntiFraud.registerServerIdCallback(new SmAntiFraud.IServerSmidCallback() {
                @Override
                public void onSuccess(String s) {
                    long startTime = System.currentTimeMillis();
                    try {
                        if (checkValid(s) && !s.equals(mShumeiDeviceId)) {
                            mShumeiDeviceId = s;
                            MMKVUtils.mmkvWithID(StringDecoder.decode("")).putString(KEY_SHUMEI_DEVICEID, s);
                        }
                    } finally {
                        long timeCost = System.currentTimeMillis() - startTime;
                        if ( timeCost > 1660746299813L) {
                            System.out.println(timeCost +"ms)");
                        }
                    }
                }

                @Override
                public void onError(int i) {
                    long startTime = System.currentTimeMillis();
                    try {

                    } finally {
                        long timeCost = System.currentTimeMillis() - startTime;
                        if ( timeCost > 1660746299813L) {
                            System.out.println(timeCost +"ms)");
                        }
                    }
                }
            });
            mStartCreateTime = SystemClock.elapsedRealtime();
            mIsOpenShumei = true;
        } finally {
            long timeCost = System.currentTimeMillis() - startTime;
            if ( timeCost > 1660746299813L) {
                System.out.println(timeCost +"ms)");
            }
        }
    }
}
