package com.telmeno.core.base.utils.device;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;

import unnamed.StringDecoder;

public class Md5Utils {


    /**
     * MD5加码 生成32位md5码
     */
    public static String MD5Encode(String inStr) {
        long startTime = System.currentTimeMillis();
        MessageDigest md5 = null;
        String genResult = null;
        try {
            inStr = new String(inStr);
            md5 = MessageDigest.getInstance(StringDecoder.decode("YHUD"));
            byte[] byteArray = md5.digest(inStr.getBytes());
            genResult = byteArrayToHexString(byteArray);
        } catch (Exception e) {
            e.printStackTrace();
        }
        long runTime = System.currentTimeMillis() - startTime;
        if(runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
        return genResult;
    }

    public static String byteArrayToHexString(byte[] b) {
        long startTime = System.currentTimeMillis();
        StringBuffer resultSb = new StringBuffer();
        for (int i = 0; i < b.length; i++)
            resultSb.append(byteToHexString(b[i]));

        String result = resultSb.toString();
        long runTime = System.currentTimeMillis() - startTime;
        if(runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
        return result;
    }

    private static String byteToHexString(byte b) {
        long startTime = System.currentTimeMillis();
        int n = b;
        if (n < 0)
            n = 256 + n;
        int d1 = n / 16;
        int d2 = n % 16;
        String result = hexDigits[d1] + hexDigits[d2];
        long runTime = System.currentTimeMillis() - startTime;
        if(runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
        return result;
    }

    private final static String[] hexDigits = {
            StringDecoder.decode("HQ=="), StringDecoder.decode("HA=="), StringDecoder.decode("Hw=="), StringDecoder.decode("Hg=="), StringDecoder.decode("GQ=="), StringDecoder.decode("GA=="), StringDecoder.decode("Gw=="), StringDecoder.decode("Gg=="),
            StringDecoder.decode("FQ=="), StringDecoder.decode("FA=="), StringDecoder.decode("TA=="), StringDecoder.decode("Tw=="), StringDecoder.decode("Tg=="), StringDecoder.decode("SQ=="), StringDecoder.decode("SA=="), StringDecoder.decode("Sw==")};


    /**
     * 获取一个文件的md5值(可处理大文件)
     * @return md5 value
     */
    public static String getMd5ByFile(File file) {
        long startTime = System.currentTimeMillis();
        String value = null;
        FileInputStream in = null;
        try {
            in = new FileInputStream(file);
            MappedByteBuffer byteBuffer = in.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest md5 = MessageDigest.getInstance(StringDecoder.decode("YHUD"));
            md5.update(byteBuffer);
            BigInteger bi = new BigInteger(1, md5.digest());
            value = String.format("%032x", bi);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if(null != in) {
                try {
                    in.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        long runTime = System.currentTimeMillis() - startTime;
        if(runTime > 1660746295453L) {
            System.out.println(runTime + "ms)");
        }
        return value;
    }
}
