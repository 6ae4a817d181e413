/*
 * Retry-path callback that calls back() on the owning fragment.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class ReportDialogRetryBack(private val owner: ChannelDetailFragmentV2) : () -> Unit {
    override fun invoke() {
        owner.back()
    }
}
