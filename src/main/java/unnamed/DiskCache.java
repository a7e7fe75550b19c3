package unnamed;

import java.io.File;

/**
 * The image disk cache: a folder (or the reserve one when it cannot be made) and how files are named.
 */
public class DiskCache {
    private final File cacheDir;
    private final File reserveCacheDir;
    private final FileNameGenerator fileNameGenerator;

    public DiskCache(File cacheDir, File reserveCacheDir, FileNameGenerator fileNameGenerator) {
        this.cacheDir = cacheDir;
        this.reserveCacheDir = reserveCacheDir;
        this.fileNameGenerator = fileNameGenerator;
    }

    /** The file an image's uri is kept in. */
    public File get(String imageUri) {
        File dir = cacheDir;
        // The reserve is used only when cacheDir neither exists nor can be created and a reserve
        // was given; otherwise cacheDir is kept.
        if ((!dir.exists() && !dir.mkdirs()) && reserveCacheDir != null) {
            dir = reserveCacheDir;
            dir.mkdirs();
        }
        // The directory is made here, but the file itself is not created.
        return new File(dir, fileNameGenerator.generate(imageUri));
    }
}
