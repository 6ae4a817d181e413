/*
 * Reacts to the wallet check for a referral intent. An active wallet fetches affiliate info for
 * REF_ID from the extras, while an inactive one shows the TYPE_ACTIVE_WALLET confirmation from
 * FROM_AFFILIATE_IGHTK.
 */
package vn.obtenia.ghtk_pro.activities

import android.os.Bundle
import com.bradenex.shopwallet.constant.ParameterField

class MainActivityProcessIntentRefCallback(
    private val extras: Bundle,
    private val activity: MainActivity
) : MainActivity.CheckActiveCallback {

    override fun onActive(active: Boolean) {
        if (active) {
            val bundle = Bundle()
            bundle.putSerializable(
                ParameterField.CLASS_NAME,
                ParameterField.CLASSNAME.TRANSACTION_FRAGMENT
            )
            // Without REF_ID nothing further happens.
            if (extras.containsKey("REF_ID")) {
                val refId = extras.getString("REF_ID", "")
                activity.getAffiliateInfo(refId)
            }
        } else {
            activity.showConfirmActiveWallet(
                "TYPE_ACTIVE_WALLET",
                "FROM_AFFILIATE_IGHTK"
            )
        }
    }
}
