package com.example.gchat.data.db.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Rows are keyed by appointmentId; its empty default makes unset ids share one key and collide.
 */
@Entity(tableName = "table_appointment")
data class AppointmentEntity(
    var calendarId: String? = null,
    @PrimaryKey
    var appointmentId: String = "",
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
