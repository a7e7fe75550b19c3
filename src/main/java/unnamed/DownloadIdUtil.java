package unnamed;

/**
 * A download's id: the same url saved to the same path always gets the same id.
 */
public final class DownloadIdUtil {
    private DownloadIdUtil() {
    }

    public static int generateId(String url, String path) {
        // Null counts as "", so (null, "a") and ("", "a") get the same id.
        return ((url == null ? "" : url) + "|" + (path == null ? "" : path)).hashCode();
    }
}
