/*
 * Shows the area filter dialog with two areas in a container activity, recreates the activity, and
 * checks the dialog restored under the same tag. That dialog must list three entries: a leading
 * entry followed by the two areas in their given order. The controller is destroyed in finally, so
 * a failed assert still tears the activity down.
 */
package com.example.gchat.internalchat.searchpost.ui.area

import android.os.Looper
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import com.example.gchat.internalchat.searchpost.data.AreaModel
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The area filter of the post office search. */
@RunWith(RobolectricTestRunner::class)
class AreaFilterDialogFragmentTest {
    @Test
    fun aRecreatedAreaFilterStillListsTheAreasItWasOpenedWith() {
        val controller = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        try {
            val areas = listOf(AreaModel(id = "1", name = "Hà Nội"), AreaModel(id = "2", name = "Hồ Chí Minh"))
            // The areas reach the dialog only through its constructor. After recreation the
            // fragment manager rebuilds the dialog itself, so the list has to survive without
            // these arguments.
            AreaFilterDialogFragment("2", areas) {}
                .show(controller.get().supportFragmentManager, "areas")
            shadowOf(Looper.getMainLooper()).idle()

            controller.recreate()
            shadowOf(Looper.getMainLooper()).idle()

            // The restored dialog is found by the tag it was shown with; the cast fails if a
            // different fragment sits under that tag.
            val restored = controller.get().supportFragmentManager.findFragmentByTag("areas") as AreaFilterDialogFragment
            assertEquals(listOf("Tất cả", "Hà Nội", "Hồ Chí Minh"), restored.viewModel.mListAllArea.map { it.name })
        } finally {
            controller.pause().stop().destroy()
        }
    }
}
