/*
 * Asks the view model for its channel's bookmark count and discards the count it returns.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class ConfirmRemoveBookmarkLoadCount(private val owner: ChannelDetailFragmentV2) :
    () -> Unit {
    override fun invoke() {
        owner.viewModel.getBookmarkCount(owner.viewModel.channelId, ConfirmRemoveBookmarkIgnoreCount)
    }
}
