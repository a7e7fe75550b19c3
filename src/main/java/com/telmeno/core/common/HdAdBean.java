/*
 * Holds one ad's image, label, jump protocol and click callback URL as a Serializable bean with
 * plain getters and setters and no validation.
 */
package com.telmeno.core.common;

import java.io.Serializable;

/**
 * An interactive (hudong) ad: its image, label, where a click goes, the click callback.
 */
public class HdAdBean implements Serializable {
    /**
     * Every field starts null until a setter or a deserializer fills it.
     */
    private String image;
    private String label;
    private String jumpProtocol;
    private String clickCallbackUrl;

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getJumpProtocol() {
        return jumpProtocol;
    }

    public void setJumpProtocol(String jumpProtocol) {
        this.jumpProtocol = jumpProtocol;
    }

    public String getClickCallbackUrl() {
        return clickCallbackUrl;
    }

    public void setClickCallbackUrl(String clickCallbackUrl) {
        this.clickCallbackUrl = clickCallbackUrl;
    }
}
