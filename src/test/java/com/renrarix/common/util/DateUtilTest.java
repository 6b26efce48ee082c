/*
 * Checks DateUtil formatting and parsing, bounds of a day, weekday numbering, date arithmetic that
 * keeps month ends, interval counting in years, months and days, age by birthday and date string
 * checking. Results depend on the default time zone, which one case switches and then restores.
 */
package com.renrarix.common.util;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

import org.junit.jupiter.api.Test;

class DateUtilTest {

    /**
     * Parses a dashed date such as 2026-12-11, the form DATE_FORMAT_YYYYMMDD matches in these
     * tests.
     */
    private static Date day(String text) {
        return DateUtil.getDateByStr(text, DateUtil.DATE_FORMAT_YYYYMMDD);
    }

    @Test
    void formatsParsesAndBoundsTheDay() {
        Date date = DateUtil.getDateByStr("2026-12-11 08:30:15", DateUtil.DATE_FORMAT_YYYYMMDDHHMMSS);
        assertEquals("20261211083015", DateUtil.getDateFormat(date, DateUtil.DATE_FORMAT_SHORT_YYYYMMDDHHMMSS));
        // Unparseable text gives null rather than an exception.
        assertNull(DateUtil.getDateByStr("not a date", DateUtil.DATE_FORMAT_YYYYMMDD));
        // Min and max keep the date and set the time to the first and last second of the day.
        assertEquals("2026-12-11 00:00:00", DateUtil.getMinDate(date, DateUtil.DATE_FORMAT_YYYYMMDDHHMMSS));
        assertEquals("2026-12-11 23:59:59", DateUtil.getMaxDate(date, DateUtil.DATE_FORMAT_YYYYMMDDHHMMSS));
        assertEquals(date, DateUtil.string2Date("2026-12-11 08:30:15"));
        // string2Date accepts an optional millisecond part, adding 123 ms here; a compact date or
        // a trailing zone gives null.
        assertEquals(date.getTime() + 123, DateUtil.string2Date("2026-12-11 08:30:15.123").getTime());
        assertNull(DateUtil.string2Date("20261211"));
        assertNull(DateUtil.string2Date("2026-12-11 08:30:15.123 +0800"));
    }

    @Test
    void dayOfWeek() {
        // Numbering starts from Monday: Friday 2026-12-11 is 5 and Sunday is 7.
        assertEquals(5, DateUtil.getDayOfWeek(day("2026-12-11")));
        assertEquals(7, DateUtil.getDayOfWeek(day("2026-12-13")));
        assertEquals("星期五", DateUtil.getDayOfWeekChina(day("2026-12-11")));
        assertEquals("星期日", DateUtil.getDayOfWeekChina(day("2026-12-13")));
    }

    @Test
    void calDateCompleteKeepsMonthEnd() {
        // A month-end start stays at month end: Feb 28 plus one month is Mar 31, not Mar 28.
        assertEquals("2026-03-31", DateUtil.calDateComplete("2026-02-28", DateUtil.DATE_FORMAT_YYYYMMDD, Calendar.MONTH, 1));
        // Jan 31 plus 13 months lands in February 2024, whose last day is the 29th.
        assertEquals("2024-02-29", DateUtil.calDateComplete("2023-01-31", DateUtil.DATE_FORMAT_YYYYMMDD, Calendar.MONTH, 13));
        // Feb 28 2023 is a month end, so one year later is the leap day Feb 29 2024.
        assertEquals("2024-02-29", DateUtil.calDateComplete("2023-02-28", DateUtil.DATE_FORMAT_YYYYMMDD, Calendar.YEAR, 1));
    }

    @Test
    void calInterval() {
        // A year counts only once the end day reaches the start's day of month; 2020-03-29 to
        // 2021-03-28 falls one day short.
        assertEquals(1, DateUtil.calInterval("2020-03-01", "2021-03-28", Calendar.YEAR));
        assertEquals(0, DateUtil.calInterval("2020-03-29", "2021-03-28", Calendar.YEAR));
        // From a leap day, Feb 28 of the next year counts as a full year.
        assertEquals(1, DateUtil.calInterval("2020-02-29", "2021-02-28", Calendar.YEAR));
        // Jan 31 to Feb 28 counts as one month since Feb 28 ends the month; Jan 15 to Feb 14 falls
        // a day short.
        assertEquals(1, DateUtil.calInterval("2026-01-31", "2026-02-28", Calendar.MONTH));
        assertEquals(0, DateUtil.calInterval("2026-01-15", "2026-02-14", Calendar.MONTH));
        assertEquals(365, DateUtil.calInterval("2025-12-11", "2026-12-11", Calendar.DATE));
        // Days count by calendar date, ignoring time: evening of the 10th to the 11th is 1.
        assertEquals(1, DateUtil.calInterval(DateUtil.getDateByStr("2026-12-10 18:00:00", DateUtil.DATE_FORMAT_YYYYMMDDHHMMSS), day("2026-12-11"), Calendar.DATE));
        TimeZone zone = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Europe/Berlin"));
        try {
            // The Berlin clock change on 2026-03-29 shortens this span to 47 hours, yet it still
            // counts as 2 days.
            assertEquals(2, DateUtil.calInterval("2026-03-28", "2026-03-30", Calendar.DATE));
        } finally {
            // Restores the zone so later tests keep the original default.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    void ageOnAndBeforeBirthday() {
        Date birth = day("1990-12-11");
        // Age goes up only on the birthday itself: 35 the day before, 36 on the day.
        assertEquals(35, DateUtil.getAgeBybirthDay(birth, day("2026-12-10")));
        assertEquals(36, DateUtil.getAgeBybirthDay(birth, day("2026-12-11")));
        // A reference date before birth gives 0, not a negative age.
        assertEquals(0, DateUtil.getAgeBybirthDay(birth, day("1980-01-01")));
    }

    @Test
    void checkNum() {
        assertTrue(DateUtil.checkNum("2024-02-29", "-"));
        assertTrue(DateUtil.checkNum("2024.02.29", "."));
        // Calendar validity is checked, not just digits: Feb 29 2023, Apr 31 and month 13 fail; an
        // empty separator means a compact date.
        assertFalse(DateUtil.checkNum("2023-02-29", "-"));
        assertFalse(DateUtil.checkNum("20260431", ""));
        assertFalse(DateUtil.checkNum("20261301", ""));
        // Non-date text fails.
        assertFalse(DateUtil.checkNum("null", ""));
    }
}
