package com.example.gchat.internalchat.minichat

import com.example.gchat.data.model.appointment.StatusAppointment
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector trạng thái lịch hẹn trong observeMessages của [MiniChatFragment]:
 * cặp (vị trí item, trạng thái).
 */
internal class AppointmentStatusCollector(
    private val fragment: MiniChatFragment,
) : FlowCollector<Pair<Int, String>> {
    /**
     * Cập nhật item khi lịch hẹn bị xoá hoặc được chấp nhận; trạng thái khác bỏ qua.
     */
    override suspend fun emit(value: Pair<Int, String>) {
        // value.first is the adapter position, and value.second is compared against the status
        // strings.
        when (value.second) {
            StatusAppointment.DELETE.value ->
                fragment.messageAdapter?.notifyItemChanged(
                    value.first,
                    "PAYLOAD_REMOVE_APPOINTMENT",
                )

            // Only DELETE and ACCEPT trigger a partial rebind with a payload. Any other status
            // leaves the item unchanged.
            StatusAppointment.ACCEPT.value ->
                fragment.messageAdapter?.notifyItemChanged(
                    value.first,
                    "PAYLOAD_JOIN_APPOINTMENT_MEMBER",
                )
        }
    }
}
