/*
 * Shows the SOS dialog in a bare AppCompatActivity with a counting hotline callback and no
 * create-order callback, and checks that the create-order row is hidden. It then clicks the
 * hotline row and checks that the callback ran once and the dialog is gone.
 */
package com.bradenex.orderprocess.fragment.sosnow

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.orderprocess.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith

import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The SOS dialog hands the hotline choice to its opener and closes; a shop that is no EzShop gets no create-order row. */
@RunWith(RobolectricTestRunner::class)
class SosNowDialogFragmentTest {
    @Test
    fun hotlineChoiceGoesToTheOpenerAndCloses() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        var hotline = 0
        val dialog = SosNowDialogFragment.newInstance(onClickHotLine = { hotline++ }, onClickCreateOrder = null)
        dialog.show(activity.supportFragmentManager, "sos")
        // Idling runs the pending show transaction, so requireView has a view.
        shadowOf(Looper.getMainLooper()).idle()
        val view = dialog.requireView()
        assertEquals(View.GONE, view.findViewById<View>(R.id.rlCreateOrder).visibility)

        view.findViewById<View>(R.id.rlHotline).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(1, hotline)
        // isAdded being false after idling means the dismiss went through.
        assertFalse(dialog.isAdded)
    }
}
