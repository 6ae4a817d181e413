/*
 * Uploads locally stored contacts to the server in batches as a background WorkManager job, then
 * writes a status of 1 back to each uploaded contact in the local database. The companion
 * schedules the job or cancels it by tag. doWork runs only while the app is in the foreground.
 * uploadAllContacts reads contacts from the DAO, uploads each 50-contact chunk on the IO
 * dispatcher and only then updates that chunk locally.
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
import com.example.gchat.data.repository.ContactRepositoryImpl
import com.example.gchat.internalchat.shareprofile.model.Contact

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.utils.AppUtils

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.withContext

import timber.log.Timber

class UploadContactsWorker(
    val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {

    companion object {
        /**
         * Chunks hold LIMIT / 2 contacts, so each upload call gets 50.
         */
        const val LIMIT = 100
        fun schedule(context: Context) {
            val constraints = Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            // One-time upload request, retried with linear backoff
            val immediateWorkRequest =
                OneTimeWorkRequest.Builder(UploadContactsWorker::class.java)
                    .setConstraints(constraints)
                    .setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10000,
                        TimeUnit.MILLISECONDS
                    )
                    .addTag("UploadContactsWorker")
                    .build()
            // This is a plain enqueue, not unique work, so each call adds another request; cancel
            // removes them all by the shared tag, including the ones WorkManagerScheduler chains
            // under the same tag.
            WorkManager.getInstance(context).enqueue(immediateWorkRequest)
        }

        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag("UploadContactsWorker")
        }
    }

    private val chatDatabase by lazy { GchatDatabase.getInstance(context) }
    private val baseControllerV2 = BaseControllerV2(context)
    /**
     * Building the repository here reads chatDatabase, so the lazy database is resolved while the
     * worker is constructed.
     */
    var repository: ContactRepositoryImpl? =
        ContactRepositoryImpl(baseControllerV2, chatDatabase)

    suspend fun updateListContacts(contacts: List<Contact>) {
        for (contact in contacts) {
            contact.status = 1
        }
        chatDatabase.contactDao.updateListContacts(contacts)
    }

    override suspend fun doWork(): Result {
        if (!AppUtils.isAppOnForeground(GchatApplicationContext.getInstance().applicationContext)) {
            // A failure result ends this run without a retry, and any work chained after it does
            // not run.
            return Result.failure()
        }

        return try {
            Timber.d("Run work manager upload contacts")
            uploadAllContacts()
            Result.success()
        } catch (e: Exception) {
            Timber.d("exception in doWork ${e.message}")
            Result.failure()
        }
    }

    private suspend fun uploadAllContacts() {
        val contacts = chatDatabase.contactDao.getFilterContacts(-1)
        // For example, 120 contacts become chunks of 50, 50 and 20, which are handled one after
        // another.
        val chunked = contacts.chunked(LIMIT / 2)
        for (chunk in chunked) {
            coroutineScope {
                withContext(Dispatchers.IO) {
                    repository?.uploadContacts(chunk)
                }
                // This runs only after the upload call returns. If the upload throws, the
                // exception reaches doWork, which fails the run, while chunks handled earlier stay
                // updated.
                updateListContacts(chunk)
            }
        }
    }
}
