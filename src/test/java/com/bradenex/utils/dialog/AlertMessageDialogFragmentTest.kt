/*
 * Robolectric test that shows AlertMessageDialogFragment, recreates the host activity, and checks
 * that the restored fragment still shows the expected question in content_tv.
 */
package com.bradenex.utils.dialog

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.bradenex.common.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AlertMessageDialogFragmentTest {

    @Test
    fun aRecreatedReportDialogStillAsksItsQuestion() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        // The fragment is built with true and an empty callback; after recreate the fragment
        // manager restores it, and the question text must survive that restore.
        AlertMessageDialogFragment(true) {}.show(host.get().supportFragmentManager, "alert")
        shadowOf(Looper.getMainLooper()).idle()

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // single() requires exactly one restored dialog of this type.
        val dialog = host.get().supportFragmentManager.fragments.filterIsInstance<AlertMessageDialogFragment>().single()
        val content = dialog.view!!.findViewById<TextView>(R.id.content_tv)
        assertEquals("Bạn có muốn tiếp tục nhận báo cáo vận hành không?", content.text.toString())
        // Takes the recreated activity through to destroy so its window and dialog are torn down.
        host.pause().stop().destroy()
    }
}
