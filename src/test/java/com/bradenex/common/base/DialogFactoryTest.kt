/*
 * Checks DialogFactory's loading dialog and message dialog on a Robolectric FragmentActivity. The
 * loading dialog is looked up as a fragment under GProgressDialogFragment's canonical name, and
 * showing a message is expected to remove it before the message dialog appears.
 */
package com.bradenex.common.base

import android.content.DialogInterface
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bradenex.common.base.R
import com.bradenex.common.base.factory.DialogFactory
import com.bradenex.common.gui.dialog.iosdialog.IOSDialog
import com.bradenex.progressview.GProgressDialogFragment
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DialogFactoryTest {
    /**
     * Built as a field, so JUnit's fresh instance per test gives each test its own activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val tag = GProgressDialogFragment::class.java.canonicalName

    @Test
    fun loadingDialogShowsAndHides() {
        DialogFactory.showLoadingDialog(activity)
        val loading = activity.supportFragmentManager.findFragmentByTag(tag) as GProgressDialogFragment
        assertTrue(loading.dialog!!.isShowing)

        DialogFactory.hideLoadingDialog(activity)
        // Read right after hide with no looper idle, so the removal has to take effect at once.
        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
    }

    @Test
    fun messageHidesTheLoadingAndReportsItsButton() {
        DialogFactory.showLoadingDialog(activity)
        var clicked = false
        DialogFactory.showMessage(activity, "Thông báo", "Đã lưu", "Đóng",
            DialogInterface.OnClickListener { _, _ -> clicked = true }, null)

        assertNull(activity.supportFragmentManager.findFragmentByTag(tag))
        val dialog = ShadowDialog.getLatestDialog() as IOSDialog
        assertEquals("Đã lưu", dialog.findViewById<TextView>(R.id.message)!!.text.toString())
        // the buttons take one tap per 600 ms of the clock
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        dialog.findViewById<Button>(R.id.confirm_btn)!!.performClick()
        ShadowLooper.idleMainLooper()
        assertTrue(clicked)
    }
}
