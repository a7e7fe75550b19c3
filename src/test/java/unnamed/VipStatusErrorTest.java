package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A request the server answers with an error reaches its caller's error path, and nothing is kept. */
@RunWith(RobolectricTestRunner.class)
public class VipStatusErrorTest {
    private int successes, failures;

    @Test
    public void errorAnswerReachesTheFailurePath() throws Exception {
        try (ServerStandIn server = new ServerStandIn()) {
            // a base path the server does not serve: it answers 404 {"success": false}
            System.setProperty(ConfigLoader.SERVER_PROPERTY, server.url + "/none");
            VipStatusManager.loadVipStatus(new VipStatusManager.VipStatusCallback() {
                @Override public void onSuccess(Object bean) { successes++; }
                @Override public void onFail() { failures++; }
                @Override public void onFailure() { }
            });
            ServerStandIn.awaitMain(() -> successes + failures > 0);
            assertEquals(1, failures);
            assertEquals(0, successes);
            assertNull(VipStatusManager.getNewPeopleVip());
        }
    }
}
