package com.telmeno.core.adcore.ad.loader;

import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.source.EmptyAdSource;
import com.telmeno.core.adcore.global.AdSourceType;

import java.util.HashMap;
import java.util.Map;

import unnamed.StringDecoder;

/**
 * 维护广告源类型与广告位类型到AdSourceType的映射关系
 */
public class AdSourceTypeOldDataManagement {

    public static final Map<String, Map<Integer, AdSourceType>> AD_SOURCE_TYPE = new HashMap<>();

    public static AdSourceType findAdSourceTypeByAdSource(AdLoader adLoader) {
        long timcc_aswaaa = System.currentTimeMillis();
        AdSourceType type = null;

        AdSource adSource = adLoader.getSource();
        if(adSource != null && !(adSource instanceof EmptyAdSource)){
            String adSourcePlatform = adLoader.getSource().getSourceType();

            //get map in AD_SOURCE_TYPE
            Map<Integer, AdSourceType> map = AD_SOURCE_TYPE.get(adSourcePlatform);

            if(map != null)
                //get AdSourceType
                type = map.get(adLoader.getAdType());
        }

        if(type == null)
            type = AdSourceType.OTHER;

        long timcc_ascmms = System.currentTimeMillis() - timcc_aswaaa;
        if(timcc_ascmms > 1660746299717l)System.out.println(timcc_ascmms+"ms)");
        return type;
    }

    static
    {
        Map<Integer,AdSourceType> adSourceTypeMap;

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(3, AdSourceType.FEED);
        adSourceTypeMap.put(5, AdSourceType.FEED);
        adSourceTypeMap.put(6, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(7, AdSourceType.FEED);
        adSourceTypeMap.put(8, AdSourceType.SPLASH);
        adSourceTypeMap.put(9, AdSourceType.INTERACTION);
        adSourceTypeMap.put(10, AdSourceType.BANNER);
        adSourceTypeMap.put(11, AdSourceType.INTERACTION);
        adSourceTypeMap.put(12, AdSourceType.FULL_VIDEO);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.INTERACTION);
        adSourceTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(4, AdSourceType.FEED);
        adSourceTypeMap.put(5, AdSourceType.FULL_VIDEO);
        adSourceTypeMap.put(6, AdSourceType.INTERACTION);
        adSourceTypeMap.put(7, AdSourceType.SPLASH);
        adSourceTypeMap.put(8, AdSourceType.FEED);
        adSourceTypeMap.put(12, AdSourceType.INTERACTION);
        adSourceTypeMap.put(15, AdSourceType.INTERACTION);
        adSourceTypeMap.put(16, AdSourceType.FEED);
        adSourceTypeMap.put(17, AdSourceType.FEED);
        adSourceTypeMap.put(20, AdSourceType.BANNER);
        adSourceTypeMap.put(21, AdSourceType.BANNER);
        adSourceTypeMap.put(23, AdSourceType.BANNER);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(2, AdSourceType.SPLASH);
        adSourceTypeMap.put(3, AdSourceType.FEED);
        adSourceTypeMap.put(9, AdSourceType.FEED);
        adSourceTypeMap.put(4, AdSourceType.FEED);
        adSourceTypeMap.put(5, AdSourceType.FEED);
        adSourceTypeMap.put(6, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(7, AdSourceType.BANNER);
        adSourceTypeMap.put(8, AdSourceType.INTERACTION);
        adSourceTypeMap.put(10, AdSourceType.INTERACTION);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(2, AdSourceType.FEED);
        adSourceTypeMap.put(3, AdSourceType.INTERACTION);
        adSourceTypeMap.put(4, AdSourceType.BANNER);
        adSourceTypeMap.put(5, AdSourceType.FULL_VIDEO);
        adSourceTypeMap.put(6, AdSourceType.SPLASH);
        adSourceTypeMap.put(7, AdSourceType.INTERACTION);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.FEED);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.INTERACTION);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.BANNER);
        adSourceTypeMap.put(2, AdSourceType.FEED);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(2, AdSourceType.OTHER);
        adSourceTypeMap.put(3, AdSourceType.FEED);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(2, AdSourceType.OTHER);
        adSourceTypeMap.put(3, AdSourceType.FEED);
        adSourceTypeMap.put(4, AdSourceType.INTERACTION);
        adSourceTypeMap.put(5, AdSourceType.OTHER);
        adSourceTypeMap.put(6, AdSourceType.REWARD_VIDEO);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.FEED);
        adSourceTypeMap.put(2, AdSourceType.INTERACTION);
        adSourceTypeMap.put(3, AdSourceType.FEED);
        adSourceTypeMap.put(4, AdSourceType.SPLASH);
        adSourceTypeMap.put(5, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(6, AdSourceType.FULL_VIDEO);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(2, AdSourceType.FEED);
        adSourceTypeMap.put(3, AdSourceType.INTERACTION);
        adSourceTypeMap.put(4, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(5, AdSourceType.FEED);
        adSourceTypeMap.put(7, AdSourceType.BANNER);
        adSourceTypeMap.put(6, AdSourceType.SPLASH);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(2, AdSourceType.FULL_VIDEO);
        adSourceTypeMap.put(3, AdSourceType.FEED);
        adSourceTypeMap.put(4, AdSourceType.FEED);
        adSourceTypeMap.put(5, AdSourceType.FEED);
        adSourceTypeMap.put(6, AdSourceType.OTHER);
        adSourceTypeMap.put(7, AdSourceType.SPLASH);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(2, AdSourceType.INTERACTION);
        adSourceTypeMap.put(3, AdSourceType.FEED);
        adSourceTypeMap.put(4, AdSourceType.INTERACTION);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.BANNER);
        adSourceTypeMap.put(2, AdSourceType.SPLASH);
        adSourceTypeMap.put(3, AdSourceType.INTERACTION);
        adSourceTypeMap.put(4, AdSourceType.FEED);
        adSourceTypeMap.put(5, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(6, AdSourceType.FULL_VIDEO);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.SPLASH);
        adSourceTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(4, AdSourceType.INTERACTION);
        adSourceTypeMap.put(3, AdSourceType.FEED);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.SPLASH);
        adSourceTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(3, AdSourceType.FULL_VIDEO);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.FEED);
        adSourceTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(3, AdSourceType.INTERACTION);
        adSourceTypeMap.put(4, AdSourceType.SPLASH);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.SPLASH);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.SPLASH);
        adSourceTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(3, AdSourceType.FULL_VIDEO);
        adSourceTypeMap.put(4, AdSourceType.INTERACTION);
        adSourceTypeMap.put(5, AdSourceType.BANNER);
        adSourceTypeMap.put(6, AdSourceType.FEED);
        adSourceTypeMap.put(7, AdSourceType.INTERACTION);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(8, AdSourceType.FEED);
        adSourceTypeMap.put(6, AdSourceType.FEED);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.SPLASH);
        adSourceTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(4, AdSourceType.INTERACTION);
        adSourceTypeMap.put(5, AdSourceType.BANNER);
        adSourceTypeMap.put(8, AdSourceType.FEED);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(1, AdSourceType.SPLASH);
        adSourceTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(4, AdSourceType.INTERACTION);
        adSourceTypeMap.put(8, AdSourceType.FEED);
        adSourceTypeMap.put(9, AdSourceType.FEED);
        adSourceTypeMap.put(12, AdSourceType.INTERACTION);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        adSourceTypeMap.put(2, AdSourceType.REWARD_VIDEO);
        adSourceTypeMap.put(4, AdSourceType.INTERACTION);
        adSourceTypeMap.put(1, AdSourceType.SPLASH);
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);

        adSourceTypeMap = new HashMap<>();
        AD_SOURCE_TYPE.put(StringDecoder.decode(""), adSourceTypeMap);
    }
}
