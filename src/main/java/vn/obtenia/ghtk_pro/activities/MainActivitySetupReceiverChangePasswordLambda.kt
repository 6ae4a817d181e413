/*
 * Puts EXTRA_SCREEN set to CHANGE_PASSWORD into the given bundle, replacing any earlier value.
 */
package vn.obtenia.ghtk_pro.activities

import android.os.Bundle

internal object MainActivitySetupReceiverChangePasswordLambda : (
        Bundle
    ) -> Unit {

    override fun invoke(it: Bundle) {
        it.putString("EXTRA_SCREEN", "CHANGE_PASSWORD")
    }
}
