package unnamed;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.noah.keeplivedemo.NotificationConfig;

import java.util.List;

public class PushNotification {

    private String contentText = "";
    private String title;
    private String pushType = StringDecoder.decode("");
    private EventListener listener;
    private String iconName;
    private int priority;
    private String largeIcon = StringDecoder.decode("");
    private String bigText = "";
    private String style = "";
    private String sound = "";
    private String color = "";
    private int flags = 0;
    private String category = "";
    private String group = "";
    private String extraText = "";
    private String shortcut = "";
    private String subText = "";
    private String channel = "";
    private String deepLink = "";
    private String contentInfo = "";
    private String iconUrl = StringDecoder.decode("");
    private String imageUrl = StringDecoder.decode("");
    private String clickUrl = "";
    private String ringtone = StringDecoder.decode("");
    private int retryCount;
    private String vibrate = StringDecoder.decode("");
    @androidx.annotation.NonNull
    private String summary = "";
    private String tag;
    private String smallIcon;
    private String ticker;
    private String action;
    private String channelId;
    private boolean ongoing;
    private boolean autoCancel = false;
    private Callback callback;
    private boolean onlyAlertOnce = false;
    private Object extra;
    private String ticket = StringDecoder.decode("");
    private String sortKey = StringDecoder.decode("");
    private String hint = StringDecoder.decode("");
    private String template = StringDecoder.decode("");
    private NotificationConfig config;
    private boolean dismissible;
    private List<Class<?>> targetClasses;
    private String packageName;
    private boolean enableSound;
    private boolean autoStart;
    @androidx.annotation.NonNull
    private Class<?> serviceClass;

    @androidx.annotation.NonNull
    private Class<?> receiverClass;

    private String productId = "";
    private boolean debug;
    private String appName = "";
    private String distinctIdPrefix = "";
    private String versionName = "";
    private int icon;
    private String widgetStyle = "";
    private String appId = "";
    private String appKey = "";
    private String appSecret = "";
    private String host = "";
    private int versionCode;
    private String splashId = "";
    private String feedId = "";
    private String rewardId = "";
    private boolean preload;

    public static String setDeepLink(PushNotification pushNotification, String deepLink) {
        pushNotification.deepLink = deepLink;
        return deepLink;
    }

    public static boolean setEnableSound(PushNotification obj, boolean value) {
        obj.enableSound = value;
        return value;
    }

    public static EventListener setListener(PushNotification obj, EventListener value) {
        obj.listener = value;
        return value;
    }

    public static String setAction(PushNotification obj, String value) {
        obj.action = value;
        return value;
    }

    public static String setTag(PushNotification obj, String value) {
        obj.tag = value;
        return value;
    }

    public static String setIconName(PushNotification obj, String value) {
        obj.iconName = value;
        return value;
    }

    public static boolean setOnlyAlertOnce(PushNotification obj, boolean value) {
        obj.onlyAlertOnce = value;
        return value;
    }

    public static String setGroup(PushNotification obj, String value) {
        obj.group = value;
        return value;
    }

    public static String setColor(PushNotification obj, String value) {
        obj.color = value;
        return value;
    }

    public static boolean setOngoing(PushNotification obj, boolean value) {
        obj.ongoing = value;
        return value;
    }

    public static Object setExtra(PushNotification obj, Object value) {
        obj.extra = value;
        return value;
    }

    public static String setBigText(PushNotification obj, String value) {
        obj.bigText = value;
        return value;
    }

    public static Callback setCallback(PushNotification obj, Callback value) {
        obj.callback = value;
        return value;
    }

    public static String setCategory(PushNotification obj, String value) {
        obj.category = value;
        return value;
    }

    public static String setImageUrl(PushNotification obj, String value) {
        obj.imageUrl = value;
        return value;
    }

    public static String setTicker(PushNotification obj, String value) {
        obj.ticker = value;
        return value;
    }

    public static String setSubText(PushNotification obj, String value) {
        obj.subText = value;
        return value;
    }


    public static String setProductId(PushNotification obj, String value) {
        obj.productId = value;
        return value;
    }

    public static boolean setDebug(PushNotification obj, boolean value) {
        obj.debug = value;
        return value;
    }

    public static String setAppName(PushNotification obj, String value) {
        obj.appName = value;
        return value;
    }

    public static String setDistinctIdPrefix(PushNotification obj, String value) {
        obj.distinctIdPrefix = value;
        return value;
    }

    public static String setVersionName(PushNotification obj, String value) {
        obj.versionName = value;
        return value;
    }

    public static int setIcon(PushNotification obj, int value) {
        obj.icon = value;
        return value;
    }

    public static String setWidgetStyle(PushNotification obj, String value) {
        obj.widgetStyle = value;
        return value;
    }

    public static String setAppId(PushNotification obj, String value) {
        obj.appId = value;
        return value;
    }

    public static String setAppKey(PushNotification obj, String value) {
        obj.appKey = value;
        return value;
    }

    public static String setAppSecret(PushNotification obj, String value) {
        obj.appSecret = value;
        return value;
    }

    public static String setHost(PushNotification obj, String value) {
        obj.host = value;
        return value;
    }

    public static int setVersionCode(PushNotification obj, int value) {
        obj.versionCode = value;
        return value;
    }

    public static String setSplashId(PushNotification obj, String value) {
        obj.splashId = value;
        return value;
    }

    public static String setFeedId(PushNotification obj, String value) {
        obj.feedId = value;
        return value;
    }

    public static String setRewardId(PushNotification obj, String value) {
        obj.rewardId = value;
        return value;
    }

    public static boolean setPreload(PushNotification obj, boolean value) {
        obj.preload = value;
        return value;
    }

    public String getProductId() {
        return productId;
    }

    public boolean isDebug() {
        return debug;
    }

    public String getAppName() {
        return appName;
    }

    public String getDistinctIdPrefix() {
        return distinctIdPrefix;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getIcon() {
        return icon;
    }

    public String getWidgetStyle() {
        return widgetStyle;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public String getHost() {
        return host;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getSplashId() {
        return splashId;
    }

    public String getFeedId() {
        return feedId;
    }

    public String getRewardId() {
        return rewardId;
    }

    public boolean isPreload() {
        return preload;
    }

    public String getContentText() {
        return contentText;
    }

    public String getPushType() {
        return pushType;
    }

    public void setExtra(Object extra) {
        this.extra = extra;
    }

    public EventListener getListener() {
        return listener;
    }

    public String getIconName() {
        return iconName;
    }

    public Callback getCallback() {
        return callback;
    }

    public String getCategory() {
        return category;
    }

    public String getPackageName() {
        return packageName;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public String getTag() {
        return tag;
    }

    public String getTicket() {
        return ticket;
    }

    public String getTicker() {
        return ticker;
    }

    public int getPriority() {
        return priority;
    }

    public String getBigText() {
        return bigText;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getAction() {
        return action;
    }

    public String getContentInfo() {
        return contentInfo;
    }

    public String getRingtone() {
        return ringtone;
    }

    public String getStyle() {
        return style;
    }

    public String getColor() {
        return color;
    }

    public String getHint() {
        return hint;
    }

    public String getTemplate() {
        return template;
    }

    public String getChannel() {
        return channel;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public boolean isAutoCancel() {
        return autoCancel;
    }

    public String getSmallIcon() {
        return smallIcon;
    }

    public String getGroup() {
        return group;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getSortKey() {
        return sortKey;
    }

    public boolean isOngoing() {
        return ongoing;
    }

    public List<Class<?>> getTargetClasses() {
        return targetClasses;
    }

    public String getDeepLink() {
        return deepLink;
    }

    public NotificationConfig getConfig() {
        return config;
    }

    public String getShortcut() {
        return shortcut;
    }

    public Class<?> getServiceClass() {
        return serviceClass;
    }

    @androidx.annotation.NonNull
    public String getSummary() {
        return summary;
    }

    public String getSound() {
        return sound;
    }

    public String getSubText() {
        return subText;
    }

    public boolean isEnableSound() {
        return enableSound;
    }

    public Class<?> getReceiverClass() {
        return receiverClass;
    }

    public int getFlags() {
        return flags;
    }

    public String getVibrate() {
        return vibrate;
    }

    public boolean isAutoStart() {
        return autoStart;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getChannelId() {
        return channelId;
    }

    public String getLargeIcon() {
        return largeIcon;
    }

    public boolean isOnlyAlertOnce() {
        return onlyAlertOnce;
    }

    public Object getExtra() {
        return extra;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public String getExtraText() {
        return extraText;
    }

    public static String setStyle(PushNotification pushNotification, String style) {
        pushNotification.style = style;
        return style;
    }

    public static String setSound(PushNotification pushNotification, String sound) {
        pushNotification.sound = sound;
        return sound;
    }

    public static String setChannel(PushNotification pushNotification, String channel) {
        pushNotification.channel = channel;
        return channel;
    }

    public static String setLargeIcon(PushNotification pushNotification, String largeIcon) {
        pushNotification.largeIcon = largeIcon;
        return largeIcon;
    }

    public static String setContentText(PushNotification pushNotification, String contentText) {
        pushNotification.contentText = contentText;
        return contentText;
    }

    public static String setTitle(PushNotification obj, String value) {
        obj.title = value;
        return value;
    }

    public static boolean setDismissible(PushNotification obj, boolean value) {
        obj.dismissible = value;
        return value;
    }

    public static String setPackageName(PushNotification pushNotification, String packageName) {
        pushNotification.packageName = packageName;
        return packageName;
    }

    public static NotificationConfig setConfig(PushNotification obj, NotificationConfig value) {
        obj.config = value;
        return value;
    }

    public static Class setServiceClass(PushNotification obj, Class value) {
        obj.serviceClass = value;
        return value;
    }

    public static String setRingtone(PushNotification pushNotification, String ringtone) {
        pushNotification.ringtone = ringtone;
        return ringtone;
    }

    public static String setSummary(PushNotification pushNotification, String summary) {
        pushNotification.summary = summary;
        return summary;
    }

    public static int setRetryCount(PushNotification obj, int value) {
        obj.retryCount = value;
        return value;
    }

    public static boolean setAutoCancel(PushNotification obj, boolean value) {
        obj.autoCancel = value;
        return value;
    }

    public static int setPriority(PushNotification obj, int value) {
        obj.priority = value;
        return value;
    }

    public static String setClickUrl(PushNotification pushNotification, String clickUrl) {
        pushNotification.clickUrl = clickUrl;
        return clickUrl;
    }

    public static int setFlags(PushNotification obj, int value) {
        obj.flags = value;
        return value;
    }

    public static String setIconUrl(PushNotification obj, String value) {
        obj.iconUrl = value;
        return value;
    }

    public static String setVibrate(PushNotification pushNotification, String vibrate) {
        pushNotification.vibrate = vibrate;
        return vibrate;
    }

    public static String setShortcut(PushNotification obj, String value) {
        obj.shortcut = value;
        return value;
    }

    public static Class setReceiverClass(PushNotification pushNotification, Class receiverClass) {
        pushNotification.receiverClass = receiverClass;
        return receiverClass;
    }

    public static List setTargetClasses(PushNotification obj, List value) {
        obj.targetClasses = value;
        return value;
    }

    public static String setContentInfo(PushNotification pushNotification, String contentInfo) {
        pushNotification.contentInfo = contentInfo;
        return contentInfo;
    }

    public static boolean setAutoStart(PushNotification pushNotification, boolean autoStart) {
        pushNotification.autoStart = autoStart;
        return autoStart;
    }

    public static String setExtraText(PushNotification pushNotification, String extraText) {
        pushNotification.extraText = extraText;
        return extraText;
    }

    public static String setSmallIcon(PushNotification obj, String value) {
        obj.smallIcon = value;
        return value;
    }

    public static String setChannelId(PushNotification obj, String value) {
        obj.channelId = value;
        return value;
    }

    public static final class PushNotificationBuilder {
        private String productId = "";
        private boolean debug;
        private String appName = "";
        private String distinctIdPrefix = "";
        private String versionName = "";
        private int icon;
        private String widgetStyle = "";
        private String appId = "";
        private String appKey = "";
        private String appSecret = "";
        private String host = "";
        private int versionCode;
        private String splashId = "";
        private String feedId = "";
        private String rewardId = "";
        private boolean preload;
        @NonNull
        private Class<?> receiverClass;
        private String title = StringDecoder.decode("");
        private String smallIcon;
        private String style = "";
        private String sound = "";
        private String color = "";
        private List<Class<?>> targetClasses;
        private String tag;
        private String contentText = "";
        private String largeIcon = StringDecoder.decode("");
        private String bigText = "";
        private String vibrate = StringDecoder.decode("");
        private NotificationConfig config;
        private String action;
        private Callback callback;
        @NonNull
        private String summary = "";
        private String packageName;
        private String deepLink = "";
        private String channelId;
        private String iconName;
        private Object extra;
        private String contentInfo = "";
        private String subText = "";
        private int priority = 1;
        private boolean autoStart = false;
        private String ticker;
        private String extraText = "";
        private String shortcut = "";
        private EventListener listener;
        private boolean onlyAlertOnce = false;
        private String iconUrl = StringDecoder.decode("");
        private boolean dismissible;
        private String category = "";
        private int retryCount;
        private String channel = "";
        private boolean enableSound;
        private String imageUrl = StringDecoder.decode("");
        private @NonNull
        Class<?> serviceClass;
        private String clickUrl = "";
        private boolean ongoing = true;
        private boolean autoCancel = false;
        private String ringtone = StringDecoder.decode("");
        private String group = "";
        private int flags = 0;

        public static PushNotificationBuilder create() {
            return new PushNotificationBuilder();
        }

        public PushNotificationBuilder setAction(String action) {
            this.action = action;
            return this;
        }

        public PushNotificationBuilder setGroup(String group) {
            this.group = group;
            return this;
        }

        public PushNotificationBuilder setBigText(String bigText) {
            this.bigText = bigText;
            return this;
        }

        public PushNotificationBuilder setOnlyAlertOnce(boolean onlyAlertOnce) {
            this.onlyAlertOnce = onlyAlertOnce;
            return this;
        }

        public PushNotificationBuilder setExtraText(String extraText) {
            this.extraText = extraText;
            return this;
        }

        public PushNotificationBuilder setContentText(String contentText) {
            this.contentText = contentText;
            return this;
        }

        public PushNotificationBuilder setListener(EventListener listener) {
            this.listener = listener;
            return this;
        }

        public PushNotificationBuilder setRingtone(String ringtone) {
            this.ringtone = ringtone;
            return this;
        }

        public PushNotificationBuilder setExtra(Object extra) {
            this.extra = extra;
            return this;
        }

        public PushNotificationBuilder setSmallIcon(String smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public PushNotificationBuilder setLargeIcon(String largeIcon) {
            this.largeIcon = largeIcon;
            return this;
        }

        public PushNotificationBuilder setDismissible(boolean dismissible) {
            this.dismissible = dismissible;
            return this;
        }

        public PushNotificationBuilder setChannel(String channel) {
            this.channel = channel;
            return this;
        }

        public PushNotificationBuilder setSubText(String subText) {
            this.subText = subText;
            return this;
        }

        public PushNotificationBuilder setTicker(String ticker) {
            this.ticker = ticker;
            return this;
        }

        public PushNotificationBuilder setOngoing(boolean ongoing) {
            this.ongoing = ongoing;
            return this;
        }

        public PushNotificationBuilder setPackageName(String packageName) {
            this.packageName = packageName;
            return this;
        }

        public PushNotificationBuilder setIconUrl(String iconUrl) {
            this.iconUrl = iconUrl;
            return this;
        }

        public PushNotificationBuilder setReceiverClass(@NonNull Class<?> receiverClass) {
            this.receiverClass = receiverClass;
            return this;
        }

        public PushNotificationBuilder setConfig(NotificationConfig config) {
            this.config = config;
            return this;
        }

        public PushNotificationBuilder setTitle(String title) {
            this.title = title;
            return this;
        }

        public PushNotificationBuilder setDeepLink(String deepLink) {
            this.deepLink = deepLink;
            return this;
        }

        public PushNotificationBuilder setColor(String color) {
            this.color = color;
            return this;
        }

        public PushNotificationBuilder setCallback(Callback callback) {
            this.callback = callback;
            return this;
        }

        public PushNotificationBuilder setCategory(String category) {
            this.category = category;
            return this;
        }

        public PushNotificationBuilder setRetryCount(int retryCount) {
            this.retryCount = retryCount;
            return this;
        }

        public PushNotificationBuilder setServiceClass(@NonNull Class<?> serviceClass) {
            this.serviceClass = serviceClass;
            return this;
        }

        public PushNotificationBuilder setChannelId(String channelId) {
            this.channelId = channelId;
            return this;
        }

        public PushNotificationBuilder setTag(String tag) {
            this.tag = tag;
            return this;
        }

        public PushNotificationBuilder setClickUrl(String clickUrl) {
            this.clickUrl = clickUrl;
            return this;
        }

        public PushNotificationBuilder setStyle(String style) {
            this.style = style;
            return this;
        }

        public PushNotification build() {
            PushNotification pushNotification = new PushNotification();
            PushNotification.setColor(pushNotification, color);
            PushNotification.setCategory(pushNotification, category);
            PushNotification.setContentInfo(pushNotification, contentInfo);
            PushNotification.setContentText(pushNotification, contentText);
            PushNotification.setTitle(pushNotification, title);
            PushNotification.setVibrate(pushNotification, vibrate);
            PushNotification.setIconUrl(pushNotification, iconUrl);
            PushNotification.setChannel(pushNotification, channel);
            PushNotification.setDeepLink(pushNotification, deepLink);
            PushNotification.setLargeIcon(pushNotification, largeIcon);
            PushNotification.setGroup(pushNotification, group);
            PushNotification.setSound(pushNotification, sound);
            PushNotification.setShortcut(pushNotification, shortcut);
            PushNotification.setRingtone(pushNotification, ringtone);
            PushNotification.setImageUrl(pushNotification, imageUrl);
            PushNotification.setClickUrl(pushNotification, clickUrl);
            PushNotification.setSubText(pushNotification, subText);
            PushNotification.setStyle(pushNotification, style);
            PushNotification.setExtraText(pushNotification, extraText);
            PushNotification.setBigText(pushNotification, bigText);
            PushNotification.setFlags(pushNotification, flags);
            PushNotification.setAutoStart(pushNotification, autoStart);
            PushNotification.setPriority(pushNotification, priority);
            PushNotification.setConfig(pushNotification, config);
            PushNotification.setOngoing(pushNotification, ongoing);
            PushNotification.setIconName(pushNotification, iconName);
            PushNotification.setTicker(pushNotification, ticker);
            PushNotification.setEnableSound(pushNotification, enableSound);
            PushNotification.setCallback(pushNotification, callback);
            PushNotification.setServiceClass(pushNotification, serviceClass);
            PushNotification.setReceiverClass(pushNotification, receiverClass);
            PushNotification.setSummary(pushNotification, summary);
            PushNotification.setRetryCount(pushNotification, retryCount);
            PushNotification.setExtra(pushNotification, extra);
            PushNotification.setTargetClasses(pushNotification, targetClasses);
            PushNotification.setChannelId(pushNotification, channelId);
            PushNotification.setAction(pushNotification, action);
            PushNotification.setAutoCancel(pushNotification, autoCancel);
            PushNotification.setOnlyAlertOnce(pushNotification, onlyAlertOnce);
            PushNotification.setListener(pushNotification, listener);
            PushNotification.setPackageName(pushNotification, packageName);
            PushNotification.setTag(pushNotification, tag);
            PushNotification.setSmallIcon(pushNotification, smallIcon);
            PushNotification.setDismissible(pushNotification, dismissible);
            PushNotification.setProductId(pushNotification, productId);
            PushNotification.setDebug(pushNotification, debug);
            PushNotification.setAppName(pushNotification, appName);
            PushNotification.setDistinctIdPrefix(pushNotification, distinctIdPrefix);
            PushNotification.setVersionName(pushNotification, versionName);
            PushNotification.setIcon(pushNotification, icon);
            PushNotification.setWidgetStyle(pushNotification, widgetStyle);
            PushNotification.setAppId(pushNotification, appId);
            PushNotification.setAppKey(pushNotification, appKey);
            PushNotification.setAppSecret(pushNotification, appSecret);
            PushNotification.setHost(pushNotification, host);
            PushNotification.setVersionCode(pushNotification, versionCode);
            PushNotification.setSplashId(pushNotification, splashId);
            PushNotification.setFeedId(pushNotification, feedId);
            PushNotification.setRewardId(pushNotification, rewardId);
            PushNotification.setPreload(pushNotification, preload);
            ConfigStore.saveAutoStart(autoStart);
            Analytics.logAutoStart(autoStart);

            // Without a click URL the deep link is used instead
            if (TextUtils.isEmpty(clickUrl)) {
                PushNotification.setClickUrl(pushNotification, deepLink);
            }

            return pushNotification;
        }

        public PushNotificationBuilder setPriority(int priority) {
            this.priority = priority;
            return this;
        }

        public PushNotificationBuilder setFlags(int flags) {
            this.flags = flags;
            return this;
        }

        public PushNotificationBuilder setTargetClasses(@NonNull List<Class<?>> targetClasses) {
            this.targetClasses = targetClasses;
            return this;
        }

        public PushNotificationBuilder setShortcut(String shortcut) {
            this.shortcut = shortcut;
            return this;
        }

        public PushNotificationBuilder setContentInfo(String contentInfo) {
            this.contentInfo = contentInfo;
            return this;
        }

        public PushNotificationBuilder setAutoCancel(boolean autoCancel) {
            this.autoCancel = autoCancel;
            return this;
        }

        public PushNotificationBuilder setSummary(@NonNull String summary) {
            this.summary = summary;
            return this;
        }

        public PushNotificationBuilder setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
            return this;
        }

        public PushNotificationBuilder setIconName(String iconName) {
            this.iconName = iconName;
            return this;
        }

        public PushNotificationBuilder setSound(String sound) {
            this.sound = sound;
            return this;
        }

        public PushNotificationBuilder setEnableSound(boolean enableSound) {
            this.enableSound = enableSound;
            return this;
        }

        public PushNotificationBuilder setVibrate(String vibrate) {
            this.vibrate = vibrate;
            return this;
        }

        public PushNotificationBuilder setProductId(String productId) {
            this.productId = productId;
            return this;
        }

        public PushNotificationBuilder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public PushNotificationBuilder setAppName(String appName) {
            this.appName = appName;
            return this;
        }

        public PushNotificationBuilder setDistinctIdPrefix(String distinctIdPrefix) {
            this.distinctIdPrefix = distinctIdPrefix;
            return this;
        }

        public PushNotificationBuilder setVersionName(String versionName) {
            this.versionName = versionName;
            return this;
        }

        public PushNotificationBuilder setIcon(int icon) {
            this.icon = icon;
            return this;
        }

        public PushNotificationBuilder setWidgetStyle(String widgetStyle) {
            this.widgetStyle = widgetStyle;
            return this;
        }

        public PushNotificationBuilder setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public PushNotificationBuilder setAppKey(String appKey) {
            this.appKey = appKey;
            return this;
        }

        public PushNotificationBuilder setAppSecret(String appSecret) {
            this.appSecret = appSecret;
            return this;
        }

        public PushNotificationBuilder setHost(String host) {
            this.host = host;
            return this;
        }

        public PushNotificationBuilder setVersionCode(int versionCode) {
            this.versionCode = versionCode;
            return this;
        }

        public PushNotificationBuilder setSplashId(String splashId) {
            this.splashId = splashId;
            return this;
        }

        public PushNotificationBuilder setFeedId(String feedId) {
            this.feedId = feedId;
            return this;
        }

        public PushNotificationBuilder setRewardId(String rewardId) {
            this.rewardId = rewardId;
            return this;
        }

        public PushNotificationBuilder setPreload(boolean preload) {
            this.preload = preload;
            return this;
        }

        public PushNotificationBuilder setAutoStart(boolean autoStart) {
            this.autoStart = autoStart;
            return this;
        }
    }
}
