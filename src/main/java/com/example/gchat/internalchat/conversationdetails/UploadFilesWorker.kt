/*
 * Uploads the attachments of one message as a WorkManager foreground job and writes the server's
 * returned attachment data back into Room. doWork reads attachment ids and message details from
 * the input data and loads the matching AttachmentEntity rows. It then posts a foreground
 * notification with a cancel action and sends one multipart request, whose progress goes both to
 * setProgress and to that notification. On a successful response the returned DTOs are mapped onto
 * the uploaded entities by index inside one database transaction; an unsuccessful response makes
 * the worker retry. Cancellation is announced to in-process listeners through a local broadcast
 * carrying the channel and message reference ids.
 */
package com.example.gchat.internalchat.conversationdetails

import android.annotation.SuppressLint
import android.app.NotificationManager
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.room.withTransaction
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import androidx.work.workDataOf

import com.example.gchat.R
import com.example.gchat.data.db.entity.AttachmentEntity
import com.example.gchat.data.db.mapper.Mappers
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.bradenex.dowload.NotificationDownloadManager
import com.bradenex.dowload.PendingIntentAction
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.AppUtils

import java.io.File
import java.lang.reflect.Type
import java.net.URLDecoder
import java.util.concurrent.CancellationException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.internal.toImmutableList

import org.json.JSONObject

import timber.log.Timber

/**
 * The fields are filled in by doWork from the input data, so that createForegroundInfo and the
 * progress callback can read them later in the same run.
 */
class UploadFilesWorker(
    val context: Context,
    params: WorkerParameters,
) : CoroutineWorker(context, params) {
    /**
     * Used for the online check, for resolving attachment paths to files and for showing error
     * dialogs.
     */
    internal val baseControllerV2: BaseControllerV2 = BaseControllerV2(context)

    /**
     * Lazy, so the database is opened only when doWork first queries attachments.
     */
    internal val gchatDatabase: GchatDatabase by lazy {
        GchatDatabase.getInstance(context)
    }
    private var listFiles: MutableList<String> = mutableListOf()
    private var attachmentIds: MutableList<Long> = mutableListOf()
    /**
     * Nullable because the DAO result may be null. doWork returns failure when it is null or
     * empty, and the later !! uses depend on that check.
     */
    var attachments: MutableList<AttachmentEntity>? = mutableListOf()

    private var fromScreen: String? = null
    /**
     * Sent with every progress update and with the cancel broadcast, so observers can tell which
     * message the upload belongs to.
     */
    var refId: String? = ""
    private var channelId: String? = ""
    private var titleNotification: String? = null
    /**
     * Serves as both the foreground notification id and the id for progress updates. When the
     * input has no id, it defaults to the current time truncated to Int, which can be negative.
     */
    var notificationId: Int = 0
    private var notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    var builder: NotificationCompat.Builder? = null

    /**
     * The cancel action wraps WorkManager's cancel PendingIntent for this worker's id. Cancelling
     * the work cancels this coroutine, and the catch block in doWork then sends the cancel
     * broadcast.
     */
    @SuppressLint("LaunchActivityFromNotification")
    private fun createForegroundInfo(): ForegroundInfo {
        val id = notificationId
        val builder = NotificationDownloadManager.createNotificationForegroundService(
            context = context,
            title = context.getString(R.string.uploading) + " $titleNotification",
            content = "",
            actionCancel = PendingIntentAction().apply {
                icon = R.drawable.ic_delete_image
                name = "Hủy bỏ"
                intent = WorkManager.getInstance(applicationContext)
                    .createCancelPendingIntent(this@UploadFilesWorker.id)
            },
        )
        // Kept in the field so the upload callback updates this same notification. This function
        // must therefore run before the request body is written.
        this.builder = builder
        notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        return ForegroundInfo(id, this.builder!!.build())
    }


    override suspend fun doWork(): Result {
        // Uploads only while the app is in the foreground. Otherwise the result is failure rather
        // than retry, so WorkManager does not schedule the work again.
        if (!AppUtils.isAppOnForeground(GchatApplicationContext.getInstance().applicationContext)) {
            return Result.failure()
        }

        // runAttemptCount starts at 0, so attempts 0, 1 and 2 run. A fourth run (count 3) fails at
        // once, which ends the retries started by Result.retry below.
        if (runAttemptCount > 2) {
            return Result.failure()
        }

        try {
            val attachmentIds = inputData.getLongArray("attachment_ids")
            // A missing id array becomes an empty list. The query then finds nothing, and the
            // empty check below returns failure.
            this.attachmentIds = attachmentIds?.toMutableList() ?: mutableListOf()
            val attachments = gchatDatabase.attachmentDao.findAllAttachmentsWithId(this.attachmentIds.toImmutableList())
            this.attachments = attachments?.toMutableList()

            val listFile = inputData.getStringArray("list_file")
            this.listFiles = listFile?.toMutableList() ?: mutableListOf()
            fromScreen = inputData.getString("PARAM_FROM_SCREEN")
            refId = inputData.getString("message_ref_id")
            channelId = inputData.getString("channel_id")


            titleNotification = inputData.getString("PARAM_TITLE_NOTIFICATION")
            notificationId = inputData.getInt("PARAM_ID_NOTIFICATION", System.currentTimeMillis().toInt())

            // Checked before setForeground, so no notification appears when there is nothing to
            // upload.
            if (this.attachments.isNullOrEmpty()) {
                return Result.failure()
            }

            val nf = createForegroundInfo()
            setForeground(nf)

            // The block's value is true only when the response was parsed into
            // BaseResponseDTO.Success.
            val uploaded = coroutineScope {
                // The paths stay aligned by index with attachments; a null path becomes an empty
                // string.
                val listFilePath = this@UploadFilesWorker.attachments!!.map {
                    it.absolutePath.orEmpty()
                }
                // Every file part uses the form field name "attachment". One name exists per path,
                // and files never outnumber paths, so listFilePathName[i] is always in range.
                val listFilePathName = listFilePath.map {
                    "attachment"
                }
                // BodyWithProgress calls this while the body is written. runBlocking bridges to
                // the suspending setProgress and blocks the writing thread until the progress is
                // stored. progress.toInt() truncates, so 42.7 shows as 42 of 100.
                val uploadCallbacks = object : BodyWithProgress.UploadCallbacks {
                    override fun onProgressUpdate(progress: Float) {
                        val data = workDataOf(
                            "progress" to progress,
                            "message_ref_id" to refId
                        )
                        runBlocking(Dispatchers.IO) {
                            setProgress(data)
                        }
                        builder?.let {
                            NotificationDownloadManager.updateProgressNotification(
                                builder = it,
                                context = context,
                                notificationId = notificationId,
                                max = 100,
                                progress = progress.toInt()
                            )
                        }
                    }
                }
                val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                val param = RequestParam()
                val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
                val urlUpload = "api/v3/public/upload"
                val listFileInput = mutableListOf<File>()
                val uploadedAttachments = mutableListOf<AttachmentEntity>()

                // When offline, no request is made. The error dialog is shown and dto is an Error,
                // so uploaded is false and the worker retries.
                val dto: BaseResponseDTO<List<AttachmentDTO>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    val error = BaseResponseDTO.Error<List<AttachmentDTO>>(
                        Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                    )
                    baseControllerV2.showErrorDialog(error)
                    error
                } else {
                    val partMap = HashMap<String, RequestBody>()
                    for ((key, value) in param.body) {
                        partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                    }
                    val listPart = mutableListOf<MultipartBody.Part>()
                    val files = ArrayList<File>()
                    if (listFileInput.isNotEmpty()) {
                        files.addAll(listFileInput)
                    } else {
                        // Only paths that resolve to a File are uploaded, and uploadedAttachments
                        // records those entities in the same order. For paths a, b and c where b
                        // does not resolve, files becomes [a, c] and uploadedAttachments becomes
                        // [A, C], so response index 1 maps onto C.
                        for (i in 0 until listFilePath.size) {
                            baseControllerV2.getPathFile(listFilePath[i])?.let {
                                files.add(it)
                                uploadedAttachments.add(this@UploadFilesWorker.attachments!![i])
                            }
                        }
                    }
                    // Reads each file's size; the value is not used
                    for (file in files) {
                        file.length()
                    }
                    val multipartBuilder = MultipartBody.Builder().setType(MultipartBody.FORM)
                    for ((key, value) in param.body) {
                        multipartBuilder.addFormDataPart(key, value)
                    }
                    for (i in 0 until files.size) {
                        val file = files[i]
                        val name = listFilePathName[i]
                        // Percent-encoded names are decoded, so "my%20file.jpg" is sent as "my
                        // file.jpg". A malformed escape throws IllegalArgumentException, and the
                        // raw name is kept.
                        val fileName = withContext(Dispatchers.IO) {
                            try {
                                URLDecoder.decode(file.name, "utf-8")
                            } catch (e: IllegalArgumentException) {
                                file.name
                            }
                        }
                        multipartBuilder.addFormDataPart(name, fileName, file.asRequestBody())
                    }
                    // The multipart body is wrapped so that uploadCallbacks fire as its bytes are
                    // written.
                    val requestBody = BodyWithProgress(multipartBuilder.build(), uploadCallbacks)
                    // typeRequest is POST_METHOD, so doUploadMultiFile is the call made, with the
                    // whole multipart body.
                    val response = if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doUploadMultiFile(urlUpload, requestBody)
                    } else {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPutUploadMultiFile(urlUpload, partMap, listPart)
                    }

                    val result: BaseResponseDTO<List<AttachmentDTO>> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialized and read back as BaseResultDTO so that its
                            // generic fields (success, message, data, paging) can be inspected.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The response counts as an API error only when success is not true
                            // and both shipMoney and fee are null. Any one of them being set lets
                            // parsing continue.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body is kept as a JSONObject and attached to the
                                // Success result. It is null when Gson throws JsonIOException.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // A message containing this account text is turned into an
                                // ExpireAccountException error. It is checked before data, so it
                                // wins even when data is present.
                                if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<AttachmentDTO>,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // The data is serialized back to JSON and parsed with a
                                        // TypeToken, so the list elements become AttachmentDTO
                                        // objects. A parse failure becomes an Error that carries
                                        // the HTTP status code.
                                        val type: Type = object : TypeToken<List<AttachmentDTO>>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<List<AttachmentDTO>>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // With no data the result is still a Success, but with a null
                                    // list. The transaction below then changes no entity, though
                                    // it still writes them all back.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }

                    // Every error path shows a dialog before the result is returned.
                    if (result is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(result as BaseResponseDTO.Error)
                    }
                    result
                }

                if (dto is BaseResponseDTO.Success) {
                    val listAttachmentDTO = dto.successData
                    withContext(Dispatchers.IO) {
                        // Running in one transaction makes all entity changes commit together or
                        // not at all.
                        gchatDatabase.withTransaction {
                            // Each uploaded attachment is paired with the returned DTO at the same
                            // index. A missing DTO leaves that entity as loaded, but it is still
                            // written back below.
                            uploadedAttachments.forEachIndexed { index, attachmentEntity ->
                                val attachmentDTO = listAttachmentDTO?.getOrNull(index)
                                if (attachmentDTO != null) {
                                    Mappers.convertAttachmentDTOToModel(attachmentDTO, attachmentEntity)
                                }
                            }
                            // The whole loaded list is written back, including attachments whose
                            // files did not resolve and were not uploaded.
                            gchatDatabase.attachmentDao.updateAttachmentEntities(this@UploadFilesWorker.attachments)
                        }
                    }
                }
                dto is BaseResponseDTO.Success
            }

            // Any non-Success response leads to a retry, bounded by the runAttemptCount check at
            // the start.
            if (!uploaded) {
                return Result.retry()
            }

            // The stored worker id is cleared only after a successful upload.
            SharedPrefGChat.saveCurrentUploadFileWorkerId("")
            return Result.success()
        } catch (e: Exception) {
            // Any exception, including cancellation, ends in failure rather than retry.
            Timber.e("exception in doWork " + e.message)

            if (e is CancellationException) {
                // The broadcast is sent only when ContextUtils accepts the context. It lets
                // screens listening for this action react to the cancelled upload of this channel
                // and message.
                if (ContextUtils.isValidContext(context)) {
                    val intent = Intent("gcall.ghtk.vn.CANCEL_UPLOAD_FILE")
                    intent.putExtra("channel_id", channelId)
                    intent.putExtra("message_ref_id", refId)
                    fromScreen?.let {
                        intent.putExtra("PARAM_FROM_SCREEN", it)
                    }

                    // LocalBroadcastManager delivers only to receivers registered inside this
                    // app's process.
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
                }

            }
            return Result.failure()
        }
    }
}
