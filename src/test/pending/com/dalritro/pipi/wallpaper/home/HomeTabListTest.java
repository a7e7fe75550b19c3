package com.dalritro.pipi.wallpaper.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean;
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean;
import com.dalritro.pipi.wallpaper.home.fragment.WallpaperListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

import unnamed.ServerStandIn;

/** J4: a category page of the video tab lists its wallpapers from the server, page by page, with the ad slots marked. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabListTest {

    private static WallpaperListFragment open(CategoryBean category, int listType) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        WallpaperListFragment fragment = new WallpaperListFragment().withCategory(category).withListType(listType);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    private static CategoryBean category(int id, String name) {
        CategoryBean bean = new CategoryBean();
        bean.setId(id);
        bean.setName(name);
        return bean;
    }

    @Test
    public void videoTabListsTheCategoryAndTheShortPageEndsTheList() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            // category 1 holds the 25 video wallpapers 1..25: one page of 26 holds them all
            WallpaperListFragment fragment = open(category(1, "Recommended"), 0);
            ServerStandIn.awaitMain(() -> !fragment.getAdapter().getData().isEmpty());
            List<WallPaperBean> data = fragment.getAdapter().getData();
            assertEquals(25, data.size());
            for (int i = 0; i < data.size(); i++) {
                assertEquals(i + 1, data.get(i).getId());
                assertEquals(1, data.get(i).getCategoryId());
                assertEquals(0, data.get(i).getWallpaperType());
            }
            assertEquals(LoadMoreStatus.End, fragment.getAdapter().getLoadMoreModule().getLoadMoreStatus());

            // tapping a wallpaper opens the detail at that wallpaper
            fragment.getAdapter().getOnItemClickListener().onItemClick(fragment.getAdapter(), new View(fragment.requireContext()), 4);
            Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            assertTrue(started.getComponent().getClassName().endsWith(".DetailActivity"));
        }
    }

    @Test
    public void adSlotsAreMarkedAtTheFirstIntervalThenEverySlideInterval() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            WallpaperListFragment fragment = open(category(1, "Recommended"), 0);
            ServerStandIn.awaitMain(() -> !fragment.getAdapter().getData().isEmpty());
            List<WallPaperBean> data = fragment.getAdapter().getData();
            // without an ad configuration: the 4th item (showInterval 3) and then every 7th after it
            for (int i = 0; i < data.size(); i++) {
                int expected = i == 3 ? 1 : (i > 3 && (i - 3) % 7 == 0 ? 2 : 0);
                assertEquals("item " + i, expected, data.get(i).getType());
            }
        }
    }

    @Test
    public void anEmptyCategoryShowsItsEmptyView() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            WallpaperListFragment fragment = open(category(999, "None"), 0);
            ServerStandIn.awaitMain(() -> fragment.getAdapter().hasEmptyView() && fragment.getAdapter().getEmptyLayout() != null
                    && fragment.getAdapter().getEmptyLayout().getChildCount() > 0);
            assertTrue(fragment.getAdapter().getData().isEmpty());
            assertEquals(LoadMoreStatus.End, fragment.getAdapter().getLoadMoreModule().getLoadMoreStatus());
        }
    }
}
