package unnamed;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.telmeno.core.adcore.core.SceneAdSdk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * The app's SDK start (AdInitializer, as MainApplication runs it). Before the privacy consent the SDK is only
 * pre-initialized; once the user agrees, the user groups come from the server and the SDK's full start runs.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    @Before
    public void notStartedYet() {
        // the test classes share one sandbox: forget a start another test made
        ReflectionHelpers.setStaticField(SceneAdSdk.class, "sIsInit", false);
        // Reset as well, since it belongs to the same singleton that the shared sandbox keeps
        // between tests.
        ReflectionHelpers.setField(AdInitializer.INSTANCE, "fullyStarted", false);
    }

    @Test
    public void theSdkStartsFullyOnlyAfterConsent() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        try (ServerStandIn ignored = new ServerStandIn()) {
            AdInitializer.init(app, new StartupCallback());
            // Checked at once: before consent, init must not lead to a full start.
            assertFalse("started before the consent", SceneAdSdk.hasSdkInit());

            AdInitializer.onPrivacyAgreed();
            // The full start waits for the server's answer, so the main looper is run until it
            // completes.
            ServerStandIn.awaitMain(SceneAdSdk::hasSdkInit);
            assertTrue(SceneAdSdk.hasSdkInit());
        }
    }
}
