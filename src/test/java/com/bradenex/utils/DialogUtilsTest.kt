/*
 * Robolectric tests of DialogUtils in a FragmentActivity. Each show call adds a dialog fragment,
 * the main looper is idled so the fragment transaction runs, and then views are found by id in
 * that fragment's view. One listener records left or right clicks in a shared list. popup()
 * returns the first PopupNotification, or null once it is gone. Further tests cover the gchat
 * message dialog, a finished activity, and a spinner dismissed right after showing.
 */
package com.bradenex.utils

import android.os.Looper
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.bradenex.base.PopupNotification
import com.bradenex.common.R
import com.bradenex.dialogs.DialogFragmentMessageGchat
import com.bradenex.dialogs.DialogMessageGchatAction
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.dialog.SpinLoadingDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DialogUtilsTest {

    /**
     * These are built per test instance, so clicks and fragments do not carry over between tests.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val clicks = mutableListOf<String>()
    private val listener = object : PopupNotification.OnActionListener {
        override fun onClickLeftAction() { clicks += "left" }
        override fun onClickRightAction() { clicks += "right" }
    }

    /**
     * Runs pending main-thread work, including committed fragment transactions, before fragments
     * are read.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Returns null when no PopupNotification is attached, which is how dismissal is checked.
     */
    private fun popup() = activity.supportFragmentManager.fragments.filterIsInstance<PopupNotification>().firstOrNull()

    @Test
    fun errorPopupShowsTheMessageAndItsButtonCallsBack() {
        DialogUtils.showErrorPopup(activity, "Không kết nối được máy chủ", listener)
        idle()
        val view = popup()!!.requireView()
        assertEquals("Không kết nối được máy chủ",
            view.findViewById<GhtkTextView>(R.id.layout_dialog_message_txt_content)!!.text.toString())
        // The error popup hides the left button.
        assertEquals(View.GONE, view.findViewById<View>(R.id.btnLeft)!!.visibility)

        // btnSubmit reports through onClickRightAction and closes the popup, so after idling the
        // list holds "right" and popup() is null.
        view.findViewById<View>(R.id.btnSubmit)!!.performClick()
        idle()
        assertEquals(listOf("right"), clicks)
        assertNull(popup())
    }

    @Test
    fun confirmPopupShowsBothButtonsAndTheLeftOneCallsBack() {
        DialogUtils.showConfirmPopup(activity, "Huỷ đơn?", "Xác nhận", "Không", "Có", false, listener)
        idle()
        val view = popup()!!.requireView()
        // The confirm popup shows both buttons, and here btnLeft must call onClickLeftAction.
        assertEquals(View.VISIBLE, view.findViewById<View>(R.id.btnSubmit)!!.visibility)
        view.findViewById<View>(R.id.btnLeft)!!.performClick()
        idle()
        assertEquals(listOf("left"), clicks)
    }

    @Test
    fun gchatErrorMessageShowsTheMessageAndItsButtonClosesItAndRunsTheAction() {
        var closed = false
        // The action's label is expected on the right button, and its block runs when that button
        // is tapped.
        DialogUtils.showErrorMessage(activity, null, "Lỗi tạo đơn", DialogMessageGchatAction("OK") { closed = true })
        idle()
        // single() requires exactly one such dialog in the fragment manager.
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<DialogFragmentMessageGchat>().single()
        val view = dialog.requireView()
        assertEquals("Lỗi tạo đơn", view.findViewById<GhtkTextView>(R.id.tvMessageGchatDlgContent)!!.text.toString())
        assertEquals("OK", view.findViewById<android.widget.TextView>(R.id.btnMessageGchatDlgActionRight)!!.text.toString())

        // The tap must both run the action and remove the dialog; isAdded being false after idling
        // confirms the removal.
        view.findViewById<View>(R.id.btnMessageGchatDlgActionRight)!!.performClick()
        idle()
        assertTrue(closed)
        assertFalse(dialog.isAdded)
    }

    @Test
    fun nothingIsShownOnAFinishedActivity() {
        // Once finish() has been called, showErrorPopup is expected to add nothing.
        activity.finish()
        DialogUtils.showErrorPopup(activity, "x")
        idle()
        assertNull(popup())
    }

    @Test
    fun aSpinnerDismissedRightAfterItIsShownDoesNotStayOnScreen() {
        // Show and dismiss happen back to back before the looper runs, so a dismiss issued before
        // the show's transaction runs must still leave no SpinLoadingDialog behind.
        DialogUtils.showProgressDialog(activity)
        DialogUtils.dismissProgressDialog()
        idle()
        assertTrue(activity.supportFragmentManager.fragments.none { it is SpinLoadingDialog })
    }
}
