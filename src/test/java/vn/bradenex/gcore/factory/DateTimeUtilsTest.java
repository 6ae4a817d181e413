/*
 * Checks two date helpers. formatDate reparses a string from one pattern into another and returns
 * the input unchanged when it does not parse. convertStringToCalendar gives a Calendar for a month
 * string, or null when parsing fails.
 */
package vn.bradenex.gcore.factory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.Calendar;

import org.junit.Test;

public class DateTimeUtilsTest {

    @Test
    public void reformatsADateAndKeepsOneThatDoesNotParse() {
        assertEquals("03/2024", DateTimeUtils.formatDate("2024-03-15", "yyyy-MM-dd", "MM/yyyy"));
        assertEquals("not a date", DateTimeUtils.formatDate("not a date", "yyyy-MM-dd", "MM/yyyy"));
    }

    @Test
    public void calendarOfAMonthOrNullForBadInput() {
        Calendar calendar = DateTimeUtils.convertStringToCalendar("07/2023", "MM/yyyy");
        // Calendar months count from zero, so July is 6.
        assertEquals(Calendar.JULY, calendar.get(Calendar.MONTH));
        assertEquals(2023, calendar.get(Calendar.YEAR));
        assertNull(DateTimeUtils.convertStringToCalendar("x", "MM/yyyy"));
    }
}
