package com.example.gchat.internalchat.channeldetailv2

/**
 * Passes the count loaded by SetOnClickLoadAppointmentCount to the fragment without changing it.
 */
internal class SetOnClickUpdateAppointmentCount(private val owner: ChannelDetailFragmentV2) : (Int) -> Unit {
    override fun invoke(it: Int) {
        owner.updateCountAppointment(it)
    }
}
