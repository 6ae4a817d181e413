/*
 * Forwards a fetched appointment count unchanged to the owner's updateCountAppointment.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class ReportDialogUpdateAppointmentCount(private val owner: ChannelDetailFragmentV2) : (Int) -> Unit {
    override fun invoke(it: Int) {
        owner.updateCountAppointment(it)
    }
}
