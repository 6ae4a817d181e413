/*
 * On the retry path, fetches the appointment count and passes it to updateCountAppointment on the
 * owner.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class ReportDialogRetryLoadAppointmentCount(private val owner: ChannelDetailFragmentV2) : () -> Unit {
    override fun invoke() {
        owner.viewModel.getAppointmentCount(ReportDialogRetryUpdateAppointmentCount(owner))
    }
}
