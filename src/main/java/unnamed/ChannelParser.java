/*
 * readBlockValue finds the central directory through the ZIP end record, reads the signing block
 * that ends just before it and walks its id-value pairs. readChannelInfoMap turns the matching
 * value's JSON into a string map, and readChannelInfo splits the channel key out of it. Any
 * failure ends in null, not an exception.
 */
package unnamed;

import org.json.JSONObject;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Reads the channel a build step wrote into the APK Signing Block (APK signature scheme v2): the
 * value under id 0x71777777 is a JSON object whose "channel" is the channel.
 */
public class ChannelParser {

    private static final int CHANNEL_BLOCK_ID = 0x71777777;
    private static final String CHANNEL_KEY = "channel";
    private static final long EOCD_SIGNATURE = 0x06054b50L;
    private static final String SIG_BLOCK_MAGIC = "APK Sig Block 42";

    public static ChannelInfo readChannelInfo(File apk) {
        Map<String, String> map = readChannelInfoMap(apk);
        if (map == null) {
            return null;
        }
        // remove rather than get, so the extras map keeps only the other keys; channel is null
        // when the key is missing.
        String channel = map.remove(CHANNEL_KEY);
        return new ChannelInfo(channel, map);
    }

    public static Map<String, String> readChannelInfoMap(File apk) {
        String json = readBlockValue(apk, CHANNEL_BLOCK_ID);
        if (json == null) {
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            Map<String, String> map = new HashMap<>();
            Iterator<String> keys = object.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                map.put(key, object.getString(key));
            }
            return map;
        } catch (Exception e) {
            return null;
        }
    }

    private static String readBlockValue(File apk, int id) {
        try (RandomAccessFile file = new RandomAccessFile(apk, "r")) {
            long cdOffset = centralDirectoryOffset(file);
            // Needs room for the 24-byte footer and the block's leading 8-byte size; a -1 from a
            // missing end record fails here too.
            if (cdOffset < 32) {
                return null;
            }
            byte[] footer = new byte[24];
            file.seek(cdOffset - 24);
            file.readFully(footer);
            ByteBuffer footerBuf = ByteBuffer.wrap(footer).order(ByteOrder.LITTLE_ENDIAN);
            long blockSize = footerBuf.getLong(0);
            if (!SIG_BLOCK_MAGIC.equals(new String(footer, 8, 16, StandardCharsets.US_ASCII))
                    || blockSize < 24 || blockSize > cdOffset - 8) {
                return null;
            }
            byte[] pairs = new byte[(int) (blockSize - 24)];
            // The size excludes the leading size field, so the pairs start at cdOffset -
            // blockSize; a size of 4120 leaves 4096 bytes of pairs.
            file.seek(cdOffset - blockSize);
            file.readFully(pairs);
            ByteBuffer buf = ByteBuffer.wrap(pairs).order(ByteOrder.LITTLE_ENDIAN);
            while (buf.remaining() >= 12) {
                long length = buf.getLong();
                // Each length covers the 4-byte id plus the value; one under 4 or past the
                // remaining bytes means a corrupt block.
                if (length < 4 || length > buf.remaining()) {
                    return null;
                }
                int pairId = buf.getInt();
                byte[] value = new byte[(int) (length - 4)];
                buf.get(value);
                if (pairId == id) {
                    return new String(value, StandardCharsets.UTF_8);
                }
            }
        } catch (Exception e) {
            return null;
        }
        return null;
    }

    private static long centralDirectoryOffset(RandomAccessFile file) throws Exception {
        long length = file.length();
        // The end record is 22 bytes plus a comment of up to 0xffff bytes, so the scan goes back
        // no further than that.
        for (long pos = length - 22; pos >= Math.max(0, length - 22 - 0xffff); pos--) {
            file.seek(pos);
            if ((Integer.reverseBytes(file.readInt()) & 0xffffffffL) == EOCD_SIGNATURE) {
                file.seek(pos + 16);
                // The directory offset sits 16 bytes into the end record, little-endian and
                // unsigned; readInt is big-endian, hence reverseBytes and the mask.
                return Integer.reverseBytes(file.readInt()) & 0xffffffffL;
            }
        }
        return -1;
    }
}
