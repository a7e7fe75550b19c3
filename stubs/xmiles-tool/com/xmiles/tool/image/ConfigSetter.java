/* Stand-in for the maker's private "tool" SDK (com.xmiles.tool), which no registry serves: applies the
   app's image cache settings to Glide (cache folder and size, placeholder and error images). */
package com.xmiles.tool.image;

import android.app.Application;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory;
import com.bumptech.glide.load.engine.cache.InternalCacheDiskCacheFactory;
import com.bumptech.glide.request.RequestOptions;

public class ConfigSetter {

    public void setter(Application application, String dirPath, long maxCacheSize,
                       Integer placeholderRes, Integer errorRes) {
        RequestOptions options = new RequestOptions();
        if (placeholderRes != null) {
            options = options.placeholder(placeholderRes);
        }
        if (errorRes != null) {
            options = options.error(errorRes);
        }
        GlideBuilder builder = new GlideBuilder().setDefaultRequestOptions(options);
        if (dirPath != null) {
            builder.setDiskCache(new DiskLruCacheFactory(dirPath, maxCacheSize));
        } else {
            builder.setDiskCache(new InternalCacheDiskCacheFactory(application, maxCacheSize));
        }
        Glide.init(application, builder);
    }
}
