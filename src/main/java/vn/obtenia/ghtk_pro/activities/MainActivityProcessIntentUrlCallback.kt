/*
 * For an active wallet, takes the referral code from a ghtk.me link and fetches its affiliate
 * info. Other links do nothing, and an inactive wallet gets the verify dialog instead.
 */
package vn.obtenia.ghtk_pro.activities

import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment

class MainActivityProcessIntentUrlCallback(
    private val url: String,
    private val activity: MainActivity
) : MainActivity.CheckActiveCallback {

    override fun onActive(active: Boolean) {
        if (active) {
            if (url.contains("ghtk.me")) {
                // The last path segment of the link is the referral code
                val segments = url.split("/".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                // For example, ghtk.me/abc/ drops its trailing empty piece, leaving [ghtk.me,
                // abc], so the code is abc. A single segment gives an empty code.
                val referralCode =
                    if (segments.size > 1) segments[segments.size - 1] else ""
                activity.getAffiliateInfo(referralCode)
            }

        } else {
            val dialog = WalletVerifyDialogFragment.newInstance(false, "TYPE_ACTIVE_WALLET", "FROM_AFFILIATE_IGHTK")
            activity.showDialogFragment(dialog)
        }
    }
}
