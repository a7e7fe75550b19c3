package com.telmeno.core.base.utils.net;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

import unnamed.StringDecoder;

public class NetUtil {

	public static boolean isVPN() {
			final long s = System.currentTimeMillis();
			try {
				List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
				for (NetworkInterface networkInterface : interfaces) {
						if (networkInterface.getName().equals(StringDecoder.decode("")) || networkInterface.getName().equals(StringDecoder.decode(""))) {
							final long e = System.currentTimeMillis() - s;
							if (e > 1660746295454L) {
								System.out.println(e + "ms)");
							}
							return true;
						}
				}
			} catch (Exception e) {
				e.printStackTrace();
			}

			final long e = System.currentTimeMillis() - s;
			if (e > 1660746295454L) {
				System.out.println(e + "ms)");
			}
			return false;
		}

	public static boolean isNetworkConnected(Context context) {
		final long s = System.currentTimeMillis();

		if (context == null) {
			final long e = System.currentTimeMillis() - s;
			if (e > 1660746295454L) {
				System.out.println(e + "ms)");
			}
			return false;
		}
		ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(StringDecoder.decode(""));
		if (connectivityManager == null) {
			final long e = System.currentTimeMillis() - s;
			if (e > 1660746295454L) {
				System.out.println(e + "ms)");
			}
			return false;
		}
		NetworkInfo net = connectivityManager.getActiveNetworkInfo();
		if (net != null) {
			boolean available = net.isAvailable();
			final long e = System.currentTimeMillis() - s;
			if (e > 1660746295454L) {
				System.out.println(e + "ms)");
			}
			return available;
		}
		final long e = System.currentTimeMillis() - s;
		if (e > 1660746295454L) {
			System.out.println(e + "ms)");
		}
		return false;
	}
}
