/*
 * Runs a background job that takes attachment rows from the local database, swaps the local file
 * paths in a saved post request for their attachment ids, and sends the request to create the
 * post. The request JSON is read from shared preferences under the key in the input data, and it
 * is blanked before sending. Each path that reaches the send, or throws, reports its outcome
 * through a local event that carries the message ref id.
 */
package com.bradenex.ghtk1001.ui.createpost

import android.content.Context
import android.os.Bundle

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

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

class CreatePostWorker(context: Context, params: WorkerParameters) : CoroutineWorker(context, params) {

    private val database by lazy { GchatDatabase.getInstance(context) }

    /**
     * Created in the init block and kept nullable, so createPost is reached through a safe call.
     */
    private var postRepo: PostListRepository? = null

    init {
        if (postRepo == null) {
            PostListRepositoryImpl(BaseControllerV2(context)).run { postRepo = this }
        }
    }
    /**
     * Set at the start of doWork so that notifyCreatePost can add it to each event.
     */
    private var refId: String? = null

    override suspend fun doWork(): Result  {
        return try {
            refId = inputData.getString("message_ref_id")
            val ids = inputData.getLongArray("attachment_ids")?.toMutableList()
            val attachments = database.attachmentDao.findAllAttachmentsWithId(ids.orEmpty().toImmutableList())
            // When no attachment rows match the ids, this returns failure without dispatching an
            // event.
            if (attachments.isNullOrEmpty()) {
                return Result.failure()
            }

            // Keep the attachments in the order of the selected files
            val listFile = inputData.getStringArray("list_file")?.toMutableList().orEmpty()
            // indexOf gives -1 for a path missing from list_file, so those attachments sort first;
            // for example, list_file [b, a] with attachments a, b and c gives c, b, a.
            val sortAttachments = attachments.sortedBy { listFile.indexOf(it.localPath) }
            val sortIds = sortAttachments.map { it.attachmentId }
            if (sortIds.isEmpty()) {
                notifyCreatePost(false)
                return Result.failure()
            }
            val key = inputData.getString(EXTRA_POST_REQUEST_ID)
            val postRequest = ServiceUtils.gson.fromJson(SharedPrefGChat.getPostRequest(key), PostRequest::class.java)
            // Replace local file paths with the ids of the uploaded attachments
            postRequest.itemFileList?.forEach { f ->
                sortAttachments.firstOrNull { it.localPath == f.fileId }?.apply {
                    // Only items whose fileId equals an attachment's localPath are rewritten; the
                    // other items keep their fileId.
                    f.fileId = this.attachmentId
                }
            }
            // Blanks the stored request before the network call, so it stays cleared whether or
            // not createPost succeeds.
            key?.let { SharedPrefGChat.savePostRequest(it, "") }
            // A null response or any status other than SUCCESS is reported as a failure.
            postRepo?.createPost(postRequest)?.let {
                if (it.status == Status.SUCCESS) {
                    notifyCreatePost(true)
                    Result.success()
                } else {
                    notifyCreatePost(false)
                    Result.failure()
                }
            } ?: run {
                notifyCreatePost(false)
                Result.failure()
            }
        } catch (e: java.lang.Exception) {
            // Any exception becomes a failed result, and its message is passed on in the event.
            notifyCreatePost(false,e.message)
            Result.failure()
        }
    }

    companion object {
        const val EXTRA_POST_REQUEST_ID = "EXTRA_POST_REQUEST_ID"
        const val ACTION_CREATE_POST = "ACTION_CREATE_POST"
        const val EXTRA_STATUS_CREATE_POST = "EXTRA_STATUS_CREATE_POST"
        const val EXTRA_MSG_CREATE_POST = "EXTRA_MSG_CREATE_POST"
    }

    /**
     * Dispatches ACTION_CREATE_POST with a bundle holding the success flag, the error message when
     * there is one, and the current refId.
     */
    private suspend fun notifyCreatePost(isSuccess: Boolean,msg:String? = null) {
        val bundle = Bundle().apply {
            putBoolean(EXTRA_STATUS_CREATE_POST,isSuccess)
            if(msg != null) {
                putString(EXTRA_MSG_CREATE_POST,msg)
            }
            putString("message_ref_id", refId)

        }
        val event = GEvent.LocalEvent(ACTION_CREATE_POST, bundle)
        MainEventDispatcher.dispatchEvent(event)
    }
}
