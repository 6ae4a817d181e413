/*
 * Builds a PostOffice from a JSON object that has a name and an address but no id field, and
 * checks that both strings are read and that idView is left at 0.
 */
package com.bradenex.orderprocess.object;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PostOfficeTest {

    @Test
    public void aPostOfficeWithoutIdStillLoads() throws Exception {
        PostOffice office = new PostOffice(new JSONObject("{\"name\":\"BC Cau Giay\",\"address\":\"1 Xuan Thuy\"}"));

        assertEquals("BC Cau Giay", office.name);
        assertEquals("1 Xuan Thuy", office.address);
        assertEquals(0, office.idView);
    }
}
