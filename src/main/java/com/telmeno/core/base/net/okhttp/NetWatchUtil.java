package com.telmeno.core.base.net.okhttp;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;

import unnamed.StringDecoder;

public class NetWatchUtil {

	private static Map<String, NetWatchBean> sMap = new HashMap<>();
	public static void createWatch (String call) {
		NetWatchBean bean = new NetWatchBean();

		// 从请求描述中取出第一个带前缀的标记值，解析失败或不存在时为0
		StringTokenizer tokenizer = new StringTokenizer(call, StringDecoder.decode("Ehc="), false);
		long rd = 0;
		while (tokenizer.hasMoreTokens()) {
			String temp = tokenizer.nextToken();
			if (temp == null || !temp.startsWith(StringDecoder.decode("X1UL"))) {
				continue;
			}

			try {
				rd = Long.parseLong(temp.replace(StringDecoder.decode("X1UL"), ""));
			} catch (Exception ignored) {
			}
			break;
		}

		bean.saveRequestRd(rd);

		sMap.put(call, bean);
	}

	public static NetWatchBean getWatchBean (String call) {
		return sMap.get(call);
	}
	/**
	 * 初始请求
	 * @param call
	 */
	public static void saveCallStart (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveCallStart();
		}
	}

	public static void saveCallEnd (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveCallEnd();
		}
	}
	public static void saveCallFail (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveCallFail();
		}
	}

	public static void saveRequestHeadersStart (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveRequestHeadersStart();
		}
	}

	public static void saveRequestBodyStart (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveRequestBodyStart();
		}
	}

	public static void saveRequestHeadersEnd (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveRequestHeadersEnd();
		}
	}

	public static void saveRequestBodyEnd (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveRequestBodyEnd();
		}
	}

	public static void saveResponseHeadersStart (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveResponseHeadersStart();
		}
	}

	public static void saveResponseBodyStart (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveResponseBodyStart();
		}
	}

	public static void saveResponseBodyEnd (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveResponseBodyEnd();
		}
	}

	public static void saveResponseHeadersEnd (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveResponseHeadersEnd();
		}
	}

	public static void saveDnsStart (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveDnsStart();
		}
	}

	public static void saveDnsEnd (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveDnsEnd();
		}
	}

	public static void saveConnectStart (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveConnectStart();
		}
	}

	public static void saveConnectEnd (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveConnectEnd();
		}
	}

	public static void saveSecureConnectStart (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveSecureConnectStart();
		}
	}

	public static void saveSecureConnectEnd (String call) {
		NetWatchBean watchBean = sMap.get(call);
		if (watchBean != null) {
			watchBean.saveSecureConnectEnd();
		}
	}
}
