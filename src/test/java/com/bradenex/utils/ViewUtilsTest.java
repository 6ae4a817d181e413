/*
 * Plain JUnit test of ViewUtils.formatMoney: long and numeric-string input get dots as thousands
 * separators, and a non-numeric string comes back unchanged.
 */
package com.bradenex.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ViewUtilsTest {

    @Test
    public void moneyIsGroupedByThousandsWithDots() {
        assertEquals("1.234.567", ViewUtils.formatMoney(1234567L));
        assertEquals("1.500", ViewUtils.formatMoney("1500"));
        assertEquals("abc", ViewUtils.formatMoney("abc"));
    }
}
