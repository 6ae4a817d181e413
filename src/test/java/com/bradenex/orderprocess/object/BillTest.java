/*
 * Parses a Bill from JSON and checks that the fractional values 1500.5 and 2200.75 are held
 * exactly, with zero tolerance.
 */
package com.bradenex.orderprocess.object;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BillTest {

    @Test
    public void fractionalDiscountAndRefundFeeAreKept() throws Exception {
        Bill bill = new Bill(new JSONObject("{\"total_discount\":1500.5,\"total_refund_fee\":2200.75}"));

        assertEquals(1500.5, bill.total_discount, 0.0);
        assertEquals(2200.75, bill.total_refund_fee, 0.0);
    }
}
