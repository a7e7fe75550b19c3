package com.telmeno.core.statistics.cache.repository;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;

import unnamed.StringDecoder;

public final class IStatDao_Impl implements IStatDao {

    private final RoomDatabase __db;

    private final EntityInsertionAdapter<Stat> __insertionAdapterOfStat;

    private final SharedSQLiteStatement __preparedStmtOfDeleteSuccess;

    private final SharedSQLiteStatement __preparedStmtOfUpdateUnSuccess;

    public IStatDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfStat = new EntityInsertionAdapter<Stat>(__db) {

            public String createQuery() {
                long currentTimeMillis = System.currentTimeMillis();
                String sql = StringDecoder.decode("");
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1660746298079L) {
                    System.out.println(currentTimeMillis2 + "ms)");
                }
                return sql;
            }

            @Override // androidx.room.EntityInsertionAdapter
            public void bind(SupportSQLiteStatement supportSQLiteStatement, Stat stat) {
                long currentTimeMillis = System.currentTimeMillis();
                supportSQLiteStatement.bindLong(1, (long) stat.id);
                if (stat.sessionId == null) {
                    supportSQLiteStatement.bindNull(2);
                } else {
                    supportSQLiteStatement.bindString(2, stat.sessionId);
                }
                if (stat.eventName == null) {
                    supportSQLiteStatement.bindNull(3);
                } else {
                    supportSQLiteStatement.bindString(3, stat.eventName);
                }
                if (stat.content == null) {
                    supportSQLiteStatement.bindNull(4);
                } else {
                    supportSQLiteStatement.bindString(4, stat.content);
                }
                supportSQLiteStatement.bindLong(5, stat.statCacheTime);
                supportSQLiteStatement.bindLong(6, (long) (stat.uploadEnable ? 1 : 0));
                supportSQLiteStatement.bindLong(7, (long) (stat.uploadSuccess ? 1 : 0));
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1660746298079L) {
                    System.out.println(currentTimeMillis2 + "ms)");
                }
            }
        };
        this.__preparedStmtOfDeleteSuccess = new SharedSQLiteStatement(__db) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                String sql = StringDecoder.decode("");
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1660746298080L) {
                    System.out.println(currentTimeMillis2 + "ms)");
                }
                return sql;
            }
        };
        this.__preparedStmtOfUpdateUnSuccess = new SharedSQLiteStatement(__db) {

            @Override // androidx.room.SharedSQLiteStatement
            public String createQuery() {
                long currentTimeMillis = System.currentTimeMillis();
                StringDecoder.decode("");
                String sql = StringDecoder.decode("");
                long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
                if (currentTimeMillis2 > 1660746298080L) {
                    System.out.println(currentTimeMillis2 + "ms)");
                }
                return sql;
            }
        };
    }

    public void insertWaitUpload(Stat stat) {
        long currentTimeMillis = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfStat.insert(stat);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1660746298080L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }
    }

    public void insertWaitUpload(List<Stat> list) {
        long currentTimeMillis = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            this.__insertionAdapterOfStat.insert(list);
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1660746298080L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }
    }

    public void updateIsUpload(List<String> list) {
        long currentTimeMillis = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append(StringDecoder.decode(""));
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(StringDecoder.decode(""));
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        int i = 1;
        for (String str : list) {
            if (str == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, str);
            }
            i++;
        }
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1660746298080L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }
    }

    public void uploadSuccess(List<String> list) {
        long currentTimeMillis = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        StringBuilder newStringBuilder = StringUtil.newStringBuilder();
        newStringBuilder.append(StringDecoder.decode(""));
        StringUtil.appendPlaceholders(newStringBuilder, list.size());
        newStringBuilder.append(StringDecoder.decode(""));
        SupportSQLiteStatement compileStatement = this.__db.compileStatement(newStringBuilder.toString());
        int i = 1;
        for (String str : list) {
            if (str == null) {
                compileStatement.bindNull(i);
            } else {
                compileStatement.bindString(i, str);
            }
            i++;
        }
        this.__db.beginTransaction();
        try {
            compileStatement.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1660746298080L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }
    }

    public void updateUnSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfUpdateUnSuccess.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfUpdateUnSuccess.release(acquire);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1660746298080L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }
    }

    public void deleteSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        this.__db.assertNotSuspendingTransaction();
        SupportSQLiteStatement acquire = this.__preparedStmtOfDeleteSuccess.acquire();
        this.__db.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            this.__db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
            this.__preparedStmtOfDeleteSuccess.release(acquire);
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1660746298080L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }
    }

    public List<Stat> getWaitUpload() {
        long currentTimeMillis = System.currentTimeMillis();
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, StringDecoder.decode(""));
            ArrayList arrayList = new ArrayList(query.getCount());
            while (query.moveToNext()) {
                Stat stat = new Stat();
                stat.id = query.getInt(columnIndexOrThrow);
                stat.sessionId = query.getString(columnIndexOrThrow2);
                stat.eventName = query.getString(columnIndexOrThrow3);
                stat.content = query.getString(columnIndexOrThrow4);
                stat.statCacheTime = query.getLong(columnIndexOrThrow5);
                boolean z = true;
                stat.uploadEnable = query.getInt(columnIndexOrThrow6) != 0;
                if (query.getInt(columnIndexOrThrow7) == 0) {
                    z = false;
                }
                stat.uploadSuccess = z;
                arrayList.add(stat);
            }
            return arrayList;
        } finally {
            query.close();
            acquire.release();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1660746298080L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }
    }

    public int getWaitUploadCount() {
        long currentTimeMillis = System.currentTimeMillis();
        StringDecoder.decode("");
        RoomSQLiteQuery acquire = RoomSQLiteQuery.acquire(StringDecoder.decode(""), 0);
        this.__db.assertNotSuspendingTransaction();
        Cursor query = DBUtil.query(this.__db, acquire, false, null);
        try {
            return query.moveToFirst() ? query.getInt(0) : 0;
        } finally {
            query.close();
            acquire.release();
            long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
            if (currentTimeMillis2 > 1660746298080L) {
                System.out.println(currentTimeMillis2 + "ms)");
            }
        }
    }
}
