/*
 * Keeps an operation counter that persists across restarts. A single lazily built instance loads
 * the last stored value from an MMKV store when it is constructed. Each addOperationCount call
 * increments the counter atomically and writes the new value back. currentOperationCount reads the
 * value from memory, not from storage.
 */
package com.telmeno.core.adcore.ad.loader.user;

import com.telmeno.core.adcore.utils.common.MMKVUtils;
import com.telmeno.core.base.utils.log.LogUtils;

import java.util.concurrent.atomic.AtomicLong;

import unnamed.StringDecoder;

public final class UserManagement {

    /**
     * AtomicLong gives each concurrent increment its own distinct value.
     */
    private final AtomicLong operationCount = new AtomicLong(0);

    private static final String KEY_OPERATION_COUNT = StringDecoder.decode("ZnRvaX9kdWdwZ2R+eGlze2V7ZQ==");

    private UserManagement() {
        // A missing key starts the count at 0.
        operationCount.set(MMKVUtils.mmkvWithID(StringDecoder.decode("eGJzZA==")).decodeLong(KEY_OPERATION_COUNT, 0));
    }

    public static UserManagement getInstance(){
        long start = System.currentTimeMillis();
        long end = System.currentTimeMillis();
        if(end - start > 1660746299731L){
            System.out.println((end - start) + "ms)");
        }
        // The holder class is initialized on first access, and the JVM runs class initialization
        // once, so exactly one instance is ever constructed.
        return InnerUserManagement.USER_MANAGEMENT;
    }

    public void addOperationCount(){
        long start = System.currentTimeMillis();
        long count = operationCount.incrementAndGet();
        // The value written is the one this call produced; for example, 4 loaded at startup
        // becomes 5 in memory and 5 in storage.
        MMKVUtils.mmkvWithID(StringDecoder.decode("eGJzZA==")).encode(KEY_OPERATION_COUNT, count);
        LogUtils.logd(StringDecoder.decode("VVxFVVVaVUZVWHJkZXNi"), StringDecoder.decode("yJOo07qU1Yii1qS80aKY0riC1KOC1Lye1piR06SDwo2s")+count);
        long end = System.currentTimeMillis();
        if(end - start > 1660746299732L){
            System.out.println((end - start) + "ms)");
        }
    }

    public long currentOperationCount(){
        long start = System.currentTimeMillis();
        LogUtils.logd(StringDecoder.decode("VVxFVVVaVUZVWHJkZXNi"), StringDecoder.decode("xb+B07+i1aWe1qeZ0JqR0qWF3o+3")+operationCount);
        long end = System.currentTimeMillis();
        if(end - start > 1660746299732L){
            System.out.println((end - start) + "ms)");
        }
        return operationCount.get();
    }

    public static class InnerUserManagement{
        private static final UserManagement USER_MANAGEMENT = new UserManagement();

        private InnerUserManagement() {}
    }
}
