/*
 * Pulls appointment changes from the server and mirrors them into the device calendar, as a
 * one-off WorkManager job that needs a network connection. doWork runs only while the app is in
 * the foreground and then calls syncAllAppointments, which loops over pages. Each page's request
 * parameters come from getRequestParams, which reads the local appointment table and two shared
 * preferences: the last-sync timestamp and a first-sync flag stored as the string "true" or
 * "false". Both preferences are written again after the loop ends, whether the sync succeeds or
 * fails.
 */
package com.example.gchat.services

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.model.RepeatedTypeEnum
import com.example.gchat.data.repository.appointment.BookingCalendarRepositoryImpl
import com.example.gchat.utils.CalendarUtils
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
import gchat.ghtk.gservice.utils.AppUtils
import java.text.SimpleDateFormat
import java.util.Date
import java.util.concurrent.TimeUnit
import timber.log.Timber

class SyncAppointmentDataWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private val chatDatabase by lazy {
        GchatDatabase.getInstance(context)
    }

    private val baseControllerV2 = BaseControllerV2(context)
    /**
     * Nullable, so a null repository gives a null result below; such a result matches neither
     * SUCCESS nor ERROR.
     */
    private var repository: BookingCalendarRepositoryImpl? =
        BookingCalendarRepositoryImpl(baseControllerV2, chatDatabase)

    companion object {
        const val PARAM_PROGRESS = "progress"
        // Page size sent as "limit". Only a page of exactly this size makes the loop request
        // another page.
        const val LIMIT = 100
        fun schedule(context: Context) {
            val constraints =
                Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build()
            val synWorkRequest = OneTimeWorkRequest.Builder(SyncAppointmentDataWorker::class.java)
                .setConstraints(constraints).setBackoffCriteria(
                    BackoffPolicy.LINEAR, OneTimeWorkRequest
                        .MIN_BACKOFF_MILLIS, TimeUnit.MILLISECONDS
                ).build()
            WorkManager.getInstance(context).enqueue(synWorkRequest)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(SyncAppointmentDataWorker::class.java.simpleName)
        }
    }

    override suspend fun doWork(): Result {
        // Returns failure without syncing when the app is in the background. The catch path still
        // stamps the sync time, so the next run asks only for changes after that moment.
        return if (AppUtils.isAppOnForeground(context)) {
            try {
                Timber.d("Run work manager sync all friend data")
                syncAllAppointments()
                SharedPrefGChat.saveLastSyncAppointment(System.currentTimeMillis())
                SharedPrefGChat.saveInitFirstSyncFriend("false")
                Result.success()
            } catch (exp: Exception) {
                Timber.d("exception in doWork ${exp.message}")

                SharedPrefGChat.saveLastSyncAppointment(System.currentTimeMillis())
                SharedPrefGChat.saveInitFirstSyncFriend("false")
                Result.failure()
            }
        } else {
            Result.failure()
        }
    }

    private suspend fun getRequestParams(): RequestParam {
        var listAppointments = chatDatabase.appointmentDao.getAllAppointments()
        // An empty local table marks a first sync, so paging anchors on "before" instead of
        // "after".
        if (listAppointments.isEmpty()) {
            SharedPrefGChat.saveInitFirstSyncFriend("true")
        }
        if (listAppointments.isNotEmpty()) {
            // The anchor follows the same flag test as the paging branch below: last() for a first
            // sync, first() otherwise.
            val lastItem = if ("true" == SharedPrefGChat.getInitFirstSyncFriend()) {
                listAppointments.last()
            } else {
                listAppointments.first()
            }
            if (lastItem.appointmentId.isEmpty()) {
                // An empty id cannot be used as a paging anchor, so stop syncing
                cancel(context)
            }
        }

        val param = RequestParam()
        val lastSyncAppointment = SharedPrefGChat.getLastSyncAppointmentTimestamp()
        // A stored timestamp takes priority: the request then carries only "after_time", with no
        // limit or id anchor. The id-based paging in the else branch runs only while no sync time
        // has been saved yet.
        if (lastSyncAppointment > 0) {
            // The pattern has no zone, so the time is formatted in the device's default zone.
            val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            Timber.e(
                "After time: ${
                    sdf.format(
                        Date(lastSyncAppointment)
                    )
                }"
            )
            param.addParam("after_time", sdf.format(Date(lastSyncAppointment)))
        } else {
            param.addParam("limit", LIMIT)
            if (listAppointments.isNotEmpty()) {
                if ("true" == SharedPrefGChat.getInitFirstSyncFriend()) {
                    // Download by before
                    param.addParam("before", listAppointments.last().appointmentId.toString())
                } else {
                    // Download by after
                    param.addParam("after", listAppointments.first().appointmentId.toString())
                }
            }
        }
        return param
    }

    private suspend fun syncAllAppointments() {
        var hasNextItem = true
        // The parameters are rebuilt on every pass, so each page's anchor depends on the local
        // table and preferences at that moment.
        while (hasNextItem) {
            val param = getRequestParams()
            val result = repository?.getListAppointments(requestParam = param)
            if (result?.status == Status.SUCCESS) {
                // For example, a page of 100 keeps the loop going, while a page of 37 or a null
                // list ends it. For a null list, the continue below then exits the loop.
                hasNextItem = result.data?.size == LIMIT
                val listAppointment = result.data ?: continue
                if (listAppointment.isNullOrEmpty() || listAppointment.size < LIMIT) {
                    hasNextItem = false
                    // A short or empty page is the last one. Saving the time here switches later
                    // requests to "after_time".
                    SharedPrefGChat.saveLastSyncAppointment(System.currentTimeMillis())
                    SharedPrefGChat.saveInitFirstSyncFriend("false")
                }

                for (item in listAppointment) {
                    // Status 0 means the appointment was removed
                    if (item.status == 0) {
                        CalendarUtils.removeCalendar(context, item.id)
                        continue
                    }
                    val title = item.subject
                    val location = item.location
                    val startTime = item.start ?: ""
                    val endTime = item.finish ?: ""
                    // Missing start or end times become empty strings, and a missing repeat type
                    // uses the enum's default constant.
                    val repeat = item.repeated ?: RepeatedTypeEnum.KHONG_LAP_LAI
                    val appointmentId = item.id
                    CalendarUtils.addOrUpdateEventToCalendar(
                        context,
                        title,
                        location,
                        startTime,
                        endTime,
                        repeat,
                        appointmentId,
                        2
                    )
                }
            } else if (result?.status == Status.ERROR) {
                // An ERROR response stops paging quietly. doWork still reports success because no
                // exception was thrown.
                hasNextItem = false
            }
        }
    }
}
