/*
 * Inflates the BBS total-fee binding in a host activity and binds a GTotalFee of two orders whose
 * 30000 ship fee was reduced from 45000. It checks that the total shows the discounted fee and the
 * original field shows 45000, each with dots grouping thousands and a trailing đ.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.fee

import android.view.LayoutInflater
import com.bradenex.sendrequireorder.databinding.BbsViewTotalFeeBinding
import com.bradenex.sendrequireorder.gorder.domain.GTotalFee
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The BBS form's fee total: a discounted ship fee is the total, the original one is struck through beside it. */
@RunWith(RobolectricTestRunner::class)
class OrderTotalFeeVHTest {
    @Test
    fun aDiscountedShipFeeIsTheTotalShown() {
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        try {
            val row = OrderTotalFeeVH(BbsViewTotalFeeBinding.inflate(LayoutInflater.from(controller.get())))

            // The second argument is position 0; totalOrder 2 is not checked.
            row.bindData(GTotalFee(totalOrder = 2, totalFeeShip = 30000, totalFeeShipOriginal = 45000), 0)

            assertEquals("30.000 đ", row.binding.totalFee.text.toString())
            assertEquals("45.000 đ", row.binding.originalTotalOnlyShipFee.text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
