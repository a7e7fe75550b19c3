/*
 * Drives ChargeManager with real broadcasts under Robolectric. A sticky battery intent reports 42
 * of 100, then ACTION_POWER_CONNECTED is sent with the animation either enabled or disabled. When
 * it is enabled, the next started activity must be ChargeAnimActivity, and when built from that
 * intent it shows "42%". When it is disabled, no activity may be started.
 */
package com.dalritro.pipi.wallpaper.charge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import android.os.Looper;
import android.widget.TextView;

import com.blankj.utilcode.util.Utils;
import com.dalritro.pipi.wallpaper.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Plugging the phone in shows the charging animation with the battery level, if it is turned on. */
@RunWith(RobolectricTestRunner.class)
public class ChargeAnimationTest {

    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // Gives the blankj utilities the application, so that code reading Utils.getApp finds it.
        Utils.init(app);
        // Because the intent is sticky, any later registration for ACTION_BATTERY_CHANGED gets it
        // back at once; level 42 on scale 100 is what the test expects to see as 42%.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 42)
                .putExtra(BatteryManager.EXTRA_SCALE, 100));
        ChargeManager.INSTANCE.init(app);
    }

    @Test
    public void powerConnectedShowsTheAnimationWithTheBatteryLevel() {
        ChargeManager.INSTANCE.enableCharge();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        // Runs the queued broadcast and anything the receiver posts to the main looper before the
        // started activity is checked.
        shadowOf(Looper.getMainLooper()).idle();

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(ChargeAnimActivity.class.getName(), started.getComponent().getClassName());
        ChargeAnimActivity activity = Robolectric.buildActivity(ChargeAnimActivity.class, started).setup().get();
        TextView level = activity.getWindow().getDecorView().findViewById(R.id.tvChargeNum);
        assertEquals("42%", level.getText().toString());
    }

    @Test
    public void nothingShowsWhenTheAnimationIsOff() {
        ChargeManager.INSTANCE.disableCharge();
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        shadowOf(Looper.getMainLooper()).idle();

        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
