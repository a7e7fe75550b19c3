/*
 * Opens SuggestAct, types into its input and taps submit. For real text the page is expected to
 * finish, and the stored feedback is then read back from the server with HttpClient. For blank
 * text the page is expected to stay open, with one toast shown. The answer field carries the
 * read-back response from the callback to the test body, which waits until it is set.
 */
package com.dalritro.pipi.wallpaper.home.act;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import com.dalritro.pipi.wallpaper.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import unnamed.HttpClient;
import unnamed.ServerStandIn;

/** The feedback page sends the typed text to the server; an empty text is refused on the page. */
@RunWith(RobolectricTestRunner.class)
public class SuggestActTest {
    /**
     * Null until the feedback/list callback stores the server's JSON; the wait after the request
     * ends once it is filled.
     */
    private JSONObject answer;

    @Test
    public void typedSuggestionReachesTheServer() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            ActivityController<SuggestAct> controller = Robolectric.buildActivity(SuggestAct.class).setup();
            SuggestAct page = controller.get();
            ((EditText) page.findViewById(R.id.edtSuggestInput)).setText("more cats please");
            // "more cats please" is 16 characters (4 + 1 + 4 + 1 + 6), so the counter shows the
            // typed length.
            assertEquals("16", ((TextView) page.findViewById(R.id.tvSuggestNum)).getText().toString());
            page.findViewById(R.id.tvSuggestSubmit).performClick();
            // A successful submit finishes the page, so waiting for that orders the read below
            // after the write.
            ServerStandIn.awaitMain(page::isFinishing);

            // The two lambdas are Kotlin function types seen from Java and must return Unit. The
            // failure branch ignores its code, so a failed request leaves answer null.
            HttpClient.INSTANCE.get("/feedback/list", Collections.emptyMap(), HttpClient.INSTANCE.callback(json -> {
                answer = json;
                return kotlin.Unit.INSTANCE;
            }, code -> kotlin.Unit.INSTANCE));
            ServerStandIn.awaitMain(() -> answer != null);
            // The data array is expected to hold exactly the one text sent, unchanged.
            JSONArray sent = answer.optJSONArray("data");
            assertEquals(1, sent.length());
            assertEquals("more cats please", sent.getString(0));
        }
    }

    @Test
    public void emptySuggestionIsRefused() {
        SuggestAct page = Robolectric.buildActivity(SuggestAct.class).setup().get();
        ((EditText) page.findViewById(R.id.edtSuggestInput)).setText("   ");
        page.findViewById(R.id.tvSuggestSubmit).performClick();
        // Idling runs whatever the click posted to the main thread, so a finish or toast it caused
        // has happened before the asserts.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(page.isFinishing());
        assertTrue(page.findViewById(R.id.tvSuggestSubmit).isEnabled());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
