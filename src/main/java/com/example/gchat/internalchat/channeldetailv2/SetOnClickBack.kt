/*
 * Click callback that calls back() on the owning fragment.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class SetOnClickBack(private val owner: ChannelDetailFragmentV2) : () -> Unit {
    override fun invoke() {
        owner.back()
    }
}
