/*
 * Drives WallpaperListFragment, hosted in a bare AppCompatActivity, while a ServerStandIn is open,
 * and checks the list its adapter holds. open builds and sets up the host activity, gives the
 * fragment its category, list type and page size, and attaches it. The first test pages through
 * category 1 to the end and then taps an item. The second loads that category in one page and
 * checks where the type-3 cards and the ad types fall. The third checks the empty view for a
 * category with no wallpapers.
 */
package com.dalritro.pipi.wallpaper.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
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

/** A category page of the video tab lists its wallpapers from the server page by page, with the card and ad slots
 * placed by the list's rules. */
@RunWith(RobolectricTestRunner.class)
public class HomeTabListTest {

    /**
     * Returns with the fragment already attached, because commitNow runs the transaction at once
     * rather than posting it. setPageSize is called before that commit, so the size is in place
     * when the fragment's lifecycle starts. Each call makes a new activity, so tests share no
     * host.
     */
    private static WallpaperListFragment open(CategoryBean category, int pageSize) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the activity before setup creates it; AppCompatActivity refuses to
        // start without an AppCompat-based theme.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity activity = controller.setup().get();
        WallpaperListFragment fragment = new WallpaperListFragment().withCategory(category).withListType(0);
        fragment.setPageSize(pageSize);
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }

    /**
     * Only id and name are set; every other field keeps CategoryBean's defaults.
     */
    private static CategoryBean category(int id, String name) {
        CategoryBean bean = new CategoryBean();
        bean.setId(id);
        bean.setName(name);
        return bean;
    }

    @Test
    public void videoTabListsTheCategoryPageByPageUntilTheLastPageEndsIt() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            // category 1 holds the 25 video wallpapers 1..25: pages of 10 are 1..10, 11..20, 21..25
            WallpaperListFragment fragment = open(category(1, "Recommended"), 10);
            // The data stays empty until the first page arrives, so this wait marks that answer.
            ServerStandIn.awaitMain(() -> !fragment.getAdapter().getData().isEmpty());
            List<WallPaperBean> first = fragment.getAdapter().getData();
            assertEquals(10, first.size());
            for (int i = 0; i < 10; i++) assertEquals(i + 1, first.get(i).getId());

            BaseLoadMoreModule more = fragment.getAdapter().getLoadMoreModule();
            // Each time a page lands with more to come (Complete), the next page is requested. The
            // loop stops when the module reports End. With 25 wallpapers and pages of 10, this
            // takes two more requests: 11..20, then 21..25, which is short and ends the list.
            ServerStandIn.awaitMain(() -> {
                if (more.getLoadMoreStatus() == LoadMoreStatus.Complete) more.loadMoreToLoading();
                return more.getLoadMoreStatus() == LoadMoreStatus.End;
            });
            int id = 1;
            for (WallPaperBean bean : fragment.getAdapter().getData()) {
                // Type-3 entries are the cards placed between wallpapers, not category items, so
                // they are not counted.
                if (bean.getType() == 3) continue;
                assertEquals(id++, bean.getId());
                assertEquals(1, bean.getCategoryId());
                assertEquals(0, bean.getWallpaperType());
            }
            // After 25 wallpapers the counter stands at 26, so no id is missing, repeated or out
            // of order.
            assertEquals(26, id);

            // tapping a wallpaper opens the detail
            fragment.getAdapter().getOnItemClickListener().onItemClick(fragment.getAdapter(), new View(fragment.requireContext()), 4);
            Intent started = shadowOf(fragment.requireActivity()).getNextStartedActivity();
            assertTrue(started.getComponent().getClassName().endsWith(".DetailActivity"));
        }
    }

    @Test
    public void theSubjectCardAndTheAdSlotsGoWhereTheListRulesPutThem() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            // A page size of 26 is larger than the 25 wallpapers, so one request returns them all
            // and the list ends, as checked at the end of the test.
            WallpaperListFragment fragment = open(category(1, "Recommended"), 26);
            ServerStandIn.awaitMain(() -> !fragment.getAdapter().getData().isEmpty());
            List<WallPaperBean> data = fragment.getAdapter().getData();
            // the switches answer "on" with no AB group: a hot-subject card after every 16 items, spanning the row
            assertEquals(26, data.size());
            // The 16 wallpapers take positions 0..15, so the card sits at position 16. 25
            // wallpapers plus that one card give the 26 entries.
            assertEquals(3, data.get(16).getType());
            // without an ad configuration: the 4th wallpaper (showInterval 3) carries an ad, then every 7th after it
            int index = 0;
            for (WallPaperBean bean : data) {
                if (bean.getType() == 3) continue;
                // The index counts wallpapers only, with cards skipped. Wallpaper 3 expects type
                // 1. Wallpapers 10, 17 and 24 ((index - 3) % 7 == 0) expect type 2. Every other
                // wallpaper expects 0.
                int expected = index == 3 ? 1 : (index > 3 && (index - 3) % 7 == 0 ? 2 : 0);
                assertEquals("wallpaper " + index, expected, bean.getType());
                index++;
            }
            assertEquals(LoadMoreStatus.End, fragment.getAdapter().getLoadMoreModule().getLoadMoreStatus());
        }
    }

    @Test
    public void anEmptyCategoryShowsItsEmptyView() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            WallpaperListFragment fragment = open(category(999, "None"), 26);
            // For an empty category the data never fills, so the wait is on the empty view
            // instead.
            ServerStandIn.awaitMain(() -> fragment.getAdapter().hasEmptyView());
            assertTrue(fragment.getAdapter().getData().isEmpty());
            // The empty layout holds exactly one child view.
            assertEquals(1, fragment.getAdapter().getEmptyLayout().getChildCount());
        }
    }
}
