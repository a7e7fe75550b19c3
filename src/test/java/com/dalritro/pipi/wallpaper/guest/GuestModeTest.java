/*
 * Builds GuestModeWallpaperListAct while the server runs and waits for its adapter to fill. Twenty
 * items starting at id 1 are expected, and the no-network view stays gone. The list is then
 * measured and laid out at 1080 by 1920 so item views exist. The third item is clicked, and the
 * test checks that DetailActivity was started with ActivityRouter's shared page data beginning at
 * index 2 on wallpaper 3.
 */
package com.dalritro.pipi.wallpaper.guest;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dalritro.pipi.wallpaper.R;
import com.dalritro.pipi.wallpaper.detail.activity.DetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.ActivityRouter;
import unnamed.ServerStandIn;

/** Before consent the guest sees page 1 of the server's wallpapers; a tap opens the detail on that wallpaper. */
@RunWith(RobolectricTestRunner.class)
public class GuestModeTest {

    @Test
    public void guestListsPageOneAndOpensTheDetail() throws Exception {
        try (ServerStandIn ignored = new ServerStandIn()) {
            GuestModeWallpaperListAct guest = Robolectric.buildActivity(GuestModeWallpaperListAct.class).setup().get();
            ServerStandIn.awaitMain(() -> !guest.getAdapter().getData().isEmpty());
            // the server holds 70 wallpapers; a guest gets the first page of 20
            assertEquals(20, guest.getAdapter().getData().size());
            assertEquals(1, guest.getAdapter().getData().get(0).getId());
            // The no-network view stays GONE when the load succeeds.
            assertEquals(View.GONE, guest.findViewById(R.id.clNoNetRoot).getVisibility());

            RecyclerView list = guest.findViewById(R.id.rcvList);
            // Without a layout pass no view holders are bound, and the holder at position 2 would
            // be null.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            RecyclerView.ViewHolder third = list.findViewHolderForAdapterPosition(2);
            assertNotNull(third);
            third.itemView.performClick();

            Intent next = shadowOf(guest).getNextStartedActivity();
            assertEquals(DetailActivity.class.getName(), next.getComponent().getClassName());
            // The start index is the tapped adapter position, 2, and the item at that index in the
            // shared list has id 3.
            assertEquals(2, ActivityRouter.Companion.getSharedPageData().getStartIndex());
            assertEquals(3, ActivityRouter.Companion.getSharedPageData().getWallPapers().get(2).getId());
        }
    }
}
