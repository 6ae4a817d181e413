/*
 * Builds a new MemberChannelDetailAdapter on each call, serving as a () -> adapter factory.
 */
package com.example.gchat.internalchat.channeldetailv2

import com.example.gchat.internalchat.channeldetailv2.adapter.MemberChannelDetailAdapter

private object MemberAdapterFactory : () -> MemberChannelDetailAdapter {
    override fun invoke(): MemberChannelDetailAdapter = MemberChannelDetailAdapter()
}
