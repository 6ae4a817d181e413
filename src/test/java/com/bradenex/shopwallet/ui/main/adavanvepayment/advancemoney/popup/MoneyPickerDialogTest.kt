package com.bradenex.shopwallet.ui.main.adavanvepayment.advancemoney.popup

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.shopwallet.R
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
        dialog.onItemClickListener = { _, _ -> picked = true }
        dialog.show(activity.supportFragmentManager, "money")
        shadowOf(Looper.getMainLooper()).idle()

        dialog.view!!.findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(picked)
        assertFalse(dialog.isAdded)
    }
}
