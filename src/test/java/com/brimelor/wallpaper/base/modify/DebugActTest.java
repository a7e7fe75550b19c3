/*
 * Robolectric test of DebugAct. It opens the page and checks that the server label starts at the
 * release name, then picks the pre-release radio button and sets it, then enters a device id and
 * sets it. Finally it builds a second DebugAct and expects both choices back. That second instance
 * sees them only if DebugAct stores them somewhere that outlasts one activity.
 */
package com.brimelor.wallpaper.base.modify;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalritro.pipi.wallpaper.utils.R;
import com.telmeno.core.adcore.core.SceneAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The debug page keeps the server mode and the device id chosen on it; it shows them when it opens again. */
@RunWith(RobolectricTestRunner.class)
public class DebugActTest {

    @Test
    public void chosenServerModeAndDeviceIdAreKept() {
        DebugAct page = Robolectric.buildActivity(DebugAct.class).setup().get();
        // With nothing saved yet, the label names the release server.
        assertEquals("正式服", ((TextView) page.findViewById(R.id.currentServer)).getText().toString());
        ((RadioGroup) page.findViewById(R.id.rgServer)).check(R.id.rbPre);
        // The radio choice takes effect only when the set button is clicked, and the toast
        // confirms it.
        page.findViewById(R.id.tvSetServer).performClick();
        assertEquals("设置服务器完成", ShadowToast.getTextOfLatestToast());
        ((EditText) page.findViewById(R.id.edtDevicesId)).setText("debug-device");
        page.findViewById(R.id.tvSetDevicesId).performClick();
        // The id is read back through SceneAdSdk.getDeviceId, so clicking the button must pass it
        // to that SDK and not only show it on the page.
        assertEquals("debug-device", SceneAdSdk.getDeviceId(page));

        // A fresh activity starts with no state from the first one, so these checks read only what
        // was stored.
        DebugAct again = Robolectric.buildActivity(DebugAct.class).setup().get();
        assertEquals("预发布服", ((TextView) again.findViewById(R.id.currentServer)).getText().toString());
        assertEquals(R.id.rbPre, ((RadioGroup) again.findViewById(R.id.rgServer)).getCheckedRadioButtonId());
        assertEquals("debug-device", ((EditText) again.findViewById(R.id.edtDevicesId)).getText().toString());
    }
}
