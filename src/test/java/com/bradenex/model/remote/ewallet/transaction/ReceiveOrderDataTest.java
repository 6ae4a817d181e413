/*
 * Tests ReceiveOrderData parsed by Gson from JSON with one product, a status id and a two-part
 * customer address. order() varies only the status id. The tests check the masked address line,
 * how the status id maps to delivery or picking, and the underlined pick name in the customer
 * info.
 */
package com.bradenex.model.remote.ewallet.transaction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.text.SpannableString;
import android.text.style.UnderlineSpan;

import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReceiveOrderDataTest {

    private static ReceiveOrderData<?> order(int statusId) {
        return new Gson().fromJson("{\"products\":[{\"product_name\":\"Áo\",\"quantity\":2}],"
                + "\"status\":{\"id\":" + statusId + ",\"name\":\"Đang giao\"},"
                + "\"customer_first_address\":\"12 Nguyen Trai\",\"customer_last_address\":\"Ha Noi\"}",
                ReceiveOrderData.class);
    }

    @Test
    public void theSharedAddressHidesTheMiddleOfItsFirstLine() {
        // In 12 Nguyen Trai, the part 12 N and the last word Trai are kept and the letters between
        // become ***. The last address part follows after a comma.
        assertTrue(order(5).getOrdersSendInfoDetail().startsWith("Đ/c: 12 N***Trai, Ha Noi\n"));
    }

    @Test
    public void theStatusIdSaysWhetherTheOrderIsBeingDeliveredOrPicked() {
        // Status 5 counts as delivering and not picking, and status 3 counts as picking.
        assertTrue(order(5).isDelivery());
        assertFalse(order(5).isPicking());
        assertTrue(order(3).isPicking());
        assertEquals("Đang giao", order(3).getStatus().getName());
    }

    @Test
    public void theCustomerInfoOfAnOrderWithoutOaUnderlinesThePickName() {
        ReceiveOrderData<?> order = order(5);
        order.setPickFullname("Lan");
        SpannableString info = order.getCustomerInfo();
        // Takes the first underline span, and the text it covers must be exactly the pick name.
        UnderlineSpan span = info.getSpans(0, info.length(), UnderlineSpan.class)[0];
        assertEquals("Lan", info.subSequence(info.getSpanStart(span), info.getSpanEnd(span)).toString());
    }
}
