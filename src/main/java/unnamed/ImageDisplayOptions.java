/*
 * Immutable pair of caching flags, filled through the nested Builder and read by
 * ImageLoader.displayImage, which turns them into Glide's memory-cache skip and disk-cache
 * strategy.
 */
package unnamed;

/**
 * How an image is shown: whether it is kept in the memory cache and on disk.
 */
public class ImageDisplayOptions {
    private final boolean cacheInMemory;
    private final boolean cacheOnDisk;

    private ImageDisplayOptions(Builder builder) {
        cacheInMemory = builder.cacheInMemory;
        cacheOnDisk = builder.cacheOnDisk;
    }

    public boolean isCacheInMemory() {
        return cacheInMemory;
    }

    public boolean isCacheOnDisk() {
        return cacheOnDisk;
    }

    /**
     * Both flags start false, so a Builder built with no setter calls gives options that cache
     * nowhere; ImageLoader uses true for both only when it gets null options.
     */
    public static class Builder {
        private boolean cacheInMemory;
        private boolean cacheOnDisk;

        public Builder cacheInMemory(boolean cacheInMemory) {
            this.cacheInMemory = cacheInMemory;
            return this;
        }

        public Builder cacheOnDisk(boolean cacheOnDisk) {
            this.cacheOnDisk = cacheOnDisk;
            return this;
        }

        public ImageDisplayOptions build() {
            return new ImageDisplayOptions(this);
        }
    }
}
