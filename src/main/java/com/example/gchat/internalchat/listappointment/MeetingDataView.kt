/*
 * Extension functions that turn an Appointment into display text, reading its timestamps as UTC
 * calendars and filling localized templates from the application context.
 */
package com.example.gchat.internalchat.listappointment

import com.example.gchat.R
import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.appointment.isCreator
import com.example.gchat.data.viewmodel.formatTime
import com.example.gchat.data.viewmodel.toCalendar
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat

/**
 * Uses the creation time as HH:mm dd/MM and a fixed self label when isCreator matches userId,
 * otherwise the author's full name; a missing value becomes an empty string.
 */
fun Appointment.getCreator(userId: String?): String {
    val createTimeStr = this.created?.toCalendar("UTC")
        ?.formatTime("HH:mm dd/MM")
    var meetingCreator = if (this.isCreator(userId)) {
        "bạn"
    } else {
        author?.fullname
    }
    return GchatApplicationContext.getInstance().applicationContext.getString(
        R.string.internal_meeting_detail_creator, createTimeStr ?: "", meetingCreator ?: ""
    )
}

fun Appointment.getCreatorSocialTab(): String {
    val createTimeStr = this.created?.toCalendar("UTC")
        ?.formatTime("HH:mm dd/MM")
    // With a null author, the admin branch fails because a null ightkUserId counts as empty, so
    // the result falls back to an empty name.
    val accountId = SharedPrefGChat.getAccountActive().account.id
    // The current user is the creator, or an admin viewing an appointment created without a pid
    var meetingCreator = if (accountId == this.author?.id ||
        (this.author?.pid.isNullOrEmpty() && !this.author?.ightkUserId.isNullOrEmpty() && SharedPrefGChat.isAdmin())
    ) {
        "bạn"
    } else {
        author?.fullname ?: ""
    }
    return GchatApplicationContext.getInstance().applicationContext.getString(
        R.string.internal_meeting_detail_creator, createTimeStr ?: "", meetingCreator
    )
}

/**
 * Yields dd/MM/yyyy | HH:mm - HH:mm; a null start or finish leaves its part empty but keeps the
 * separators.
 */
fun Appointment.getTimeView(): String {
    val resultString = (this.start?.toCalendar("UTC")?.formatTime("dd/MM/yyyy") ?: "") +
            " | " + (this.start?.toCalendar("UTC")
        ?.formatTime("HH:mm") ?: "") + " - " +
                (this.finish?.toCalendar("UTC")?.formatTime("HH:mm") ?: "")

    val sb = java.lang.StringBuilder(resultString)

    // Status 0 appends the cancelled suffix directly after the end time, with no space.
    if (status == 0) {
        sb.append("(Đã huỷ)")
    }
    return sb.toString()
}
