/*
 * Room data access for calendar_appointment_table. It offers a lookup by id, inserts that replace
 * on key conflict, batch updates and deletes by entity, and whole-table reads ordered by
 * createdTime with the oldest first, either as a one-time read or as LiveData.
 */
package com.example.gchat.data.db.dao

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.example.gchat.data.db.entity.AppointmentEntity

@Dao
interface CalendarAppointmentDao {

    @Query("SELECT * from calendar_appointment_table where id = :id")
    suspend fun getCalendarAppointmentById(id: String): AppointmentEntity

    /**
     * This is an insert with REPLACE. A row with the same primary key is overwritten, and an
     * appointment with a new key is added as a new row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCalendarAppointment(calendar: AppointmentEntity): Unit

    @Update(onConflict = OnConflictStrategy.REPLACE)
    suspend fun updateCalendarAppointments(calendars: List<AppointmentEntity>): Unit

    @Delete
    suspend fun removeCalendarAppointmentById(calendar: AppointmentEntity): Unit

    @Query("SELECT * FROM calendar_appointment_table order by createdTime ASC")
    suspend fun getAllAppointments(): List<AppointmentEntity>

    /**
     * Room re-runs this query and posts a new list whenever the table changes.
     */
    @Query("SELECT * FROM calendar_appointment_table order by createdTime ASC")
    fun getAllAppointmentsLiveData(): LiveData<List<AppointmentEntity>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(calendars: List<AppointmentEntity>): Unit

}
