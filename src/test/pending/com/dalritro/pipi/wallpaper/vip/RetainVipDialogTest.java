package com.dalritro.pipi.wallpaper.vip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dalritro.pipi.wallpaper.detail.elment.RetainVipDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** J27: leaving the VIP page the first time shows RetainVipDialog and stays; the next leave closes the page. */
@RunWith(RobolectricTestRunner.class)
public class RetainVipDialogTest {

    @Test
    public void retainDialogShowsOnTheFirstLeaveOnly() {
        GrantVipAct.Companion.setRetainShown(false);
        GrantVipAct page = Robolectric.buildActivity(GrantVipAct.class).setup().get();

        page.onBackPressed();
        assertTrue(VipPayTest.popup(page.findViewById(android.R.id.content), RetainVipDialog.class) instanceof RetainVipDialog);
        assertFalse(page.isFinishing());

        page.onBackPressed();
        assertTrue(page.isFinishing());
    }
}
