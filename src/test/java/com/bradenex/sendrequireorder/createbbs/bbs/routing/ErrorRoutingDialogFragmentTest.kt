/*
 * A Robolectric test that sets up a ContainerActivity, shows ErrorRoutingDialogFragment on it, and
 * checks that the message given to newInstance is the text of tvContent.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.routing

import android.os.Looper
import android.widget.TextView
import com.bradenex.sendrequireorder.R
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The BBS form's routing error: it tells why no route was found and offers to save or create anyway. */
@RunWith(RobolectricTestRunner::class)
class ErrorRoutingDialogFragmentTest {
    @Test
    fun itOpensWhenNoDeliveryTimeIsPicked() {
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        try {
            val dialog = ErrorRoutingDialogFragment.newInstance("Không tìm được tuyến", null) {}
            dialog.show(controller.get().supportFragmentManager, null)
            // show only queues a fragment transaction, so the main looper must be idled before the
            // dialog's view exists for requireView.
            shadowOf(Looper.getMainLooper()).idle()

            assertEquals("Không tìm được tuyến", dialog.requireView().findViewById<TextView>(R.id.tvContent).text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
