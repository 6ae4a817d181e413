/*
 * Puts EXTRA_ACTION_TYPE set to CONFIRM_OTP_BRANCH_SHOP into the given bundle, replacing any
 * earlier value.
 */
package vn.obtenia.ghtk_pro.activities

import android.os.Bundle

internal object MainActivitySetupReceiverConfirmOtpLambda : (
        Bundle
    ) -> Unit {

    override fun invoke(it: Bundle) {
        it.putString("EXTRA_ACTION_TYPE", "CONFIRM_OTP_BRANCH_SHOP")
    }
}
