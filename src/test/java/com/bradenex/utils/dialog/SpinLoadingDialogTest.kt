/*
 * Robolectric test that shows the progress spinner through DialogUtils with an explicit fragment
 * manager, recreates the activity, and checks that the restored SpinLoadingDialog's window still
 * has a positive width.
 */
package com.bradenex.utils.dialog

import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bradenex.utils.DialogUtils
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SpinLoadingDialogTest {

    @Test
    fun theLoadingSpinnerStillShowsAfterTheScreenIsRecreated() {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        DialogUtils.showProgressDialog(host.get(), host.get().supportFragmentManager)
        shadowOf(Looper.getMainLooper()).idle()

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // single() requires exactly one spinner after recreation.
        val spinner = host.get().supportFragmentManager.fragments.filterIsInstance<SpinLoadingDialog>().single()
        // The restored dialog's window must get a width above zero again.
        assertTrue("the spinner's window has no width", spinner.dialog!!.window!!.attributes.width > 0)
        // The spinner is dismissed before the host is destroyed.
        DialogUtils.dismissProgressDialog()
        host.pause().stop().destroy()
    }
}
