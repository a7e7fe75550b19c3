package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.telmeno.core.channel.library.WalleChannelReader;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class ChannelUtil {
    private static final String logTag = StringCodec.decode("");
    private static final String channelKey = StringCodec.decode("");
    private static String channel;
    private static String channelEntryName;
    private static String walleChannel;
    private static String walleEntryName;
    private static String defaultChannel = AppConfig.getInstance().getParams().getDefaultChannel();
    private static int cachedVersion = -1;

    public static String getChannel(Context ctx) {
        if(!TextUtils.isEmpty(channel)) {
            return channel;
        } else {
            if(ChannelSettings.isMarketChannelEnabled()) {
                String marketChannel = DeviceInfo.getMarketChannel();
                if(!TextUtils.isEmpty(marketChannel)) {
                    Logger.log(StringCodec.decode(""), StringCodec.decode("") + channel);
                    return marketChannel;
                }
            }

            channel = WalleChannelReader.getChannel(ctx);
            Logger.log(StringCodec.decode(""), StringCodec.decode("") + channel);
            if(TextUtils.isEmpty(channel)) {
                if(channelEntryName == null) {
                    scanApkEntries(ctx);
                }

                String[] splits = channelEntryName.split(StringCodec.decode(""), 2);
                if(splits.length >= 2) {
                    channel = splits[1];
                }

                if(TextUtils.isEmpty(channel)) {
                    channel = defaultChannel;
                }

                Logger.log(StringCodec.decode(""), StringCodec.decode("") + channel);
            }

            return channel;
        }
    }

    public static String getWalleChannel(Context ctx) {
        if(!TextUtils.isEmpty(walleChannel)) {
            return walleChannel;
        } else {
            walleChannel = WalleChannelReader.get(ctx, StringCodec.decode(""));
            if(TextUtils.isEmpty(walleChannel)) {
                if(walleEntryName == null) {
                    getChannelEntry(ctx);
                }

                try {
                    String[] splits = walleEntryName.split(StringCodec.decode(""), 2);
                    if(splits.length >= 2) {
                        walleChannel = splits[1];
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    walleChannel = StringCodec.decode("");
                }
            }

            return walleChannel;
        }
    }

    // Remembers the last APK entry whose name starts with the channel prefix.
    private static synchronized void scanApkEntries(Context ctx) {
        String sourceDir = ctx.getApplicationInfo().sourceDir;
        String prefix = StringCodec.decode("");
        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration entries = zipFile.entries();

            while(entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry)entries.nextElement();
                String name = entry.getName();
                if(name.startsWith(prefix)) {
                    channelEntryName = name;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if(zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeEx) {
                    closeEx.printStackTrace();
                }
            }

            if(channelEntryName == null) {
                channelEntryName = "";
            }

        }

    }

    public static String getChannelEntry(Context ctx) {
        String sourceDir = ctx.getApplicationInfo().sourceDir;
        String prefix = StringCodec.decode("");
        ZipFile zipFile = null;

        try {
            zipFile = new ZipFile(sourceDir);
            Enumeration entries = zipFile.entries();

            while(entries.hasMoreElements()) {
                ZipEntry entry = (ZipEntry)entries.nextElement();
                String name = entry.getName();
                if(name.startsWith(prefix)) {
                    walleEntryName = name;
                }
            }
        } catch (IOException ex) {
            ex.printStackTrace();
        } finally {
            if(zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException closeEx) {
                    closeEx.printStackTrace();
                }
            }

            if(walleEntryName == null) {
                walleEntryName = "";
            }

        }

        return walleEntryName;
    }
}
