/*
 * Robolectric tests that open list pages directly and check which server items they show and what
 * tapping an item opens. Each test opens a ServerStandIn, builds the page or hosts its fragment,
 * and waits through ServerStandIn.awaitMain until the BaseQuickAdapter has data. It then checks
 * ids, names or item types, and follows a tap into a DetailActivity when a name is needed.
 * Preferences are cleared after each test.
 */
package com.dalritro.pipi.wallpaper.recommend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.SPUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.cp.CpWallpaperActivity;
import com.dalritro.pipi.wallpaper.cp.WallpaperList4CpFragment;
import com.dalritro.pipi.wallpaper.detail.activity.DetailActivity;
import com.dalritro.pipi.wallpaper.home.act.Wallpaper4ChargeActivity;
import com.dalritro.pipi.wallpaper.home.act.HotSubjectWallpaperListAct;
import com.dalritro.pipi.wallpaper.home.act.WallPaperList44KActivity;
import com.dalritro.pipi.wallpaper.home.bean.CategoryBean;
import com.dalritro.pipi.wallpaper.home.bean.MagicBean;
import com.dalritro.pipi.wallpaper.home.bean.TagGroupBean;
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean;
import com.dalritro.pipi.wallpaper.magic.MagicPreviewActicity;
import com.dalritro.pipi.wallpaper.nature.NatureMagicItemFragment;
import com.dalritro.pipi.wallpaper.recommend.popular.PopularRecommendActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import unnamed.ServerStandIn;

/** The list pages that open on their own show the server's items. */
@RunWith(RobolectricTestRunner.class)
public class ListPagesTest {

    /** The popular page keeps a flag in blankj's default preferences, whose instance outlives a test. */
    @After
    public void forgetPreferences() {
        // clear removes every key in that default file, not just the popular flag.
        SPUtils.getInstance().clear();
    }

    private static List<?> data(RecyclerView list) {
        // Assumes the list's adapter is a BaseQuickAdapter and gives its live data list, not a
        // copy made here.
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData();
    }

    private static List<Integer> ids(List<WallPaperBean> beans) {
        List<Integer> ids = new ArrayList<>();
        // Ids are kept in list order, so assertions on them check order as well.
        for (WallPaperBean bean : beans) ids.add(bean.getId());
        return ids;
    }

    /** Taps the item as its page does and gives the name that the opened detail shows. */
    private static String opened(Activity page, BaseQuickAdapter<?, ?> adapter, int position) {
        // The item click listener is called directly with a throwaway View; no touch is sent. The
        // activity this starts is taken to be a DetailActivity, built from its intent and set up.
        adapter.getOnItemClickListener().onItemClick(adapter, new View(page), position);
        Intent started = shadowOf(page).getNextStartedActivity();
        DetailActivity detail = Robolectric.buildActivity(DetailActivity.class, started).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = detail.findViewById(R.id.detailRecyclerView);
        // Reads the description from the first laid-out page of the detail list, the page that
        // opens on the tapped item.
        return ((TextView) pages.getChildAt(0).findViewById(R.id.tvDesc)).getText().toString();
    }

    @Test
    public void hotSubjectsListTheTopicsEachRowEndingWithMore() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            HotSubjectWallpaperListAct page = Robolectric.buildActivity(HotSubjectWallpaperListAct.class).setup().get();
            RecyclerView list = page.findViewById(R.id.rcvList4Tag);
            // The first page has to arrive before anything about it can be checked.
            ServerStandIn.awaitMain(() -> !data(list).isEmpty());
            // pages of 4 topics: Sea, Cat, Flower, Love, then Mountain on the next page
            assertEquals(4, data(list).size());
            TagGroupBean sea = (TagGroupBean) data(list).get(0);
            assertEquals("Sea", sea.getName());
            assertEquals(List.of(1, 6, 11, 16, 21, 0), ids(sea.getList()));
            assertEquals(4, sea.getList().get(5).getType());

            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            // Starts the next page load by hand, then waits until the load-more status is End.
            adapter.getLoadMoreModule().loadMoreToLoading();
            ServerStandIn.awaitMain(() -> adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
            // The fifth topic can only come from the second page, so this shows that the page was
            // appended.
            assertEquals("Mountain", ((TagGroupBean) data(list).get(4)).getName());
        }
    }

    @Test
    public void popularRecommendShowsTheFirstPopularWallpaper() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            PopularRecommendActivity page = Robolectric.buildActivity(PopularRecommendActivity.class).setup().get();
            RecyclerView list = page.findViewById(R.id.popularRecyclerView);
            ServerStandIn.awaitMain(() -> !data(list).isEmpty());
            // Exactly one wallpaper, and it is the one with id 1.
            assertEquals(1, data(list).size());
            assertEquals(1, ((WallPaperBean) data(list).get(0)).getId());
        }
    }

    @Test
    public void fourKListPagesTheServersListAndOpensTheDetail() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            WallPaperList44KActivity page = Robolectric.buildActivity(WallPaperList44KActivity.class).setup().get();
            ServerStandIn.awaitMain(() -> !page.adapter.getData().isEmpty());
            // adapter is read straight from the page's field.
            assertEquals(List.of(1, 4, 7, 10, 13, 16, 19, 22, 25, 28), ids(page.adapter.getData()));

            // Position 2 is tapped through the listener; only the class of the started intent is
            // checked.
            page.adapter.getOnItemClickListener().onItemClick(page.adapter, new View(page), 2);
            Intent started = shadowOf(page).getNextStartedActivity();
            assertTrue(started.getComponent().getClassName().endsWith(".DetailActivity"));
        }
    }

    @Test
    public void coupleWallpapersShowATabPerCategoryWithItsWallpapers() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            CpWallpaperActivity page = Robolectric.buildActivity(CpWallpaperActivity.class).setup().get();
            // The category fragments exist only after the page has built its tabs, so the wait for
            // a WallpaperList4CpFragment comes before the wait for its data.
            ServerStandIn.awaitMain(() -> page.getSupportFragmentManager().getFragments().stream()
                    .anyMatch(f -> f instanceof WallpaperList4CpFragment));
            WallpaperList4CpFragment couple = (WallpaperList4CpFragment) page.getSupportFragmentManager().getFragments()
                    .stream().filter(f -> f instanceof WallpaperList4CpFragment).findFirst().get();
            ServerStandIn.awaitMain(() -> !couple.adapter.getData().isEmpty());
            assertEquals("Couple", couple.getCategory().getName());
            List<WallPaperBean> shown = couple.adapter.getData();
            assertEquals(List.of(65, 66, 67, 68), ids(shown));
            // the first item is the full-width video card
            assertEquals(7, shown.get(0).getType());
            // Two tabs, one for each category.
            assertEquals(2, ((com.google.android.material.tabs.TabLayout) page.findViewById(R.id.tbHome)).getTabCount());
            // each tap opens the wallpaper tapped, the card included
            assertEquals("Love 1", opened(page, couple.adapter, 0));
            assertEquals("Love 3", opened(page, couple.adapter, 2));
        }
    }

    @Test
    public void chargeListOpensTheWallpaperTappedBelowAnInsertedEntry() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            Wallpaper4ChargeActivity page = Robolectric.buildActivity(Wallpaper4ChargeActivity.class).setup().get();
            // the second page comes by itself: the page preloads a page ahead
            ServerStandIn.awaitMain(() -> page.adapter.getLoadMoreModule().getLoadMoreStatus() == LoadMoreStatus.End);
            // 17 wallpapers, with the subject entry before the 17th
            assertEquals(18, page.adapter.getData().size());
            assertEquals(3, page.adapter.getData().get(16).getType());
            assertEquals("Sunset 17", opened(page, page.adapter, 17));
        }
    }

    @Test
    public void magicPageLoadsItsCategorysMagicWallpapersAndOpensThePreview() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            // one page of MagicActivity, as its createFragment makes it for the Touch tab
            CategoryBean touch = new CategoryBean();
            touch.setCode("touch");
            NatureMagicItemFragment magic = new NatureMagicItemFragment(touch);
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // Hosted in the same way as ScreenWalkTest.host, with the theme set before setup.
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity page = controller.setup().get();
            page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, magic).commitNow();
            // the items' placeholder colours are hidden (MagicAdapter.choseBgColor): binding the first stops there
            assertThrows(StringIndexOutOfBoundsException.class, () -> ServerStandIn.awaitMain(() -> false));
            // The data was already set before binding failed, so it can still be read.
            RecyclerView list = magic.requireView().findViewById(R.id.recyclerViewMagic);
            List<String> names = new ArrayList<>();
            for (Object item : data(list)) names.add(((MagicBean) item).getWallpaperName());
            assertEquals(List.of("Magic 1", "Magic 2", "Magic 3", "Magic 4", "Magic 5", "Magic 6"), names);

            BaseQuickAdapter<?, ?> adapter = (BaseQuickAdapter<?, ?>) list.getAdapter();
            adapter.getOnItemClickListener().onItemClick(adapter, new View(page), 1);
            Intent started = shadowOf(page).getNextStartedActivity();
            // Position 1 is tapped, and only the class of the started intent is checked.
            assertEquals(MagicPreviewActicity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void aMagicPageMadeAgainByTheSystemKeepsItsCategory() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            CategoryBean empty = new CategoryBean();
            empty.setCode("none");
            NatureMagicItemFragment magic = new NatureMagicItemFragment(empty);
            // Unlike the magic test above, no theme is set before setup.
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class).setup();
            controller.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, magic).commitNow();
            // the (empty) answer replaces the list's data
            RecyclerView list = magic.requireView().findViewById(R.id.recyclerViewMagic);
            // An empty answer leaves the contents unchanged, so its arrival is detected by the
            // adapter's data becoming a different list object.
            List<?> before = data(list);
            ServerStandIn.awaitMain(() -> data(list) != before);

            // recreate destroys the activity and builds a new one, which restores its fragments
            // from saved state, so the category has to survive through that state and not the
            // constructor.
            controller.recreate();
            NatureMagicItemFragment again = (NatureMagicItemFragment) controller.get().getSupportFragmentManager()
                    .findFragmentById(android.R.id.content);
            assertEquals("none", again.getCategory().getCode());
        }
    }
}
