package com.telmeno.core.adcore.global;

public interface IAddCoinType {
    int COMMMON_REWARD_DOWNLOAD = 10103;//下载激活回调
    int JINLIN_REWAR_DDOWNLOAD = 10102;
    int BQ_EXTRA_REWARD = 10129;
}
