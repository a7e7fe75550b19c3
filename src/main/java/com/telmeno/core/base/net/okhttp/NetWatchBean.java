package com.telmeno.core.base.net.okhttp;

import android.os.SystemClock;

public class NetWatchBean {

	private long callStart;

	private long callEnd;
	private long callFail;

	private long requestHeadersStart;

	private long requestHeadersEnd;
	private long requestBodyStart;
	private long requestBodyEnd;

	private long responseHeadersStart;
	private long responseHeadersEnd;

	private long responseBodyStart;
	private long responseBodyEnd;

	private long requestRd;

	private long dnsStart;

	private long dnsEnd;
	private long connectStart;
	private long connectionAcquired;
	private long connectEnd;

	private long secureConnectStart;
	private long secureConnectEnd;

	public long getCallStart() {
		return callStart;
	}

	public long getCallEnd() {
		return callEnd == 0 ? callFail : callEnd;
	}


	/**
	 * 耗时( End - Start)，未正常结束时以失败时间计算
	 */
	public long getCallTake () {
		long diff = (callEnd - callStart);
		if (diff <= 0) {
			diff = callFail - callStart;
		}
		return Math.max(0, diff);
	}


	public long getDnsTake () {
		long diff = (dnsEnd - dnsStart);
		return Math.max(0, diff);
	}

	public long getRequestHeadersTake () {
		long diff = (requestHeadersEnd - requestHeadersStart);
		return Math.max(0, diff);
	}

	public long getRequestBodyTake () {
		long diff = (requestBodyEnd - requestBodyStart);
		return Math.max(0, diff);
	}

	public long getResponseHeadersTake () {
		long diff = (responseHeadersEnd - responseHeadersStart);
		return Math.max(0, diff);
	}

	public long getResponseBodyTake () {
		long diff = (responseBodyEnd - responseBodyStart);
		return Math.max(0, diff);
	}

	public long getConnectTake () {
		// 部分缺少时为异常
		long diff = (connectEnd - connectStart);
		return Math.max(0, diff);
	}

	public long getSecureConnectTake () {
		// 安全连接存在0
		long diff = (secureConnectEnd - secureConnectStart);
		return Math.max(0, diff);
	}

	public void saveCallStart () {
		this.callStart = SystemClock.elapsedRealtime();
	}

	public void saveCallEnd () {
		this.callEnd = SystemClock.elapsedRealtime();
	}

	public void saveCallFail () {
		this.callFail = SystemClock.elapsedRealtime();
	}

	public long getRequestRd () {
		return requestRd;
	}

	public void saveRequestRd(long requestRd) {
		this.requestRd = requestRd;
	}

	public void saveDnsStart () {
		this.dnsStart = SystemClock.elapsedRealtime();
	}
	public void saveDnsEnd () {
		this.dnsEnd = SystemClock.elapsedRealtime();
	}
	public void saveRequestHeadersStart () {
		this.requestHeadersStart = SystemClock.elapsedRealtime();
	}

	public void saveRequestHeadersEnd () {
		this.requestHeadersEnd = SystemClock.elapsedRealtime();
	}

	public void saveRequestBodyStart () {
		this.requestBodyStart = SystemClock.elapsedRealtime();
	}

	public void saveRequestBodyEnd () {
		this.requestBodyEnd = SystemClock.elapsedRealtime();
	}

	public void saveResponseHeadersStart () {
		this.responseHeadersStart = SystemClock.elapsedRealtime();
	}

	public void saveResponseHeadersEnd () {
		this.responseHeadersEnd = SystemClock.elapsedRealtime();
	}

	public void saveResponseBodyStart () {
		this.responseBodyStart = SystemClock.elapsedRealtime();
	}

	public void saveResponseBodyEnd () {
		this.responseBodyEnd = SystemClock.elapsedRealtime();
	}

	public void saveConnectStart () {
		this.connectStart = SystemClock.elapsedRealtime();
	}

	public void saveConnectEnd () {
		this.connectEnd = SystemClock.elapsedRealtime();
	}

	public void saveSecureConnectStart () {
		this.secureConnectStart = SystemClock.elapsedRealtime();
	}

	public void saveSecureConnectEnd () {
		this.secureConnectEnd = SystemClock.elapsedRealtime();
	}
}
