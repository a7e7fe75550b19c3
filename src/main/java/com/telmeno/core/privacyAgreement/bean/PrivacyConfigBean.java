package com.telmeno.core.privacyAgreement.bean;

/**
 * One entry of the privacy-category table: the app's category in, the category named out, and the text.
 */
public class PrivacyConfigBean {
    public String categoryIn;
    public String categoryOut;
    public String content;
}
