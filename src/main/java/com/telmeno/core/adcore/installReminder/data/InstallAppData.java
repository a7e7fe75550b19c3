/*
 * Describes one ad-downloaded app awaiting installation as seven independent String fields with
 * getters and setters, plus a toString for logging. All fields start null and nothing is
 * validated; install state and ad type are free strings, so the allowed values are up to the code
 * that fills them.
 */
package com.telmeno.core.adcore.installReminder.data;

/**
 * An app downloaded through an ad, waiting to be installed.
 */
public class InstallAppData {
    private String adSource;
    private String packageName;
    private String filePath;
    /**
     * A String, not an enum, so any text is accepted; null until set.
     */
    private String installState;
    private String adPlacement;
    private String adResourceId;
    private String adType;

    public String getAdSource() {
        return adSource;
    }

    public void setAdSource(String adSource) {
        this.adSource = adSource;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getInstallState() {
        return installState;
    }

    public void setInstallState(String installState) {
        this.installState = installState;
    }

    public String getAdPlacement() {
        return adPlacement;
    }

    public void setAdPlacement(String adPlacement) {
        this.adPlacement = adPlacement;
    }

    public String getAdResourceId() {
        return adResourceId;
    }

    public void setAdResourceId(String adResourceId) {
        this.adResourceId = adResourceId;
    }

    public String getAdType() {
        return adType;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    @Override
    public String toString() {
        // Prints every field by name in declaration order; a field never set appears as null, not
        // empty.
        return "InstallAppData{adSource=" + adSource + ", packageName=" + packageName + ", filePath=" + filePath
                + ", installState=" + installState + ", adPlacement=" + adPlacement + ", adResourceId=" + adResourceId
                + ", adType=" + adType + "}";
    }
}
