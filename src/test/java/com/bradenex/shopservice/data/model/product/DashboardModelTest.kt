/*
 * Checks that setDataDiff(after, before) stores after minus before in the receiver's
 * countNumberAudit: 9 minus 4 gives 5.
 */
package com.bradenex.shopservice.data.model.product

import org.junit.Assert.assertEquals
import org.junit.Test

class DashboardModelTest {

    @Test
    fun theAuditCountShowsItsChange() {
        val before = DashboardModel().apply { countNumberAudit = 4 }
        val after = DashboardModel().apply { countNumberAudit = 9 }

        val diff = DashboardModel()
        diff.setDataDiff(after, before)

        assertEquals(5, diff.countNumberAudit)
    }
}
