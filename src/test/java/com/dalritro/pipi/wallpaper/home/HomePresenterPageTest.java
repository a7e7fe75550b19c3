/*
 * Calls HomePresenter.loadItems for page 2 of category 1 with page size 10 and captures what it
 * reports through a HomeListView whose other hooks do nothing. Category 1 holds wallpapers 1
 * through 25. Page 2 of size 10 must therefore bring ids 11 to 20, all in category 1, with no
 * error reported.
 */
package com.dalritro.pipi.wallpaper.home;

import static org.junit.Assert.assertEquals;

import com.dalritro.pipi.wallpaper.home.bean.HomeDayRecommendInfo;
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

import unnamed.HomeListView;
import unnamed.ServerStandIn;

/** A category page's list request reaches the server and hands the list screen that page of the category. */
@RunWith(RobolectricTestRunner.class)
public class HomePresenterPageTest {
    private ArrayList<WallPaperBean> loaded;
    /**
     * Stays 0 unless onLoadError is called, so 0 means no error was reported.
     */
    private int error;

    @Test
    public void secondPageOfACategoryReachesTheListScreen() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            // category 1 of the shipped data holds wallpapers 1..25 (video)
            new HomePresenter(new HomeListView() {
                @Override public void onDataLoaded(ArrayList<WallPaperBean> wallpapers) { loaded = wallpapers; }
                @Override public void onLoadError(int type) { error = type; }
                @Override public void onLoadSuccess(ArrayList<WallPaperBean> data) { }
                @Override public void onLoadFailed(int errorCode) { }
                @Override public void onDayRecommend(HomeDayRecommendInfo info) { }
                @Override public void onDayRecommendLoaded(HomeDayRecommendInfo data) { }
                @Override public void onLazyLoad() { }
                @Override public void loadData() { }
                @Override public void setListener() { }
            }).loadItems(1, 2, 10, 0, "Recommended");
            // Waits for either outcome, so an error ends the wait instead of hanging it.
            ServerStandIn.awaitMain(() -> loaded != null || error != 0);
            assertEquals(0, error);
            assertEquals(10, loaded.size());
            // Page 2 of size 10 starts after (2 − 1) × 10 = 10 items, so the first id is 11 and
            // the tenth is 20.
            assertEquals(11, loaded.get(0).getId());
            assertEquals(20, loaded.get(9).getId());
            assertEquals(1, loaded.get(9).getCategoryId());
        }
    }
}
