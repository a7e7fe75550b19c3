/*
 * Holds the application context, an optional disk cache and the image downloader, which
 * ImageLoader.init stores. The nested Builder takes the context up front and the other two through
 * chained setters; build hands the Builder to the private constructor, which copies its fields.
 */
package unnamed;

import android.content.Context;

/**
 * The image loader's setup: its disk cache and its downloader.
 */
public class ImageLoaderConfiguration {
    private final Context context;
    private final DiskCache diskCache;
    private final BaseImageDownloader imageDownloader;

    private ImageLoaderConfiguration(Builder builder) {
        context = builder.context;
        diskCache = builder.diskCache;
        // When no downloader was set, one is made here from the builder's application context; the
        // disk cache gets no such default and stays null if unset.
        imageDownloader = builder.imageDownloader != null ? builder.imageDownloader : new BaseImageDownloader(builder.context);
    }

    public Context getContext() {
        return context;
    }

    public DiskCache getDiskCache() {
        return diskCache;
    }

    public BaseImageDownloader getImageDownloader() {
        return imageDownloader;
    }

    public static class Builder {
        private final Context context;
        private DiskCache diskCache;
        private BaseImageDownloader imageDownloader;

        public Builder(Context context) {
            // Storing the application context means the configuration does not hold on to an
            // Activity passed in; a null context throws here.
            this.context = context.getApplicationContext();
        }

        public Builder diskCache(DiskCache diskCache) {
            this.diskCache = diskCache;
            return this;
        }

        public Builder imageDownloader(BaseImageDownloader imageDownloader) {
            this.imageDownloader = imageDownloader;
            return this;
        }

        public ImageLoaderConfiguration build() {
            return new ImageLoaderConfiguration(this);
        }
    }
}
