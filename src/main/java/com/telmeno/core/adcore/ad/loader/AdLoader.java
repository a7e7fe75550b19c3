package com.telmeno.core.adcore.ad.loader;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telmeno.core.adcore.ad.data.PositionConfigBean;
import com.telmeno.core.adcore.ad.data.result.NativeAd;
import com.telmeno.core.adcore.ad.source.AdSource;
import com.telmeno.core.adcore.ad.statistics.StatisticsHelp;
import com.telmeno.core.adcore.ad.statistics.bean.StatisticsAdBean;
import com.telmeno.core.adcore.ad.view.style.IInteractionAdRender;
import com.telmeno.core.adcore.ad.view.style.INativeAdRender;
import com.telmeno.core.adcore.ad.view.style.NativeAdLayFactory;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.IAdListener;
import com.telmeno.core.adcore.core.IAdListener2;
import com.telmeno.core.adcore.core.bean.ErrorInfo;
import com.telmeno.core.adcore.global.AdSourceType;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.base.utils.thread.ThreadUtils;

/**
 * Loads and shows one ad of one network for one item of a position's configuration.
 * <p>
 * A subclass loads in {@link #loadAfterInit()} and reports through {@link #adListener}: its
 * onAdLoaded marks the loader as succeeded and tells the stratify group it sits in; a failure is
 * reported with {@link #loadNext()}. Show callbacks (showed, clicked, closed, reward, ...) go on to
 * the listener of the worker that shows the ad (see {@link #toEntity}). Loaders of one group form a
 * doubly linked list (preLoader/nextLoader).
 */
public abstract class AdLoader {
    public static final String AD_LOG_TAG = "ad_loader";
    /**
     * One tag per subclass, e.g. "ad_loader_" followed by the subclass's simple name.
     */
    public final String TAG = AD_LOG_TAG + "_" + getClass().getSimpleName();

    public Context context;
    public final Context application;
    public AdSource source;
    public final PositionConfigBean.PositionConfigItem positionConfigItem;
    /** The network's ad code of this loader. */
    public String positionId;
    /** The app's position id (the sceneAdId asked for by the worker). */
    public String sceneAdId;
    public int adType;
    public int adStyle;
    public AdWorkerParams params;
    /** What subclasses report to; see {@link LoaderListener}. */
    public IAdListener adListener;
    /** The listener of the worker that asked for this ad. */
    public IAdListener targetListener;
    public NativeAd<?> nativeAdData;
    public final StatisticsAdBean mStatisticsAdBean = new StatisticsAdBean();

    public boolean loadSucceed;
    public boolean mHasLoadResult;
    public boolean hasCallBackADLoadORADFailed;
    public boolean isTimeOut;
    public Double curADSourceEcpmPrice;
    /** Set when the shown ad is clicked; a subclass clears it with its show flag for a new show. */
    public boolean mIsClick;
    /** Set when the show has been reported; repeated show callbacks of the network count once. */
    public boolean mIsNotifyShowEvent;
    public String targetCSJPrimeId;
    public int randomCsjSeqId;
    /** The ad source's kind in the position configuration; 5 is a bidding source. */
    public int property;
    /** Video sound: 0 leaves the network's default, 1 is muted. */
    public int mutedConfig;

    private AdLoader preLoader;
    private AdLoader nextLoader;
    private AbstractAdLoaderStratifyGroup parentAdLoaderStratifyGroup;
    private boolean parentHasProcess;
    private int currentIndex;
    private AdWorker targetWorker;
    private String sessionId;
    private SceneAdRequest sceneAdRequest;
    private long requestConfigTimeCost;
    private int cacheExpireTime;
    private long cacheTime;
    private int cacheQuoteCount;
    private boolean cache;
    private boolean highEcpmPoolCache;
    private boolean adCodeSharePoolCache;
    private boolean vADPosIdRequest;
    private boolean hasTransferShow;
    private boolean needRecordShowCount;
    private boolean biddingStatusS2sGetPriceSuccess;
    private int loadMode;
    private long startLoadTime;
    private final Handler timeOutHandler = new Handler(Looper.getMainLooper());

    public AdLoader(Context context, AdSource source, PositionConfigBean.PositionConfigItem positionConfigItem,
                    IAdListener listener, AdWorkerParams params, String sceneAdId) {
        this.context = context;
        // Null when context is null; debugToast then does nothing.
        this.application = context != null ? context.getApplicationContext() : null;
        this.source = source;
        this.positionConfigItem = positionConfigItem;
        this.params = params;
        this.sceneAdId = sceneAdId;
        this.targetListener = listener;
        // Subclasses report to adListener, never to targetListener, so the group, the flags and
        // the statistics see each result before the worker does.
        this.adListener = new LoaderListener();
        if (positionConfigItem != null) {
            positionId = positionConfigItem.getAdId();
            adType = positionConfigItem.getAdType();
            adStyle = positionConfigItem.getAdStyle();
            property = positionConfigItem.getProperty();
            // 1 means muted, 0 leaves the network's default.
            mutedConfig = positionConfigItem.getMuted() ? 1 : 0;
            curADSourceEcpmPrice = positionConfigItem.getThirdEcpm();
            mStatisticsAdBean.setPlacementId(positionId);
            mStatisticsAdBean.setSourceId(positionConfigItem.getAdPlatform());
            mStatisticsAdBean.setAdPosId(positionConfigItem.getAdPositionID());
            mStatisticsAdBean.setvAdPosId(positionConfigItem.getVAdPosId());
            mStatisticsAdBean.setvAdPosName(positionConfigItem.getVadPosName());
            mStatisticsAdBean.setAdPosName(positionConfigItem.getAdPosName());
            mStatisticsAdBean.setStgId(positionConfigItem.getStgId());
            mStatisticsAdBean.setStgName(positionConfigItem.getStgName());
            mStatisticsAdBean.setCrowdId(positionConfigItem.getCrowdId());
            mStatisticsAdBean.setAdModule(positionConfigItem.getModuleId());
            mStatisticsAdBean.setAdModuleName(positionConfigItem.getModuleName());
            mStatisticsAdBean.setAdPositionType(positionConfigItem.getAdPositionType());
            mStatisticsAdBean.setAdPositionTypeName(positionConfigItem.getAdPositionTypeName());
            mStatisticsAdBean.setAdType(adType);
            mStatisticsAdBean.setAdStyle(adStyle);
            mStatisticsAdBean.setPriority(String.valueOf(positionConfigItem.getPriorityS()));
            mStatisticsAdBean.setWeight(positionConfigItem.getWeightL());
            mStatisticsAdBean.setEcpmLimit(positionConfigItem.getEcpmLimit());
            mStatisticsAdBean.setShowLimit(positionConfigItem.getMaxShowCount());
        }
        // Set even without an item, so statistics always carry the asked-for id.
        mStatisticsAdBean.setPositionId(sceneAdId);
    }

    /**
     * The ad network has been initialised: load the ad.
     */
    public abstract void loadAfterInit();

    /**
     * Shows the loaded ad.
     */
    public abstract void doShow(Activity activity);

    // ---- loading ----

    public void load() {
        // Clears the result flags so a loader can be loaded again; the click and show flags are
        // not cleared here.
        mHasLoadResult = false;
        loadSucceed = false;
        hasCallBackADLoadORADFailed = false;
        startCountTime();
        // Without a source it fails at once, with no timeout armed.
        if (source == null) {
            loadFailStat("no ad source");
            loadNext();
            return;
        }
        // Armed before loadAfterInit, so an answer given inside that call cancels it: onLoaded and
        // loadNext both clear the handler.
        resetLoadAdTimeOutHandler();
        try {
            loadAfterInit();
        } catch (Exception e) {
            loadFailStat(e.getMessage());
            loadNext();
        }
    }

    public void startCountTime() {
        startLoadTime = SystemClock.elapsedRealtime();
        mStatisticsAdBean.setStartRequestTime(System.currentTimeMillis());
    }

    /**
     * Gives the network the group's longest wait to answer; a loader that has not answered by then
     * counts as failed.
     */
    public void resetLoadAdTimeOutHandler() {
        timeOutHandler.removeCallbacksAndMessages(null);
        // No group, or a wait of 0 or less, arms no timeout: the loader then waits for the network
        // however long it takes.
        long wait = parentAdLoaderStratifyGroup != null ? parentAdLoaderStratifyGroup.getBestWaiting() : 0;
        if (wait <= 0) {
            return;
        }
        timeOutHandler.postDelayed(() -> {
            // Fires only without a result; isTimeOut is set after the group has been told.
            if (!mHasLoadResult) {
                loadFailStat("load time out");
                loadNext();
                isTimeOut = true;
            }
        }, wait);
    }

    /**
     * This loader failed: the group goes on with the next one.
     */
    public void loadNext() {
        timeOutHandler.removeCallbacksAndMessages(null);
        // A loader fails at most once per load: a second failure, or one after a success, is
        // ignored.
        if (mHasLoadResult) {
            return;
        }
        mHasLoadResult = true;
        loadSucceed = false;
        // Times are recorded before the group hears of the result.
        finishRequest();
        if (parentAdLoaderStratifyGroup != null) {
            parentAdLoaderStratifyGroup.parentOnAdFailed(this);
        }
    }

    private void onLoaded() {
        timeOutHandler.removeCallbacksAndMessages(null);
        // Only a repeated success is ignored; a late success after a timeout or failure still
        // marks the loader succeeded and tells the group.
        if (mHasLoadResult && loadSucceed) {
            return;
        }
        mHasLoadResult = true;
        loadSucceed = true;
        finishRequest();
        // Runs before the 200 statistic so the network's advertiser details go into it.
        setAdvertisersEvent();
        StatisticsHelp.adSourceRequestStatistic(mStatisticsAdBean, 200, "");
        if (parentAdLoaderStratifyGroup != null) {
            parentAdLoaderStratifyGroup.parentOnAdLoaded(this);
        } else if (targetListener != null) {
            targetListener.onAdLoaded();
        }
    }

    private void finishRequest() {
        mStatisticsAdBean.setFinishRequestTime(System.currentTimeMillis());
        mStatisticsAdBean.setAdRequestTake(SystemClock.elapsedRealtime() - startLoadTime);
    }

    private void onClicked() {
        // Only the first click of a show goes into the statistics; LoaderListener passes every
        // click on.
        if (!mIsClick) {
            mIsClick = true;
            doAdClickStatistics(sceneAdRequest);
        }
    }

    public void loadFailStat(String msg) {
        loadFailStat(-1, msg);
    }

    /**
     * Records and reports the failure but does not move on; callers call loadNext after it; -1
     * when no code is given.
     */
    public void loadFailStat(int code, String msg) {
        finishRequest();
        StatisticsHelp.adSourceRequestStatistic(mStatisticsAdBean, code, msg);
        onLoadAdFailed(msg);
    }

    /**
     * The load failed with this message.
     */
    public void onLoadAdFailed(String error) {
    }

    public void showFailStat(String msg) {
        StatisticsHelp.adImpressionStatistic(mStatisticsAdBean, -1, msg);
    }

    // ---- showing ----

    /**
     * Binds this loaded ad to the worker that shows it: its show callbacks go to that worker's
     * listener from now on.
     */
    public AdLoader toEntity(Context context, AdWorker worker, AdWorkerParams params, String sessionId, IAdListener listener) {
        // Null arguments keep the current values, but the listener is always replaced, even by
        // null.
        if (context != null) {
            this.context = context;
        }
        if (worker != null) {
            this.targetWorker = worker;
        }
        if (params != null) {
            this.params = params;
        }
        if (sessionId != null) {
            this.sessionId = sessionId;
        }
        this.targetListener = listener;
        return this;
    }

    public void show(Activity activity, int showType) {
        // Set before the check, so even a failed show makes isShow true.
        hasTransferShow = true;
        if (!loadSucceed) {
            showFailStat("not loaded");
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            return;
        }
        doShow(activity);
    }

    /**
     * Draws the loaded native ad with the item's style into the worker's container.
     */
    public void renderNativeView() {
        ViewGroup container = params != null ? params.getBannerContainer() : null;
        if (container == null || nativeAdData == null) {
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            return;
        }
        // wrapperRender lets a subclass wrap or replace the style's render.
        INativeAdRender render = wrapperRender(NativeAdLayFactory.getNativeAdRender(adStyle, context, container, nativeAdData));
        render.setNativeDate(nativeAdData);
        nativeAdData.registerView(render.getAdContainer(), render.getClickView());
        // The container is cleared, and the ad view is added only if it has no parent, since a
        // view cannot be added to two parents.
        container.removeAllViews();
        if (render.getAdContainer().getParent() == null) {
            container.addView(render.getAdContainer());
        }
    }

    /**
     * Draws the loaded native ad as an interstitial over the activity (or into the container
     * when the worker gave one).
     */
    public void renderNativeInteraction(Activity activity) {
        // Falls back to the activity's content view; it is not cleared, so the ad is drawn over
        // the page.
        ViewGroup container = params != null && params.getBannerContainer() != null ? params.getBannerContainer()
                : activity != null ? (ViewGroup) activity.findViewById(android.R.id.content) : null;
        if (container == null || nativeAdData == null) {
            if (adListener != null) {
                adListener.onAdShowFailed();
            }
            return;
        }
        IInteractionAdRender render = wrapperRender(NativeAdLayFactory.getInteractionRender(adStyle, activity, container, nativeAdData));
        render.setNativeDate(nativeAdData);
        nativeAdData.registerView(render.getAdContainer(), render.getClickView());
        if (render.getAdContainer().getParent() == null) {
            container.addView(render.getAdContainer());
        }
    }

    public INativeAdRender wrapperRender(INativeAdRender render) {
        return render;
    }

    public IInteractionAdRender wrapperRender(IInteractionAdRender render) {
        return render;
    }

    public void doAdClickStatistics(SceneAdRequest adRequest) {
        StatisticsHelp.adClickStatistic(mStatisticsAdBean);
    }

    // ---- bidding ----

    public boolean isSupportCalculateECPM() {
        return false;
    }

    public boolean isSupportPreLoad() {
        return true;
    }

    public boolean isSupportCache() {
        return source != null && source.canCache(getPositionType());
    }

    /** Load modes: 1 normal (layered), 2 bidding, 4 bidding won, 8 bidding lost. */
    public void addLoadMode(int mode) {
        // Bits add up: bidding then won is 2 | 4 = 6; a bit stays until removeLoadMode clears it.
        loadMode |= mode;
        mStatisticsAdBean.setLoadMode(loadMode);
    }

    public void removeLoadMode(int mode) {
        loadMode &= ~mode;
        mStatisticsAdBean.setLoadMode(loadMode);
    }

    public boolean isBiddingMode() {
        return (loadMode & 2) != 0;
    }

    public boolean isMultilevelMode() {
        return (loadMode & 1) != 0;
    }

    public boolean isBiddingModeS2s() {
        return false;
    }

    public void biddingECPMWin(AdLoader lossAdLoader) {
        // The true ecpm is recorded for the winner only.
        mStatisticsAdBean.setTrueEcpm(getEcpmByProperty());
    }

    public void biddingECPMLoss(AdLoader winAdLoader) {
    }

    public void biddingS2SGetPriceSuccess() {
        biddingStatusS2sGetPriceSuccess = true;
        if (parentAdLoaderStratifyGroup instanceof AbstractAdLoaderBiddingStratifyGroup) {
            ((AbstractAdLoaderBiddingStratifyGroup) parentAdLoaderStratifyGroup).biddingS2SGetPriceSuccess(this);
        }
    }

    /**
     * A server-to-server bid came back without an ad.
     */
    public void biddingS2sHadLoadGetNoAD() {
        // Ends like any failure, so the group goes on to the next loader.
        biddingStatusS2sGetPriceSuccess = false;
        loadNext();
    }

    /**
     * The bid was won and the price is known: load the ad it names.
     */
    public void loadADWhenS2SSuccess() {
        loadAfterInit();
    }

    public boolean isBiddingStatusS2sGetPriceSuccess() {
        return biddingStatusS2sGetPriceSuccess;
    }

    public void setCurADSourceEcpmPrice(Double ecpm) {
        this.curADSourceEcpmPrice = ecpm;
        // A null ecpm is kept, but the statistics keep their last price.
        if (ecpm != null) {
            mStatisticsAdBean.setAdEcpm(ecpm);
        }
    }

    /** The ecpm the network or the configuration gives this ad, 0 if none. */
    public double getEcpmByProperty() {
        // Null reads as 0.
        return curADSourceEcpmPrice != null ? curADSourceEcpmPrice : 0;
    }

    public double getEcpm() {
        return getEcpmByProperty();
    }

    // ---- reward callbacks ----

    public String makeRewardCallbackUserid() {
        // The session id, or "" when none was given.
        return sessionId != null ? sessionId : "";
    }

    public String makeRewardCallbackExtraData() {
        // The app's position id, a colon, then the network's ad code; a null part prints as
        // "null".
        return sceneAdId + ":" + positionId;
    }

    /**
     * What the network tells about the advertiser (a JSON object or AdInfo), null if nothing.
     */
    public Object getAdvertisersInformation() throws Throwable {
        return null;
    }

    /**
     * Copies what the network tells about the loaded ad into the statistics.
     */
    public void setAdvertisersEvent() {
    }

    public void debugToast(String msg) {
        if (application != null && msg != null) {
            // Posted to the UI thread, with the application context so no activity is held.
            ThreadUtils.runInUIThread(() -> Toast.makeText(application, msg, Toast.LENGTH_SHORT).show(), false);
        }
    }

    // ---- life cycle ----

    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    public void destroy() {
        // The timeout goes first, so it cannot report a failure for a destroyed loader; unlinking
        // the worker and group comes last, after the subclass's onDestroy.
        timeOutHandler.removeCallbacksAndMessages(null);
        if (nativeAdData != null) {
            nativeAdData.unRegisterView();
        }
        onDestroy();
        disconnect();
    }

    /**
     * Cuts this loader off its worker and listener, so a late callback goes nowhere.
     */
    public void disconnect() {
        // The session id is kept; only the links that pass callbacks on are cut.
        targetListener = null;
        targetWorker = null;
        parentAdLoaderStratifyGroup = null;
    }

    // ---- cache ----

    /**
     * Puts this loaded ad aside: it leaves its group and waits in a cache pool.
     */
    public AdLoader toCache() {
        // cacheTime is wall-clock milliseconds; getCacheExpireTime is in minutes.
        cache = true;
        cacheTime = System.currentTimeMillis();
        targetListener = null;
        parentAdLoaderStratifyGroup = null;
        // Unlinked from its list, so getSucceedLoader walks no further from a cached loader.
        preLoader = null;
        nextLoader = null;
        return this;
    }

    public boolean isCache() {
        return cache;
    }

    public long getCacheTime() {
        return cacheTime;
    }

    public void setCacheTime(long cacheTime) {
        this.cacheTime = cacheTime;
    }

    /** Minutes a cached ad stays usable. */
    public int getCacheExpireTime() {
        return cacheExpireTime;
    }

    public void setCacheExpireTime(int cacheExpireTime) {
        this.cacheExpireTime = cacheExpireTime;
    }

    public void addCacheQuoteCount() {
        cacheQuoteCount++;
    }

    public int getCacheQuoteCount() {
        return cacheQuoteCount;
    }

    public boolean isHighEcpmPoolCache() {
        return highEcpmPoolCache;
    }

    public void setHighEcpmPoolCache() {
        highEcpmPoolCache = true;
    }

    public boolean isAdCodeSharePoolCache() {
        return adCodeSharePoolCache;
    }

    public void setAdCodeSharePoolCache() {
        adCodeSharePoolCache = true;
    }

    public boolean isVADPosIdRequest() {
        return vADPosIdRequest;
    }

    public void setVADPosIdRequest() {
        vADPosIdRequest = true;
    }

    public boolean isHasTransferShow() {
        return hasTransferShow;
    }

    /** Whether this loader's ad has been shown; a network that knows better overrides it. */
    public boolean isShow() {
        return hasTransferShow;
    }

    public void setNeedRecordShowCount(boolean needRecordShowCount) {
        this.needRecordShowCount = needRecordShowCount;
    }

    // ---- list and group ----

    public AdLoader getSucceedLoader() {
        if (loadSucceed) {
            return this;
        }
        // Walks nextLoader recursively: the first succeeded loader from this one onward, null when
        // none.
        return nextLoader != null ? nextLoader.getSucceedLoader() : null;
    }

    /**
     * Like getSucceedLoader, but a bidding loader whose server-to-server price came back counts
     * as succeeded before its ad has loaded.
     */
    public AdLoader getSucceedLoaderConsiderS2S() {
        if (loadSucceed || biddingStatusS2sGetPriceSuccess) {
            return this;
        }
        return nextLoader != null ? nextLoader.getSucceedLoaderConsiderS2S() : null;
    }

    public AdLoader getPreLoader() {
        return preLoader;
    }

    public void setPreLoader(AdLoader preLoader) {
        this.preLoader = preLoader;
    }

    public AdLoader getNextLoader() {
        return nextLoader;
    }

    public void setNextLoader(AdLoader nextLoader) {
        this.nextLoader = nextLoader;
    }

    public AbstractAdLoaderStratifyGroup getParentAdLoaderStratifyGroup() {
        return parentAdLoaderStratifyGroup;
    }

    public void setParentAdLoaderStratifyGroup(AbstractAdLoaderStratifyGroup group) {
        this.parentAdLoaderStratifyGroup = group;
        // A new group starts unprocessed; its kind adds mode 2 (bidding) or 1 (layered), and null
        // adds nothing.
        parentHasProcess = false;
        if (group instanceof AbstractAdLoaderBiddingStratifyGroup) {
            addLoadMode(2);
        } else if (group != null) {
            addLoadMode(1);
        }
    }

    public void markParentHasProcess() {
        parentHasProcess = true;
    }

    public boolean isParentHasProcess() {
        return parentHasProcess;
    }

    public void setCurrentIndex(int currentIndex) {
        this.currentIndex = currentIndex;
    }

    public int getIndex() {
        return currentIndex;
    }

    public AdWorker getTargetWorker() {
        return targetWorker;
    }

    public void setTargetWorker(AdWorker targetWorker, String sessionId) {
        // Unlike setSessionId, this does not update the statistics.
        this.targetWorker = targetWorker;
        this.sessionId = sessionId;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
        mStatisticsAdBean.setSessionId(sessionId);
    }

    public SceneAdRequest getSceneAdRequest() {
        return sceneAdRequest;
    }

    public void setSceneAdRequest(SceneAdRequest sceneAdRequest) {
        this.sceneAdRequest = sceneAdRequest;
    }

    public void setRequestConfigTimeCost(long requestConfigTimeCost) {
        this.requestConfigTimeCost = requestConfigTimeCost;
    }

    public long getRequestConfigTimeCost() {
        return requestConfigTimeCost;
    }

    // ---- what the item says ----

    public AdSource getSource() {
        return source;
    }

    /**
     * The kind of ad this loader delivers, from the network and the item's ad type.
     */
    public AdSourceType getAdSourceType() {
        return AdSourceTypeOldDataManagement.findAdSourceTypeByAdSource(this);
    }

    public boolean isVideo() {
        return false;
    }

    public void setImpressionOrder(int order) {
        mStatisticsAdBean.setImpressionOrder(order);
    }

    public String getPositionId() {
        return positionId;
    }

    public String getSceneAdId() {
        return sceneAdId;
    }

    public int getAdType() {
        return adType;
    }

    public int getPositionType() {
        return positionConfigItem != null ? positionConfigItem.getAdPositionType() : 0;
    }

    public int getPriorityS() {
        return positionConfigItem != null ? positionConfigItem.getPriorityS() : 0;
    }

    public int getWeightL() {
        return positionConfigItem != null ? positionConfigItem.getWeightL() : 0;
    }

    public StatisticsAdBean getStatisticsAdBean() {
        return mStatisticsAdBean;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "{positionId=" + positionId + ", sceneAdId=" + sceneAdId
                + ", priorityS=" + getPriorityS() + ", weightL=" + getWeightL() + ", ecpm=" + getEcpm() + "}";
    }

    /**
     * What a subclass calls when its network answers. Load results go to the group; everything
     * after the show goes to the listener of the worker that showed the ad.
     */
    private class LoaderListener implements IAdListener2 {
        @Override
        public void onAdLoaded() {
            onLoaded();
        }

        @Override
        public void onAdFailed(String msg) {
            loadFailStat(msg);
            loadNext();
        }

        @Override
        public void onAdClicked() {
            onClicked();
            if (targetListener != null) {
                targetListener.onAdClicked();
            }
        }

        @Override
        public void onAdShowed() {
            // Networks may report a show more than once; counts and the impression statistic are
            // taken once until a subclass clears the flag.
            if (mIsNotifyShowEvent) {
                return;
            }
            mIsNotifyShowEvent = true;
            AdShowCountCenter.getInstance().addADTypeShowCount(AdLoader.this);
            if (needRecordShowCount && positionConfigItem != null && positionConfigItem.getRecordShowCountKey() != null) {
                AdShowCountCenter.getInstance().addRecordShowCountKeyCurrentShowCount(positionConfigItem.getRecordShowCountKey());
            }
            StatisticsHelp.adImpressionStatistic(mStatisticsAdBean, 0, "");
            if (targetListener != null) {
                targetListener.onAdShowed();
            }
        }

        @Override
        public void onAdShowFailed() {
            // A failure without details is reported as code -500 with an empty message.
            onAdShowFailed(new ErrorInfo(-500, ""));
        }

        @Override
        public void onAdShowFailed(ErrorInfo errorInfo) {
            showFailStat(errorInfo != null ? errorInfo.getMessage() : "");
            // An IAdListener2 gets the error details; an older listener only hears that the show
            // failed.
            if (targetListener instanceof IAdListener2) {
                ((IAdListener2) targetListener).onAdShowFailed(errorInfo);
            } else if (targetListener != null) {
                targetListener.onAdShowFailed();
            }
        }

        @Override
        public void onAdClosed() {
            StatisticsHelp.adCloseStatistic(mStatisticsAdBean);
            if (targetListener != null) {
                targetListener.onAdClosed();
            }
        }

        @Override
        public void onVideoFinish() {
            if (targetListener != null) {
                targetListener.onVideoFinish();
            }
        }

        @Override
        public void onRewardFinish() {
            StatisticsHelp.adRewardedStatistic(mStatisticsAdBean);
            if (targetListener != null) {
                targetListener.onRewardFinish();
            }
        }

        @Override
        public void onSkippedVideo() {
            if (targetListener != null) {
                targetListener.onSkippedVideo();
            }
        }

        @Override
        public void onStimulateSuccess() {
            if (targetListener != null) {
                targetListener.onStimulateSuccess();
            }
        }
    }
}
