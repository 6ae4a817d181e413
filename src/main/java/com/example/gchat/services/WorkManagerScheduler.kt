/*
 * Builds and enqueues the app's contact and friend sync jobs with WorkManager, each requiring a
 * connected network; every one-time request also uses linear backoff starting at 10 seconds. One
 * function runs InsertContactsWorker every 15 minutes, starting at the next 17:45. Others chain
 * one-time workers so each starts only after the previous one succeeds, and the last enqueues
 * friend sync alone as unique work. Before enqueuing, the chaining and friend-sync functions save
 * one request's id to SharedPrefGChat.
 */
package com.example.gchat.services

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager

import com.example.gchat.services.contact.InsertContactsWorkerMS
import com.example.gchat.services.contact.UploadContactsWorkerMS

import gchat.ghtk.gservice.pref.SharedPrefGChat

import java.util.Calendar
import java.util.concurrent.TimeUnit

import timber.log.Timber

object WorkManagerScheduler {

    /**
     * Computes the delay until the next 17:45:00 local time so the first periodic run lands then;
     * for example, at 18:00 the target moves to tomorrow, giving 1425 minutes. The unique name
     * with REPLACE means each call cancels the existing periodic job under that name and restarts
     * the schedule.
     */
    fun schedulePeriodicWork(context: Context) {
        val now = Calendar.getInstance()
        val target = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 17)
            set(Calendar.MINUTE, 45)
            set(Calendar.SECOND, 0)
        }

        if (target.before(now)) {
            // Without this step, a time already past today would give a negative delay.
            target.add(Calendar.HOUR_OF_DAY, 24)
        }

        val timeDifference = target.timeInMillis - now.timeInMillis
        // toMinutes truncates, so any sub-minute remainder of the difference is dropped.
        val minutesDifference = TimeUnit.MILLISECONDS.toMinutes(timeDifference)
        Timber.d("time difference $minutesDifference")
        // Define periodic work request
        val periodicWorkRequest =
            PeriodicWorkRequest.Builder(InsertContactsWorker::class.java, 15, TimeUnit.MINUTES)
                .setInitialDelay(minutesDifference, TimeUnit.MINUTES)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .addTag("InsertContactsWorker")
                .build()

        // Enqueue the work request
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "myWorkManager",
            ExistingPeriodicWorkPolicy.REPLACE,
            periodicWorkRequest
        )
    }

    /**
     * Chains insert, upload and friend sync so each waits for the previous one to succeed; if one
     * fails, the ones after it fail too and do not run.
     */
    fun scheduleOneTimeWork(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val insertContactsWorkRequest = OneTimeWorkRequest.Builder(InsertContactsWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000,
                TimeUnit.MILLISECONDS
            )
            .addTag("InsertContactsWorker")
            .build()

        val uploadContactsWorkRequest = OneTimeWorkRequest.Builder(UploadContactsWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000,
                TimeUnit.MILLISECONDS
            )
            .addTag("UploadContactsWorker")
            .build()

        val syncFriendsDataRequest =
            OneTimeWorkRequest.Builder(com.example.gchat.services.SyncFriendsDataWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000,
                    TimeUnit.MILLISECONDS
                )
                .addTag("SyncFriendsDataWorker")
                .build()

        // Saves the id of the chain's final request before the chain is enqueued.
        SharedPrefGChat.saveCurrentSyncContactWorkerId(syncFriendsDataRequest.id.toString())
        WorkManager.getInstance(context)
            .beginWith(insertContactsWorkRequest)
            .then(uploadContactsWorkRequest)
            .then(syncFriendsDataRequest)
            .enqueue()
    }

    /**
     * Uses the same chained pattern with the MS variants of the insert and upload workers, and has
     * no friend-sync step.
     */
    fun scheduleSyncContactMS(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val insertContactsWorkRequest =
            OneTimeWorkRequest.Builder(InsertContactsWorkerMS::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000,
                    TimeUnit.MILLISECONDS
                )
                .addTag("InsertContactsWorkerMS")
                .build()

        val uploadContactsWorkerMS = OneTimeWorkRequest.Builder(UploadContactsWorkerMS::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000,
                TimeUnit.MILLISECONDS
            )
            .addTag("UploadContactsWorkerMS")
            .build()



        // Here the stored id belongs to the upload request, the last in this chain, and goes to a
        // separate MS preference.
        SharedPrefGChat.saveCurrentSyncContactWorkerIdMS(uploadContactsWorkerMS.id.toString())
        WorkManager.getInstance(context)
            .beginWith(insertContactsWorkRequest)
            .then(uploadContactsWorkerMS)
            .enqueue()
    }

    /**
     * Enqueues only the friend sync, under the unique name SyncFriendsDataWorker.
     */
    fun scheduleSyncFriendWork(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val syncFriendsDataRequest =
            OneTimeWorkRequest.Builder(com.example.gchat.services.SyncFriendsDataWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000,
                    TimeUnit.MILLISECONDS
                )
                .addTag("SyncFriendsDataWorker")
                .build()

        SharedPrefGChat.saveCurrentSyncContactWorkerId(syncFriendsDataRequest.id.toString())
        // KEEP leaves existing unfinished work with this name in place and drops the new request;
        // the sync started by scheduleOneTimeWork has no unique name and is not checked.
        WorkManager.getInstance(context).enqueueUniqueWork(
            "SyncFriendsDataWorker",
            ExistingWorkPolicy.KEEP,
            syncFriendsDataRequest
        )
    }
}
