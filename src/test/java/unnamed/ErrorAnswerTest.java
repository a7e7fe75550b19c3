package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A gender update the server refuses reaches the caller's error path, with the server's code. */
@RunWith(RobolectricTestRunner.class)
public class ErrorAnswerTest {
    private JSONObject failure;
    private boolean succeeded;

    @Test
    public void refusedUpdateReachesTheFailurePath() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            // the gender dialog sends 1 or 2 under its own key; 5 is refused with 400
            new RequestSender().updateGender(new JSONObject().put("sex", 5), new HttpClient.ResponseCallback() {
                @Override public void onSuccess(JSONObject json) { succeeded = true; }
                @Override public void onFailure(JSONObject json) { failure = json; }
                @Override public void onError(JSONObject json) { }
            });
            // Ends as soon as either callback has run, so a wrong success fails the assertion
            // below instead of timing out.
            ServerStandIn.awaitMain(() -> succeeded || failure != null);
            assertFalse(succeeded);
            assertEquals(400, failure.optInt("code"));
        }
    }
}
