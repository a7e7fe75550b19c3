/*
 * getStream picks the source by the uri's scheme. http and https go through HttpURLConnection and
 * content goes through the ContentResolver. Anything else, including a bare path with no scheme,
 * goes through getStreamFromFile. The caller must close the returned stream, and extra is not read
 * here.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Opens an image's bytes: from the network (http/https), a local file, or a content uri.
 */
public class BaseImageDownloader {
    protected final Context context;

    public BaseImageDownloader(Context context) {
        // Keeps the application context, so a long-lived downloader holds no Activity.
        this.context = context.getApplicationContext();
    }

    public InputStream getStream(String imageUri, Object extra) throws IOException {
        String scheme = Uri.parse(imageUri).getScheme();
        if ("http".equals(scheme) || "https".equals(scheme)) {
            HttpURLConnection connection = (HttpURLConnection) new URL(imageUri).openConnection();
            connection.setConnectTimeout(5000);
            connection.setReadTimeout(20000);
            return connection.getInputStream();
        } else if ("content".equals(scheme)) {
            return context.getContentResolver().openInputStream(Uri.parse(imageUri));
        }
        return getStreamFromFile(imageUri, extra);
    }

    public InputStream getStreamFromFile(String imageUri, Object extra) throws IOException {
        String path = imageUri.startsWith("file://") ? imageUri.substring("file://".length()) : imageUri;
        return new FileInputStream(path);
    }
}
