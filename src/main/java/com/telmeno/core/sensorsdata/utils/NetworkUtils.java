package com.telmeno.core.sensorsdata.utils;

import android.content.Context;

import unnamed.StringDecoder;

public class NetworkUtils {


    public static String networkType(Context context) {
        long startTime0 = System.currentTimeMillis();

        String netType;
        com.blankj.utilcode.util.NetworkUtils.NetworkType networkType = com.blankj.utilcode.util.NetworkUtils.getNetworkType();
        switch (networkType) {
            case NETWORK_WIFI:
                netType = StringDecoder.decode("");
                long cost = System.currentTimeMillis() - startTime0;
                if (cost > 1660746299896L) {
                    System.out.println(cost + "ms)");
                }

                return netType;
            case NETWORK_4G:
                netType = StringDecoder.decode("");
                long cost2 = System.currentTimeMillis() - startTime0;
                if (cost2 > 1660746299896L) {
                    System.out.println(cost2 + "ms)");
                }

                return netType;
            case NETWORK_3G:
                netType = StringDecoder.decode("");
                long cost3 = System.currentTimeMillis() - startTime0;
                if (cost3 > 1660746299896L) {
                    System.out.println(cost3 + "ms)");
                }

                return netType;
            case NETWORK_2G:
                netType = StringDecoder.decode("");
                long cost4 = System.currentTimeMillis() - startTime0;
                if (cost4 > 1660746299896L) {
                    System.out.println(cost4 + "ms)");
                }

                return netType;
            case NETWORK_ETHERNET:
                netType = StringDecoder.decode("");
                break;
            case NETWORK_UNKNOWN:
                netType = StringDecoder.decode("");
                long cost5 = System.currentTimeMillis() - startTime0;
                if (cost5 > 1660746299896L) {
                    System.out.println(cost5 + "ms)");
                }

                return netType;
            case NETWORK_NO:
                netType = StringDecoder.decode("");
                long cost6 = System.currentTimeMillis() - startTime0;
                if (cost6 > 1660746299896L) {
                    System.out.println(cost6 + "ms)");
                }

                return netType;
            default:
                netType = StringDecoder.decode("");
                break;
        }

        long cost7 = System.currentTimeMillis() - startTime0;
        if (cost7 > 1660746299896L) {
            System.out.println(cost7 + "ms)");
        }

        return netType;
    }
}
