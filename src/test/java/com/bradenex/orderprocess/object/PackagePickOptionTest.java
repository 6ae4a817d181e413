/*
 * Parses two Package objects from JSON and checks the nested pick_option object. Its mode and
 * station name are read, a missing station_name reads as the empty string, and a top-level
 * is_xfast takes precedence over the nested one.
 */
package com.bradenex.orderprocess.object;

import static org.junit.Assert.assertEquals;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PackagePickOptionTest {

    @Test
    public void packageReadsHowItIsHandedOverAndTheTopLevelXfastFlagWins() throws Exception {
        Package dropped = new Package(new JSONObject(
                "{\"id\":\"1\",\"pick_option\":{\"pick_option\":\"post\",\"station_name\":\"BC Cau Giay\",\"is_xfast\":1}}"));
        assertEquals("post", dropped.pickOption.pick_option);
        assertEquals("BC Cau Giay", dropped.pickOption.station_name);
        // There is no top-level is_xfast here, so the nested 1 remains.
        assertEquals(1, dropped.is_xfast);

        Package picked = new Package(new JSONObject(
                "{\"id\":\"2\",\"pick_option\":{\"pick_option\":\"cod\",\"is_xfast\":1},\"is_xfast\":0}"));
        assertEquals("cod", picked.pickOption.pick_option);
        assertEquals("", picked.pickOption.station_name);
        // The top-level 0 wins over the nested 1.
        assertEquals(0, picked.is_xfast);
    }
}
