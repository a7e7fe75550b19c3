package com.telmeno.core.base.wx;

import com.alibaba.fastjson.JSON;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.base.web.CompletionHandlerWrapper;

import unnamed.StringDecoder;

public class DefaultWxLoginListener implements IWxLoginResultCallback {
    private final CompletionHandlerWrapper mCompletionHandler;

    public DefaultWxLoginListener(CompletionHandlerWrapper completionHandler) {
        mCompletionHandler = completionHandler;
    }


    @Override
    public void onLoginFail(String msg) {

        LogUtils.loge(null, StringDecoder.decode("") + msg );

        if(mCompletionHandler!=null){
            WxBindResult result=new WxBindResult();
            result.setSuccess(false);
            result.setCode(-1);
            result.setMsg(msg);
            result.setData(null);
            mCompletionHandler.complete(JSON.toJSONString(result));
        }
    }

    @Override
    public void onLoginSuccess(WxUserInfo wxUserInfo) {
        if (ModuleService.getService(IModuleSceneAdService.class).getWxLoginCallback() != null&& wxUserInfo !=null) {

            WxBindManager.getInstance().bindWeChatInfoToAccount(wxUserInfo, wxBindResult -> {
                if(mCompletionHandler!=null){
                    mCompletionHandler.complete(JSON.toJSONString(wxBindResult));
                }
            });
        }
    }
}
