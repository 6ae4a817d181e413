/*
 * Runs as a background WorkManager job that completes a post update: it loads attachment records
 * by id from the local database, orders them to match the selected file list, and swaps local file
 * paths in a saved post request for attachment ids before sending the update. The post request is
 * stored as JSON in shared preferences under an id passed in the input data, and that entry is
 * cleared before the network call. Each reported outcome is dispatched as a local event with a
 * success flag and the message ref id, which refId holds between doWork and notifyUpdatePost.
 */
package com.bradenex.ghtk1001.ui.createpost

import android.content.Context
import android.os.Bundle
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.db.room.GchatDatabase
import com.bradenex.ghtk1001.data.remote.dto.PostRequest
import com.bradenex.ghtk1001.data.repository.PostListRepository
import com.bradenex.ghtk1001.data.repository.PostListRepositoryImpl
import com.bradenex.ktxlibrary.event.GEvent
import com.bradenex.ktxlibrary.event.MainEventDispatcher
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.Status
import okhttp3.internal.toImmutableList

class UpdatePostWorker(context: Context, params: WorkerParameters) :
    CoroutineWorker(context, params) {
    private val database by lazy { GchatDatabase.getInstance(context) }
    private var postRepo: PostListRepository? = PostListRepositoryImpl(BaseControllerV2(context))
    private var refId: String? = null

    override suspend fun doWork(): Result {
        return try {
            refId = inputData.getString("message_ref_id")

            val listLong = inputData.getLongArray("attachment_ids")?.toMutableList() ?: mutableListOf()
            val listEntity: MutableList<AttachmentEntity>? = database.attachmentDao
                .findAllAttachmentsWithId(listLong.toImmutableList())?.toMutableList()
            // A missing or empty lookup ends the job as a failure without dispatching any event.
            if (listEntity.isNullOrEmpty()) return Result.failure()

            // Keep attachments in the same order as the selected local files
            val listImage = inputData.getStringArray("list_file")?.toMutableList() ?: mutableListOf()
            // Paths absent from list_file get index -1 and sort first; for list_file [a, b] and
            // entity paths b, a, c the order becomes c, a, b.
            listEntity.sortBy { listImage.indexOf(it.localPath) }
            val listId = listEntity.map { it.attachmentId }
            if (listId.isEmpty()) {
                notifyUpdatePost(false)
                return Result.failure()
            }

            val postRequestId = inputData.getString("EXTRA_POST_REQUEST_ID")
            val json = SharedPrefGChat.getPostRequest(postRequestId)
            val postRequest = ServiceUtils.gson.fromJson<PostRequest>(json, PostRequest::class.java)

            // Replace local file paths with the uploaded attachment ids
            postRequest.itemFileList?.forEach {
                // Items whose fileId matches no entity's localPath keep their current fileId.
                val entity = listEntity.find { entity -> entity.localPath == it.fileId }
                entity?.let { attachment -> it.fileId = attachment.attachmentId }
            }

            // The stored request is overwritten with an empty string before the update is sent,
            // whatever its result.
            postRequestId?.let { SharedPrefGChat.savePostRequest(it, "") }
            val resource = postRepo?.updatePost(postRequest)
            // A null repository or any status other than SUCCESS falls through to the failure
            // path.
            if (resource?.status == Status.SUCCESS) {
                notifyUpdatePost(true)

                return Result.success()
            }

            notifyUpdatePost(false)
            return Result.failure()
        } catch (ex: Exception) {
            // Exceptions from the database query, JSON parsing or the update call are reported
            // with their message.
            notifyUpdatePost(false, msg = ex.message)
            return Result.failure()
        }
    }

    private suspend fun notifyUpdatePost(isSuccess: Boolean, msg: String? = null) {
        val params = Bundle()
        params.putBoolean("EXTRA_STATUS_CREATE_POST", isSuccess)
        msg?.let { params.putString("EXTRA_MSG_CREATE_POST", it) }
        // refId is read at the start of doWork, so it is null when message_ref_id is absent from
        // the input.
        params.putString("message_ref_id", refId)
        val event = GEvent.LocalEvent(ACTION_UPDATE_POST, params)
        MainEventDispatcher.dispatchEvent(event)
    }

    companion object {
        const val ACTION_UPDATE_POST = "ACTION_UPDATE_POST"
    }
}
