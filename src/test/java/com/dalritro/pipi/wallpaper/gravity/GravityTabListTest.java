/*
 * Adds GravityWallpaperFragment to a bare FragmentActivity themed with AppTheme and reads its
 * GravityAdapter. With the server running, page 1 holds twelve gravity wallpapers, 100 through
 * 111, and they must split into three for the header and nine, 103 through 111, in the adapter's
 * data. When the fragment is given a single item directly, it must put that item into the list
 * itself.
 */
package com.dalritro.pipi.wallpaper.gravity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.bean.GravityBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServerStandIn;

/** The gravity tab lists page 1 of the server's gravity wallpapers: the first three in its header, the rest below. */
@RunWith(RobolectricTestRunner.class)
public class GravityTabListTest {

    @Test
    public void tabListsPageOneFromTheServer() throws Exception {
        try (ServerStandIn server = new ServerStandIn()) {
            // The fragment loads on its own once it is added, so the test only waits for the
            // adapter to fill.
            GravityAdapter adapter = adapterOf(opened());
            ServerStandIn.awaitMain(() -> !adapter.getData().isEmpty());

            // stubs/server/data.json: gravity ids 100..111, a page holds 12
            assertEquals(9, adapter.getData().size());
            assertEquals(103, adapter.getData().get(0).getId());
            assertEquals(111, ((GravityBean) adapter.getData().get(8)).getId());
            assertTrue(adapter.hasHeaderLayout());
        }
    }

    @Test
    public void aFirstPageOfFewerThanThreeGoesToTheListWhole() {
        GravityWallpaperFragment fragment = opened();
        GravityBean only = new GravityBean();
        only.setId(100);
        // One item is fewer than the three the header takes, so the item is expected at list
        // position 0.
        fragment.onGravityList(new ArrayList<>(List.of(only)));
        assertEquals(100, adapterOf(fragment).getData().get(0).getId());
    }

    private static GravityWallpaperFragment opened() {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        // The theme is set before setup so that the fragment's layouts can resolve AppTheme
        // attributes.
        controller.get().setTheme(R.style.AppTheme);
        FragmentActivity activity = controller.setup().get();
        GravityWallpaperFragment fragment = new GravityWallpaperFragment();
        // commitNow creates the fragment's view at once, so requireView works as soon as this
        // helper returns.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static GravityAdapter adapterOf(GravityWallpaperFragment fragment) {
        RecyclerView list = fragment.requireView().findViewById(R.id.recyclerView4D);
        return (GravityAdapter) list.getAdapter();
    }
}
