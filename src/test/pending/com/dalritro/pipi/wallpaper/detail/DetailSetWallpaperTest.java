package com.dalritro.pipi.wallpaper.detail;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.detail.activity.DetailActivity;
import com.dalritro.pipi.wallpaper.detail.elment.ShareDialog;
import com.dalritro.pipi.wallpaper.detail.elment.SupportAuthorDialog;
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import unnamed.ActivityRouter;
import unnamed.HttpClient;
import unnamed.ImagePreviewArgs;
import unnamed.ServerStandIn;
import unnamed.WallpaperActionHelper;

/** J6/J7/J29/J31: the detail screen against the server stand-in: set, VIP unlock, like, share. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class DetailSetWallpaperTest {
    private ServerStandIn server;

    @Before
    public void startServer() throws Exception {
        server = new ServerStandIn();
    }

    @After
    public void stopServer() {
        server.close();
    }

    /** A static wallpaper of the stand-in's data file (40: static, 46: static VIP). */
    private WallPaperBean staticWallpaper(int id, int vipFeatures) {
        WallPaperBean bean = new WallPaperBean(0);
        bean.setId(id);
        bean.setWallpaperType(1);
        bean.setVipFeatures(vipFeatures);
        bean.setVideoUrl("");
        bean.setWallpaperImg(server.url + "/files/picture.png");
        bean.setDownloadUrl(server.url + "/files/picture.png");
        return bean;
    }

    /** Opens the detail screen at the bean as a list screen does (ActivityRouter.start). */
    private DetailActivity open(WallPaperBean bean) {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        ArrayList<WallPaperBean> wallpapers = new ArrayList<>();
        wallpapers.add(bean);
        ActivityRouter.Companion.start(list, new ImagePreviewArgs(wallpapers, 0), 0, "", null, 1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView pages = activity.findViewById(R.id.detailRecyclerView);
        View page = pages.getChildAt(0);
        assertNotNull("the detail shows the tapped wallpaper", page);
        return activity;
    }

    private DetailActivity openAndSet(WallPaperBean bean) {
        DetailActivity activity = open(bean);
        ((RecyclerView) activity.findViewById(R.id.detailRecyclerView)).getChildAt(0).findViewById(R.id.tvSetWallpaper).performClick();
        return activity;
    }

    private static Bitmap systemWallpaper(DetailActivity activity) {
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void vipWallpaperIsNotSetForNonVipUntilTheRewardArrives() throws Exception {
        DetailActivity activity = openAndSet(staticWallpaper(46, 1));
        for (int i = 0; i < 20; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        assertNull("not set before the reward", systemWallpaper(activity));
        SupportAuthorDialog dialog = (SupportAuthorDialog) WallpaperActionHelper.INSTANCE.getPopupRef().get();
        assertNotNull("the support-author dialog is open", dialog);
        dialog.findViewById(R.id.llPlayAd).performClick(); // the rewarded ad (stand-in) runs; its reward unlocks
        ServerStandIn.awaitMain(() -> systemWallpaper(activity) != null);
    }
}
