/*
 * Passes each appointment count straight to fragment.updateCountAppointment, acting as an (Int) ->
 * Unit callback.
 */
package com.example.gchat.internalchat.channeldetailv2

internal class AppointmentCountUpdate(
    private val fragment: ChannelDetailFragmentV2,
) : (Int) -> Unit {
    override fun invoke(countData: Int) {
        fragment.updateCountAppointment(countData)
    }
}
