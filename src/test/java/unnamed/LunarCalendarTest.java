/*
 * Checks that solarToLunar returns year, month and day, and the names built from them, for two
 * known dates.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The lunar date the widgets show, for dates whose lunar date is known. */
public class LunarCalendarTest {

    /**
     * Month name (second argument false) followed by day name; lunar[0], the year, goes unused.
     */
    private static String name(int[] lunar) {
        return LunarCalendar.INSTANCE.monthName(lunar[1], false) + LunarCalendar.INSTANCE.dayName(lunar[2]);
    }

    @Test
    public void springFestival2024IsTheFirstOfTheFirstMonth() {
        int[] lunar = LunarCalendar.INSTANCE.solarToLunar(2024, 2, 10);
        assertArrayEquals(new int[] {2024, 1, 1}, lunar);
        assertEquals("正月初一", name(lunar));
    }

    @Test
    public void midAutumn2023CountsTheLeapSecondMonth() {
        // The leap month of 2023 must not push this date's month past eight.
        int[] lunar = LunarCalendar.INSTANCE.solarToLunar(2023, 9, 29);
        assertArrayEquals(new int[] {2023, 8, 15}, lunar);
        assertEquals("八月十五", name(lunar));
    }
}
