/*
 * Schedules a two-step background chain: an upload job, then a job that creates the post or, in
 * the update variant, updates it. Both steps need a connected network and retry with linear
 * backoff. The upload step gets the file paths, attachment ids, screen name, ref id and
 * notification details. The second step gets only the post request key, the attachment ids and the
 * ref id. The chain is enqueued before returning, and the upload request is what the caller gets
 * back.
 */
package com.bradenex.ghtk1001.ui.createpost

import android.content.Context

import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.workDataOf

import com.example.gchat.internalchat.conversationdetails.UploadFilesWorker

import java.util.concurrent.TimeUnit

object CreatePostWorkerManager {

    /**
     * Enqueues the file upload followed by the post creation and returns the upload request.
     */
    fun scheduleOneTimeWork(
        context: Context,
        listFiles: Array<String> = arrayOf(),
        ids: Array<Long>? = arrayOf(),
        postRequestId : String,
        className: String? = null,
        refId : String? = null,
        titleNotification: String? = null,
        notificationId: Int? = null,
    ): OneTimeWorkRequest {

        // Input for the upload step; workDataOf accepts null values, such as a missing className
        // or notificationId.
        val workDataConversation = workDataOf(
            "list_file" to listFiles,
            "attachment_ids" to ids,
            "PARAM_FROM_SCREEN" to className,
            "message_ref_id" to refId,
            "PARAM_TITLE_NOTIFICATION" to titleNotification,
            "PARAM_ID_NOTIFICATION" to notificationId
        )


        val constraintsLesson = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // With LINEAR backoff, a retried run waits 10 s times the attempt count, giving 10 s, 20
        // s, 30 s and so on.
        val requestUploadFiles = OneTimeWorkRequest.Builder(UploadFilesWorker::class.java)
            .setConstraints(constraintsLesson)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000L,
                TimeUnit.MILLISECONDS
            )
            .setInputData(workDataConversation)
            .addTag("UploadFilesWorker")
            .build()

        // list_file is not set here, so the post worker sees it only if it arrives from the upload
        // step's output through WorkManager's input merging.
        val data = workDataOf(
            CreatePostWorker.EXTRA_POST_REQUEST_ID to postRequestId,
            "attachment_ids" to ids,
            "message_ref_id" to refId
        )

        val requestCreatePost = OneTimeWorkRequest.Builder(CreatePostWorker::class.java)
            .setConstraints(constraintsLesson)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000L,
                TimeUnit.MILLISECONDS
            )
            .setInputData(data)
            .addTag("CreatePostWorker")
            .build()

        // then makes the post step wait until the upload succeeds; if the upload fails,
        // WorkManager marks the post step failed without running it.
        WorkManager.getInstance(context).beginWith(requestUploadFiles).then(
            requestCreatePost).enqueue()

        return requestUploadFiles
    }

    /**
     * Builds the same chain as scheduleOneTimeWork, but the second step runs UpdatePostWorker
     * under the UpdatePostWorker tag.
     */
    fun scheduleOneTimeWorkUpdate(
        context: Context,
        listFiles: Array<String> = arrayOf(),
        ids: Array<Long>? = arrayOf(),
        postRequestId : String,
        className: String? = null,
        refId : String? = null,
        titleNotification: String? = null,
        notificationId: Int? = null,
    ): OneTimeWorkRequest {

        val workDataConversation = workDataOf(
            "list_file" to listFiles,
            "attachment_ids" to ids,
            "PARAM_FROM_SCREEN" to className,
            "message_ref_id" to refId,
            "PARAM_TITLE_NOTIFICATION" to titleNotification,
            "PARAM_ID_NOTIFICATION" to notificationId
        )


        val constraintsLesson = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        val requestUploadFiles = OneTimeWorkRequest.Builder(UploadFilesWorker::class.java)
            .setConstraints(constraintsLesson)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000L,
                TimeUnit.MILLISECONDS
            )
            .setInputData(workDataConversation)
            .addTag("UploadFilesWorker")
            .build()

        val data = workDataOf(
            CreatePostWorker.EXTRA_POST_REQUEST_ID to postRequestId,
            "attachment_ids" to ids,
            "message_ref_id" to refId
        )

        val requestCreatePost = OneTimeWorkRequest.Builder(UpdatePostWorker::class.java)
            .setConstraints(constraintsLesson)
            .setBackoffCriteria(
                BackoffPolicy.LINEAR,
                10000L,
                TimeUnit.MILLISECONDS
            )
            .setInputData(data)
            .addTag("UpdatePostWorker")
            .build()

        WorkManager.getInstance(context).beginWith(requestUploadFiles).then(
            requestCreatePost).enqueue()

        // The returned request is the upload step, not the update step, so observing it does not
        // report the update's result.
        return requestUploadFiles
    }
}
