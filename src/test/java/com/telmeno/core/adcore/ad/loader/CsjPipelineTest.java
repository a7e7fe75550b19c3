/*
 * Runs real CSJ loaders through an AdLoaderStratifyGroup on an SDK started as the app starts it.
 * Before each test, startSdk opens a ServerStandIn and waits for SceneAdSdk to report init. Each
 * test builds one layer for a worker, adds one loader, then loads and shows it. The main looper is
 * idled after each step so posted callbacks reach the recording listener.
 */
package com.telmeno.core.adcore.ad.loader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.FrameLayout;

import com.telmeno.core.adcore.ad.listener.SimpleAdListener;
import com.telmeno.core.adcore.core.AdWorker;
import com.telmeno.core.adcore.core.AdWorkerParams;
import com.telmeno.core.adcore.core.SceneAdSdk;
import com.telmeno.core.base.common.ad.SceneAdRequest;
import com.telmeno.core.csjcore.adloaders.CsjLoader2;
import com.telmeno.core.csjcore.adloaders.CsjLoader20;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import unnamed.AdInitializer;
import unnamed.ServerStandIn;
import unnamed.StartupCallback;

/**
 * A position's layer loads the CSJ loader of its item on the CSJ stand-in; the worker's listener
 * hears the load, and showing puts the ad on the page (on the SDK the app has started).
 */
@RunWith(RobolectricTestRunner.class)
public class CsjPipelineTest {

    /**
     * Records the listener callbacks in the order they arrive, so tests can compare the whole
     * sequence.
     */
    private static class Calls extends SimpleAdListener {
        final List<String> calls = new ArrayList<>();

        @Override
        public void onAdLoaded() {
            calls.add("loaded");
        }

        @Override
        public void onAdShowed() {
            calls.add("showed");
        }

        @Override
        public void onRewardFinish() {
            calls.add("reward");
        }
    }

    /** The app's SDK start, consent given, as MainApplication runs it: the loaders run on a started SDK. */
    @Before
    public void startSdk() throws Exception {
        // The ServerStandIn stays open only until SceneAdSdk::hasSdkInit turns true, then closes.
        try (ServerStandIn ignored = new ServerStandIn()) {
            AdInitializer.INSTANCE.init(RuntimeEnvironment.getApplication(), new StartupCallback());
            AdInitializer.INSTANCE.onPrivacyAgreed();
            ServerStandIn.awaitMain(SceneAdSdk::hasSdkInit);
        }
    }

    /**
     * Builds a single layer, priority 1, for position "100" with a fixed session. It is wired to
     * the worker's own listener so loader callbacks reach the test's Calls.
     */
    private static AdLoaderStratifyGroup layer(Activity activity, AdWorker worker, AdWorkerParams params) {
        ParameterAdLoaderStratifyGroup parameter = new ParameterAdLoaderStratifyGroup();
        parameter.setTargetWorker(worker);
        parameter.setPriorityS(1);
        parameter.setAdPositionID("100");
        parameter.setListener(worker.getADListener());
        parameter.setContext(activity);
        parameter.setAdWorkerParams(params);
        parameter.setSessionId("session");
        AdLoaderStratifyGroup group = new AdLoaderStratifyGroup(parameter);
        group.setBestWaiting(5000);
        return group;
    }

    @Test
    public void bannerLoadsAndShowsInTheContainer() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        AdWorkerParams params = new AdWorkerParams();
        params.setBannerContainer(container);
        Calls listener = new Calls();
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("100"), params, listener);
        AdLoaderStratifyGroup group = layer(activity, worker, params);
        // Ad type 20 with a TestLoaders.Source reporting "CSJ", which is ready from the start.
        group.addAdLoader(new CsjLoader20(activity, new TestLoaders.Source("CSJ"),
                TestLoaders.item("banner-code", 20, 1, 1, 10), worker.getADListener(), params, "100"));

        group.load();
        ShadowLooper.idleMainLooper();
        // Exactly "[loaded]": loading alone must not report a show.
        assertEquals("[loaded]", listener.calls.toString());

        group.show(activity, 0);
        ShadowLooper.idleMainLooper();
        // Because params carries the container, the banner view is added to it as its only child.
        assertEquals(1, container.getChildCount());
        assertTrue(listener.calls.contains("showed"));
    }

    @Test
    public void rewardedVideoReportsTheReward() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AdWorkerParams params = new AdWorkerParams();
        Calls listener = new Calls();
        AdWorker worker = new AdWorker(activity, new SceneAdRequest("101"), params, listener);
        AdLoaderStratifyGroup group = layer(activity, worker, params);
        // Ad type 2 on position "101" with its own worker.
        group.addAdLoader(new CsjLoader2(activity, new TestLoaders.Source("CSJ"),
                TestLoaders.item("reward-code", 2, 1, 1, 10), worker.getADListener(), params, "101"));

        group.load();
        ShadowLooper.idleMainLooper();
        group.show(activity, 0);
        ShadowLooper.idleMainLooper();
        assertTrue(listener.calls.contains("showed"));
        // Showing alone must not report the reward.
        assertTrue(listener.calls.toString(), !listener.calls.contains("reward"));

        // The video is shown as a dialog, and only dismissing it reports the reward.
        ShadowDialog.getLatestDialog().dismiss();
        ShadowLooper.idleMainLooper();
        assertTrue(listener.calls.toString(), listener.calls.contains("reward"));
    }
}
