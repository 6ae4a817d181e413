package com.example.gchat.internalchat.minichat

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.appointment.StatusAppointment
import kotlin.jvm.functions.Function0

/**
 * Lambda leaveAppointment của appointmentMessageAdapter trong [MiniChatFragment]:
 * từ chối lịch hẹn.
 */
internal class LeaveAppointmentLambda(
    private val fragment: MiniChatFragment,
    private val appointment: Appointment,
    private val msgId: String,
) : Function0<Unit> {
    /**
     * Gửi trạng thái REJECT cho lịch hẹn.
     */
    override fun invoke() {
        // Leaving goes through the same join call and differs only by passing the REJECT status
        // value.
        fragment.joinAppointment(appointment, msgId, StatusAppointment.REJECT.value)
    }
}
