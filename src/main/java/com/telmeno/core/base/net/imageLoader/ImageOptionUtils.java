package com.telmeno.core.base.net.imageLoader;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.telmeno.core.base.BaseApplicationProxy;
import com.telmeno.core.base.common.BaseConstants;
import com.telmeno.core.base.utils.FileUtil;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

import unnamed.BaseImageDownloader;
import unnamed.DiskCache;
import unnamed.FileNameGenerator;
import unnamed.ImageDisplayOptions;
import unnamed.ImageLoader;
import unnamed.ImageLoaderConfiguration;
import unnamed.StringDecoder;

public class ImageOptionUtils {

    private static final ImageDisplayOptions sDefaultOption = new ImageDisplayOptions.Builder()
            .cacheInMemory(true)
            .cacheOnDisk(true)
            .build();

    /**
     * 全局默认的图片显示配置
     *
     * @return ImageDisplayOptions
     */
    public static ImageDisplayOptions getDefaultOption() {
        return sDefaultOption;
    }

    private static boolean hadPermission() {
        return ContextCompat.checkSelfPermission(BaseApplicationProxy.getContext(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(BaseApplicationProxy.getContext(), StringDecoder.decode("")) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * 初始化图片加载器
     *
     * @param ctx 上下文
     */
    public static void initImageLoaderConfig(Context ctx) {
        // 将配置应用到ImageLoader
        ImageLoader.getInstance().init(new ImageLoaderConfiguration.Builder(ctx)
                // 缓存目录
                .diskCache(new DiskCache(new File(BaseConstants.Path.IMAGE_CACHE_PATH), null,
                        new FileNameGenerator() {
                            @Override
                            public String generate(String imageUri) {

                                if (imageUri == null || TextUtils.isEmpty(imageUri)) {
                                    return StringDecoder.decode("");
                                }

                                String lastPathSegment = Uri.parse(imageUri).getLastPathSegment();
                                if (lastPathSegment != null) {
                                    String ext = FileUtil.getExtensionName(lastPathSegment);

                                    if (ext != null && !ext.equals(lastPathSegment)) {
                                        return super.generate(imageUri) + StringDecoder.decode("") + lastPathSegment;
                                    }
                                }

                                return super.generate(imageUri) + StringDecoder.decode("");
                            }
                        }))
                // 下载器，读取本地文件失败时返回null
                .imageDownloader(new BaseImageDownloader(ctx) {
                    @Override
                    public InputStream getStreamFromFile(String imageUri, Object extra) throws IOException {
                        InputStream is = null;
                        try {
                            is = super.getStreamFromFile(imageUri, extra);
                        } catch (IOException e) {
                            return null;
                        }
                        return is;
                    }
                })
                .build()
        );
        // 隐藏缓存目录，避免缓存图片出现在系统图库中
        FileUtil.hideMedia(BaseConstants.Path.IMAGE_CACHE_PATH);
    }
}
