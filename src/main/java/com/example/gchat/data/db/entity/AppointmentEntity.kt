package com.example.gchat.data.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The table and columns are those CalendarAppointmentDao queries (appointmentId is the id
 * column, created the createdTime column). Rows are keyed by appointmentId; its empty default
 * makes unset ids share one key and collide.
 */
@Entity(tableName = "calendar_appointment_table")
data class AppointmentEntity(
    var calendarId: String? = null,
    @PrimaryKey
    @ColumnInfo(name = "id")
    var appointmentId: String = "",
    @ColumnInfo(name = "createdTime")
    var created: String? = "",
    var finish: String? = "",
    var location: String? = "",
    var start: String? = "",
    var status: Int? = 0,
    var subject: String? = "",
    var repeated: String? = "NONE",
    var mid: String? = "",
    var isInsertOrUpdate: Int = 0
)
