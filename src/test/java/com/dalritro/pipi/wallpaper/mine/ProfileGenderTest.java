/*
 * Picks a gender in UserInfoActivity's dialog while a ServerStandIn is open, then opens a fresh
 * profile and reads the shown value. The first instance's state cannot leak into the second, so
 * the text there must come back from the server. popup finds the dialog among the content view's
 * children, because the dialog is added there rather than opened as a separate window.
 */
package com.dalritro.pipi.wallpaper.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.mine.userinfo.GenderDialog;
import com.dalritro.pipi.wallpaper.mine.userinfo.UserInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ServerStandIn;

/** A gender chosen in the profile is kept by the server and shown when the profile opens again. */
@RunWith(RobolectricTestRunner.class)
public class ProfileGenderTest {

    @Test
    public void chosenGenderIsKeptAndShown() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            UserInfoActivity profile = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
            // Tapping the gender row shows GenderDialog inside the activity's content view.
            profile.findViewById(R.id.userInfoGenderInclude).performClick();
            GenderDialog dialog = (GenderDialog) popup(profile.findViewById(android.R.id.content), GenderDialog.class);
            shadowOf(Looper.getMainLooper()).idle(); // the popup binds its taps in onShow, posted by show()
            dialog.findViewById(R.id.boysImge).performClick();
            // The dialog closes after a choice, so waiting for that lets the save request go out
            // before the profile reopens.
            ServerStandIn.awaitMain(() -> !dialog.isShow());

            UserInfoActivity again = Robolectric.buildActivity(UserInfoActivity.class).setup().get();
            TextView shown = again.findViewById(R.id.userInfoGenderInclude).findViewById(R.id.info);
            // The row's text is empty until the profile loads, so the wait marks its arrival.
            ServerStandIn.awaitMain(() -> shown.getText().length() > 0);
            assertEquals("male", shown.getText().toString());
        }
    }

    /**
     * Scans children from last to first, so the most recently added match is returned when several
     * are present. It throws AssertionError naming the type when none matches, which fails the
     * calling test.
     */
    static View popup(ViewGroup content, Class<?> type) {
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) return content.getChildAt(i);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
