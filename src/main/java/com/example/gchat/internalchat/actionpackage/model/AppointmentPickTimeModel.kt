/*
 * Mutable holder for one chosen appointment slot: date, start and end times, shift and user.
 */
package com.example.gchat.internalchat.actionpackage.model

class AppointmentPickTimeModel {
    var date: String = ""
    var isFullSlot: Boolean = false
    var startTime: String = ""
    var tmpId: String = ""
    var userId: Int = -1
    var workShift: Int = -1
    var endTime: String = ""
}
