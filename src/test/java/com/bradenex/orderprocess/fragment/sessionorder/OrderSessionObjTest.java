/*
 * Builds an order from an empty JSON object and clears its phone. It expects the masked-phone
 * getter to return null rather than throw.
 */
package com.bradenex.orderprocess.fragment.sessionorder;

import static org.junit.Assert.assertNull;

import org.json.JSONObject;
import org.junit.Test;

public class OrderSessionObjTest {

    @Test
    public void maskedPhoneOfAnOrderWithoutPhoneIsNull() {
        OrderSessionObj order = new OrderSessionObj(new JSONObject());
        order.setCustomer_tel(null);

        assertNull(order.getSecurityCustomerTelV3());
    }
}
