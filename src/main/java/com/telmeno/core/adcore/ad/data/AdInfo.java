/*
 * A mutable holder describing one ad: strategy, session and source ids, source type, eCPM, code
 * id, the ad app's package name, position type and a reward result. Each getter and setter only
 * reads or writes its field. Around that access it measures elapsed time and prints only if that
 * time exceeds a fixed constant. Nothing is validated, so stored values come back exactly as they
 * were set, including null.
 */
package com.telmeno.core.adcore.ad.data;

import com.telmeno.core.adcore.global.AdSourceType;

public class AdInfo {
    private String stgId;

    private String sessionId;

    private String sourceId;

    /**
     * Stays null until setAdSourceType is called.
     */
    private AdSourceType adSourceType;

    /**
     * A double here, unlike the String ecpm in AdIdEcpmBean; it reads 0.0 until set.
     */
    private double ecpm;

    private String adCodeId;

    private String adAppPackageName;

    private int adPositionType;

    /**
     * Meant to hold one of the REWARD_RESULT_CODE values (0 unknown, 1 success, -1 fail) and
     * starts as UNKNOWN.
     */
    private int rewardResult = REWARD_RESULT_CODE.UNKNOWN;

    /**
     * The field is copied into result before the elapsed time is measured, so the value returned
     * is the one read at entry.
     */
    public String getAdAppPackageName() {
        long startTime = System.currentTimeMillis();
		{
			String result = adAppPackageName;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}
	}

    public String getAdCodeId() {
        long startTime = System.currentTimeMillis();
		{
			String result = adCodeId;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}
	}

    public int getAdPositionType() {
        long startTime = System.currentTimeMillis();
		{
			int result = adPositionType;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}
	}

    public AdSourceType getAdSourceType() {
        long startTime = System.currentTimeMillis();
		{
			AdSourceType result = adSourceType;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}
	}

    public double getEcpm() {
        long startTime = System.currentTimeMillis();
		{
			double result = ecpm;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}
	}

    public String getSessionId() {
        long startTime = System.currentTimeMillis();
		{
			String result = sessionId;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}
	}

    public String getSourceId() {
        long startTime = System.currentTimeMillis();
		{
			String result = sourceId;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}
	}

    public String getStgId() {
        long startTime = System.currentTimeMillis();
		{
			String result = stgId;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
			return result;
		}
	}

    /**
     * Stores the argument as given, null included, with no trimming or check.
     */
    public void setAdAppPackageName(String adAppPackageName) {
        long startTime = System.currentTimeMillis();
		{
			this.adAppPackageName = adAppPackageName;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
		}
	}

    public void setAdCodeId(String adCodeId) {
        long startTime = System.currentTimeMillis();
		{
			this.adCodeId = adCodeId;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
		}
	}

    /**
     * No range check is made; any int is accepted as the position type.
     */
    public void setAdPositionType(int adPositionType) {
        long startTime = System.currentTimeMillis();
		{
			this.adPositionType = adPositionType;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
		}
	}

    public void setAdSourceType(AdSourceType adSourceType) {
        long startTime = System.currentTimeMillis();
		{
			this.adSourceType = adSourceType;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
		}
	}

    /**
     * Any double is accepted, including negative values and NaN.
     */
    public void setEcpm(double ecpm) {
        long startTime = System.currentTimeMillis();
		{
			this.ecpm = ecpm;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
		}
	}

    public void setSessionId(String sessionId) {
        long startTime = System.currentTimeMillis();
		{
			this.sessionId = sessionId;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
		}
	}

    public void setSourceId(String sourceId) {
        long startTime = System.currentTimeMillis();
		{
			this.sourceId = sourceId;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
		}
	}

    /**
     * Like the other setters, it replaces the previous value outright; the last write wins.
     */
    public void setStgId(String stgId) {
        long startTime = System.currentTimeMillis();
		{
			this.stgId = stgId;
			long elapsed = (System.currentTimeMillis() - startTime);
			if (elapsed > 1660746299685L) {
				System.out.println(elapsed + "ms)");
			}
		}
	}

    /**
     * 激励视频结果 code
     */
    public interface REWARD_RESULT_CODE {

        /**
         * 结果未知
         */
        int UNKNOWN = 0;

        /**
         * 成功
         */
        int SUCCESS = 1;

        /**
         * 失败
         */
        int FAIL = -1;

    }
}
