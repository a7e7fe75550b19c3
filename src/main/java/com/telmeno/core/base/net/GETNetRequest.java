package com.telmeno.core.base.net;

import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.telmeno.core.base.utils.log.LogUtils;

import org.json.JSONObject;

import unnamed.StringDecoder;

/**
 * Get请求
 */
public final class GETNetRequest extends AbstractNetRequest<GETNetRequest,String> {
    public GETNetRequest(AbstractNetRequestBuilder<GETNetRequest,String> builder) {
        super(builder);
    }

    public static AbstractNetRequestBuilder<GETNetRequest,String> requestBuilder(Context mContext) {
		long currentTimeMillis = System.currentTimeMillis();
		try{
			 RequestQueue requestQueue = NetWorker.getRequestQueue(mContext);
			 GETNetBuilder builder = new GETNetBuilder(mContext, requestQueue);
			return builder;
		} finally{
			long costTime = System.currentTimeMillis() - currentTimeMillis;
			if(costTime > 1660746295419L){
				System.out.println(costTime + "ms)");
			}
		}
	}

    @Override
    public Request<?> createRequest(String mCancelRequestTag, JSONObject mRequestData) {
		long currentTimeMillis = System.currentTimeMillis();
		try{
			Response.Listener<String> mLis = new Response.Listener<String>() {
	            @Override
	            public void onResponse(String response) {
					long currentTimeMillis = System.currentTimeMillis();
					try{
						if (LogUtils.isLogEnable()) {
			                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
			                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
			                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + mMethod);
			                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + mRequestUrl);
			                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (GETNetRequest.this.mRequestData == null ? "" : GETNetRequest.this.mRequestData.toString()));
			                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + mCancelRequestTag);
			                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (response == null ? "" : response));
			                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
			            }
				        if (mListener != null) {
				            mListener.onResponse(response);
				        }
					} finally{
						long costTime = System.currentTimeMillis() - currentTimeMillis;
						if(costTime > 1660746295419L){
							System.out.println(costTime + "ms)");
						}
					}
		        }
			};
			Response.ErrorListener mLre = new Response.ErrorListener() {
	            @Override
	            public void onErrorResponse(VolleyError error) {
					long currentTimeMillis = System.currentTimeMillis();
					try{
						 if (LogUtils.isLogEnable()) {
				                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
				                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
				                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + mMethod);
				                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + mRequestUrl);
				                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (GETNetRequest.this.mRequestData == null ? "" : GETNetRequest.this.mRequestData.toString()));
				                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + mCancelRequestTag);
				                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode("") + (error == null ? "" : error.getMessage()));
				                LogUtils.logv(StringDecoder.decode(""), StringDecoder.decode(""));
				            }
				            if (mErrorListener != null) {
				            	mErrorListener.onErrorResponse(error);
				            }
						} finally{
							long costTime = System.currentTimeMillis() - currentTimeMillis;
							if(costTime > 1660746295419L){
								System.out.println(costTime + "ms)");
							}
						}	
			        }
		        };
		    StringRequest req = new StringRequest(Request.Method.GET, mRequestUrl, mLis, mLre);
		    return req;
		} finally{
			long costTime = System.currentTimeMillis() - currentTimeMillis;
			if(costTime > 1660746295419L){
				System.out.println(costTime + "ms)");
			}
		}
    }

    public static class GETNetBuilder extends AbstractNetRequestBuilder<GETNetRequest,String> {
        public GETNetBuilder(Context mContext, RequestQueue mRequestQueue) {
            super(mContext, mRequestQueue);
        }

        @Override
        public GETNetRequest build() {
		        long currentTimeMillis = System.currentTimeMillis();
				try{
					if (mRequestUrl == null) {
					            throw new IllegalArgumentException(StringDecoder.decode(""));
					}
							GETNetRequest mNetRequest = new GETNetRequest(this);
					return mNetRequest;
				} finally{
					long costTime = System.currentTimeMillis() - currentTimeMillis;
					if(costTime > 1660746295418L){
						System.out.println(costTime + "ms)");
					}
				}
		    }
    }
}
