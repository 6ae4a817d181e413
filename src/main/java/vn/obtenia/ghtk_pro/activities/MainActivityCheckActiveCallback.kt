/*
 * Handles the shop config policy result. On success it saves the active-wallet flag, then reports
 * it to the listener or, when there is none, calls getProfileEkyc.
 */
package vn.obtenia.ghtk_pro.activities

import com.bradenex.orderprocess.interfaceGHTK.GhtkCallback
import com.bradenex.orderprocess.neworderv3.response.policy.ShopConfigPolicyResponse
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

class MainActivityCheckActiveCallback(
    private val listener: MainActivity.CheckActiveCallback?,
    private val activity: MainActivity
) : GhtkCallback<ShopConfigPolicyResponse> {

    override fun onSuccess(data: ShopConfigPolicyResponse?) {
        // Null data does nothing: nothing is saved and nothing is called.
        data?.let {
            val l = listener
            activity.run {
                GHTKSharePreferences.saveActiveWallet(it.isActiveWallet)
                if (l != null) {
                    l.onActive(it.isActiveWallet)
                } else {
                    getProfileEkyc()
                }
            }
        }
    }

    override fun onFailure(msg: String) {
        // A failure reports an inactive wallet, but only to a given listener.
        listener?.onActive(false)
    }
}
