/*
 * Appointment statuses, each with a matching string value.
 */
package com.example.gchat.data.model.appointment

enum class StatusAppointment(val value: String) {
    REJECT("REJECT"),
    ACCEPT("ACCEPT"),
    CONFIRM("CONFIRM"),
    WAITING("WAITING"),
    DELETE("DELETE")
}
