/*
 * Gathers static helpers with no shared state: size text, appending to files, recursive delete,
 * extension parsing, and gzip compress and decompress. Only the text append runs off the caller's
 * thread; every other helper works synchronously.
 */
package com.telmeno.core.base.utils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import com.telmeno.core.base.utils.thread.ThreadUtils;

/**
 * File and byte helpers of the SDK: sizes, gzip, log files.
 */
public class FileUtil {

    /** A size in bytes as text: B, KB, MB or GB. */
    public static String convertStorage(long size) {
        long kb = 1024;
        long mb = kb * 1024;
        long gb = mb * 1024;
        // Checks run from the largest unit down, so 1536 bytes gives 1536/1024 = "1.5 KB" and 1023
        // stays "1023 B"; Locale.US keeps a dot as the decimal sign.
        if (size >= gb) {
            return String.format(Locale.US, "%.1f GB", (float) size / gb);
        } else if (size >= mb) {
            return String.format(Locale.US, "%.1f MB", (float) size / mb);
        } else if (size >= kb) {
            return String.format(Locale.US, "%.1f KB", (float) size / kb);
        }
        return size + " B";
    }

    /** Appends text to a file on a worker thread. */
    public static void writeStringToSDInBackground(final String path, final String text) {
        ThreadUtils.runInGlobalWorkThread(() -> {
            File file = new File(path);
            File dir = file.getParentFile();
            // The parent folder is created first; if that fails, the text is dropped silently.
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                return;
            }
            // Opened in append mode, so each call adds to the end of the file; the writer is
            // closed even if the write fails.
            try (FileWriter writer = new FileWriter(file, true)) {
                writer.write(text);
            } catch (IOException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Deletes a file or a whole folder depth first, because a folder must be empty before it can
     * go. Only the top path's result is returned, and false for null.
     */
    public static boolean deleteFile(String path) {
        if (path == null) {
            return false;
        }
        File file = new File(path);
        if (file.isDirectory()) {
            File[] children = file.listFiles();
            if (children != null) {
                for (File child : children) {
                    deleteFile(child.getPath());
                }
            }
        }
        return file.delete();
    }

    /** The part of a file name after its last dot, or "". */
    public static String getExtensionName(String fileName) {
        if (fileName == null) {
            return "";
        }
        int dot = fileName.lastIndexOf('.');
        // A trailing dot gives "": "a.tar.gz" yields "gz", "notes." yields "" and ".hidden" yields
        // "hidden".
        return dot >= 0 && dot < fileName.length() - 1 ? fileName.substring(dot + 1) : "";
    }

    public static long getFileSize(File file) {
        return file != null && file.exists() ? file.length() : 0;
    }

    public static byte[] getGZIPBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // try-with-resources closes the gzip stream before toByteArray, so the trailer is written
        // and the output is complete; an IOException is rethrown unchecked.
        try (GZIPOutputStream gzip = new GZIPOutputStream(out)) {
            gzip.write(data);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    /** The text of gzip data; data that is not gzip is read as plain UTF-8 text. */
    public static String getUnZipString(byte[] data) throws IOException {
        // Tests for the two gzip magic bytes 0x1f 0x8b; shorter input or other leading bytes is
        // read as plain text, and a null array throws.
        if (data.length < 2 || (data[0] & 0xff) != 0x1f || (data[1] & 0xff) != 0x8b) {
            return new String(data, StandardCharsets.UTF_8);
        }
        try (InputStream in = new GZIPInputStream(new ByteArrayInputStream(data))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buf = new byte[4096];
            int n;
            // Reads in 4096-byte chunks until read returns -1 at the end of the stream.
            while ((n = in.read(buf)) > 0) {
                out.write(buf, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        }
    }

    /** Puts a .nomedia file in a folder so the gallery does not list its images. */
    public static void hideMedia(String dirPath) {
        File dir = new File(dirPath);
        if (!dir.exists() && !dir.mkdirs()) {
            return;
        }
        try {
            new File(dir, ".nomedia").createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}
