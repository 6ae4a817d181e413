/*
 * Acts on the result of a wallet activity check. An active wallet leads to loading affiliate info
 * for the intent's REF_ID; an inactive one shows a wallet-verification dialog.
 */
package vn.obtenia.ghtk_pro.activities

import android.content.Intent
import androidx.fragment.app.DialogFragment
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment

class MainActivitySetupReceiverOnReceive5(
    private val intent: Intent,
    private val activity: MainActivity
) : MainActivity.CheckActiveCallback {
    override fun onActive(isActive: Boolean) {
        if (isActive) {
            // When the wallet is active but REF_ID is absent, nothing is done.
            if (intent.hasExtra("REF_ID")) {
                val refId = intent.extras!!.getString("REF_ID", "")
                activity.getAffiliateInfo(refId)
            }
        } else {
            val fragment: DialogFragment = WalletVerifyDialogFragment.newInstance(
                false,
                "TYPE_ACTIVE_WALLET",
                "FROM_AFFILIATE_IGHTK"
            )
            activity.showDialogFragment(fragment)
        }
    }
}
