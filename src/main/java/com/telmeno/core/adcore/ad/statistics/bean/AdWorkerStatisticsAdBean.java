package com.telmeno.core.adcore.ad.statistics.bean;

import unnamed.StringDecoder;

public class AdWorkerStatisticsAdBean {
    /**
     * 第一个广告源请求的开始时间
     */
    private long startRequestAdSourceTimeMillis;
    /**
     * 请求的开始时间
     */
    private long startRequestTimeMillis;

    /**
     * 广告请求成功的数目
     */
    private int adLoadedSuccessCount;


    /**
     * 广告位的请求次数
     */
    private int unitRequestNum;
    private String unitRequestType;

    private StatisticsAdBean adUnitRequestBean;
    /**
     * 广告位的请求埋点是否已经发送
     */
    private boolean hasUploadAdUnitRequestEvent;
    /**
     * 广告位的广告源请求埋点是否已经发送
     */
    private boolean positionIsSourceRequestUpload;

    public boolean canEqual(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        boolean result = o instanceof AdWorkerStatisticsAdBean;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return result;
    }

    @Override
    public boolean equals(Object o) {
        long currentTimeMillis = System.currentTimeMillis();
        if (o == this) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299736L) {
                System.out.println(l + "ms)");
            }
            return true;
        }
        if (!(o instanceof AdWorkerStatisticsAdBean)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299736L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        AdWorkerStatisticsAdBean other = (AdWorkerStatisticsAdBean) o;
        if (!other.canEqual(this)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299736L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        if (getStartRequestAdSourceTimeMillis() != other.getStartRequestAdSourceTimeMillis()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299736L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        if (getStartRequestTimeMillis() != other.getStartRequestTimeMillis()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299736L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        if (getAdLoadedSuccessCount() != other.getAdLoadedSuccessCount()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299736L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        if (getUnitRequestNum() != other.getUnitRequestNum()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299736L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        if (isHasUploadAdUnitRequestEvent() != other.isHasUploadAdUnitRequestEvent()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299736L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        if (isPositionIsSourceRequestUpload() != other.isPositionIsSourceRequestUpload()) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299736L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        String thisUnitRequestType = getUnitRequestType();
        String otherUnitRequestType = other.getUnitRequestType();
        if (thisUnitRequestType == null ? otherUnitRequestType != null : !thisUnitRequestType.equals(otherUnitRequestType)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299736L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        StatisticsAdBean thisAdUnitRequestBean = getAdUnitRequestBean();
        StatisticsAdBean otherAdUnitRequestBean = other.getAdUnitRequestBean();
        if (thisAdUnitRequestBean == null ? otherAdUnitRequestBean != null : !thisAdUnitRequestBean.equals(otherAdUnitRequestBean)) {
            long l = System.currentTimeMillis() - currentTimeMillis;
            if (l > 1660746299736L) {
                System.out.println(l + "ms)");
            }
            return false;
        }
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return true;
    }

    public int getAdLoadedSuccessCount() {
        long currentTimeMillis = System.currentTimeMillis();
        int adLoadedSuccessCount = this.adLoadedSuccessCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return adLoadedSuccessCount;
    }

    public StatisticsAdBean getAdUnitRequestBean() {
        long currentTimeMillis = System.currentTimeMillis();
        StatisticsAdBean adUnitRequestBean = this.adUnitRequestBean;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return adUnitRequestBean;
    }

    public long getStartRequestAdSourceTimeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        long startRequestAdSourceTimeMillis = this.startRequestAdSourceTimeMillis;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return startRequestAdSourceTimeMillis;
    }

    public long getStartRequestTimeMillis() {
        long currentTimeMillis = System.currentTimeMillis();
        long startRequestTimeMillis = this.startRequestTimeMillis;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return startRequestTimeMillis;
    }

    public int getUnitRequestNum() {
        long currentTimeMillis = System.currentTimeMillis();
        int unitRequestNum = this.unitRequestNum;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return unitRequestNum;
    }

    public String getUnitRequestType() {
        long currentTimeMillis = System.currentTimeMillis();
        String unitRequestType = this.unitRequestType;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return unitRequestType;
    }

    @Override
    public int hashCode() {
        long currentTimeMillis = System.currentTimeMillis();
        long startRequestAdSourceTimeMillis = getStartRequestAdSourceTimeMillis();
        long startRequestTimeMillis = getStartRequestTimeMillis();
        int result = ((((((int) (startRequestAdSourceTimeMillis ^ startRequestAdSourceTimeMillis >>> 32) + 59) * 59
                + (int) (startRequestTimeMillis >>> 32 ^ startRequestTimeMillis)) * 59 + getAdLoadedSuccessCount()) * 59
                + getUnitRequestNum()) * 59 + (isHasUploadAdUnitRequestEvent() ? 79 : 97)) * 59
                + (!isPositionIsSourceRequestUpload() ? 97 : 79);
        String unitRequestType = getUnitRequestType();
        result = result * 59 + (unitRequestType == null ? 43 : unitRequestType.hashCode());
        StatisticsAdBean adUnitRequestBean = getAdUnitRequestBean();
        result = result * 59 + (adUnitRequestBean != null ? adUnitRequestBean.hashCode() : 43);
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return result;
    }

    public boolean isHasUploadAdUnitRequestEvent() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean hasUploadAdUnitRequestEvent = this.hasUploadAdUnitRequestEvent;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return hasUploadAdUnitRequestEvent;
    }

    public boolean isPositionIsSourceRequestUpload() {
        long currentTimeMillis = System.currentTimeMillis();
        boolean positionIsSourceRequestUpload = this.positionIsSourceRequestUpload;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return positionIsSourceRequestUpload;
    }

    public void setAdLoadedSuccessCount(int adLoadedSuccessCount) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adLoadedSuccessCount = adLoadedSuccessCount;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
    }

    public void setAdUnitRequestBean(StatisticsAdBean adUnitRequestBean) {
        long currentTimeMillis = System.currentTimeMillis();
        this.adUnitRequestBean = adUnitRequestBean;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
    }

    public void setHasUploadAdUnitRequestEvent(boolean hasUploadAdUnitRequestEvent) {
        long currentTimeMillis = System.currentTimeMillis();
        this.hasUploadAdUnitRequestEvent = hasUploadAdUnitRequestEvent;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
    }

    public void setPositionIsSourceRequestUpload(boolean positionIsSourceRequestUpload) {
        long currentTimeMillis = System.currentTimeMillis();
        this.positionIsSourceRequestUpload = positionIsSourceRequestUpload;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
    }

    public void setStartRequestAdSourceTimeMillis(long startRequestAdSourceTimeMillis) {
        long currentTimeMillis = System.currentTimeMillis();
        this.startRequestAdSourceTimeMillis = startRequestAdSourceTimeMillis;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
    }

    public void setStartRequestTimeMillis(long startRequestTimeMillis) {
        long currentTimeMillis = System.currentTimeMillis();
        this.startRequestTimeMillis = startRequestTimeMillis;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
    }

    public void setUnitRequestNum(int unitRequestNum) {
        long currentTimeMillis = System.currentTimeMillis();
        this.unitRequestNum = unitRequestNum;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
    }

    public void setUnitRequestType(String unitRequestType) {
        long currentTimeMillis = System.currentTimeMillis();
        this.unitRequestType = unitRequestType;
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
    }

    @Override
    public String toString() {
        long currentTimeMillis = System.currentTimeMillis();
        String result = StringDecoder.decode("")
                + getStartRequestAdSourceTimeMillis() + StringDecoder.decode("")
                + getStartRequestTimeMillis() + StringDecoder.decode("")
                + getAdLoadedSuccessCount() + StringDecoder.decode("") + getUnitRequestNum()
                + StringDecoder.decode("") + getUnitRequestType()
                + StringDecoder.decode("") + getAdUnitRequestBean()
                + StringDecoder.decode("") + isHasUploadAdUnitRequestEvent()
                + StringDecoder.decode("") + isPositionIsSourceRequestUpload()
                + StringDecoder.decode("");
        long l = System.currentTimeMillis() - currentTimeMillis;
        if (l > 1660746299736L) {
            System.out.println(l + "ms)");
        }
        return result;
    }

}
