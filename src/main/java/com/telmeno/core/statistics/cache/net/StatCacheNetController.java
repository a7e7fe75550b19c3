package com.telmeno.core.statistics.cache.net;

import android.content.Context;

/**
 * Uploads the cached statistics events.
 */
public class StatCacheNetController extends BaseStatNetController {

    private static final String PATH_UPLOAD = "statistics/batchUpload";

    public StatCacheNetController(Context context) {
        super(context);
    }

    @Override
    public String getUrl() {
        return getUrl(PATH_UPLOAD);
    }
}
