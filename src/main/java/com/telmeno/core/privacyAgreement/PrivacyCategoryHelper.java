package com.telmeno.core.privacyAgreement;

import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.blankj.utilcode.util.ResourceUtils;
import com.telmeno.core.adcore.utils.common.MMKVUtils;
import com.telmeno.core.base.utils.thread.CommonCachedExecutors;
import com.telmeno.core.deviceActivate.PrivacyManager;
import com.telmeno.core.privacyAgreement.bean.PrivacyConfigBean;

import java.util.List;

import unnamed.StringDecoder;

/**
 * @Desc: 隐私协议中 自动化分类命名
 */
public class PrivacyCategoryHelper {

    public static void initConfig(String categoryIn) {
        if (!PrivacyManager.getInstance().hasAgreePrivacy() && !TextUtils.isEmpty(categoryIn)) {
            CommonCachedExecutors.runInThread(() -> {
                String config = ResourceUtils.readAssets2String(StringDecoder.decode(""));
                if (config != null) {
                    try {
                        List<PrivacyConfigBean> list = JSON.parseArray(config, PrivacyConfigBean.class);
                        for (PrivacyConfigBean bean : list) {
                            if (bean != null) {
                                if (categoryIn.equals(bean.categoryIn)) {
                                    String content = String.format(StringDecoder.decode(""),
                                            bean.categoryOut, bean.content);
                                    MMKVUtils.mmkvWithID(StringDecoder.decode("")).encode(StringDecoder.decode(""), content);
                                    return;
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
        }
    }
}
