/*
 * Takes an appointment count fetched on the retry path and forwards it unchanged to the owning
 * fragment.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class ReportDialogRetryUpdateAppointmentCount(private val owner: ChannelDetailFragmentV2) : (Int) -> Unit {
    override fun invoke(it: Int) {
        owner.updateCountAppointment(it)
    }
}
