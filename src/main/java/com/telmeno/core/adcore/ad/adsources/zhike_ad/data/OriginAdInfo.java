package com.telmeno.core.adcore.ad.adsources.zhike_ad.data;

import java.io.Serializable;

import lombok.Data;
import unnamed.StringDecoder;

@Data
public class OriginAdInfo implements Serializable {

    private int adPlacement;
    private String adSource;
    private String ad_source_id;
    private int ad_style;
    private String adType;

    @Override
    public String toString() {
        return StringDecoder.decode("") + getAdPlacement() + StringDecoder.decode("")
                + getAdSource() + StringDecoder.decode("") + getAd_source_id() + StringDecoder.decode("")
                + getAd_style() + StringDecoder.decode("") + getAdType() + StringDecoder.decode("");
    }
}
