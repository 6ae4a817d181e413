/*
 * Sends a local broadcast with the ACTION_RECHARGE_MONEY action and no extras, for any receiver
 * registered for that action. WalletRechargeHandler sends the same broadcast when recharged is
 * true.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

class SendRechargeBroadcastAction(private val fragment: MiniChatFragment) : () -> Unit {
    override fun invoke() {
        val localIntent = Intent("ACTION_RECHARGE_MONEY")
        LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(
            localIntent
        )
    }
}
