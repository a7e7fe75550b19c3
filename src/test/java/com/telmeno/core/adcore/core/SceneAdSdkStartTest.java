package com.telmeno.core.adcore.core;

import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The SDK's start: SceneAdSdk.init with the values MainApplication's ad config carries
 * (product and channel hidden, not debug, version code 49) finishes its start.
 */
@RunWith(RobolectricTestRunner.class)
public class SceneAdSdkStartTest {

    @Test
    public void initRunsTheSdkStart() {
        Application app = RuntimeEnvironment.getApplication();
        SceneAdParams params = SceneAdParams.builder()
                .debug(false)
                .prdid("")
                .channel("")
                .appVersion("")
                .appVersionCode(49)
                .build();
        SceneAdSdk.init(app, params);
        assertTrue(SceneAdSdk.hasSdkInit());
    }
}
