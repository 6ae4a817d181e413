/*
 * A suspend action that opens the QR verify screen from the fragment's context.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import android.content.Intent

import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.qr.QRVerifyActivity

internal class QrVerifyStarter(private val fragment: NewDetailOrderFragment) : suspend (Boolean) -> Unit {
    /**
     * The flag is ignored; every call starts the activity.
     */
    override suspend operator fun invoke(flag: Boolean) {
        val intent = Intent(fragment.context, QRVerifyActivity::class.java)
        fragment.startActivity(intent)
    }
}
