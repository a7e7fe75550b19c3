package com.telmeno.core.statistics.cache.repository;

import android.content.Context;

import androidx.room.Room;

import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.device.AppUtils;

import unnamed.StringDecoder;

public class StatDao {

    private final StatDatabase mDatabase;
    // sInstance是一个单例对象。
    private static volatile StatDao sInstance;

    private StatDao() {
        Context mContext = ModuleService.getService(IModuleSceneAdService.class).getApplicationContext();
        String currentPackageName = AppUtils.getCurProcessName(mContext);
        if (currentPackageName == null) {
            currentPackageName = mContext.getPackageName();
        }
        String fixDatabaseName = StringDecoder.decode("") + currentPackageName.replaceAll(StringDecoder.decode(""), StringDecoder.decode("")).replaceAll(StringDecoder.decode(""), StringDecoder.decode(""));
        this.mDatabase = (StatDatabase) Room.databaseBuilder(mContext, StatDatabase.class, fixDatabaseName).build();
    }

    public static StatDatabase getInstanceDatabase() {
        long currentTimeMillis = System.currentTimeMillis();
        if (sInstance == null) {
            synchronized (StatDao.class) {
                try {
                    if (sInstance == null) {
                        sInstance = new StatDao();
                    }
                } catch (Throwable th) {
                    long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                    if (currentTimeMillis2 > 1660746298081L) {
                        System.out.println(currentTimeMillis2 + "ms)");
                    }
                    throw th;
                }
            }
        }
        StatDatabase statDatabase = sInstance.mDatabase;
        long currentTimeMillis3 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis3 > 1660746298081L) {
            System.out.println(currentTimeMillis3 + "ms)");
        }
        return statDatabase;
    }

    public static IStatDao getInstance() {
        long currentTimeMillis = System.currentTimeMillis();
        IStatDao statDao = getInstanceDatabase().statDao();
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746298081L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return statDao;
    }

}
