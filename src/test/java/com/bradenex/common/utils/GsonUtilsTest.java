/*
 * Checks GsonUtils.fromJsonArray: a two-object array becomes two Item objects with their fields
 * filled, null input gives an empty list, and a truncated array throws JsonParseException to the
 * caller.
 */
package com.bradenex.common.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParseException;

import java.util.ArrayList;

import org.junit.Test;

public class GsonUtilsTest {
    /**
     * Fields are package-private with no setters; Gson fills them by reflection from the matching
     * JSON keys.
     */
    static class Item {
        String name;
        int count;
    }

    @Test
    public void fromJsonArrayReadsEveryItemAndNullGivesEmptyList() {
        ArrayList<Item> items = GsonUtils.getInstance().fromJsonArray("[{\"name\":\"a\",\"count\":2},{\"name\":\"b\",\"count\":3}]", Item.class);
        assertEquals(2, items.size());
        assertEquals("b", items.get(1).name);
        assertEquals(3, items.get(1).count);
        assertTrue(GsonUtils.getInstance().fromJsonArray(null, Item.class).isEmpty());
    }

    @Test(expected = JsonParseException.class)
    public void malformedArrayThrowsToTheCaller() {
        GsonUtils.getInstance().fromJsonArray("[{\"name\":", Item.class);
    }
}
