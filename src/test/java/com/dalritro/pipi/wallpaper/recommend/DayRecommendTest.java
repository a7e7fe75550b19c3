/*
 * Opens DayRecommendActivity while a ServerStandIn is open, waits for the day list's adapter to
 * fill, and checks the first page of days and the wallpapers of the first day.
 */
package com.dalritro.pipi.wallpaper.recommend;

import static org.junit.Assert.assertEquals;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.bean.DayRecommendDetailsBean;
import com.dalritro.pipi.wallpaper.recommend.day.DayRecommendActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ServerStandIn;

/** The daily recommendation lists page 1 of the days, each with its wallpapers. */
@RunWith(RobolectricTestRunner.class)
public class DayRecommendTest {

    @Test
    public void firstPageListsTheDays() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            DayRecommendActivity page = Robolectric.buildActivity(DayRecommendActivity.class).setup().get();
            // The adapter is cast to BaseQuickAdapter to reach getData; its item type is unknown
            // here, so items are cast one by one.
            BaseQuickAdapter<?, ?> days = (BaseQuickAdapter<?, ?>)
                    ((RecyclerView) page.findViewById(R.id.timeRecyclerView)).getAdapter();
            // The list is empty until the first page arrives.
            ServerStandIn.awaitMain(() -> !days.getData().isEmpty());
            // the shipped data holds 7 days (a page is 7), day 1 with wallpapers 1..4
            assertEquals(7, days.getData().size());
            DayRecommendDetailsBean first = (DayRecommendDetailsBean) days.getData().get(0);
            assertEquals("Day 1", first.getDayStr());
            assertEquals(4, first.getWallpaperList().size());
            // The first wallpaper of day 1 is expected to be wallpaper 1.
            assertEquals(1, first.getWallpaperList().get(0).getId());
        }
    }
}
