/*
 * Keeps device calendar events and locally stored appointment rows in step. Adding or updating
 * builds one set of ContentValues from the appointment fields, then either inserts into
 * CalendarContract.Events or updates the event whose id is stored on the matching row, and records
 * the result through gchatDatabase.appointmentDao. Removal deletes stored rows and, where a row
 * carries a calendarId, the provider event with that id, which is the id taken from the insert
 * URI.
 */
package com.example.gchat.utils

import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.provider.CalendarContract
import android.text.format.Time
import com.example.gchat.data.db.entity.AppointmentEntity
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.model.LocationAppointment
import com.example.gchat.data.model.RepeatedTypeEnum
import com.example.gchat.internalchat.bookingcalendar.rRuleForCalendar
import com.bradenex.utils.GlobalStuff
import com.bradenex.utils.TimeUtils
import gchat.ghtk.gservice.GchatApplicationContext
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import timber.log.Timber

object CalendarUtils {
    /**
     * Values for eventType; only ADD_EVENT is compared, so any other value is handled as an
     * update.
     */
    const val UPDATE_EVENT = 1
    const val ADD_EVENT = 2
    /**
     * Resolved once, when the object is first used, from the application context rather than the
     * Context passed to each method.
     */
    val gchatDatabase = GchatDatabase.getInstance(GchatApplicationContext.getInstance().applicationContext)



    /**
     * A null appointmentId is looked up as an empty string; if no row matches, nothing is deleted.
     * The row goes before the provider event, so a failing provider delete still leaves the row
     * removed.
     */
    suspend fun removeCalendar(activity: Context, appointmentId: String?){
        val appointment =
                gchatDatabase.appointmentDao.getCalendarAppointmentById(appointmentId ?: "")
        appointment?.let { calendarAppointment ->
            gchatDatabase.appointmentDao.removeCalendarAppointmentById(calendarAppointment)
            calendarAppointment.calendarId?.let { it ->
                val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, it.toLong())
                activity.contentResolver.delete(deleteUri, null, null)
            }
        }
    }

    fun removeAllCalendar(activity: Context){
        // The function returns at once and deletion runs later on GlobalScope, with no result or
        // error reported to the caller.
        GlobalScope.launch {
            val appointments =
                    gchatDatabase.appointmentDao.getAllAppointments()
            appointments.forEach { calendarAppointment ->
                if (calendarAppointment.calendarId != null ){
                   val deleteUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI,
                           calendarAppointment.calendarId?.toLong() ?: 0)
                  activity.contentResolver.delete(deleteUri, null, null)

             }
                // Each row is removed, including rows that never got a calendar event.
                gchatDatabase.appointmentDao.removeCalendarAppointmentById(calendarAppointment)
            }
        }



    }
    suspend fun addOrUpdateEventToCalendar(context:Context, subject:String?,
                                           location: LocationAppointment?, startTime:String, endTime:String,
                                           repeat:RepeatedTypeEnum, appointmentId:String?, eventType:Int,
                                           isInsertOrUpdate: Boolean = true
                                           ) {
        // A null or empty subject writes nothing to the calendar or the database.
        if (subject.isNullOrEmpty()) return
        // Used as CALENDAR_ID only when inserting; the row later stores the event id, not this
        // value.
        val calendarId = GlobalStuff.getFreshInt().toLong()
        val startMillis = TimeUtils.getCalendarFromDateStr(startTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").timeInMillis
        val endMillis = TimeUtils.getCalendarFromDateStr(endTime, "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").timeInMillis

        val appointment =
           gchatDatabase.appointmentDao.getCalendarAppointmentById(appointmentId ?: "")



        val values = ContentValues().apply {
            put(CalendarContract.Events.DTSTART, startMillis)
            val recurr = repeat.rRuleForCalendar
            if (recurr != null) {
                // Recurring events get a fixed one-hour DURATION and no DTEND, as the calendar
                // provider expects for repeating events, so endMillis is ignored here.
                put(CalendarContract.Events.DURATION, "PT1H")
                if (repeat != RepeatedTypeEnum.HANG_NAM) {
                    val calendar = Calendar.getInstance()
                    // 31,536,000,000 ms is 365 × 86,400,000, so UNTIL lies 365 days after now,
                    // formatted yyyyMMdd in the default time zone; HANG_NAM rules get no cap.
                    calendar.timeInMillis = calendar.getTimeInMillis() + 31536000000L // 1 year
                    val simpleDateFormat = SimpleDateFormat("yyyyMMdd")
                    recurr.append(";").append("UNTIL=").append(simpleDateFormat.format(calendar.getTime()))
                }
                put(CalendarContract.Events.RRULE, recurr.toString())
            } else {
                // Clears any recurrence set by an earlier write so the event becomes a single
                // occurrence ending at endMillis.
                putNull(CalendarContract.Events.DURATION)
                putNull(CalendarContract.Events.RRULE)
                put(CalendarContract.Events.DTEND, endMillis)
            }
            put(CalendarContract.Events.EVENT_TIMEZONE, Time.getCurrentTimezone())
            put(CalendarContract.Events.TITLE, subject)
            put(CalendarContract.Events.DESCRIPTION, "Vị trí: ${location?.address}")
            // Mirrors the insert test below, so CALENDAR_ID is set only for inserts and left
            // unchanged on updates.
            if (eventType == ADD_EVENT && appointment == null) put(CalendarContract.Events.CALENDAR_ID, calendarId)
            else if (appointment?.calendarId == null) put(CalendarContract.Events.CALENDAR_ID, calendarId)
        }

        try {
            // A new event is inserted unless a stored appointment already has a calendar event to update
            if (eventType == ADD_EVENT && appointment == null || appointment?.calendarId == null) {
                val uri = context.contentResolver?.insert(CalendarContract.Events.CONTENT_URI, values)
                // The new event id is the last path segment of the returned URI; a null URI leaves
                // calendarId null on the row.
                val eventId = uri?.getLastPathSegment()?.toLong()
                // When false, only the calendar is written and the database stays as it was.
                if (isInsertOrUpdate){
                gchatDatabase.appointmentDao.insertAll(listOf(AppointmentEntity(calendarId = eventId?.toString(),
                        appointmentId = appointmentId ?: "",
                        location = location?.address, finish = endTime,
                        start = startTime,
                        subject = subject,
                        repeated = repeat.value,
                        isInsertOrUpdate =  1)))
                }
            } else {
                val calendarEventId = appointment.calendarId ?: return
                val updateUri = ContentUris.withAppendedId(CalendarContract.Events.CONTENT_URI, calendarEventId.toLong())
                context.contentResolver?.update(updateUri, values, null, null)
                if (isInsertOrUpdate){
                // The fetched row is changed in place and written back, keeping its appointmentId
                // and calendarId.
                gchatDatabase.appointmentDao.updateCalendarAppointment(appointment.apply {
                    this.subject = subject
                    this.location = location?.address
                    this.start = startTime
                    this.finish = endTime
                    this.repeated = repeat.value
                    this.isInsertOrUpdate =  1
                })
                }
            }
        } catch (ex: Exception){
            // Provider and database failures are logged and swallowed, so the caller cannot tell
            // whether anything was written.
            Timber.e(ex.localizedMessage ?: "")
        }

    }


}
