/*
 * Sends chat messages that reference already-stored file attachments, as a WorkManager background
 * job. doWork reads attachment ids, channel id, ref id and picked file paths from the job's input
 * data, then loads the matching attachment rows from the local database. Its results are ordered
 * by pick order and their ids are posted in one text message through the repository. Afterwards a
 * local broadcast tells in-process listeners that the send finished. The companion's schedule
 * enqueues the job behind a connected-network constraint and a tag, which cancel uses to drop all
 * queued runs.
 */
package com.example.gchat.internalchat.conversationdetails

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters

import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.repository.MiniChatRepositoryImpl
import com.example.gchat.internalchat.Utils
import com.bradenex.utils.StringUtils

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.utils.AppUtils

import java.io.File
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.internal.toImmutableList

import timber.log.Timber

class SendMessageWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    private val baseControllerV2 = BaseControllerV2(context)
    private val gchatDatabase: GchatDatabase by lazy { GchatDatabase.getInstance(context) }
    /**
     * These fields hold per-run state; doWork fills each of them from input data or the database
     * before using it.
     */
    private var attachmentIds: MutableList<Long> = mutableListOf()
    private var attachments: MutableList<AttachmentEntity>? = mutableListOf()
    private var fromScreen: String? = null

    internal var listFiles: MutableList<String> = mutableListOf()
    internal var repository: MiniChatRepositoryImpl? = MiniChatRepositoryImpl(baseControllerV2, context)

    override suspend fun doWork(): Result {

        // Runs while the app is in the background fail outright rather than retrying, so
        // WorkManager does not run them again.
        if (!AppUtils.isAppOnForeground(GchatApplicationContext.getInstance().applicationContext)) {
            return Result.failure()
        }
        // runAttemptCount starts at 0, so attempts 0, 1 and 2 proceed and the fourth run (count 3)
        // fails without sending.
        if (runAttemptCount > 2) {
            return Result.failure()
        }
        try {
            // A missing id array becomes an empty list, which finds no rows and ends the run as a
            // failure at the next check.
            attachmentIds = inputData.getLongArray("attachment_ids")?.toMutableList() ?: mutableListOf()
            attachments = gchatDatabase.attachmentDao.findAllAttachmentsWithId(attachmentIds.toImmutableList())?.toMutableList()
            val refId = inputData.getString(PARAM_MESSAGE_REF_ID)
            val channelId = inputData.getString(PARAM_CHANNEL_ID)
            fromScreen = inputData.getString("PARAM_FROM_SCREEN")
            listFiles = inputData.getStringArray("list_file")?.toMutableList() ?: mutableListOf()
            if (attachments.isNullOrEmpty()) {
                return Result.failure()
            }
            val listAttachment = gchatDatabase.attachmentDao.findAllAttachmentsWithId(attachmentIds)
            if (!listAttachment.isNullOrEmpty()) {
                listAttachment.forEach {
                    val absolutePath = it.absolutePath
                    // Rows whose path contains the screenshot marker lose their file and database
                    // row, but they stay in listAttachment, so their ids are still sent below.
                    if (!absolutePath.isNullOrEmpty() && absolutePath.contains("GHTK_Screenshot_")) {
                        File(absolutePath).delete()
                        gchatDatabase.attachmentDao.deleteAttachmentEntity(it)
                    }
                }
            }
            val mListAttachment: List<AttachmentEntity>? = listAttachment
            // Keep attachments in the order the files were picked
            val listFullAttachment = mListAttachment?.sortedBy { listFiles.indexOf(it.localPath) }
            val listAttachmentId = listFullAttachment?.map { it.attachmentId }?.toMutableList()
            if (!listAttachmentId.isNullOrEmpty()) {
                val requestParam: RequestParam =
                    if (inputData.getString("CONTEXT_MESSAGE") == "CONTEXT_MESSAGE_BOT") {
                        RequestParam().apply {
                            addParam("src", "internal_box_chat")
                            addParam("msg_type", "text")
                        }
                    } else {
                        if (StringUtils.isEmpty(channelId)) {
                            return Result.failure()
                        }
                        RequestParam().apply {
                            put(PARAM_CHANNEL_ID, channelId)
                            put("msg_type", "text")
                            // Without a supplied ref id, a fresh 30-length key from
                            // Utils.createKeySend is used.
                            put("ref_id", if (refId.isNullOrEmpty()) Utils.createKeySend(30) else refId)
                        }

                    }
                // Ids are comma-joined, so [5, 9] is sent as "5,9".
                requestParam.put(PARAM_FILE_ID, listAttachmentId.joinToString(","))
                withContext(Dispatchers.IO) {
                    repository?.sendMessageWithParam(requestParam)
                }
            }
            // Reached even when no ids were sent, so listeners get the success broadcast whenever
            // doWork gets this far without throwing.
            val intent = Intent()
            intent.action = ACTION_SEND_MEDIA_SUCCESS
            intent.putExtra(EXTRA_SEND_SUCCESS, true)
            intent.putExtra(PARAM_CHANNEL_ID, channelId)
            fromScreen?.let {
                intent.putExtra(FROM_SCREEN, fromScreen)
            }
            LocalBroadcastManager.getInstance(applicationContext).sendBroadcast(intent)

            return Result.success()
        } catch (e: Exception) {
            Timber.d("exception in doWork ${e.message}")
            // Any exception asks for a retry, which uses the linear backoff set in schedule and is
            // capped by the attempt check above.
            return Result.retry()
        }
    }

    companion object {
        const val LIMIT = 100
        const val NOTIFICATION_CHANNEL_ID = "gchat.bradenex.vn"
        const val NOTIFICATION_CHANNEL_NAME = "gchat_android"

        const val PARAM_MESSAGE_REF_ID = "message_ref_id"
        const val PARAM_CHANNEL_ID = "channel_id"
        const val PARAM_PROGRESS = "progress"
        const val PARAM_FILE_ID = "file_id"
        const val FROM_SCREEN = "FROM_SCREEN"

        const val ACTION_SEND_MEDIA_SUCCESS = "ACTION_SEND_MEDIA_SUCCESS"
        const val EXTRA_SEND_SUCCESS = "EXTRA_SEND_SUCCESS"

        /**
         * Linear backoff of 10000 ms makes the nth retry wait about n times 10 seconds; no input
         * data is attached to this request.
         */
        fun schedule(context: Context) {
            val constraints: Constraints = Constraints.Builder().setRequiredNetworkType(
                NetworkType.CONNECTED
            ).build()
            val uploadWorkerBuilder: OneTimeWorkRequest.Builder =
                OneTimeWorkRequest.Builder(SendMessageWorker::class.java)
                    .setConstraints(constraints).setBackoffCriteria(
                        BackoffPolicy.LINEAR,
                        10000,
                        TimeUnit.MILLISECONDS
                    )
            uploadWorkerBuilder.addTag(SendMessageWorker::class.java.simpleName)
            val requestOneTime: OneTimeWorkRequest = uploadWorkerBuilder.build()

            WorkManager.getInstance(context)
                .enqueue(requestOneTime)
        }

        /**
         * Cancels every request carrying the class-name tag that schedule adds, whether it is
         * queued or running.
         */
        fun cancel(context: Context) {
            WorkManager.getInstance(context).cancelAllWorkByTag(SendMessageWorker::class.java.simpleName)
        }
    }
}
