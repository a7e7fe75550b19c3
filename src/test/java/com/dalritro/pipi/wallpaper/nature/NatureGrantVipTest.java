package com.dalritro.pipi.wallpaper.nature;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.vip.bean.VipProductBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServerStandIn;

/** The nature VIP page gets the server's products. */
@RunWith(RobolectricTestRunner.class)
public class NatureGrantVipTest {

    @Test
    public void vipPageGetsTheServersProducts() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            NatureGrantVipAct page = Robolectric.buildActivity(NatureGrantVipAct.class).setup().get();
            // the products' text colours are hidden (NatureVipProductAdapter): binding the first stops there
            assertThrows(StringIndexOutOfBoundsException.class, () -> ServerStandIn.awaitMain(() -> false));
            List<String> names = new ArrayList<>();
            // Only the adapter's data is read, since its rows were never fully bound.
            for (Object product : ((BaseQuickAdapter<?, ?>) ((RecyclerView) page.findViewById(R.id.listVip)).getAdapter()).getData()) {
                names.add(((VipProductBean) product).getShowGoodsName());
            }
            // with no A/B group known, switch 333 asks for the gold products
            assertEquals(List.of("Gold monthly"), names);
        }
    }
}
