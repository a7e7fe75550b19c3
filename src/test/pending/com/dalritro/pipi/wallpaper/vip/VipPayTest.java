package com.dalritro.pipi.wallpaper.vip;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.dalritro.pipi.wallpaper.base.PayManager;
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicInteger;

import unnamed.PayCallback;
import unnamed.ServerStandIn;
import unnamed.SessionManager;

/** J27/J35: the VIP page lists the server's products; paying for one ends unpaid, shows the failure, and VIP stays off. */
@RunWith(RobolectricTestRunner.class)
public class VipPayTest {

    @Test
    public void payingEndsUnpaidAndVipStaysOff() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            GrantVipAct page = Robolectric.buildActivity(GrantVipAct.class).setup().get();
            Fragment first = page.getSupportFragmentManager().getFragments().get(0);
            VipDiamondFragment diamond = (VipDiamondFragment) first;
            ServerStandIn.awaitMain(() -> !diamond.getAdapter().getData().isEmpty());
            VipProductBean product = diamond.getAdapter().getData().get(0);

            // what the page's pay button runs once a product is chosen (VipDiamondFragment.pay)
            AtomicInteger paid = new AtomicInteger(-1);
            PayManager.startPurchase(page, product, new PayCallback<Integer>() {
                @Override public void onSuccess(Integer status) { paid.set(1); }
                @Override public void onFailure(int errorCode) { paid.set(0); }
            });
            ServerStandIn.awaitMain(() -> paid.get() != -1);
            assertTrue(paid.get() == 0);
            PayResultDialog result = (PayResultDialog) popup(page.findViewById(android.R.id.content), PayResultDialog.class);
            assertFalse(result.getPaid());
            assertFalse(SessionManager.isVip());
        }
    }

    static View popup(ViewGroup content, Class<?> type) {
        for (int i = content.getChildCount() - 1; i >= 0; i--) {
            if (type.isInstance(content.getChildAt(i))) return content.getChildAt(i);
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }
}
