package com.example.gchat.data.model

/**
 * The appointment events that the socket sends; the names are the payload's "type" values.
 */
enum class AppointmentActionSocket {
    ADD_MEMBER_MEETING,
    REMOVE_MEMBER_MEETING,
    ACCEPT_MEETING,
    REJECT_MEETING,
    UPDATE_MEETING,
    REMOVE_MEETING
}
