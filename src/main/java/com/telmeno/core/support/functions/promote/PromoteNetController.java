package com.telmeno.core.support.functions.promote;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.Response;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.services.IModuleSceneAdService;
import com.telmeno.core.base.services.ModuleService;

import org.json.JSONObject;

import unnamed.StringDecoder;

public class PromoteNetController extends BaseNetController {
    public String URL_PROMOTELINK =StringDecoder.decode("");

    public PromoteNetController(Context context) {
        super(context);
    }
    @Override
    public String getFunName(){
        return StringDecoder.decode("");
    }

    /**
     *
     *  拉取推广链接
     */
    public void getPromoteLink(int deviceReportType, Response.Listener<JSONObject> success, Response.ErrorListener failListener){
        String url = getUrl(URL_PROMOTELINK);
        try {
            JSONObject postBody = new JSONObject();
            IModuleSceneAdService iModuleSceneAdService = ModuleService.getService(IModuleSceneAdService.class);
            postBody.put(StringDecoder.decode(""), iModuleSceneAdService.getPrdId());
            postBody.put(StringDecoder.decode(""), deviceReportType);
            requestBuilder().Url(url).Json(postBody).Success(success).Fail(failListener).Method(Request.Method.POST).build().request();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
