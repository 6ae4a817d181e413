/*
 * Handles the confirm button of a popup that switches the app to another account. The confirm
 * handler marks the given account active, stores its marketplace flag and resets the incognito
 * flag. It then clears logout data and stored shop and staff info, restarts at SplashActivity and
 * finishes the current activity. The cancel button does nothing.
 */
package vn.obtenia.ghtk_pro.Fragments.shopinfov2.update

import android.content.Context
import android.content.Intent
import android.view.View

import com.bradenex.base.PopupNotification
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.model.remote.local.ActionLogModel

import gchat.ghtk.gservice.pref.SharedPrefGChat

import vn.bradenex.repository.local.auth.callbacks.OnSingleClickListener
import vn.obtenia.ghtk_pro.MyApplication
import vn.obtenia.ghtk_pro.Objects.Account
import vn.obtenia.ghtk_pro.SharedPref.SharedPref
import vn.obtenia.ghtk_pro.Utils.Authenticator
import vn.obtenia.ghtk_pro.Utils.Utils
import vn.obtenia.ghtk_pro.activities.SplashActivity

// Listener cho account switch
class ShopInfoV4FragmentAccountSwitchListener(
    private val fragment: ShopInfoV4Fragment,
    private val account: Account,
    private val view: View
) : PopupNotification.OnActionListener {
    override fun onClickRightAction() {
        val context: Context = fragment.requireContext()
        // The confirm-biometric flag is saved first, before the active account changes.
        ConfigServiceProvider(context).saveOpenConfirmBiometricPopup(true)
        SharedPref.changeAccountActive(account)
        SharedPrefGChat.saveIsIncognito(false)
        SharedPref.saveTypeMarketPlace(account.isShopMarketPlace)
        fragment.showProgressDialog(false)
        Utils.clearDataWhenLogout(fragment.activity)
        Authenticator.instance(fragment.context).removeAllShopInfo()
        Authenticator.instance(fragment.context).removeAllStaffInfo()
        val intent = Intent(MyApplication.getInstance(), SplashActivity::class.java)
        fragment.startActivity(intent)
        // finish() only schedules the activity's end, so the view and fragment used by the next
        // lines are still available here.
        fragment.requireActivity().finish()
        val model = ActionLogModel("shop_info", "_switch_account", "Thông tin shop")
        OnSingleClickListener.addActionLog(view, model)
        fragment.popupManageAccount?.dismiss()
    }

    /**
     * Cancelling leaves the popup open and all stored state untouched.
     */
    override fun onClickLeftAction() {}
}
