/*
 * Shows the alert dialog fragment in an activity that implements IDialogCallback, then checks its
 * content text, that it cannot be cancelled, and that tapping the right button reaches the
 * activity's onRightClick and removes the fragment.
 */
package com.bradenex.shopbase.dialog

import android.os.Looper
import java.time.Duration
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bradenex.shopbase.R
import com.bradenex.shopbase.callback.IDialogCallback
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShopAlertDialogFragmentTest {

    /**
     * Records which callback ran in clicked, left empty until one does; shown on this activity's
     * fragment manager, the dialog is expected to report to its host.
     */
    class CallbackActivity : FragmentActivity(), IDialogCallback {
        var clicked = ""
        override fun onLeftClick() { clicked = "left" }
        override fun onRightClick() { clicked = "right" }
    }

    @Test
    fun alertShowsItsTextsAndReportsTheButtonToTheActivity() {
        val activity = Robolectric.buildActivity(CallbackActivity::class.java).setup().get()
        val alert = ShopAlertDialogFragment.getInstance("Xoá đơn", "Bạn chắc chắn?", "Huỷ", "Xoá")
        alert.show(activity.supportFragmentManager, "alert")
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = alert.dialog!!
        assertEquals("Bạn chắc chắn?", dialog.findViewById<TextView>(R.id.tv_content)!!.text.toString())
        assertFalse(alert.isCancelable)
        // the buttons take one tap per 600 ms of the clock
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        dialog.findViewById<TextView>(R.id.tv_right)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("right", activity.clicked)
        // After the right tap the fragment is expected to be no longer added, i.e. the dialog
        // closed itself.
        assertFalse(alert.isAdded)
    }
}
