package com.example.gchat.internalchat.soschat

import com.example.gchat.data.model.Appointment
import com.example.gchat.utils.CalendarUtils

// Removes the appointment's event from the device calendar.
internal suspend fun BaseMiniChatFragment<*>.removeMeetingCalendar(appointment: Appointment) {
    // requireActivity throws if the fragment is detached; the appointment id picks the event.
    CalendarUtils.removeCalendar(requireActivity(), appointment.id)
}
