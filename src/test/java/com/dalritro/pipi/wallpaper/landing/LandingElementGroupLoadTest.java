/*
 * Loads a landing page's element group from pictures served by ServerStandIn, then checks the
 * callbacks, the cached files and the order in which the shown group's layers come back. The
 * LoadCallback records the landing id it hears in the answer array, and each loading test polls
 * that array through ServerStandIn.awaitMain until a slot is set. A third test makes the landing
 * fragment's view again by detaching and attaching it, and checks that the tab bar is rebuilt.
 */
package com.dalritro.pipi.wallpaper.landing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import com.blankj.utilcode.util.Utils;
import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.home.bean.LandingElementBean;
import com.dalritro.pipi.wallpaper.home.bean.LandingElementGroupBean;
import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.util.List;

import unnamed.ElementGroupLoader;
import unnamed.LoadCallback;
import unnamed.ReportTracker;
import unnamed.ServerStandIn;

/** A landing page's element group: its pictures come from the server into the cache, and the group shown is what the
 * landing wallpaper draws, back to front. */
@RunWith(RobolectricTestRunner.class)
public class LandingElementGroupLoadTest {
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * Slot 0 holds the id passed to onItemReady and slot 1 the id passed to onError; zero means no
     * answer yet, so the landing ids used here must not be zero. JUnit makes a new instance for
     * each test, so both slots start at zero.
     */
    private final int[] answer = {0, 0};

    private LandingElementGroupBean group(String code, String... urls) {
        LandingElementGroupBean group = new LandingElementGroupBean();
        group.setGroupCode(code);
        // Elements are added last to first, each with sort equal to its url index, so the list
        // order is the reverse of the sort order. For two urls the list holds e1 then e0, so
        // layers coming back as e0 then e1 shows that the order follows sort and not the list.
        for (int i = urls.length - 1; i >= 0; i--) {
            LandingElementBean element = new LandingElementBean();
            element.setElementCode("e" + i);
            element.setImgUrl(urls[i]);
            element.setSort(i);
            group.getElements().add(element);
        }
        return group;
    }

    private final LoadCallback callback = new LoadCallback() {
        @Override
        public void onItemReady(int landingId) {
            answer[0] = landingId;
        }

        @Override
        public void onError(int landingId) {
            answer[1] = landingId;
        }

        @Override
        public void onPreviewReady(int i) {
        }

        @Override
        public void onPreviewFailed(int i) {
        }
    };

    @Test
    public void groupIsLoadedAndShownBackToFront() throws Exception {
        // Gives the utilcode helpers an application before the loader runs.
        Utils.init(RuntimeEnvironment.getApplication());
        try (ServerStandIn server = new ServerStandIn()) {
            LandingElementGroupBean group = group("g300-0", server.url + "/files/picture.png", server.url + "/files/mask.png");
            new ElementGroupLoader(300, callback).load(group);
            // Either callback ends the wait, so a failed load is caught by the assertion below
            // rather than hanging.
            ServerStandIn.awaitMain(() -> answer[0] != 0 || answer[1] != 0);

            assertEquals(300, answer[0]);
            // The layers are read from the group set here, so this must come after the load has
            // finished; each layer is a cached file path under the group code, named by element
            // code.
            ReportTracker.setShownElementGroup(group);
            List<String> layers = ReportTracker.layers(context);
            assertEquals(2, layers.size());
            assertTrue(layers.get(0).endsWith("g300-0/e0.png"));
            assertTrue(layers.get(1).endsWith("g300-0/e1.png"));
            for (String layer : layers) {
                // A non-empty file shows that the picture's bytes were written, not just that a
                // path exists.
                assertTrue(new File(layer).length() > 0);
            }
        }
    }

    @Test
    public void missingPictureIsAnError() throws Exception {
        Utils.init(RuntimeEnvironment.getApplication());
        try (ServerStandIn server = new ServerStandIn()) {
            LandingElementGroupBean group = group("g-missing", server.url + "/files/none.png");
            new ElementGroupLoader(301, callback).load(group);
            ServerStandIn.awaitMain(() -> answer[0] != 0 || answer[1] != 0);

            assertEquals(301, answer[1]);
            // The failed download must leave no file at the element's path.
            assertFalse(ElementGroupLoader.elementFile(context, "g-missing", "e0").exists());
        }
    }

    @Test
    public void landingTabsComeBackWithTheirNewView() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            // not made visible, so no page binds an item (the landing items parse a hidden colour)
            ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
            // The theme is set before create so that the views inflated during create get
            // AppTheme's attributes.
            controller.get().setTheme(R.style.AppTheme);
            AppCompatActivity activity = controller.create().start().resume().get();
            FragmentManager fragments = activity.getSupportFragmentManager();
            LandingWallpaperFragment landing = new LandingWallpaperFragment();
            fragments.beginTransaction().add(android.R.id.content, landing).commitNow();
            // The categories must have arrived before the view is torn down, so the new view is
            // built from categories the fragment already holds.
            ServerStandIn.awaitMain(() -> !landing.getCategories().isEmpty());

            // the view is made again (as when the page comes back from the back stack)
            fragments.beginTransaction().detach(landing).commitNow();
            fragments.beginTransaction().attach(landing).commitNow();
            TabLayout tabs = landing.requireView().findViewById(R.id.baseTabOptions);
            // The TabLayout on the new view must hold two tabs, which shows the tabs are rebuilt
            // for the new view and not left on the old one.
            assertEquals(2, tabs.getTabCount());
        }
    }
}
