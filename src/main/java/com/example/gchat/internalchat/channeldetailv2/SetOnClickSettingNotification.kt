/*
 * Broadcasts the channel's notification setting locally, then sets the notification switch's
 * selected state to the same value.
 */
package com.example.gchat.internalchat.channeldetailv2

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager

internal class SetOnClickSettingNotification(private val owner: ChannelDetailFragmentV2) : () -> Unit {
    override fun invoke() {
        val intent = Intent("ACTION_UPDATE_CHANNEL_NAME")
        // Falls back to channelId when channelInfo is null or has no conversationID.
        val id = owner.viewModel.channelInfo?.conversationID ?: owner.viewModel.channelId
        intent.putExtra("channel_id", id)
        // A null channelInfo or flag is sent as false.
        val enableNotify = owner.viewModel.channelInfo?.isEnableNotify ?: false
        intent.putExtra("EXTRA_ENABLE_NOTIFICATION", enableNotify)
        LocalBroadcastManager.getInstance(owner.requireContext()).sendBroadcast(intent)
        // The switch is skipped when bindingSetting is null, but the broadcast has already gone
        // out.
        owner.bindingSetting?.apply {
            swcChannelDetailNoti.isSelected =
                owner.viewModel.channelInfo?.isEnableNotify ?: false
        }
    }
}
