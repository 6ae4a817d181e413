/*
 * Answers an appointment through the fragment's joinAppointment, choosing the status from the
 * appointment's me flag.
 */
package com.example.gchat.internalchat.soschat

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.appointment.StatusAppointment

internal class JoinOrRejectAppointmentCallback(
    private val appointment: Appointment,
    private val fragment: BaseMiniChatFragment<*>,
    private val msgId: String
) : () -> Unit {
    override fun invoke() {
        // Only an explicit true sends REJECT's value. False and null both send ACCEPT's value, so
        // me = null passes ACCEPT along with the message id.
        if (appointment.me == true) {
            fragment.joinAppointment(
                appointment,
                msgId,
                StatusAppointment.REJECT.value
            )
        } else {
            fragment.joinAppointment(
                appointment,
                msgId,
                StatusAppointment.ACCEPT.value
            )
        }
    }
}
