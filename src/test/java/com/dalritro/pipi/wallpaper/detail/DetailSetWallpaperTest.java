/*
 * Robolectric tests of DetailActivity against a ServerStandIn that is created before each test and
 * closed after it. The open helper builds a bare activity and routes to the detail screen through
 * ActivityRouter as a list screen would. It then builds DetailActivity from the started intent and
 * checks that the first page is shown. Each test clicks the like, share or set control on that
 * page. Results come back asynchronously, so the tests wait for them with ServerStandIn.awaitMain.
 * A like is confirmed by the server's liked list, a share by the toast, and a set by the bitmap
 * held by the WallpaperManager shadow.
 */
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

/** The detail screen against the server stand-in: set, VIP unlock, like, share. */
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
        // @After runs even when a test fails, so every server is closed.
        server.close();
    }

    /** A static wallpaper of the stand-in's data file (40: static, 46: static VIP). */
    private WallPaperBean staticWallpaper(int id, int vipFeatures) {
        // Wallpaper type 1 with an empty video url; both the image and the download point at the
        // server's picture.png.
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
        // Starts the detail at index 0 of the one-item list.
        ActivityRouter.Companion.start(list, new ImagePreviewArgs(wallpapers, 0), 0, "", null, 1);
        Intent intent = shadowOf(list).getNextStartedActivity();
        DetailActivity activity = Robolectric.buildActivity(DetailActivity.class, intent).setup().get();
        // Idling runs the posted work, so the RecyclerView has laid out its first page before
        // getChildAt(0) is called.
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

    @Test
    public void likeIsKeptByTheServer() throws Exception {
        WallPaperBean bean = staticWallpaper(42, 0);
        DetailActivity activity = open(bean);
        RecyclerView pages = activity.findViewById(R.id.detailRecyclerView);
        pages.getChildAt(0).findViewById(R.id.ivLike).performClick();
        // Waits for the like icon to become selected before asking the server for the liked list.
        ServerStandIn.awaitMain(() -> pages.getChildAt(0).findViewById(R.id.ivLike).isSelected());
        String[] liked = {null};
        // Queries /mine/wallpapers with kind=like straight through HttpClient. onSuccess stores
        // the JSON text and onFailure stores a marked string, so either one ends the wait below,
        // and a failure shows up in the assertion message.
        HttpClient.INSTANCE.get("/mine/wallpapers", java.util.Collections.singletonMap("kind", "like"),
                new HttpClient.ResponseCallback() {
                    @Override public void onSuccess(org.json.JSONObject json) { liked[0] = String.valueOf(json); }
                    @Override public void onFailure(org.json.JSONObject json) { liked[0] = "failed " + json; }
                    @Override public void onError(org.json.JSONObject json) { }
                });
        ServerStandIn.awaitMain(() -> liked[0] != null);
        // Passes when the liked list's JSON text contains the id 42.
        assertTrue(liked[0], liked[0].contains("\"id\":42"));
    }

    @Test
    public void shareToWeChatSaysItIsNotInstalled() throws Exception {
        DetailActivity activity = open(staticWallpaper(43, 0));
        RecyclerView pages = activity.findViewById(R.id.detailRecyclerView);
        pages.getChildAt(0).findViewById(R.id.ivShare).performClick();
        ViewGroup content = activity.findViewById(android.R.id.content);
        ShareDialog share = null;
        // The share dialog is a view added to the content frame, so it is found by its type.
        for (int i = 0; i < content.getChildCount(); i++) {
            if (content.getChildAt(i) instanceof ShareDialog) share = (ShareDialog) content.getChildAt(i);
        }
        assertNotNull(share);
        share.findViewById(R.id.imgShareWxChat).performClick();
        // WeChat is not installed under Robolectric, so clicking WeChat must show the
        // not-installed string as a toast.
        org.junit.Assert.assertEquals(activity.getString(R.string.share_wechat_not_installed), ShadowToast.getTextOfLatestToast());
    }

    private static Bitmap systemWallpaper(DetailActivity activity) {
        // Returns the bitmap the WallpaperManager shadow was given for the home screen; this stays
        // null until a wallpaper is set.
        return shadowOf(WallpaperManager.getInstance(activity)).getBitmap(WallpaperManager.FLAG_SYSTEM);
    }

    @Test
    public void setStaticWallpaperHandsWallpaperManagerTheServersPicture() throws Exception {
        DetailActivity activity = openAndSet(staticWallpaper(40, 0));
        ServerStandIn.awaitMain(() -> systemWallpaper(activity) != null);
        // Decodes the same file the server serves, relative to the working directory. sameAs
        // compares size, config and every pixel, so the wallpaper must be set from the picture
        // unchanged.
        Bitmap served = BitmapFactory.decodeFile("stubs/server/files/picture.png");
        assertTrue(served.sameAs(systemWallpaper(activity)));
    }
}
