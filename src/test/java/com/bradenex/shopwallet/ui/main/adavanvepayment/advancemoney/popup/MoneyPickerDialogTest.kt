/*
 * Robolectric UI tests for MoneyPickerDialog, shown inside a plain AppCompatActivity. The first
 * shows the dialog with no packages and confirms it, expecting the item listener not to fire and
 * the dialog to be removed. The second opens the dialog on the package with config id 7, recreates
 * the host activity and expects the restored dialog's loop view still to select that package. The
 * main looper is idled after each step so that fragment transactions and clicks complete.
 */
package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.popup

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.shopservice.data.model.wallet.advancemonney.MoneyPackageModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.widget.GHTKLoopViewV2
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The advance-money amount picker. */
@RunWith(RobolectricTestRunner::class)
class MoneyPickerDialogTest {

    @Test
    fun confirmingThePickerWithNoPackagesClosesItWithoutAPick() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = MoneyPickerDialog.newInstance(emptyList())
        var picked = false
        // Sets the flag only if the dialog reports a pick; with an empty list there is nothing to
        // pick.
        dialog.onItemClickListener = { _, _ -> picked = true }
        dialog.show(activity.supportFragmentManager, "money")
        shadowOf(Looper.getMainLooper()).idle()

        // view!! relies on the dialog having created its view, which the idle above lets happen.
        dialog.view!!.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(picked)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun aRecreatedPickerStillStandsOnThePackageItWasOpenedWith() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val packages = listOf(
            MoneyPackageModel(packageAmount = 500000, packageConfigId = 5),
            MoneyPackageModel(packageAmount = 1000000, packageConfigId = 7)
        )
        // The second argument selects by packageConfigId, not by index: id 7 is the second
        // package, at index 1.
        MoneyPickerDialog.newInstance(packages, 7).show(host.get().supportFragmentManager, "money")
        shadowOf(Looper.getMainLooper()).idle()

        // Recreation rebuilds the activity, and the fragment manager restores the dialog under its
        // tag. The selection therefore has to survive through saved state, not through this test's
        // references.
        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val picker = host.get().supportFragmentManager.findFragmentByTag("money") as MoneyPickerDialog
        assertEquals(1, picker.view!!.findViewById<GHTKLoopViewV2>(R.id.loop_view).selectedItem)
        // Takes the activity through the end of its lifecycle before the test finishes.
        host.pause().stop().destroy()
    }
}
