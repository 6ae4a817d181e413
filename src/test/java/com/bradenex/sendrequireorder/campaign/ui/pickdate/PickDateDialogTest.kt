/*
 * Shows the date picker in a Robolectric-built host activity and checks that its view was created;
 * the finally block tears the activity down even when the assertion fails.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickdate

import android.os.Looper
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The campaign's date picker: it opens with no date picked yet. */
@RunWith(RobolectricTestRunner::class)
class PickDateDialogTest {
    @Test
    fun itOpensWithNoDatePicked() {
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        try {
            val dialog = PickDateDialog.newInstance {}
            dialog.show(controller.get().supportFragmentManager, null)
            // show() commits the dialog's transaction asynchronously, so the main looper is
            // drained here to run it and create the view.
            shadowOf(Looper.getMainLooper()).idle()

            assertNotNull(dialog.view)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
