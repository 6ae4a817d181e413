/*
 * Opens PickTimeXFastDialog over a ContainerActivity with one Xfast slot, recreates the activity,
 * and reads the restored dialog's pick list and delivery time text.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.xfastbooking

import android.os.Looper
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XTeamDTO
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Xfast pick and delivery time picker. */
@RunWith(RobolectricTestRunner::class)
class PickTimeXFastDialogTest {
    @Test
    fun aRecreatedPickerStillShowsThePickAndDeliveryTimes() {
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        try {
            val slot = XTeamDTO().apply {
                pickingFrom = "2024-05-06 10:00:00"
                pickingTo = "2024-05-06 12:00:00"
                deliveringFrom = "2024-05-06 14:00:00"
                deliveringTo = "2024-05-06 16:30:00"
            }
            // false and the single-slot XFastDTO are the dialog's only input, and recreation does
            // not rerun this call.
            PickTimeXFastDialog.newInstance(false, XFastDTO(xTeamObj = listOf(slot))) {}
                .show(controller.get().supportFragmentManager, "xfast")
            shadowOf(Looper.getMainLooper()).idle()

            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()

            val restored = controller.get().supportFragmentManager.findFragmentByTag("xfast") as PickTimeXFastDialog
            // Whole hours print as the bare hour followed by "h", so 10:00 and 12:00 give
            // "10h-12h" with the day dropped.
            assertEquals(listOf("10h-12h"), restored.listPick)
            // Non-zero minutes follow the h, so 14:00 to 16:30 gives "14h-16h30".
            assertEquals("14h-16h30", restored.dataBinding.tvDeliverTime.text.toString())
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
