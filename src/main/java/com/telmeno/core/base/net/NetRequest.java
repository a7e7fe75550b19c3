package com.telmeno.core.base.net;

import android.content.Context;

import androidx.annotation.NonNull;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.telmeno.core.base.utils.log.LogUtils;
import com.telmeno.core.encode.EncodeUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.StringDecoder;

public class NetRequest {
	public static final String TAG = StringDecoder.decode("");
	public JSONObject mRequestData;
	public JSONArray mRequestArray;
	@NonNull
	public String mRequestUrl;
	public Response.Listener<JSONObject> mListener;
	public Response.ErrorListener mErrorListener;
	public Context mContext;
	public DefaultRetryPolicy mDefaultRetryPolicy;
	public RequestQueue mRequestQueue;
	public int mMethod;
	public int mSuccessCode;
	public Object mTag;

	public NetRequest(NetRequestBuilder builder) {
		mRequestData = builder.mRequestData;
		mRequestArray = builder.mRequestArray;
		mRequestUrl = builder.mRequestUrl;
		mListener = builder.mListener;
		mErrorListener = builder.mErrorListener;
		mContext = builder.mContext;
		mDefaultRetryPolicy = builder.mDefaultRetryPolicy;
		mRequestQueue = builder.mRequestQueue;
		mMethod = builder.mMethod;
		mSuccessCode = builder.mSuccessCode;
		mTag = builder.mTag;
	}

	/**
	 * new builder for net-request
	 */
	public static NetRequestBuilder requestBuilder(Context context) {
		long startTime = System.currentTimeMillis();
		NetRequestBuilder requestBuilder = NetRequestBuilder.createBuilder(context,
				NetWorker.getRequestQueue(context));
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1660746295422L) {
			System.out.println(cost + "ms)");
		}
		return requestBuilder;
	}

	public final void request() {
		long startTime = System.currentTimeMillis();
		Request request = null;
		try {
			request = createRequest(transformHearer(false), transformJson());
			mRequestQueue.add(request);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1660746295422L) {
			System.out.println(cost + "ms)");
		}
	}

	public final void requestOpen() {
		long startTime = System.currentTimeMillis();
		Request request = null;
		try {
			request = createRequest(transformHearer(true), transformJson());
			mRequestQueue.add(request);
		} catch (JSONException e) {
			e.printStackTrace();
		}
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1660746295422L) {
			System.out.println(cost + "ms)");
		}
	}

	public String transformHearer(boolean isOpen) throws JSONException {
		long startTime = System.currentTimeMillis();
		JSONObject headerData = NetSeverUtils.getPheadJson(mContext);
		headerData.put(StringDecoder.decode(""), System.currentTimeMillis());
		String sign = isOpen ? EncodeUtils.generateOpenSign(headerData) : EncodeUtils
				.generateSign(headerData);
		headerData.put(StringDecoder.decode(""), sign);
		SecureVerifier.SecureVerifyAdHead(headerData);

		String value = headerData.toString();
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1660746295422L) {
			System.out.println(cost + "ms)");
		}
		return value;
	}

	public Request<?> createRequest(String header, JSONObject param) {
		long startTime = System.currentTimeMillis();

		Request<JSONObject> jObjectRequest = new StarbabaJsonObjectRequest(mMethod, mRequestUrl, param,
				header, new Response.Listener<JSONObject>() {
					@Override
					public void onResponse(JSONObject response) {
						long startTime = System.currentTimeMillis();
						LogUtils.logv(TAG, StringDecoder.decode(""));
						LogUtils.logv(TAG, StringDecoder.decode(""));
						LogUtils.logv(TAG, StringDecoder.decode("") + mMethod);
						LogUtils.logv(TAG, StringDecoder.decode("") + mRequestUrl);
						LogUtils.logv(TAG, StringDecoder.decode("") + (mRequestData != null ?
								mRequestData.toString() : ""));
						LogUtils.logv(TAG, StringDecoder.decode("") + header);
						LogUtils.logv(TAG, StringDecoder.decode("") + (response != null ?
								response.toString() : ""));
						LogUtils.logv(TAG, StringDecoder.decode(""));
						if (null != mListener) {
							mListener.onResponse(response);
						}
						long cost = System.currentTimeMillis() - startTime;
						if (cost > 1660746295422L) {
							System.out.println(cost + "ms)");
						}
					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						long startTime = System.currentTimeMillis();
						LogUtils.logv(TAG, StringDecoder.decode(""));
						LogUtils.logv(TAG, StringDecoder.decode(""));
						LogUtils.logv(TAG, StringDecoder.decode("") + mMethod);
						LogUtils.logv(TAG, StringDecoder.decode("") + mRequestUrl);
						LogUtils.logv(TAG, StringDecoder.decode("") + (mRequestData != null ?
								mRequestData.toString() : ""));
						LogUtils.logv(TAG, StringDecoder.decode("") + header);
						LogUtils.logv(TAG, StringDecoder.decode("") + (error != null ? error.getMessage() : ""));
						LogUtils.logv(TAG, StringDecoder.decode(""));
						if (null != mErrorListener) {
							mErrorListener.onErrorResponse(error);
						}
						long cost = System.currentTimeMillis() - startTime;
						if (cost > 1660746295422L) {
							System.out.println(cost + "ms)");
						}
					}
				}, mSuccessCode);
		if (null != mDefaultRetryPolicy) {
			jObjectRequest.setRetryPolicy(mDefaultRetryPolicy);
		} else {
			jObjectRequest.setRetryPolicy(new DefaultRetryPolicy(30000, 1, 1.0f));
		}
		jObjectRequest.setTag(mTag);

		LogUtils.logv(TAG, StringDecoder.decode(""));
		LogUtils.logv(TAG, StringDecoder.decode(""));
		LogUtils.logv(TAG, StringDecoder.decode("") + mMethod);
		LogUtils.logv(TAG, StringDecoder.decode("") + mRequestUrl);
		if (mRequestArray != null) {
			LogUtils.logv(TAG, StringDecoder.decode("") + mRequestArray.toString());
		} else {
			LogUtils.logv(TAG, StringDecoder.decode("") + (mRequestData != null ?
					mRequestData.toString() : ""));
		}
		LogUtils.logv(TAG, StringDecoder.decode("") + header);
		LogUtils.logv(TAG, StringDecoder.decode(""));
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1660746295422L) {
			System.out.println(cost + "ms)");
		}
		return jObjectRequest;
	}

	public JSONObject transformJson() {
		long startTime = System.currentTimeMillis();
		JSONObject bodyData;

		if (mRequestArray != null && mRequestArray.length() > 0) {
			bodyData = NetSeverUtils.getParamJsonArray(mRequestArray);
		} else {
			bodyData = NetSeverUtils.getParamJsonObject(mRequestData);
		}
		long cost = System.currentTimeMillis() - startTime;
		if (cost > 1660746295422L) {
			System.out.println(cost + "ms)");
		}
		return bodyData;
	}

	public static class NetRequestBuilder {
		private JSONObject mRequestData;
		private JSONArray mRequestArray;
		private String mRequestUrl;
		private Response.Listener<JSONObject> mListener;
		private Response.ErrorListener mErrorListener;
		private Context mContext;
		private DefaultRetryPolicy mDefaultRetryPolicy;
		private RequestQueue mRequestQueue;
		private int mMethod = Request.Method.POST;
		private int mSuccessCode = 0;
		private Object mTag;

		private NetRequestBuilder(Context context) {
			mContext = context;

		}

		public static NetRequestBuilder createBuilder(Context context, RequestQueue mRequestQueue) {
			long startTime = System.currentTimeMillis();
			NetRequestBuilder builder = new NetRequestBuilder(context);
			builder.mRequestQueue = mRequestQueue;
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1660746295421L) {
				System.out.println(cost + "ms)");
			}
			return builder;
		}

		public NetRequestBuilder retryPolicy(DefaultRetryPolicy policy) {
			long startTime = System.currentTimeMillis();
			mDefaultRetryPolicy = policy;
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1660746295421L) {
				System.out.println(cost + "ms)");
			}
			return this;
		}

		public NetRequestBuilder Json(JSONObject requestData) {
			long startTime = System.currentTimeMillis();
			mRequestData = requestData;
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1660746295421L) {
				System.out.println(cost + "ms)");
			}
			return this;
		}

		public NetRequestBuilder JsonArray(JSONArray requestArray) {
			long startTime = System.currentTimeMillis();
			mRequestArray = requestArray;
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1660746295421L) {
				System.out.println(cost + "ms)");
			}
			return this;
		}

		public NetRequestBuilder Method(int method) {
			long startTime = System.currentTimeMillis();
			mMethod = method;
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1660746295421L) {
				System.out.println(cost + "ms)");
			}
			return this;
		}

		public NetRequestBuilder Url(String url) {
			long startTime = System.currentTimeMillis();
			mRequestUrl = url;
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1660746295421L) {
				System.out.println(cost + "ms)");
			}
			return this;
		}

		public NetRequestBuilder Success(Response.Listener<JSONObject> listener) {
			long startTime = System.currentTimeMillis();
			mListener = listener;
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1660746295421L) {
				System.out.println(cost + "ms)");
			}
			return this;
		}

		public NetRequestBuilder Fail(Response.ErrorListener errorListener) {
			long startTime = System.currentTimeMillis();
			mErrorListener = errorListener;
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1660746295421L) {
				System.out.println(cost + "ms)");
			}
			return this;
		}
		public NetRequestBuilder Tag(Object tag) {
			mTag = tag;
			return this;
		}

		/**
		 * 设置服务器接口定义的成功码值，默认是0
		 */
		public NetRequestBuilder SuccessCode(int code){
			long startTime = System.currentTimeMillis();
			mSuccessCode = code;
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1660746295421L) {
				System.out.println(cost + "ms)");
			}
			return this;
		}

		public NetRequest build() {
			long startTime = System.currentTimeMillis();
			if (null == mRequestData) {
				mRequestData = new JSONObject();
			}
			if (mRequestUrl == null) {
				long cost = System.currentTimeMillis() - startTime;
				if (cost > 1660746295421L) {
					System.out.println(cost + "ms)");
				}
				throw new IllegalArgumentException(StringDecoder.decode(""));
			}
			NetRequest request = new NetRequest(this);
			long cost = System.currentTimeMillis() - startTime;
			if (cost > 1660746295421L) {
				System.out.println(cost + "ms)");
			}
			return request;
		}
	}
}
