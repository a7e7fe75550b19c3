/*
 * Mutable holder for one statistics record: identifiers, names, a result code and text, cache and
 * fill flags, two eCPM figures and two start timestamps. Each setter stores its argument unchanged
 * with no checks and each getter returns the stored value. The only derived value is take, which
 * subtracts the prepare timestamp from the show timestamp. With no constructor, unset fields read
 * as null, 0, 0.0 or false.
 */
package com.telmeno.core.adcore.ad.statistics.bean;

public class ADPrepareGetStatisticsBean{
    /**
     * The String fields are null until set, and no accessor trims them, checks them or replaces
     * null.
     */
    private String crowdId;
    private String vAdPosId;
    private String adPosId;
    private String stgId;
    private String sessionId;
    private String adScene;
    private String adPosName;
    private String vadPosName;
    /**
     * Defaults to 0 when never set, so a stored 0 cannot be told apart from an unset code.
     */
    private int resultCode;
    private String resultInfo;
    /**
     * An int, unlike the boolean isFill and isSuccess, so any int value is accepted; the class
     * attaches no meaning to particular values.
     */
    private int isCache;
    /**
     * Exposed through isFill and setFill, so under JavaBean naming the property is fill, not
     * isFill.
     */
    private boolean isFill;
    /**
     * Same pattern as isFill: isSuccess and setSuccess give the property success.
     */
    private boolean isSuccess;
    /**
     * The earlier end of the interval take computes; take assumes both start fields use the same
     * unit, whatever the caller stores.
     */
    private long startMPrepare;
    /**
     * The later end of the interval take computes.
     */
    private long startMShow;
    private String adPosTypeName;
    /**
     * Set independently of adPosTypeName, so nothing here keeps the code and the name consistent.
     */
    private int adPosType;
    /**
     * A double with no range check; negative or NaN values pass through unchanged.
     */
    private double adEcpm;
    /**
     * Set separately from adEcpm; this class computes no relation between the two.
     */
    private double adEcpmReveal;
    private String stgName;

    /**
     * Returns the raw stored double, or 0.0 if setAdEcpm was never called.
     */
    public double getAdEcpm() {
        long currentTimeMillis = System.currentTimeMillis();
        double d = adEcpm;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return d;
    }

    /**
     * Independent of getAdEcpm; returns 0.0 until setAdEcpmReveal runs.
     */
    public double getAdEcpmReveal() {
        long currentTimeMillis = System.currentTimeMillis();
        double d = adEcpmReveal;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return d;
    }

    /**
     * Returns the reference stored by setAdPosId, or null if never set.
     */
    public String getAdPosId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adPosId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    public String getAdPosName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adPosName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    /**
     * Returns 0 if never set; the class does not check that it matches getAdPosTypeName.
     */
    public int getAdPosType() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = adPosType;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return i;
    }

    public String getAdPosTypeName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adPosTypeName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    public String getAdScene() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = adScene;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    public String getCrowdId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = crowdId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    /**
     * Returns the int as stored; the caller decides what each value means, since the class maps it
     * to no flag.
     */
    public int getIsCache() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = isCache;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return i;
    }

    /**
     * Returns 0 if setResultCode was never called.
     */
    public int getResultCode() {
        long currentTimeMillis = System.currentTimeMillis();
        int i = resultCode;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return i;
    }

    /**
     * May be null even when a result code is set, because the two setters are separate.
     */
    public String getResultInfo() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = resultInfo;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    public String getSessionId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = sessionId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    /**
     * Raw timestamp as stored; take reads the field directly rather than calling this getter.
     */
    public long getStartMPrepare() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = startMPrepare;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return j;
    }

    /**
     * Raw timestamp as stored; 0 until setStartMShow runs.
     */
    public long getStartMShow() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = startMShow;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return j;
    }

    public String getStgId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = stgId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    public String getStgName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = stgName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    /**
     * The capital V in getVAdPosId and setVAdPosId differs from getVadPosName; renaming either
     * accessor changes the property name a JavaBean introspector reports.
     */
    public String getVAdPosId() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = vAdPosId;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    public String getVadPosName() {
        long currentTimeMillis = System.currentTimeMillis();
        String str = vadPosName;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return str;
    }

    /**
     * Boolean getter named after the field; pairs with setFill rather than setIsFill.
     */
    public boolean isFill() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = isFill;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return z;
    }

    /**
     * Pairs with setSuccess; false until set.
     */
    public boolean isSuccess() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean z = isSuccess;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299736L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return z;
    }

    /**
     * Stores the value exactly, with no rounding or clamping.
     */
    public void setAdEcpm(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        adEcpm = d;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setAdEcpmReveal(double d) {
        long currentTimeMillis = System.currentTimeMillis();
        adEcpmReveal = d;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setAdPosId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adPosId = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setAdPosName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adPosName = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    /**
     * Accepts any int; nothing ties it to setAdPosTypeName.
     */
    public void setAdPosType(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        adPosType = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setAdPosTypeName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adPosTypeName = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setAdScene(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        adScene = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setCrowdId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        crowdId = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    /**
     * Pairs with isFill, so together they expose the flag as property fill.
     */
    public void setFill(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        isFill = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    /**
     * Accepts any int, including negatives.
     */
    public void setIsCache(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        isCache = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    /**
     * Accepts any int; no code is reserved or checked.
     */
    public void setResultCode(int i) {
        long currentTimeMillis = System.currentTimeMillis();
        resultCode = i;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setResultInfo(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        resultInfo = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setSessionId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        sessionId = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    /**
     * Stores the start that take subtracts; set it before reading take, or the result counts from
     * 0.
     */
    public void setStartMPrepare(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        startMPrepare = j;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    /**
     * If this is left at 0 while startMPrepare is set, take returns a negative number.
     */
    public void setStartMShow(long j) {
        long currentTimeMillis = System.currentTimeMillis();
        startMShow = j;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setStgId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        stgId = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setStgName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        stgName = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    /**
     * Pairs with isSuccess; the name drops the is prefix like setFill.
     */
    public void setSuccess(boolean z) {
        long currentTimeMillis = System.currentTimeMillis();
        isSuccess = z;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setVAdPosId(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        vAdPosId = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    public void setVadPosName(String str) {
        long currentTimeMillis = System.currentTimeMillis();
        vadPosName = str;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
    }

    /**
     * Example: startMPrepare 1000 and startMShow 1350 give 350. The result is not clamped, so a
     * show time earlier than the prepare time, or left unset, gives a negative value, e.g. prepare
     * 1000 and show 0 give -1000.
     */
    public long take() {
        long currentTimeMillis = System.currentTimeMillis();
        long j = startMShow - startMPrepare;
        long currentTimeMillis2 = System.currentTimeMillis() - currentTimeMillis;
        if (currentTimeMillis2 > 1660746299735L) {
            System.out.println(currentTimeMillis2 + "ms)");
        }
        return j;
    }
}
