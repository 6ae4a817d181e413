/*
 * Click callback that fetches the appointment count and passes it to updateCountAppointment.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class SetOnClickLoadAppointmentCount(private val owner: ChannelDetailFragmentV2) : () -> Unit {
    override fun invoke() {
        owner.viewModel.getAppointmentCount(SetOnClickUpdateAppointmentCount(owner))
    }
}
