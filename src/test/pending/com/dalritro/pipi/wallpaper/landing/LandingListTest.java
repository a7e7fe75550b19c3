package com.dalritro.pipi.wallpaper.landing;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean;
import com.dalritro.pipi.wallpaper.home.bean.LandingBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ServerStandIn;

/** A landing category's page lists page 1 of that category from the server. */
@RunWith(RobolectricTestRunner.class)
public class LandingListTest {

    @Test
    public void categoryListsPageOneFromTheServer() throws Exception {
        try (ServerStandIn server = new ServerStandIn()) {
            ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            FragmentActivity activity = controller.setup().get();
            CategoryBean category = new CategoryBean();
            category.setCode("landing-rec");
            LandingItemFragment fragment = new LandingItemFragment(category);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

            RecyclerView list = fragment.requireView().findViewById(R.id.recyclerViewLandingItem);
            LandingItemFragmenAdapter adapter = (LandingItemFragmenAdapter) list.getAdapter();
            ServerStandIn.awaitMain(() -> !adapter.getData().isEmpty());

            // stubs/server/data.json: landing ids 300..305 are in "landing-rec", 306..308 in "space"
            assertEquals(6, adapter.getData().size());
            assertEquals(300, ((LandingBean) adapter.getData().get(0)).getId());
            assertEquals(305, ((LandingBean) adapter.getData().get(5)).getId());
        }
    }
}
