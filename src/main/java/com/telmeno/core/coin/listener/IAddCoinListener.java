package com.telmeno.core.coin.listener;

import com.telmeno.core.base.common.account.UserInfoBean;

public interface IAddCoinListener {
    public void onSuccess(UserInfoBean userInfoBean);
    public void onFail(String reason);
}
