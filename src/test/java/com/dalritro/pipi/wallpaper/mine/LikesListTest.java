package com.dalritro.pipi.wallpaper.mine;

import static org.junit.Assert.assertEquals;

import androidx.appcompat.app.AppCompatActivity;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import unnamed.ServerStandIn;
import unnamed.WallPaperStatusEvent;
import unnamed.WallpaperActionHelper;

/** A wallpaper liked in the detail is in the likes list (its video tab) of this device. */
@RunWith(RobolectricTestRunner.class)
public class LikesListTest {
    /**
     * Filled by the subscriber when the like's status event arrives; null until then, which is
     * what the wait polls.
     */
    private WallPaperStatusEvent liked;

    @Subscribe
    public void onLiked(WallPaperStatusEvent event) {
        liked = event;
    }

    @Test
    public void likeMadeInTheDetailShowsInTheLikesList() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            // Registered before the report so its event can't be missed, and unregistered right
            // after, since the default bus outlives the test.
            EventBus.getDefault().register(this);
            // what the detail's like button sends (DetailView): wallpaper 3, a video
            WallpaperActionHelper.INSTANCE.reportStatus(1, 3);
            ServerStandIn.awaitMain(() -> liked != null);
            EventBus.getDefault().unregister(this);

            // the likes page (WallPaperListActivity) parses hidden colours for its tabs, so its video tab's list is
            // hosted here as the page makes it; "like" is the server's action name
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity page = controller.setup().get();
            WallpaperList4MineFragment videos = new WallpaperList4MineFragment().withDataType("like").withListType(0);
            page.getSupportFragmentManager().beginTransaction().add(android.R.id.content, videos).commitNow();
            // The fragment loads from the server after commitNow, so its data is polled rather
            // than read at once.
            ServerStandIn.awaitMain(() -> !videos.getAdapter().getData().isEmpty());
            assertEquals(1, videos.getAdapter().getData().size());
            // 3 is the wallpaper id reported as liked above.
            assertEquals(3, ((WallPaperBean) videos.getAdapter().getData().get(0)).getId());
        }
    }
}
