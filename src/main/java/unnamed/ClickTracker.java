/*
 * Turns Android UI callbacks into tracking events. Click-like callbacks all funnel into
 * trackClick: checks, list items, menu items, dialog buttons, ratings, radio groups and seek bars.
 * Fragment and web-page lifecycle callbacks go to PageTracker and WebViewTracker instead.
 * trackTouchEvent and trackClick share the static touch coordinates, so a touch release must be
 * recorded before the matching click callback for the event to carry an in-view offset. trackClick
 * builds a ClickEvent through ViewInspector, attaches that offset and hands it to ClickDispatcher;
 * it does nothing when the view is null or dispatching is disabled.
 */
package unnamed;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.Fragment;
import android.app.ListFragment;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.location.Location;
import android.preference.PreferenceFragment;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.webkit.WebViewFragment;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.TextView;

import java.lang.reflect.InvocationTargetException;

public class ClickTracker {

   /**
    * Reusable buffer filled by getLocationOnScreen in trackClick; index 0 holds the screen x and
    * index 1 the screen y.
    */
   public static int[] location = new int[2];
   /**
    * Raw screen coordinates of the last ACTION_UP, written by trackTouchEvent and reset to 0 by
    * trackClick once a click has used them.
    */
   public static float touchX, touchY;
   /**
    * Most recent event built by trackClick, stored only while TrackerLog.debug is on.
    */
   public static ClickEvent lastClicked;


   /**
    * The checked state is ignored; any change is handled as a click on the button.
    */
   public static void trackCheckedChange(CompoundButton compoundButton, boolean checked) {
      trackClick(compoundButton);
   }

   /**
    * Views that are not TextViews are dropped without tracking.
    */
   public static void trackTextViewChange(View view, boolean checked) {
      if (view instanceof TextView)
         trackClick(view);
   }

   public static void trackClick(View view) {
      if (view != null)
         if (ClickDispatcher.isEnabled()) {
            // A null result means no event could be built for this view, and the else branch below
            // only logs.
            ClickEvent target = ViewInspector.createClickEvent(view, true);
            if (target != null) {
               if (TrackerLog.debug) lastClicked = target;

               // The position is taken in screen space because touchX and touchY hold raw screen
               // coordinates.
               view.getLocationOnScreen(location);
               int x = location[0], y = location[1];

               // Offset of the last touch relative to the view's top-left corner
               int vX = (int) (touchX - x);
               int vY = (int) (touchY - y);

               // Keep the offset only when the touch lies within the view
               if (vX >= 0 && vX <= view.getWidth() && vY >= 0 && vY <= view.getHeight()) {
                  // Example: a view at screen (100, 200) sized 300x80 with a touch released at
                  // (150.7, 230.2) gives vX = (int) 50.7 = 50 and vY = 30, both in range, so the
                  // event gets offset (50, 30). A touch at (50, 230) gives vX = -50, and the event
                  // keeps whatever offset createClickEvent gave it.
                  target.touchX = vX;
                  target.touchY = vY;
               }
               // Clearing the stored touch stops a later click with no new touch from reusing this
               // point. After the reset the offset becomes (-x, -y), which is rejected unless the
               // view sits at the screen origin.
               touchX = touchY = 0;
               if (TrackerLog.debug)
                  TrackerLog.log("tracker:on click:" +
                        " width = " + view.getWidth() +
                        " height = " + view.getHeight() +
                        " touchX = " + target.touchX +
                        " touchY = " + target.touchY, null);
               // The event is dispatched only after the offset is settled, so receivers see the
               // final touch position.
               ClickDispatcher.dispatch(target);
            } else
               TrackerLog.log("U SHALL NOT PASS!", null);
         }
   }

   public static void trackItemClick(AdapterView<?> parent, View view, int position, long id) {
      trackClick(view);
   }

   /**
    * Selections are reported exactly like item clicks.
    */
   public static void trackItemSelected(AdapterView<?> parent, View view, int position, long id) {
      trackItemClick(parent, view, position, id);
   }

   /**
    * Returning false leaves the group click unhandled, so the list still expands or collapses it.
    */
   public static boolean trackGroupClick(ExpandableListView parent, View v, int groupPos, long id) {
      trackClick(v);
      return false;
   }

   /**
    * Returns false so the child click stays unhandled and the list's own handling still runs.
    */
   public static boolean trackChildClick(ExpandableListView parent, View v, int groupPos, int childPos, long id) {
      trackClick(v);
      return false;
   }

   public static void trackView(View view) {
   }

   public static void trackRatingChange(RatingBar view, float rating, boolean fromUser) {
      // Only changes made by the user count as a click
      if (fromUser)
         trackClick(view);
   }

   /**
    * Finds the on-screen view of a menu item by scanning the current window root views, then
    * tracks it as a click. It always returns false, leaving the item unconsumed.
    */
   public static boolean trackMenuItem(MenuItem item) {
      View view = null;
      if (item != null) {
         WindowViews.refresh();
         View[] layouts = WindowViews.getRootViews();
         Class<?> clazz = WindowViews.rootViewClass;
         try {
            for (View holder : layouts)
               if (holder.getClass() == clazz) {
                  if ((view = ViewInspector.findMenuItemView(holder, item)) != null)
                     break;
               }
         } catch (InvocationTargetException | IllegalAccessException ex) {
            // Every earlier iteration left view null, so after a reflection failure the trackClick
            // call below does nothing.
            ex.printStackTrace();
         }
      }
      // A null item or a menu item with no matching view arrives here as null, which trackClick
      // ignores.
      trackClick(view);
      return false;
   }

   public static void trackMenuItemClick(MenuItem item) {
      trackMenuItem(item);
   }


   public static void trackPageStarted(WebViewClient client, WebView view, String url, Bitmap favicon) {
      WebViewTracker.onPageStarted(view);
   }

   public static void trackPageFinished(WebViewClient client, WebView view, String url) {
      WebViewTracker.onPageFinished(view);
   }

   public static void trackLocationChange(Location location) {
   }

   public static void trackDialogShow(Dialog dialog) {
   }

   public static void trackDialogDismiss(Dialog dialog) {
   }

   public static void trackDialogCancel(Dialog dialog) {
   }

   /**
    * which is the button constant given to the dialog's click listener, and getButton maps it to
    * the Button. An unknown value yields null, which trackClick ignores, and dialogs of other
    * types are not tracked.
    */
   public static void clickDialogButton(DialogInterface dialog, int which) {
      if (dialog instanceof AlertDialog) {
         Button button = ((AlertDialog) dialog).getButton(which);
         trackClick(button);
      } else if (LibraryFlags.hasAppCompat && dialog instanceof androidx.appcompat.app.AlertDialog) {
         Button button = ((androidx.appcompat.app.AlertDialog) dialog).getButton(which);
         trackClick(button);
      } else if (LibraryFlags.hasAndroidx && dialog instanceof androidx.appcompat.app.AlertDialog) {
         androidx.appcompat.app.AlertDialog v4dialog = (androidx.appcompat.app.AlertDialog) dialog;
         Button button = v4dialog.getButton(which);
         trackClick(button);
      }
   }

   // Long clicks on adapter items are not tracked
   public static boolean trackItemLongClick(AdapterView<?> parent, View view, int position, long id) {
      return false;
   }

   public static void trackFragmentShown(Fragment fragment) {
      PageTracker.onPageShown(fragment);
   }

   public static void trackFragmentHidden(Fragment fragment) {
      // onPageHidden takes no argument, so hiding is recorded without passing the fragment.
      PageTracker.onPageHidden();
   }

   /**
    * In trackFragmentToggle the flag means hidden, while in trackFragmentVisibility it means
    * visible, so the two branch orders are mirrored. The support, web and list variants follow the
    * same pattern; the preference pair below does not.
    */
   public static void trackFragmentToggle(Fragment fragment, boolean hidden) {
      if (hidden)
         PageTracker.onPageHidden();
      else
         PageTracker.onPageShown(fragment);
   }

   public static void trackFragmentVisibility(Fragment fragment, boolean visible) {
      if (visible)
         PageTracker.onPageShown(fragment);
      else
         PageTracker.onPageHidden();
   }

   public static void trackRadioChecked(RadioGroup view, int id) {
      // The id argument is unused, and the currently checked button is looked up instead. When
      // nothing is checked getCheckedRadioButtonId returns -1, findViewById returns null and
      // nothing is tracked.
      trackClick(view.findViewById(view.getCheckedRadioButtonId()));
   }

   public static void trackSeekBar(SeekBar view) {
      trackClick(view);
   }

   /**
    * Despite the name, the flag here means hidden, as in the Toggle methods.
    */
   public static void trackPreferenceFragmentVisibility(android.preference.PreferenceFragment pf, boolean hidden) {
      if (hidden)
         PageTracker.onPageHidden();
      else
         PageTracker.onPageShown(pf);
   }

   public static void trackSupportFragmentShown(androidx.fragment.app.Fragment fragment) {
      PageTracker.onPageShown(fragment);
   }

   public static void trackSupportFragmentHidden(androidx.fragment.app.Fragment fragment) {
      PageTracker.onPageHidden();
   }

   public static void trackSupportFragmentToggle(androidx.fragment.app.Fragment fragment, boolean hidden) {
      if (hidden)
         PageTracker.onPageHidden();
      else
         PageTracker.onPageShown(fragment);
   }

   public static void trackSupportFragmentVisibility(androidx.fragment.app.Fragment fragment, boolean visible) {
      if (visible)
         PageTracker.onPageShown(fragment);
      else
         PageTracker.onPageHidden();
   }

   public static void trackWebFragmentVisibility(WebViewFragment fragment, boolean visible) {
      if (visible)
         PageTracker.onPageShown(fragment);
      else
         PageTracker.onPageHidden();
   }

   public static void trackWebFragmentToggle(WebViewFragment fragment, boolean hidden) {
      if (hidden)
         PageTracker.onPageHidden();
      else
         PageTracker.onPageShown(fragment);
   }

   public static void trackWebFragmentHidden(WebViewFragment fragment) {
      PageTracker.onPageHidden();
   }

   public static void trackWebFragmentShown(WebViewFragment fragment) {
      PageTracker.onPageShown(fragment);
   }

   public static void trackListFragmentShown(ListFragment fragment) {
      PageTracker.onPageShown(fragment);
   }

   public static void trackListFragmentHidden(ListFragment fragment) {
      PageTracker.onPageHidden();
   }

   public static void trackListFragmentToggle(ListFragment fragment, boolean hidden) {
      if (hidden)
         PageTracker.onPageHidden();
      else
         PageTracker.onPageShown(fragment);
   }

   public static void trackListFragmentVisibility(ListFragment fragment, boolean visible) {
      if (visible)
         PageTracker.onPageShown(fragment);
      else
         PageTracker.onPageHidden();
   }

   public static void trackPreferenceFragmentShown(android.preference.PreferenceFragment pf) {
      PageTracker.onPageShown(pf);
   }

   public static void trackPreferenceFragmentHidden(android.preference.PreferenceFragment pf) {
      PageTracker.onPageHidden();
   }

   /**
    * Despite the name, the flag here means visible, as in the other Visibility methods.
    */
   public static void trackPreferenceFragmentInverseVisibility(android.preference.PreferenceFragment pf, boolean visible) {
      if (visible)
         PageTracker.onPageShown(pf);
      else
         PageTracker.onPageHidden();
   }

   // Remembers where the last touch was released
   public static void trackTouchEvent(MotionEvent touchEv) {
      // Only the release is stored, so trackClick measures against the point where the finger
      // lifted; other actions leave the stored point unchanged.
      if (touchEv.getAction() == MotionEvent.ACTION_UP) {
         if (TrackerLog.debug) TrackerLog.log("tracker:enter dispatchTouchEvent", null);
         // Raw coordinates are relative to the screen, the same space getLocationOnScreen fills in
         // trackClick.
         touchX = touchEv.getRawX();
         touchY = touchEv.getRawY();
      }
   }
}
