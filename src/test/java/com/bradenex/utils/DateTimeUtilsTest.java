/*
 * Plain JUnit tests of DateTimeUtils' string date helpers, run without Robolectric.
 */
package com.bradenex.utils;

import static org.junit.Assert.assertEquals;

import java.util.Arrays;

import org.junit.Test;

public class DateTimeUtilsTest {

    @Test
    public void reformatsAndRejectsBadInput() {
        // The input is parsed with the first pattern and printed with the second.
        assertEquals("14:30 05/03",
                DateTimeUtils.convertDateStringToDateString("2024-03-05 14:30:00", "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM"));
        // Input that does not match the parse pattern gives an empty string.
        assertEquals("", DateTimeUtils.convertDateStringToDateString("05/03", "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM"));
        // The second variant returns a fixed message for empty input instead of an empty string.
        assertEquals("NH đang xử lý", DateTimeUtils.convertDateStringToDateString2("", "yyyy-MM-dd HH:mm:ss", "HH:mm dd/MM"));
    }

    @Test
    public void countsCalendarDaysAcrossMonthEnd() {
        // 1 March minus 28 February 2024 is 2 days because 2024 has 29 February; the later date
        // goes first to get a positive result.
        assertEquals(2L, DateTimeUtils.differenceDay("2024-03-01", "2024-02-28", "yyyy-MM-dd"));
        // Both ends are included, and the leap day is listed between them.
        assertEquals(Arrays.asList("2024-02-28", "2024-02-29", "2024-03-01"),
                DateTimeUtils.getListDateInScope("2024-02-28", "2024-03-01"));
    }
}
