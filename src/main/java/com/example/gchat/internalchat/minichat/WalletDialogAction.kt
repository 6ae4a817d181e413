/*
 * Uses the stored wallet-confirm flag to choose between two paths: when it is set, a local
 * broadcast asks for wallet activation; otherwise the shared wallet dialog is shown.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.utils.DialogFragmentCrossUtils
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences

internal class WalletDialogAction(private val fragment: MiniChatFragment) : Function0<Unit> {
    override fun invoke() {
        if (GHTKSharePreferences.isWalletConfirmStatus()) {
            val intent = Intent("ghtk.vn.ACTION_ACTIVE_WALLET")
            // requireContext throws if the fragment is not attached.
            LocalBroadcastManager.getInstance(fragment.requireContext()).sendBroadcast(intent)
        } else {
            // The dialog comes from a shared holder and may be null, in which case nothing is
            // shown.
            val dialog = DialogFragmentCrossUtils.dialogWallet
            if (dialog != null) {
                fragment.showDialogFragment(dialog)
            }
        }
    }
}
