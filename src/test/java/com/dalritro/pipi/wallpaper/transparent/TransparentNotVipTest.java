/*
 * Checks under Robolectric that a click on the setup button of TransparentActivity starts
 * GrantVipAct, with no VIP state arranged first. The started intent must carry an extra whose
 * value matches the SET_TRANSPARENCY_WALLPAPER page tag.
 */
package com.dalritro.pipi.wallpaper.transparent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.base.bean.PageTag;
import com.dalritro.pipi.wallpaper.vip.GrantVipAct;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A user who is not VIP is sent from the transparent wallpaper's screen to the VIP screen, tagged with that screen. */
@RunWith(RobolectricTestRunner.class)
public class TransparentNotVipTest {

    @Test
    public void notVipGoesToTheVipScreen() {
        TransparentActivity activity = Robolectric.buildActivity(TransparentActivity.class).setup().get();
        activity.findViewById(R.id.transparent_screen_setup).performClick();

        // getNextStartedActivity returns the oldest activity intent the shadow recorded. If the
        // click started nothing it returns null, and the next line throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GrantVipAct.class.getName(), started.getComponent().getClassName());
        Bundle extras = started.getExtras();
        // Any key is accepted if String.valueOf of its value equals the constant's name. So the
        // tag may be stored either as the enum (when its toString is the name) or as the name
        // string.
        assertTrue(extras.keySet().stream()
                .anyMatch(key -> PageTag.SET_TRANSPARENCY_WALLPAPER.name().equals(String.valueOf(extras.get(key)))));
    }
}
