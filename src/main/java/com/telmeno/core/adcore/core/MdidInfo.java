/*
 * Holds the device's advertising ids as plain mutable fields, each with a getter and a setter.
 * Nothing is checked or derived: every field starts null and returns whatever string its setter
 * last stored, so callers must expect null for any id not yet obtained.
 */
package com.telmeno.core.adcore.core;

/**
 * The device's advertising ids (OAID and the other MSA ids, the shumeng cdid, the device id).
 */
public class MdidInfo {
    private String oaid;
    private String udid;
    private String cdid;
    private String aaid;
    private String vaid;
    private String deviceid;

    public String getOaid() {
        return oaid;
    }

    /**
     * Overwrites any earlier value, null included.
     */
    public void setOaid(String oaid) {
        this.oaid = oaid;
    }

    public String getUdid() {
        return udid;
    }

    public void setUdid(String udid) {
        this.udid = udid;
    }

    public String getCdid() {
        return cdid;
    }

    public void setCdid(String cdid) {
        this.cdid = cdid;
    }

    public String getAaid() {
        return aaid;
    }

    public void setAaid(String aaid) {
        this.aaid = aaid;
    }

    public String getVaid() {
        return vaid;
    }

    public void setVaid(String vaid) {
        this.vaid = vaid;
    }

    public String getDeviceid() {
        return deviceid;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }
}
