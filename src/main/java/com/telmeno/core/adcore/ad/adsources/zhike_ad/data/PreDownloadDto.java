package com.telmeno.core.adcore.ad.adsources.zhike_ad.data;

import com.telmeno.core.common.PreloadConfig;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lombok.Data;
import unnamed.StringDecoder;

@Data
public class PreDownloadDto {

    //资源的id
    private int id;

    //下载资源的地址
    private String mUrl;
    //安装包的包名
    private String mPackageName;

    private String mAppName;
    //资源id
    private String resourceId;

    public static List<PreDownloadDto> parse(PreloadConfig object) {
        List<PreDownloadDto> list = new ArrayList<>();
        if (object != null && object.getList() != null) {
            List<PreloadConfig.PreloadItem> preloadItems = object.getList();
            for (int i = 0; i < preloadItems.size(); i++) {
                PreloadConfig.PreloadItem item = preloadItems.get(i);
                PreloadConfig.Launch launch = item.getLaunch();
                if (launch != null) {
                    PreloadConfig.LaunchParam launchParam = launch.getParam();
                    if (launchParam != null) {
                        PreDownloadDto itemDto = new PreDownloadDto();
                        itemDto.setMPackageName(launchParam.getPackageName());
                        itemDto.setMUrl(launchParam.getDownloadUrl());
                        itemDto.setMAppName(launchParam.getAppName());
                        itemDto.setSort(item.getSort());
                        itemDto.setResourceId(item.getAdSourceId());
                        itemDto.setTypeId(launch.getTypeId());
                        itemDto.setId(item.getId());
                        list.add(itemDto);
                    }
                }
            }
        }

        //按照优先级（sort）进行从小到大排序
        Collections.sort(list, (o1, o2) -> o1.getSort() - o2.getSort());
        return list;
    }

    //资源分类的id
    private int typeId;

    //顺序
    private int sort;

    @Override
    public String toString() {
        return StringDecoder.decode("") + getId() + StringDecoder.decode("") + getMUrl()
                + StringDecoder.decode("") + getMPackageName() + StringDecoder.decode("") + getMAppName()
                + StringDecoder.decode("") + getResourceId() + StringDecoder.decode("") + getTypeId()
                + StringDecoder.decode("") + getSort() + StringDecoder.decode("");
    }
}
