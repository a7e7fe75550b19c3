package com.dalritro.pipi.wallpaper.mine;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.ServerStandIn;
import unnamed.StringDecoder;
import unnamed.WallPaperStatusEvent;
import unnamed.WallpaperActionHelper;

/** J22: a wallpaper liked in the detail is in the likes list (its video tab) of this device. */
@RunWith(RobolectricTestRunner.class)
public class LikesListTest {
    private WallPaperStatusEvent liked;

    @Subscribe
    public void onLiked(WallPaperStatusEvent event) {
        liked = event;
    }

    @Test
    public void likeMadeInTheDetailShowsInTheLikesList() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            EventBus.getDefault().register(this);
            // what the detail's like button sends (DetailView): wallpaper 3, a video
            WallpaperActionHelper.INSTANCE.reportStatus(1, 3);
            ServerStandIn.awaitMain(() -> liked != null);
            EventBus.getDefault().unregister(this);

            // the list's type travels under the page's (hidden) extra key; "like" is the server's action name
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), WallPaperListActivity.class)
                    .putExtra(StringDecoder.decode(""), "like");
            WallPaperListActivity page = Robolectric.buildActivity(WallPaperListActivity.class, intent).setup().get();
            Fragment first = page.getSupportFragmentManager().getFragments().get(0);
            WallpaperList4MineFragment videos = (WallpaperList4MineFragment) first;
            ServerStandIn.awaitMain(() -> !videos.getAdapter().getData().isEmpty());
            assertEquals(1, videos.getAdapter().getData().size());
            assertEquals(3, ((WallPaperBean) videos.getAdapter().getData().get(0)).getId());
        }
    }
}
