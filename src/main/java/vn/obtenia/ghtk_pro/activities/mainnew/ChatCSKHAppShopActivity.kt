/*
 * Shows support-chat dialogs in response to in-app events on top of the ChatAdminActivity screen.
 * Two local broadcast actions are added to an intent filter in onCreate. A receiver listens on
 * that filter only between onResume and onPause, and opens either a bank-info dialog or an OTP
 * popup. Action strings passed to handleAction open wallet-verification or pick-address dialogs
 * instead.
 */
package vn.obtenia.ghtk_pro.activities.mainnew

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.gchat.ChatAdminActivity
import com.bradenex.glogin.ui.complete.bank.CompleteBankInfoDialogFragment
import com.bradenex.glogin.ui.otp.popup.ConfirmOTPPopup
import com.bradenex.glogin.ui.otp.popup.IConfirmOTPCallback
import com.bradenex.orderprocess.fragment.AddPickAddressV3DialogFragment
import com.bradenex.shopwallet.ui.ekyc.main.WalletVerifyDialogFragment

class ChatCSKHAppShopActivity : ChatAdminActivity() {

    /**
     * Filled once per activity instance by setupBroadcastReceiver and reused on every resume.
     */
    val mIntentFilter = IntentFilter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupBroadcastReceiver()
    }

    //region Broadcast
    private fun setupBroadcastReceiver() {
        mIntentFilter.addAction("ghtk.vn.ACTION_UPDATE_ORDER_INFO")
        mIntentFilter.addAction("MS_OTP_UPDATE_FROM_CHAT_CSKH")
    }

    /**
     * Actions other than the two in the filter fall through the when without effect.
     */
    val mBroadcastReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "ghtk.vn.ACTION_UPDATE_ORDER_INFO" -> {
                    val completeBankInfoDialogFragment = CompleteBankInfoDialogFragment()
                    showDialogFragment(completeBankInfoDialogFragment)
                }
                "MS_OTP_UPDATE_FROM_CHAT_CSKH" -> {
                    val confirmOTPPopup = ConfirmOTPPopup.newInstance()
                    // The popup's result is relayed as an OTP_MESSAGE local broadcast whether
                    // success is true or false.
                    confirmOTPPopup.setCallback(object : IConfirmOTPCallback {
                        override fun updateSuccess(success: Boolean) {
                            LocalBroadcastManager.getInstance(context)
                                .sendBroadcast(Intent("OTP_MESSAGE"))
                        }

                    })
                    showDialogFragment(confirmOTPPopup)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Registering here and unregistering in onPause means no dialog is opened while the
        // activity is in the background.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(mBroadcastReceiver, mIntentFilter)
    }

    override fun onPause() {
        super.onPause()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mBroadcastReceiver)

    }
    //endregion

    override fun handleAction(action: String) {
        // Unrecognised actions are ignored; the two wallet cases differ only in the type string
        // passed to WalletVerifyDialogFragment.
        when (action) {
            "ghtk.vn.ACTION_ACTIVE_WALLET" -> {
                showDialogFragment(WalletVerifyDialogFragment.newInstance(false, "TYPE_ACTIVE_WALLET_FOR_SHOP_NEW", "FROM_CHAT_CSKH"))
            }
            "ghtk.vn.ACTION_VERIFY_INFO" -> {
                showDialogFragment(WalletVerifyDialogFragment.newInstance( false, "TYPE_VERIFY_INFO","FROM_CHAT_CSKH"))
            }
            "ghtk.vn.ACTION_UPDATE_PICK_ADDRESS" -> {
                showDialogFragment(AddPickAddressV3DialogFragment.newInstance("FROM_CHAT"))
            }
        }
    }

}
