/*
 * Hides the block layout, rechecks the hi layout, marks the user as unblocked in the view model,
 * turns the bottom view back on and sends a local broadcast with the unblocked state.
 */
package com.example.gchat.internalchat.minichat

import android.content.Intent
import android.view.View
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class BlockLayoutUnblockAction(
    private val fragment: MiniChatFragment
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        fragment.blockViewStub?.blockBinding?.root?.visibility = View.GONE
        fragment.viewModel.checkIsShowHiLayout()
        fragment.viewModel.isBlockUser = false
        fragment.onMessageAcEventListener?.updateBottomView(true)
        // When the fragment has no context, for example while it is detached, no broadcast is
        // sent.
        fragment.context?.let {
            val intent = Intent()
            intent.action = "moshop.ghtk.vn.UPDATE_BLOCK"
            intent.putExtra("is_block", false)
            LocalBroadcastManager.getInstance(it)
                .sendBroadcast(intent)
        }
    }
}
