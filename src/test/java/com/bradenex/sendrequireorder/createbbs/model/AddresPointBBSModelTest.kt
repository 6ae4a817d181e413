/*
 * A Robolectric test that a point given the pickMoney string 25000000 fails validatePickMoney.
 */
package com.bradenex.sendrequireorder.createbbs.model

import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The collection amount of a BBS delivery point. */
@RunWith(RobolectricTestRunner::class)
class AddresPointBBSModelTest {

    @Test
    fun aCollectionAmountAboveTheMaximumIsRejected() {
        val point = AddresPointBBSModel("Nguyễn An", "0912345678").apply { pickMoney = "25000000" }

        assertFalse(point.validatePickMoney())
    }
}
