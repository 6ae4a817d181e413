/*
 * Creates AdapterActionPackage with a two-action list, then hands setListActions that very same
 * list instance, and checks that the adapter still reports both actions afterwards.
 */
package com.example.gchat.internalchat.actionpackage;

import static org.junit.Assert.assertEquals;

import com.example.gchat.internalchat.actionpackage.dto.ActionRequestObj;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdapterActionPackageTest {

    @Test
    public void passingTheShownListKeepsEveryAction() {
        List<ActionRequestObj> actions = new ArrayList<>(Arrays.asList(
                new ActionRequestObj(1, 0, "Giao lại"), new ActionRequestObj(2, 0, "Trả shop")));
        AdapterActionPackage adapter = new AdapterActionPackage(actions);

        // This is the same instance given to the constructor, not a copy of it.
        adapter.setListActions(actions);

        assertEquals(2, adapter.getItemCount());
    }
}
