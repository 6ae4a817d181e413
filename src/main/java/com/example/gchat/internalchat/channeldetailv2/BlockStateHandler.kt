/*
 * Reacts to a channel's blocked state by relabelling the block row in the settings binding and
 * broadcasting the new state locally. The label offers the opposite action, so a blocked channel
 * shows the unblock text.
 */
package com.example.gchat.internalchat.channeldetailv2

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.R

internal class BlockStateHandler(
    private val fragment: ChannelDetailFragmentV2,
) : (Boolean) -> Unit {
    override fun invoke(isChannelBlocked: Boolean) {
        if (isChannelBlocked) {
            fragment.bindingSetting?.tvChannelDetailBlock?.text =
                fragment.getString(R.string.channel_info_unblock_chat)
        } else {
            fragment.bindingSetting?.tvChannelDetailBlock?.text =
                fragment.getString(R.string.channel_info_block_chat)
        }
        // The broadcast is sent even when bindingSetting is null, so receivers learn the state
        // whether or not the label changed. The reload flag is always false here, and
        // requireContext throws if the fragment is detached.
        val intentToReceiverThisUpdate = Intent("gcall.ghtk.vn.UPDATE_CHANNEL_BLOCK")
        intentToReceiverThisUpdate.putExtra("is_channel_blocked", isChannelBlocked)
        intentToReceiverThisUpdate.putExtra("is_channel_blocked_reload", false)

        LocalBroadcastManager.getInstance(fragment.requireContext())
            .sendBroadcast(intentToReceiverThisUpdate)
    }
}
