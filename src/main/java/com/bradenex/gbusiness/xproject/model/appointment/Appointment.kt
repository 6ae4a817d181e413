/*
 * Appointment model whose fields are all mutable, most of them nullable with defaults, plus one
 * check of whether it has passed. isExpired parses a stored timestamp string through the
 * String.toCalendar extension and compares it with the current UTC time.
 */
package com.bradenex.gbusiness.xproject.model.appointment

import com.bradenex.shopservice.data.model.campaign.Author
import java.text.ParseException
import java.util.Calendar
import java.util.TimeZone

class Appointment(
    var created: String? = null,
    var finish: String? = null,
    var id: String? = null,
    var location: LocationAppointment? = null,
    var locationStr: String? = null,
    var start: String? = null,
    var status: Int? = 0,
    var subject: String? = null,
    var acceptList: ArrayList<Author>? = null,
    var me: Boolean? = false,
    var total: Int? = 0,
    var repeated: RepeatedTypeEnum = RepeatedTypeEnum.KHONG_LAP_LAI,
    var mid: String? = null,
    var author: UserDTO? = null,
    var period: RemindBookingCalendar? = null,
    var isMember: Boolean? = null,
    var roomList: List<Room>? = null,
    var totalAccept: Int? = 0,
    var inTime: Boolean? = false,
    var expire: String? = null, //ngay ket thuc lap lai
    var eventType: String? = null,
    var canEdit: Boolean = false,
    var isDelete: Boolean = false
) {
    @Throws(ParseException::class)
    fun isExpired(): Boolean {
        // For a repeating appointment the end of the repetition (expire) is checked, and for a
        // one-off the start; either may be null, and a malformed string throws ParseException.
        val startTime = if (repeated != RepeatedTypeEnum.KHONG_LAP_LAI) {
            expire?.toCalendar("UTC")
        } else {
            start?.toCalendar("UTC")
        }
        // A missing date becomes 0L, so an appointment with a null expire or start always counts
        // as expired.
        return (startTime?.time ?: 0L) < Calendar.getInstance(TimeZone.getTimeZone("UTC")).timeInMillis
    }
}
