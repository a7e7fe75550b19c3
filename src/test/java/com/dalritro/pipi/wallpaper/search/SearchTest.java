/*
 * Runs SearchActivity keyword searches while a ServerStandIn is open and inspects the two result
 * tabs of its ViewPager2. tab reaches each result fragment by the "f" + position tag that
 * FragmentStateAdapter gives its fragments. answered treats a tab as done once its adapter has
 * data or an empty view, so both tabs can be awaited together. The tests cover the history list,
 * the pre-search list's visibility and which tab the pager shows.
 */
package com.dalritro.pipi.wallpaper.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import unnamed.ServerStandIn;

/** A keyword searched fills the video and static result tabs from the server's match on names and tags. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * Returns null until the pager has created the fragment for that position.
     */
    private static WallpaperList4SearchFragment tab(SearchActivity activity, int position) {
        return (WallpaperList4SearchFragment) activity.getSupportFragmentManager().findFragmentByTag("f" + position);
    }

    /**
     * Null checks come first, because the fragment and its adapter appear only after the pager
     * builds the page. An empty result counts as answered only once the empty view is set.
     */
    private static boolean answered(SearchActivity activity, int position) {
        WallpaperList4SearchFragment tab = tab(activity, position);
        return tab != null && tab.getAdapter() != null
                && (!tab.getAdapter().getData().isEmpty() || tab.getAdapter().hasEmptyView());
    }

    @Test
    public void keywordResultsComeFromTheServerAndJoinTheHistory() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
            RecyclerView pre = activity.findViewById(R.id.rcvSearchPre);
            // The guess list lives in the header of the pre-search list, not in that list's own
            // items.
            RecyclerView guesses = ((BaseQuickAdapter<?, ?>) pre.getAdapter()).getHeaderLayout().findViewById(R.id.rcvGuessList);
            ServerStandIn.awaitMain(() -> guesses.getAdapter().getItemCount() > 0);
            assertEquals(4, guesses.getAdapter().getItemCount());

            // The keyword is padded with spaces; the history holds "Sea", so trimming is part of
            // what is tested.
            activity.search("  Sea ");
            ServerStandIn.awaitMain(() -> answered(activity, 0) && answered(activity, 1));
            List<WallPaperBean> video = tab(activity, 0).getAdapter().getData();
            assertEquals(5, video.size());
            for (WallPaperBean bean : video) {
                assertEquals(0, bean.getWallpaperType());
                // Name and tags are joined and lowercased, so a match in either field, in any
                // case, passes.
                assertTrue((bean.getWallpaperName() + bean.getTags()).toLowerCase(Locale.ROOT).contains("sea"));
            }
            assertTrue(tab(activity, 1).getAdapter().getData().isEmpty());
            assertEquals(Collections.singletonList("Sea"), activity.history());
            // The pre-search list is hidden once results are shown.
            assertEquals(View.GONE, activity.findViewById(R.id.rcvSearchPre).getVisibility());
            // The video tab has results, so the pager stays on position 0.
            assertEquals(0, ((ViewPager2) activity.findViewById(R.id.vpSearch)).getCurrentItem());
        }
    }

    @Test
    public void aKeywordFoundOnlyInStaticWallpapersTurnsToTheStaticTab() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
            activity.search("flower");
            ServerStandIn.awaitMain(() -> answered(activity, 0) && answered(activity, 1));
            assertTrue(tab(activity, 0).getAdapter().getData().isEmpty());
            // With the video tab empty, the pager turns to the static tab at position 1.
            assertEquals(1, ((ViewPager2) activity.findViewById(R.id.vpSearch)).getCurrentItem());
            activity.search("cat");
            // The newest keyword comes first. History is checked without waiting, so search is
            // expected to update it at once.
            assertEquals(Arrays.asList("cat", "flower"), activity.history());
        }
    }

    @Test
    public void anEmptyKeywordSearchesNothing() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        // A blank keyword adds no history and leaves the pre-search list visible. No server is
        // opened, so no request is expected either.
        activity.search("   ");
        assertTrue(activity.history().isEmpty());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.rcvSearchPre).getVisibility());
    }
}
