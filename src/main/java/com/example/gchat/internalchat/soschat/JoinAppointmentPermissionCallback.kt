/*
 * Stores the appointment on the fragment, then asks for calendar permissions using the fragment's
 * request code.
 */
package com.example.gchat.internalchat.soschat

import com.example.gchat.data.model.Appointment

internal class JoinAppointmentPermissionCallback(
    private val fragment: BaseMiniChatFragment<*>,
    private val appointment: Appointment
) : () -> Unit {
    override fun invoke() {
        // This is set before the request because the request itself carries only the permissions
        // and a code, not the appointment.
        fragment.appointmentCache = appointment
        fragment.requestPermissions(
            fragment.permissionCalendar,
            fragment.requestCodePermissionCalendar
        )
    }
}
