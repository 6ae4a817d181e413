/*
 * Shows PickHubDialogFragment over a ContainerActivity for a row described by a Point, recreates
 * the activity, and checks that the restored fragment's top arrow keeps the same horizontal
 * offset.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address

import android.os.Looper
import android.view.View
import com.bradenex.orderprocess.neworderv3.model.Point
import com.bradenex.sendrequireorder.R
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The pick hub popup keeps its arrow on the tapped row when the screen is recreated. */
@RunWith(RobolectricTestRunner::class)
class PickHubDialogFragmentTest {
    @Test
    fun theArrowStillPointsAtTheTappedRowAfterTheScreenRotates() {
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        try {
            val row = Point(x = 100, y = 50, height = 40, width = 60, displayFrameTop = 0, displayFrameLeft = 0, displayFrameBottom = 800)
            // An empty list, null and an empty callback are passed alongside the row.
            PickHubDialogFragment.newInstance(row, emptyList(), null) {}
                .show(controller.get().supportFragmentManager, "hub")
            // idle runs the posted work so the dialog is shown before the activity is recreated.
            shadowOf(Looper.getMainLooper()).idle()

            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()

            val restored = controller.get().supportFragmentManager.findFragmentByTag("hub") as PickHubDialogFragment
            // 130 is the row's x of 100 plus half its width of 60, so after recreation the arrow
            // must still sit at the row's centre.
            assertEquals(130f, restored.requireView().findViewById<View>(R.id.ivArrowTop).translationX)
        } finally {
            // Runs even when an assertion fails, so the activity is always torn down.
            controller.pause().stop().destroy()
        }
    }
}
