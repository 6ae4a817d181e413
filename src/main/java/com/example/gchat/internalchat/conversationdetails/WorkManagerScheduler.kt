/*
 * Builds and enqueues WorkManager one-time requests for uploading attachments, sending a message
 * and syncing appointment data. Each request requires a connected network and uses linear
 * 10-second backoff. The full send path chains UploadFileWorker before SendMessageWorker, so the
 * send worker runs only after the upload succeeds. The send-only path skips the upload step.
 * Workers read their input under the string keys set here, so a key must be renamed on both sides
 * at once.
 */
package com.example.gchat.internalchat.conversationdetails

import android.app.Activity
import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf
import com.example.gchat.services.SyncAppointmentDataWorker
import java.util.HashMap
import java.util.concurrent.TimeUnit

object WorkManagerScheduler {
    val ids = HashMap<String, String>()

    /**
     * Returns only the upload request, so callers can track the head of the chain by its id. The
     * send request is not exposed.
     */
    fun scheduleOneTimeWork(
        context: Context,
        listFiles: Array<String> = arrayOf(),
        refId: String,
        channelId: String,
        uriCaptures: Array<String>? = arrayOf(),
        ids: Array<Long>? = arrayOf(),
        fromScreen: String? = null
    ): OneTimeWorkRequest {
        // fromScreen may be null. The send worker also receives the file and camera URI lists,
        // which the upload worker never gets.
        val inputData = workDataOf(
            "list_file" to listFiles,
            "EXTRA_URI_CAMERA" to uriCaptures,
            "channel_id" to channelId,
            "attachment_ids" to ids,
            "message_ref_id" to refId,
            "PARAM_FROM_SCREEN" to fromScreen
        )
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED).build()
        // A null ids becomes an empty array, so the upload worker always finds the
        // "attachment_ids" key.
        val uploadRequest = createUploadFileOneTimeWorkRequest(constraints, channelId, ids ?: arrayOf(), refId)
        val sendMessageRequest = OneTimeWorkRequest.Builder(SendMessageWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000L, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .addTag("SendMessageWorker")
            .build()
        val workManager = WorkManager.getInstance(context)
        // If the upload fails or is cancelled, the chained send request does not run.
        workManager.beginWith(uploadRequest).then(sendMessageRequest).enqueue()
        return uploadRequest
    }

    private fun createUploadFileOneTimeWorkRequest(
        constraints: Constraints,
        channelId: String,
        ids: Array<Long>,
        refId: String
    ): OneTimeWorkRequest {
        val inputData = workDataOf(
            "channel_id" to channelId,
            "attachment_ids" to ids,
            "message_ref_id" to refId
        )
        return OneTimeWorkRequest.Builder(UploadFileWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000L, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .addTag("UploadFileWorker")
            .build()
    }

    /**
     * Same send input as scheduleOneTimeWork, minus fromScreen, with no upload step first. It
     * returns nothing, so callers cannot track this request.
     */
    fun scheduleSendMessageOneTimeWork(
        context: Context,
        listFiles: Array<String>,
        refId: String,
        channelId: String,
        uriCaptures: Array<String>? = arrayOf(),
        ids: Array<Long>? = arrayOf(),
    ) {
        val inputData = workDataOf(
            "list_file" to listFiles,
            "EXTRA_URI_CAMERA" to uriCaptures,
            "channel_id" to channelId,
            "attachment_ids" to ids,
            "message_ref_id" to refId
        )
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED).build()
        val sendMessageRequest = OneTimeWorkRequest.Builder(SendMessageWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000L, TimeUnit.MILLISECONDS)
            .setInputData(inputData)
            .addTag("SendMessageWorker")
            .build()
        WorkManager.getInstance(context).beginWith(sendMessageRequest).enqueue()
    }

    fun scheduleSyncAppointmentOneTimeWork(context: Activity, callback: (String) -> Unit) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED).build()
        val syncRequest = OneTimeWorkRequest.Builder(SyncAppointmentDataWorker::class.java)
            .setConstraints(constraints)
            .setBackoffCriteria(BackoffPolicy.LINEAR, 10_000L, TimeUnit.MILLISECONDS)
            .addTag("SyncAppointmentDataWorker")
            .build()

        // The request id exists once the request is built, so the callback gets it before enqueue.
        // If the callback throws, the work is never enqueued.
        callback(syncRequest.id.toString())
        WorkManager.getInstance(context).beginWith(syncRequest).enqueue()
    }
}
