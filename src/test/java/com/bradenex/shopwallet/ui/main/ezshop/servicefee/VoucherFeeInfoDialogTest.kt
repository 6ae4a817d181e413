/*
 * Opens VoucherFeeInfoDialog on a bare AppCompatActivity, with no shop configuration written
 * beforehand, and checks that its dialog is showing.
 */
package com.bradenex.shopwallet.ui.main.ezshop.servicefee

import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VoucherFeeInfoDialogTest {

    @Test
    fun theVoucherFeeInfoOpensBeforeAnyShopConfigIsStored() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = VoucherFeeInfoDialog.newInstance()

        dialog.show(activity.supportFragmentManager, "voucher-fee")
        // show commits the fragment asynchronously; idling the main looper runs that transaction
        // so the dialog exists.
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(dialog.dialog!!.isShowing)
    }
}
