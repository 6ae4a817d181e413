/*
 * Checks that getItemPosition returns the office submitted at a given index of the adapter's list.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.popuppostofficev2.adapter

import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.PostOfficeModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The post office list of the create-package popup. */
@RunWith(RobolectricTestRunner::class)
class PostOfficeAdapterV2Test {
    @Test
    fun theOfficeAtAPositionIsTheOneListedThere() {
        val adapter = PostOfficeAdapterV2 {}
        val office = PostOfficeModel(id = "2", name = "Bưu cục Đống Đa")
        adapter.submitList(listOf(PostOfficeModel(id = "1", name = "Bưu cục Cầu Giấy"), office))

        // Index 1 is the second office, with id 2. The match uses equals, as assertEquals does.
        assertEquals(office, adapter.getItemPosition(1))
    }
}
