/*
 * Walks the app's screens by real touch events on a 360x740 dp screen. Each tab fragment is hosted
 * in a plain themed AppCompatActivity, and each screen that a touch starts is built from the
 * started intent. touch checks that a control is shown, has a size and lies on the screen, then
 * sends a down/up pair to the window at the control's centre and confirms that the control's own
 * listener got the click. awaitFirstItem and awaitList wait through ServerStandIn.awaitMain until
 * a list has laid out rows. Everything runs while one ServerStandIn is open.
 */
package com.dalritro.pipi.wallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.InflateException;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dalritro.pipi.wallpaper.gravity.GravityPreviewActivity;
import com.dalritro.pipi.wallpaper.gravity.GravityWallpaperFragment;
import com.dalritro.pipi.wallpaper.home.fragment.HomeFragment;
import com.dalritro.pipi.wallpaper.launcher.LauncherActivity;
import com.dalritro.pipi.wallpaper.mine.MineFragment;
import com.dalritro.pipi.wallpaper.mine.WallPaperListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import unnamed.ServerStandIn;

/** The way in from the start on a 360x740 dp phone, by touch: each control on it has a size, lies on the screen
 * and takes the touch at its centre (nothing covers it). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
public class ScreenWalkTest {

    @Test
    public void theTabsAndTheScreensTheyOpenTakeTouches() throws Exception {
        // The ServerStandIn stays open for the whole walk and is closed by try-with-resources even
        // when an assertion fails.
        try (ServerStandIn ignored = new ServerStandIn()) {
            // the launcher stops at its hidden colour, and the main screen's tab bar too (README), so the tabs are
            // hosted as the main screen hosts them
            Throwable stop = assertThrows(InflateException.class,
                    () -> Robolectric.buildActivity(LauncherActivity.class).setup());
            // InflateException wraps the real error, so the cause chain is followed to its end
            // before the type is checked.
            while (stop.getCause() != null) {
                stop = stop.getCause();
            }
            assertTrue(stop instanceof StringIndexOutOfBoundsException);

            // the video tab (mode 0) stops at its new-people strip's hidden colour (README); the static tab has none
            Activity home = host(new HomeFragment().withMode(1));
            Activity search = open(touch(home.findViewById(R.id.flSearch)));
            touch(search.findViewById(R.id.tvSearchCancel));
            // Touching cancel must finish the search screen.
            assertTrue(search.isFinishing());
            Activity detail = open(touch(awaitFirstItem(home, R.id.listHomeTab)));
            awaitList(detail, R.id.detailRecyclerView);
            touch(detail.findViewById(R.id.ivShare));
            touch(detail.findViewById(R.id.tvCancel));
            // Once cancel is touched, the share choices are no longer in the detail's view tree.
            assertNull(detail.findViewById(R.id.tvCancel));
            touch(detail.findViewById(R.id.tvSetWallpaper));

            Activity gravity = host(new GravityWallpaperFragment());
            // the preview it opens stops at its sensors' hidden service name (README)
            Intent preview = touch(awaitFirstItem(gravity, R.id.recyclerView4D));
            // Only the target class of the intent is checked; the preview is never built.
            assertEquals(GravityPreviewActivity.class.getName(), preview.getComponent().getClassName());

            Activity mine = host(new MineFragment());
            // the likes page's tabs parse a hidden colour (README)
            assertEquals(WallPaperListActivity.class.getName(),
                    touch(mine.findViewById(R.id.imgMineLike)).getComponent().getClassName());
            // Settings is built from the intent it started, and then the about row inside it is
            // touched and built too.
            Activity settings = open(touch(mine.findViewById(R.id.imgMineSet)));
            open(touch(settings.findViewById(R.id.rlSettingAbout)));
        }
    }

    /** Touches the view's centre through its window, as a finger does; the view's own click listener must take it.
     * Gives the activity that the touch started, if any. */
    private static Intent touch(View view) {
        assertNotNull("no such view", view);
        // The name is used only in messages: the id's resource entry name, or toString when the
        // view has no positive id.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : view.toString();
        assertTrue(name + " is not shown", view.isShown());
        assertTrue(name + " is 0 px", view.getWidth() > 0 && view.getHeight() > 0);
        int[] at = new int[2];
        view.getLocationInWindow(at);
        View window = view.getRootView();
        // The centre in window coordinates: a view at (48, 300) px that is 200x100 gives (148,
        // 350).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        // The centre must lie inside the root view's bounds.
        assertTrue(name + " is off the screen", x >= 0 && y >= 0 && x < window.getWidth() && y < window.getHeight());
        View.OnClickListener listener = shadowOf(view).getOnClickListener();
        assertNotNull(name + " has no click listener", listener);
        boolean[] reached = {false};
        // The original listener is wrapped, not replaced, so the app still reacts. If another view
        // takes the touch instead, reached stays false.
        view.setOnClickListener(v -> {
            reached[0] = true;
            listener.onClick(v);
        });
        long now = SystemClock.uptimeMillis();
        // Both events go through the root view, so the parents' hit testing and touch interception
        // decide which view gets them. The UP event comes 50 ms after the DOWN at the same point.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        // A view posts its click when the UP arrives, so the looper must run before reached is
        // checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(name + " is not reached by a touch at its centre", reached[0]);
        Context context = view.getContext();
        // Wrappers are unwrapped until the Activity is reached. A context that is neither an
        // Activity nor a ContextWrapper fails the cast.
        while (!(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Activity activity = (Activity) context;
        // Gives the next intent this activity started, or null if there is none.
        return shadowOf(activity).getNextStartedActivity();
    }

    private static Activity host(Fragment tab) {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set before setup so that it applies when the window and its decor are
        // created.
        controller.get().setTheme(R.style.AppTheme);
        AppCompatActivity main = controller.setup().get();
        // commitNow attaches the fragment at once, and the idle that follows runs whatever it
        // posted.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    private static Activity open(Intent started) {
        assertNotNull("the touch opened nothing", started);
        ActivityController<? extends Activity> controller;
        try {
            // The activity named by the intent is built and set up with that intent, as the system
            // would start it. A class missing from the build fails the test.
            controller = Robolectric.buildActivity(
                    Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class), started);
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
        Activity activity = controller.setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** The first wallpaper of a list, below its headers, once the list shows it. */
    private static View awaitFirstItem(Activity activity, int id) throws Exception {
        // A one-element array lets the lambda hand back the view it found.
        View[] item = {null};
        ServerStandIn.awaitMain(() -> {
            RecyclerView list = activity.findViewById(id);
            BaseQuickAdapter<?, ?> adapter = list == null ? null : (BaseQuickAdapter<?, ?>) list.getAdapter();
            if (adapter == null || adapter.getData().isEmpty()) {
                return false;
            }
            // Headers come before the wallpapers in adapter positions, so with one header the
            // first wallpaper is at position 1. The holder is null until that row is laid out, and
            // the wait goes on until it is.
            RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(adapter.getHeaderLayoutCount());
            item[0] = holder == null ? null : holder.itemView;
            return item[0] != null;
        });
        return item[0];
    }

    private static void awaitList(Activity activity, int id) throws Exception {
        ServerStandIn.awaitMain(() -> {
            RecyclerView list = activity.findViewById(id);
            // Waits until the list has at least one laid-out child, not merely data.
            return list != null && list.getChildCount() > 0;
        });
    }
}
