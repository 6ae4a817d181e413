/*
 * Copies the device contacts into the Room contact table as a background WorkManager job. schedule
 * enqueues a one-time run that waits for a network connection, tagged with the class name so that
 * cancel can drop every pending run. doWork reads the contacts through ContactsHelper, records the
 * current time as the last contact update, then inserts the contact values.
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
import com.example.gchat.internalchat.shareprofile.contact.ContactsHelper

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.AppUtils

import java.util.concurrent.TimeUnit

import timber.log.Timber

class InsertContactsWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {

    private val chatDatabase by lazy {
        GchatDatabase.getInstance(context)
    }

    override suspend fun doWork(): Result {
        // Runs only while the app is in the foreground; otherwise it returns failure, which
        // WorkManager does not retry, so the contacts wait for the next schedule call.
        if (!AppUtils.isAppOnForeground(GchatApplicationContext.getInstance().applicationContext)) {
            return Result.failure()
        }
        try {
            Timber.d("Run work manager upload contacts")
            // Without a content resolver nothing is read, but the update time is still saved
            val contacts = context.contentResolver?.let { contentResolver ->
                val contactManager = ContactsHelper(contentResolver)
                contactManager.getAllContacts().values
            }
            // The timestamp is saved before the insert, so an insert that throws still leaves it
            // updated while the work reports failure.
            SharedPrefGChat.saveLastUpdateContact(System.currentTimeMillis())
            contacts?.toList()?.let { chatDatabase.contactDao.insertAll(it) }
        } catch (e: Exception) {
            Timber.d("exception in doWork ${e.message}")
            return Result.failure()
        }
        return Result.success()
    }

    companion object {
        const val LIMIT = 100

        fun schedule(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()
            val workRequest = OneTimeWorkRequest.Builder(InsertContactsWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(BackoffPolicy.LINEAR, 10 * 1000L, TimeUnit.MILLISECONDS)
                .addTag(InsertContactsWorker::class.java.simpleName)
                .build()
            WorkManager.getInstance(context).enqueue(workRequest)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(InsertContactsWorker::class.java.simpleName)
        }
    }
}
