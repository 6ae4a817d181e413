/*
 * Checks that getAllNotes joins the note and the note-map entry with a newline, and that a first
 * read leaves no change behind, because the second read returns exactly the same text.
 */
package com.bradenex.orderprocess.neworderv3.model;

import static org.junit.Assert.assertEquals;

import gchat.ghtk.gservice.GchatApplicationContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PackageItemModelTest {

    @Test
    public void allNotesStayTheSameWhenReadTwice() {
        GchatApplicationContext.init(RuntimeEnvironment.getApplication());
        PackageItemModel order = new PackageItemModel();
        order.setNote("Gọi trước khi giao");
        order.getmNoteMaps().put(-8, "Hàng dễ vỡ");

        // This first result is discarded; only the second read is asserted.
        order.getAllNotes();

        assertEquals("Gọi trước khi giao\nHàng dễ vỡ", order.getAllNotes());
    }
}
