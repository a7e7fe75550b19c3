/*
 * Drives the mine tab, the settings screen and the about screen under Robolectric, with
 * ServerStandIn answering the HTTP calls. The list tests first report set actions through
 * HttpClient, count the answers in the two fields and wait for them with ServerStandIn.awaitMain,
 * and only then host the screen and check what it lists. The other tests check the cache size that
 * settings shows and clears, the device id hidden on the about screen, and that the set-history
 * page keeps its wallpaper type across a state restore and ends in a failed status when a reload
 * fails.
 */
package com.dalritro.pipi.wallpaper.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.LoadMoreStatus;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.base.utils.GeneralDialog;
import com.dalritro.pipi.wallpaper.home.bean.WallPaperBean;
import com.telmeno.core.adcore.core.SceneAdSdk;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import unnamed.HttpClient;
import unnamed.RefreshEvent;
import unnamed.ServerStandIn;
import unnamed.WallpaperActionHelper;

/** The mine tab, settings and about. */
@RunWith(RobolectricTestRunner.class)
public class MineTabTest {
    /**
     * Set by the report callback in the first test; awaitMain polls it so that the screen opens
     * only after the server has answered the set report.
     */
    private boolean reported;
    /**
     * Counts the answered reports of the last test; twelve are sent, one for each id from 39 to
     * 50.
     */
    private int setReported;

    @Test
    public void mineTabShowsTheGuestStateAndTheWallpapersThisDeviceSet() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            // what the detail reports when a wallpaper is set (WallpaperActionHelper.report(6, ...))
            HttpClient.INSTANCE.get("/actions", Map.of("action", "set", "wallpaper", 2, "on", true),
                    HttpClient.INSTANCE.callback(json -> {
                        reported = true;
                        // A Kotlin lambda called from Java must return Unit, so Unit.INSTANCE is
                        // returned explicitly.
                        return kotlin.Unit.INSTANCE;
                    }, code -> kotlin.Unit.INSTANCE));
            ServerStandIn.awaitMain(() -> reported);

            // MainActivity (tab 4) parses hidden colours for its tab bar, so the tab is hosted as it hosts it
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity main = controller.setup().get();
            MineFragment mine = new MineFragment();
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
            View root = mine.requireView();
            // With no account signed in, the name reads as the sign-in prompt and only the non-VIP
            // group is visible.
            assertEquals("Tap to sign in", ((TextView) root.findViewById(R.id.tvMineName)).getText().toString());
            assertEquals(View.VISIBLE, root.findViewById(R.id.gpMineNoVip).getVisibility());
            assertEquals(View.GONE, root.findViewById(R.id.gpMineVip).getVisibility());

            // Runs the queued main-thread work so the child fragments that the mine tab adds are
            // attached before one of them is looked up.
            shadowOf(Looper.getMainLooper()).idle();
            RecyclerView set = main.getSupportFragmentManager().getFragments().stream()
                    .filter(f -> f instanceof Item4MineHasSetFragment).findFirst().get()
                    .requireView().findViewById(R.id.rcvList);
            // The list fills from the server after the view is made, so the test waits for it
            // before reading its content.
            ServerStandIn.awaitMain(() -> !((BaseQuickAdapter<?, ?>) set.getAdapter()).getData().isEmpty());
            List<?> shown = ((BaseQuickAdapter<?, ?>) set.getAdapter()).getData();
            assertEquals(1, shown.size());
            // Only the wallpaper reported above, id 2, is in the list of wallpapers this device
            // set.
            assertEquals(2, ((WallPaperBean) shown.get(0)).getId());

            root.findViewById(R.id.imgMineSet).performClick();
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(SettingsActivity.class.getName(), started.getComponent().getClassName());
        }
    }

    @Test
    public void settingsShowTheCacheSizeAndClearTheCache() throws Exception {
        // The file is written into the folder that buildCachePath returns, so the settings screen
        // counts it.
        File cached = new File(WallpaperActionHelper.INSTANCE.buildCachePath(
                org.robolectric.RuntimeEnvironment.getApplication()), "1.mp4");
        Files.write(cached.toPath(), new byte[2048]);
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        TextView size = settings.findViewById(R.id.tvCleanAbleSize);
        ServerStandIn.awaitMain(() -> size.getText().length() > 0);
        // 2048 bytes divided by 1024 gives 2, shown with three decimals and the KB unit.
        assertEquals("2.000KB", size.getText().toString());

        settings.findViewById(R.id.rlSettingClean).performClick();
        // The confirm dialog is found through ProfileGenderTest.popup, and the looper is idled so
        // the dialog is laid out before its right button is tapped.
        GeneralDialog dialog = (GeneralDialog) ProfileGenderTest.popup(settings.findViewById(android.R.id.content), GeneralDialog.class);
        shadowOf(Looper.getMainLooper()).idle();
        dialog.findViewById(R.id.tvRight).performClick();
        // The label is updated after the tap, so the test waits for it to change before checking
        // the file.
        ServerStandIn.awaitMain(() -> !size.getText().toString().equals("2.000KB"));
        assertFalse(cached.exists());
        // An emptied cache reads as zero, with three decimals and the B unit.
        assertEquals("0.000B", size.getText().toString());
    }

    @Test
    public void aboutShowsTheVersionAndFiveLogoTapsShowTheDeviceId() {
        AboutAct about = Robolectric.buildActivity(AboutAct.class).setup().get();
        assertTrue(((TextView) about.findViewById(R.id.tvAboutVersion)).getText().toString().endsWith("1.0"));
        TextView device = about.findViewById(R.id.tvDevicesId);
        // Four taps leave the device id hidden; the fifth shows it, and it must contain the id
        // that SceneAdSdk reports.
        for (int i = 0; i < 4; i++) about.findViewById(R.id.imgAboutLogo).performClick();
        assertEquals(View.GONE, device.getVisibility());
        about.findViewById(R.id.imgAboutLogo).performClick();
        assertEquals(View.VISIBLE, device.getVisibility());
        assertTrue(device.getText().toString().contains(SceneAdSdk.getDeviceId(about)));
    }

    @Test
    public void setHistoryKeepsItsTypeWhenRemadeAndAFailedReloadWaitsForATap() throws Exception {
        // The server is opened outside try-with-resources because the test closes it partway
        // through; the finally block closes it on every path.
        ServerStandIn server = new ServerStandIn();
        try {
            // wallpaper 39 is a video one, 40..50 are static (type 1)
            for (int id = 39; id <= 50; id++) {
                HttpClient.INSTANCE.get("/actions", Map.of("action", "set", "wallpaper", id, "on", true),
                        HttpClient.INSTANCE.callback(json -> {
                            setReported++;
                            return kotlin.Unit.INSTANCE;
                        }, code -> kotlin.Unit.INSTANCE));
            }
            // The page is created only after all twelve reports have been answered.
            ServerStandIn.awaitMain(() -> setReported == 12);
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            controller.get().setTheme(R.style.AppTheme);
            controller.setup().get().getSupportFragmentManager().beginTransaction()
                    .add(android.R.id.content, new HasSetWallpaperFragment().withWallpaperType(1)).commitNow();
            // the history screen's second tab, made again by the system from its saved state
            Bundle saved = new Bundle();
            // The bundle carries the fragment's saved state, and setup(saved) on a fresh
            // controller makes the fragment again from it.
            controller.saveInstanceState(saved);
            ActivityController<AppCompatActivity> again = Robolectric.buildActivity(AppCompatActivity.class);
            again.get().setTheme(R.style.AppTheme);
            HasSetWallpaperFragment remade = (HasSetWallpaperFragment) again.setup(saved).get()
                    .getSupportFragmentManager().getFragments().get(0);
            BaseLoadMoreModule more = remade.getAdapter().getLoadMoreModule();
            // the next page (one wallpaper) comes by itself: the page preloads a page ahead
            ServerStandIn.awaitMain(() -> more.getLoadMoreStatus() == LoadMoreStatus.End);
            // The eleven items are ids 40 to 50; id 39 is a video wallpaper and is left out of the
            // type 1 list, and every restored item must still be of type 1.
            assertEquals(11, remade.getAdapter().getData().size());
            for (WallPaperBean bean : remade.getAdapter().getData()) assertEquals(1, bean.getWallpaperType());

            // with no server, a reload fails: the footer says so and waits for a tap instead of asking again and again
            server.close();
            EventBus.getDefault().post(new RefreshEvent());
            ServerStandIn.awaitMain(() -> more.getLoadMoreStatus() == LoadMoreStatus.Fail);
        } finally {
            server.close();
        }
    }
}
