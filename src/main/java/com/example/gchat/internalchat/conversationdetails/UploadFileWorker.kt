/*
 * Runs as a WorkManager background job that uploads a message's pending attachments, records the
 * server's results in the local database, and reports progress through WorkInfo progress data and
 * a status-bar notification. doWork first reads the input data and loads the attachment rows by
 * id, then uploads only the rows that still have no url. Each upload runs concurrently, and each
 * result is written back to Room in launch order. If any upload returns an error, or an exception
 * escapes, a local broadcast carrying the channel and message ref ids is sent and the work fails.
 * The notification id is the work id's hash code, which show, update and hide calls all share.
 */
package com.example.gchat.internalchat.conversationdetails

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.withTransaction
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.CoroutineWorker
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.example.gchat.R
import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.db.mapper.Mappers
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.data.repository.MiniChatRepository
import com.example.gchat.data.repository.MiniChatRepositoryImpl
import com.bradenex.dowload.NotificationDownloadManager
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.Status
import java.util.UUID
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import okhttp3.internal.toImmutableList
import timber.log.Timber

/**
 * The mutable fields are empty placeholders until getParamsArgument fills them at the start of
 * doWork, so every other method depends on that call having run first.
 */
class UploadFileWorker(val context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    private val baseControllerV2 = BaseControllerV2(context)

    /**
     * The database is opened lazily, on first use in getParamsArgument.
     */
    internal val gchatDatabase: GchatDatabase by lazy {
        GchatDatabase.getInstance(context)
    }

    private var listFiles: List<String> = ArrayList()
    private var uriCaptureList: List<String> = ArrayList()
    private var attachmentIds: List<Long> = ArrayList()
    private var attachments: MutableList<AttachmentEntity>? = ArrayList()
    private var fromScreen: String? = null

    internal var channelId: String? = ""
    internal var refId: String? = ""

    /**
     * If this is null, uploadAttachment is never called and each result carries a null Resource,
     * which uploadAttachments counts as neither success nor error.
     */
    internal var repository: MiniChatRepository? = MiniChatRepositoryImpl(baseControllerV2, context)
    private var notificationManager: NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    /**
     * Set only by showNotificationUpload; the per-file progress update in uploadAttachments is
     * skipped while it is still null.
     */
    internal var builder: NotificationCompat.Builder? = null
    var notificationId = 0

    /**
     * Builds and posts, or replaces, the upload notification under the work id's hash code, so
     * hideNotification can cancel it with the same id.
     */
    internal fun showNotificationUpload(
        applicationContext: Context,
        taskId: UUID,
        currentTaskCount: Int,
        totalTaskCount: Int
    ) {
        val notificationManager = applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        // The third argument to setProgress is true, so the bar is indeterminate and the
        // current/total counts appear only in the text, for example "2" and "3" after two of three
        // files succeed.
        builder = NotificationCompat.Builder(applicationContext, NOTIFICATION_CHANNEL_ID)
            .setWhen(System.currentTimeMillis())
            .setContentTitle(applicationContext.getString(R.string.uploading))
            .setContentText(
                applicationContext.getString(
                    R.string.upload_notification_text,
                    currentTaskCount,
                    totalTaskCount
                )
            )
            .setSmallIcon(R.drawable.internal_ic_ghtk_notification)
            .setSound(null)
            .setOnlyAlertOnce(true)
            .setOngoing(true)
            .setProgress(totalTaskCount, currentTaskCount, true)
        notificationManager.notify(taskId.hashCode(), builder!!.build())
    }

    /**
     * Broadcasts the failure inside the app process so that screens watching this message can
     * react; the origin screen extra is added only when the input provided one.
     */
    private fun notifyUploadFileFailed(channelId: String?, refId: String?) {
        val intent = Intent("gcall.ghtk.vn.CANCEL_UPLOAD_FILE").apply {
            putExtra(PARAM_CHANNEL_ID, channelId)
            putExtra(PARAM_MESSAGE_REF_ID, refId)
            if (fromScreen != null) putExtra(PARAM_FROM_SCREEN, fromScreen)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    /**
     * The checks are case-sensitive substring matches on the path, so "/DCIM/clip.mp4" matches
     * while "clip.mov" does not.
     */
    private fun hasVideo(filePaths: List<AttachmentEntity>): Boolean {
        return filePaths.any { it.absolutePath?.contains("video") == true || it.absolutePath?.contains("mp4") == true || it.absolutePath?.contains("MOV") == true }
    }

    /**
     * Every exit passes through the finally block, including the early success when there are no
     * attachments and the exception path. That block cancels the notification and resets the
     * stored worker id to an empty string.
     */
    override suspend fun doWork(): Result = coroutineScope {
        // runAttemptCount starts at 0, so the job fails without doing any work once it reaches 3.
        if (runAttemptCount > 2) {
            return@coroutineScope Result.failure()
        }
        try {
            getParamsArgument()
            createNotificationChannel(applicationContext)

            if (attachments.isNullOrEmpty()) {
                return@coroutineScope Result.success()
            } else {
                // Rows that already have a url count as uploaded and are skipped; a null list
                // becomes empty, and uploadAttachments then returns false.
                val filesNoUrl = attachments?.filter { it.url.isNullOrEmpty() } ?: ArrayList()
                // An up-front 0/N notification is shown only when a video-like path is present;
                // otherwise the first one appears after the first successful upload.
                if (hasVideo(filesNoUrl)) {
                    showNotificationUpload(context, id, 0, filesNoUrl.size)
                }
                val isError = uploadAttachments(filesNoUrl)
                SharedPrefGChat.saveCurrentUploadFileWorkerId("")
                return@coroutineScope if (isError) {
                    notifyUploadFileFailed(channelId, refId)
                    hideNotification(applicationContext, id)
                    Result.failure()
                } else {
                    Result.success()
                }
            }
        } catch (ex: Exception) {
            Timber.d("Tải lên file thất bại: ${ex.message}")
            notifyUploadFileFailed(channelId, refId)
            hideNotification(applicationContext, id)
            return@coroutineScope Result.failure()
        } finally {
            hideNotification(applicationContext, id)
            SharedPrefGChat.saveCurrentUploadFileWorkerId("")
        }
    }

    private fun hideNotification(applicationContext: Context, id: UUID) {
        val notificationManager = applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        notificationManager.cancel(id.hashCode())
    }

    private fun createNotificationChannel(applicationContext: Context) {
        val notificationManager = applicationContext.getSystemService(
            Context.NOTIFICATION_SERVICE
        ) as NotificationManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel: NotificationChannel = NotificationChannel(
                NOTIFICATION_CHANNEL_ID,
                "Uploads",
                NotificationManager.IMPORTANCE_LOW
            )
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
    }

    /**
     * Returns true when at least one result has status ERROR. For example, with results SUCCESS,
     * ERROR, SUCCESS, the notification moves to 1/3 and then 2/3, both successful rows are
     * updated, and the method returns true.
     */
    private suspend fun uploadAttachments(filePaths: List<AttachmentEntity>): Boolean =
        coroutineScope {
            val responses: MutableList<Pair<AttachmentEntity, Resource<List<AttachmentDTO>>?>> =
                mutableListOf()
            val deferredResults =
                mutableListOf<Deferred<Pair<AttachmentEntity, Resource<List<AttachmentDTO>>?>>>()
            filePaths.forEach { entity ->
                val deferredResult = async(Dispatchers.IO) {
                    val value = repository?.uploadAttachment(
                        entity.absolutePath ?: "",
                        object : BodyWithProgress.UploadCallbacks {
                            override fun onProgressUpdate(progress: Float) {
                                // The progress data carries the attachment id together with the
                                // message ref id and channel id, so an observer of the work's
                                // progress can tell which file the value belongs to.
                                val data = workDataOf(
                                    PARAM_PROGRESS to progress,
                                    PARAM_FILE_ID to entity.id,
                                    PARAM_MESSAGE_REF_ID to refId,
                                    PARAM_CHANNEL_ID to channelId
                                )

                                // The callback is not a suspend function, so the suspend
                                // setProgress is run by blocking the callback's thread.
                                runBlocking(Dispatchers.IO) { setProgress(data) }
                                // The notification bar tracks byte progress only for a single-file
                                // upload, scaled against LIMIT (100). With several files it shows
                                // only the success count.
                                if (filePaths.size == 1) {
                                    builder?.let {
                                        NotificationDownloadManager.updateProgressNotification(
                                            it,
                                            context,
                                            id.hashCode(),
                                            LIMIT,
                                            progress.toInt()
                                        )
                                    }
                                }
                            }
                        })
                    entity to value
                }
                deferredResults.add(deferredResult)
                // Spaces out the starts of the uploads by 150 ms each, so three files start at
                // about 0, 150 and 300 ms.
                delay(150L)
            }

            var successCount = 0
            // Results are awaited in launch order, so a slow first upload holds back the database
            // updates for later ones even if those have already finished.
            deferredResults.forEach { deferred ->
                val result = deferred.await()
                responses.add(result)

                if (result.second?.status == Status.SUCCESS) {
                    ++successCount
                    showNotificationUpload(context, id, successCount, filePaths.size)
                    val dtoList = result.second?.data
                    // Only the first DTO of a successful response is mapped onto the original
                    // entity and saved, inside a Room transaction.
                    if (!dtoList.isNullOrEmpty()) {
                        gchatDatabase.withTransaction {
                            val dto = dtoList[0]
                            val entity =
                                Mappers.convertAttachmentDTOToModel(dto, result.first)
                            gchatDatabase.attachmentDao.updateAttachmentEntity(entity)

                        }
                    }
                }
            }
            return@coroutineScope responses.any { it.second?.status == Status.ERROR }
        }

    /**
     * Must run before anything reads attachments. Missing arrays become empty lists, and the
     * attachment rows are looked up by the ids passed in the input.
     */
    private suspend fun getParamsArgument() {
        uriCaptureList = inputData.getStringArray("EXTRA_URI_CAMERA")?.toMutableList() ?: ArrayList()
        attachmentIds = inputData.getLongArray(PARAM_ATTACHMENT_IDS)?.toMutableList() ?: ArrayList()
        attachments =
            gchatDatabase.attachmentDao.findAllAttachmentsWithId(attachmentIds.toImmutableList())?.toMutableList()
        listFiles = inputData.getStringArray(PARAM_LIST_FILE)?.toMutableList() ?: ArrayList()
        fromScreen = inputData.getString(PARAM_FROM_SCREEN)

        refId = inputData.getString(PARAM_MESSAGE_REF_ID)
        channelId = inputData.getString(PARAM_CHANNEL_ID)
    }

    companion object {
        const val NOTIFICATION_CHANNEL_NAME = "gchat_android"
        const val PARAM_TITLE_NOTIFICATION = "PARAM_TITLE_NOTIFICATION"
        const val PARAM_ID_NOTIFICATION = "PARAM_ID_NOTIFICATION"
        const val PARAM_ATTACHMENT_IDS = "attachment_ids"
        const val PARAM_MESSAGE_REF_ID = "message_ref_id"
        const val PARAM_CHANNEL_ID = "channel_id"
        const val PARAM_LIST_FILE = "list_file"
        const val PARAM_FROM_SCREEN = "PARAM_FROM_SCREEN"
        const val PARAM_PROGRESS = "progress"
        const val PARAM_FILE_ID = "file_id"

        const val LIMIT = 100

        /**
         * Shared by createNotificationChannel and every notification builder, so the uploads all
         * appear in this one channel.
         */
        const val NOTIFICATION_CHANNEL_ID = "gchat.bradenex.vn"

        /**
         * Enqueues a one-shot request that waits for a connected network, with linear backoff
         * starting at 10 seconds. It is tagged with the class's simple name, which is the tag
         * cancel uses.
         */
        fun schedule(context: Context) {
            val constraints = Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED)
                .build()

            val uploadWorkRequest = OneTimeWorkRequest.Builder(UploadFileWorker::class.java)
                .setConstraints(constraints)
                .setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000, // in milliseconds
                    TimeUnit.MILLISECONDS
                )
                .addTag(UploadFileWorker::class.java.simpleName)
                .build()
            WorkManager.getInstance(context).enqueue(uploadWorkRequest)
        }

        /**
         * The literal string matches the tag added in schedule, so this cancels every request
         * enqueued there.
         */
        fun cancel(context: Context) {
            WorkManager.getInstance(context)
                .cancelAllWorkByTag("UploadFileWorker")
        }
    }
}
