/*
 * Checks DialogReportUtils' wallet error popup. shownText shows it, advances the clock past the
 * delayed fill, requires exactly one PopupErrorMessage fragment that is showing, and returns its
 * content text. The tests check that a trailing error-code line is cut off, that a code-only
 * message is swapped for a fixed text, and that the close button removes the fragment.
 */
package com.bradenex.common.gui.dialog.iosdialog

import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bradenex.common.base.fragment.dialog.error.PopupErrorMessage
import com.bradenex.common.noibo.base.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class DialogReportUtilsTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun shownText(message: String?): String {
        DialogReportUtils.showWalletErrorMessage(activity, message)
        // the popup fills its views 500 ms after its view is made
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // single fails if the popup is missing or was added twice.
        val popup = activity.supportFragmentManager.fragments.single { it is PopupErrorMessage } as PopupErrorMessage
        assertTrue(popup.dialog!!.isShowing)
        return popup.dialog!!.findViewById<TextView>(R.id.tv_content)!!.text.toString()
    }

    @Test
    fun walletErrorShowsTheMessageWithoutItsErrorCode() {
        // The "\n(ErrorCode: 51)" suffix is dropped and only the first line is shown.
        assertEquals("Số dư không đủ", shownText("Số dư không đủ\n(ErrorCode: 51)"))
    }

    @Test
    fun systemErrorCodeShowsTheGenericText() {
        assertTrue(shownText("GHTK_ERROR").startsWith("Chúng tôi rất tiếc"))
    }

    @Test
    fun closeDismissesThePopup() {
        shownText("Lỗi")
        val popup = activity.supportFragmentManager.fragments.single { it is PopupErrorMessage } as PopupErrorMessage
        popup.dialog!!.findViewById<TextView>(R.id.tv_close)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(activity.supportFragmentManager.fragments.none { it is PopupErrorMessage })
    }
}
