/*
 * Acts on a wallet recharge result. When recharged is true it sends the ACTION_RECHARGE_MONEY
 * local broadcast. Otherwise it has the fragment show a confirm dialog with a close button that
 * does nothing and an activate-wallet button backed by WalletDialogAction.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.R
import com.bradenex.dialogs.DialogMessageGchatAction

class WalletRechargeHandler(private val fragment: MiniChatFragment) {

    /**
     * Declared suspend, so callers must run it from a coroutine.
     */
    suspend operator fun invoke(recharged: Boolean) {
        if (recharged){
            val localIntent = Intent("ACTION_RECHARGE_MONEY")
            LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(
                localIntent
            )
        }else{
            // The close action is passed before the activate-wallet action, and showConfirmDialog
            // decides how each is placed.
            fragment.showConfirmDialog(
                "Thông báo",
                fragment.getString(R.string.content_active_wallet_recharge),
                DialogMessageGchatAction("Đóng", EmptyDialogAction),
                DialogMessageGchatAction("Kích hoạt ví", WalletDialogAction(fragment))
            )
        }
    }
}
