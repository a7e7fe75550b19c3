package com.telmeno.core.privacyAgreement.controller;

import android.text.TextUtils;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.net.BaseNetController;
import com.telmeno.core.base.net.GETNetRequest;
import com.telmeno.core.base.net.NetSeverUtils;
import com.telmeno.core.base.utils.log.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class PrivacyAgreementController extends BaseNetController {

	public PrivacyAgreementController(){
		super(SceneAdSdk.getApplication());
	}

	public static class InnerPrivacyAgreementController {
		private static final PrivacyAgreementController PRIVACY_AGREEMENT_CONTROLLER = new PrivacyAgreementController();

		private InnerPrivacyAgreementController() {}
	}

	public static PrivacyAgreementController getInstance() {
		return InnerPrivacyAgreementController.PRIVACY_AGREEMENT_CONTROLLER;
	}

	public void getAgreementChange(String cnl, Response.Listener<JSONObject> onResponse,Response.ErrorListener onError){
		String channel = TextUtils.isEmpty(SceneAdSdk.getActivityChannel())?
				SceneAdSdk.getCurChannel():SceneAdSdk.getActivityChannel();
		String param = StringDecoder.decode("") + SceneAdSdk.getParams().getPrdid()
				+ StringDecoder.decode("") + channel;
		if(!TextUtils.isEmpty(cnl)){
			param += StringDecoder.decode("") + cnl;
		}
		String url = this.getUrl(param);
		GETNetRequest request = (GETNetRequest) GETNetRequest.requestBuilder(SceneAdSdk.getApplication())
				.Url(url)
				.Success(response -> {
					try {
						JSONObject respJO = new JSONObject(response);
						JSONObject jsonObject = respJO.optJSONObject(StringDecoder.decode(""));
						if(jsonObject != null){
							onResponse.onResponse(jsonObject);
						}else{
							onError.onErrorResponse(new VolleyError(StringDecoder.decode("")));
						}
					} catch (JSONException e) {
						onError.onErrorResponse(new VolleyError(StringDecoder.decode("")));
					}
				})
				.Fail(onError)
				.build();
		request.request();
	}

	@Override
	public String getFunName() {
		return StringDecoder.decode("");
	}

	@Override
	public String getUrl(String params) {
		return NetSeverUtils.getUrl(NetSeverUtils.getHostCommerceNew(), getFunName(), params);
	}

	public void uploadStatistics(String status, String cnl, String type) {
		String url = getUrl(StringDecoder.decode(""));
		try {
			JSONObject jsonObject = new JSONObject();
			jsonObject.put(StringDecoder.decode(""), status);
			if(!TextUtils.isEmpty(cnl)){
				jsonObject.put(StringDecoder.decode(""), cnl);
			}
			jsonObject.put(StringDecoder.decode(""), type);
			requestBuilder()
					.Url(url)
					.Json(jsonObject)
					.Success(response -> LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("")))
					.Fail(error -> LogUtils.logd(StringDecoder.decode(""), StringDecoder.decode("")+ error.getMessage()))
					// 1 = POST
					.Method(1)
					.build().request();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
