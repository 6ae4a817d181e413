/*
 * Fetches the appointment count and passes the result to the owner's updateCountAppointment.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class ReportDialogLoadAppointmentCount(private val owner: ChannelDetailFragmentV2) : () -> Unit {
    override fun invoke() {
        owner.viewModel.getAppointmentCount(ReportDialogUpdateAppointmentCount(owner))
    }
}
