package com.bradenex.product.model

import gchat.ghtk.gservice.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A money condition shows its comparison sign the way the plain more and less conditions do. */
@RunWith(RobolectricTestRunner::class)
class ValueConditionTest {

    @Test
    fun moreAndLessMoneyShowTheirOwnSigns() {
        assertEquals("> " + Utils.formatMoney(200000), ValueCondition(200000, ValueCondition.MORE_CONDITION_MONEY).toString())
        assertEquals("< " + Utils.formatMoney(200000), ValueCondition(200000, ValueCondition.LESS_CONDITION_MONEY).toString())
    }
}
