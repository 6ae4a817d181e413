/*
 * Starts QRVerifyActivity, using the activity's base context, only when invoked with true; false
 * leaves the screen unchanged.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import com.bradenex.orderprocess.fragment.CreateOrderNew.onlymoney.qr.QRVerifyActivity

internal class MainActivitySetupReceiverOnReceive7(
    private val activity: MainActivity
) {
    suspend fun invoke(isQRVerify: Boolean) {
        if (isQRVerify) {
            val intent = Intent(activity.baseContext, QRVerifyActivity::class.java)
            activity.startActivity(intent)
        }
    }
}
