package com.telmeno.core.adcore.core.third_party;

public interface IThirdChecker<T> {

    /**
     * @return true 拦截第三方
     */
    boolean interceptRun(T iRun);
}
