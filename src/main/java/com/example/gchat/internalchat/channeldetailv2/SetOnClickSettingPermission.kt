/*
 * Stores the chosen permission on channelInfo; does nothing when channelInfo is null, and a null
 * argument is stored as null.
 */
package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.internalchat.internalchatmodels.Permission

internal class SetOnClickSettingPermission(private val owner: ChannelDetailFragmentV2) :
    (Permission?) -> Unit {
    override fun invoke(it: Permission?) {
        owner.viewModel.channelInfo?.permission = it
    }
}
