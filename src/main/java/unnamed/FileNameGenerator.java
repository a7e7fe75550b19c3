package unnamed;

/**
 * Names an image's file in the disk cache: by default the hash of its uri.
 */
public class FileNameGenerator {
    public String generate(String imageUri) {
        // A null uri is named "0". Different uris with equal hashCode get the same name.
        return String.valueOf(imageUri == null ? 0 : imageUri.hashCode());
    }
}
