/*
 * Opens AreaFilterDialogFragment over a ContainerActivity with two areas and a province id,
 * recreates the activity, and checks the restored fragment's list through its dataBinding.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.postoffice.area

import android.os.Looper
import com.bradenex.sendrequireorder.gpackage.data.model.postoffice.AreaModel
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The area filter of the post office popup. */
@RunWith(RobolectricTestRunner::class)
class AreaFilterDialogFragmentTest {
    @Test
    fun aRecreatedAreaFilterStillListsTheAreasItWasOpenedWith() {
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        try {
            val areas = listOf(AreaModel(id = "1", name = "Hà Nội"), AreaModel(id = "2", name = "Hồ Chí Minh"))
            // Recreation does not rerun this constructor call, so the areas must come back some
            // other way for the check below to pass.
            AreaFilterDialogFragment(provinceId = "2", listArea = areas) {}
                .show(controller.get().supportFragmentManager, "areas")
            // idle runs the posted work so the dialog is shown before the recreation.
            shadowOf(Looper.getMainLooper()).idle()

            controller.recreate()
            // idle again, so the restored fragment has built its view before it is read.
            shadowOf(Looper.getMainLooper()).idle()

            val restored = controller.get().supportFragmentManager.findFragmentByTag("areas") as AreaFilterDialogFragment
            // There are three rows for two areas, so the adapter holds one row beyond the areas
            // passed in.
            assertEquals(3, restored.dataBinding.rvAreaList.adapter!!.itemCount)
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
