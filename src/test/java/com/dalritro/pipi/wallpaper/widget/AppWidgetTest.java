/*
 * Exercises the home screen widget helper under Robolectric. It checks the battery level and date
 * text on AppWidget1, the launcher opened by tapping it, and the day count to the next Spring
 * Festival. A shadow of AppWidgetManager forwards provider-wide updates to the created widgets so
 * their views can be read. Each widget test calls MyAppWidgetHelper.init before creating the
 * widget.
 */
package com.dalritro.pipi.wallpaper.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assume.assumeTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.View;
import android.widget.RemoteViews;
import android.widget.TextView;

import com.blankj.utilcode.util.TimeUtils;
import com.dalritro.pipi.wallpaper.R;

import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowAppWidgetManager;

import unnamed.LunarCalendar;
import unnamed.StringDecoder;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppWidgetTest.ProviderUpdates.class)
public class AppWidgetTest {

    /** Robolectric's AppWidgetManager drops updateAppWidget(provider, views); the system applies it to the provider's widgets. */
    @Implements(AppWidgetManager.class)
    public static class ProviderUpdates extends ShadowAppWidgetManager {
        @Implementation
        protected void updateAppWidget(ComponentName provider, RemoteViews views) {
            // getAppWidgetIds(provider) lists the ids this shadow created for that provider. The
            // array overload then applies the views to each of them, which is what getViewFor
            // later reads.
            updateAppWidget(getAppWidgetIds(provider), views);
        }
    }

    /** Today as the helper reads it: its time zone id is hidden (empty), which TimeZone takes as GMT. */
    private static Calendar today() {
        return Calendar.getInstance(TimeZone.getTimeZone("GMT"));
    }

    @Test
    public void widget1ShowsTheStickyBatteryLevelAndTodaysDate() {
        Application app = RuntimeEnvironment.getApplication();
        // the helper reads the battery broadcast's action and its level and scale extras under hidden (empty) names
        app.sendStickyBroadcast(new Intent(StringDecoder.decode("")).putExtra(StringDecoder.decode(""), 100));
        MyAppWidgetHelper.INSTANCE.init(app);

        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        // createWidget makes one widget of AppWidget1 with the given layout. getViewFor returns
        // the view the latest RemoteViews were applied to.
        View widget = widgets.getViewFor(widgets.createWidget(AppWidget1.class, R.layout.app_widget1));

        assertEquals("100%", ((TextView) widget.findViewById(R.id.tvChargeNum)).getText().toString());
        Calendar today = today();
        // Calendar.MONTH counts from 0, so 1 is added to pass a 1-based month. The result's
        // indexes 1 and 2 are used as the lunar month and day.
        int[] lunar = LunarCalendar.INSTANCE.solarToLunar(
                today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
        String date = ((TextView) widget.findViewById(R.id.tvDate)).getText().toString();
        // Only the end of the text is checked: the Chinese weekday, a space, then the lunar month
        // and day names. Whatever precedes it is free.
        assertTrue(date, date.endsWith(TimeUtils.getChineseWeek(new Date()) + " "
                + LunarCalendar.INSTANCE.monthName(lunar[1], false) + LunarCalendar.INSTANCE.dayName(lunar[2])));
    }

    @Test
    public void tappingWidget1OpensTheLauncher() {
        Application app = RuntimeEnvironment.getApplication();
        MyAppWidgetHelper.INSTANCE.init(app);
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(app));
        View widget = widgets.getViewFor(widgets.createWidget(AppWidget1.class, R.layout.app_widget1));

        // The click fires the root view's pending intent, and the shadow application records the
        // activity it starts.
        widget.findViewById(R.id.rootView).performClick();

        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals("com.dalritro.pipi.wallpaper.launcher.LauncherActivity", opened.getComponent().getClassName());
    }

    @Test
    public void dayCountIsTheDaysLeftBeforeTheNextSpringFestival() {
        Calendar now = today();
        // Rebuilds today's date from the GMT calendar, again turning the 0-based month into
        // 1-based.
        LocalDate date = LocalDate.of(now.get(Calendar.YEAR), now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH));
        // Spring Festivals that open and close the lunar years 2026 and 2027, which have no leap month
        LocalDate[] springFestivals = {LocalDate.of(2026, 2, 17), LocalDate.of(2027, 2, 6), LocalDate.of(2028, 1, 26)};
        // Outside 2026-02-17 up to, but not including, 2028-01-26 the test is skipped rather than
        // failed, since only these festivals are listed.
        assumeTrue(!date.isBefore(springFestivals[0]) && date.isBefore(springFestivals[2]));
        // Example: on 2026-03-01 the next festival is 2027-02-06, which is 342 days ahead.
        LocalDate next = date.isBefore(springFestivals[1]) ? springFestivals[1] : springFestivals[2];

        // Subtracting 1 counts neither today nor the festival day. The 2026-03-01 example expects
        // 341, and the day before a festival expects 0.
        assertEquals(ChronoUnit.DAYS.between(date, next) - 1, MyAppWidgetHelper.INSTANCE.getDaysLeftInYear());
    }
}
