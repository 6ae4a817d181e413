/*
 * Uploads files picked in a chat as one multipart message post, driven by an intent service.
 * onExecuteIntent reads the file paths from the intent and takes one of two branches. The bot
 * branch sends with a fixed source and broadcasts the outcome. The channel branch needs a channel
 * id and reports nothing. Both launch a coroutine that calls sendFiles, which checks connectivity,
 * builds a form of the request params plus one "attachment" part per resolvable file, posts it,
 * and turns the reply into a BaseResponseDTO and then a Resource.
 */
package com.example.gchat.internalchat.conversationdetails

import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.internalchat.Utils
import com.bradenex.base.mvvm.CoroutineIntentService
import com.bradenex.base.mvvm.ResultService
import com.bradenex.utils.NetworkUtils
import com.bradenex.utils.StringUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.service.v2.Status
import java.io.File
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import org.koin.core.KoinComponent
import org.koin.core.inject
import retrofit2.Response
import timber.log.Timber

class SendFileServiceV2 : CoroutineIntentService(SendFileServiceV2::class.java.simpleName),
    KoinComponent {

    /**
     * Replaced on each handled intent; when the "EXTRA_URI_CAMERA" extra is absent it falls back
     * to an empty list.
     */
    private var uriCaptureList: ArrayList<String> = arrayListOf()

    /**
     * Injected lazily through Koin; sendFiles relies on it for the context, path resolution and
     * error dialogs.
     */
    private val baseControllerV2: BaseControllerV2 by inject()

    override suspend fun onExecuteIntent(intent: Intent): ResultService? {
        if (intent == null) {
            stopSelf()
            return null
        }
        uriCaptureList =
            intent.getStringArrayListExtra("EXTRA_URI_CAMERA") ?: arrayListOf()
        val listFile = intent.getStringArrayExtra("list_file")?.toList()
        // An absent or empty "list_file" array ends handling with no request and no broadcast.
        if (listFile.isNullOrEmpty())
            return null

        // In this branch one ACTION_UPDATE_MESS_FULLINFO broadcast is sent on every outcome:
        // success, error result or thrown exception.
        if (intent.hasExtra("CONTEXT_MESSAGE") && intent.getStringExtra("CONTEXT_MESSAGE") == "CONTEXT_MESSAGE_BOT") {
            // The upload runs in a launched coroutine, so onExecuteIntent reaches its final return
            // null without waiting for it.
            launch(coroutineContext) {
                coroutineScope {
                    try {
                        val async = async {
                            val requestParams = RequestParam()
                            // Bot requests carry "src" and "msg_type" only, with no channel_id or
                            // ref_id.
                            requestParams.addParam("src", "internal_box_chat")
                            requestParams.addParam("msg_type", "text")
                            sendFiles(
                                listFile,
                                requestParams
                            )
                        }
                        // An exception thrown inside sendFiles is rethrown here and reported as
                        // a failure by the catch below.
                        val data = async.await()
                        val intentBroadcast = Intent()
                        // The status is SUCCESS only when sendFiles mapped a
                        // BaseResponseDTO.Success; the offline case and API errors both produce
                        // isSuccess false.
                        if (data.status == Status.SUCCESS) {
                            intentBroadcast.action = SendFileService.ACTION_UPDATE_MESS_FULLINFO
                            intentBroadcast.putExtra("isSuccess", true)
                            LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(intentBroadcast)
                        } else {
                            intentBroadcast.action = SendFileService.ACTION_UPDATE_MESS_FULLINFO
                            intentBroadcast.putExtra("isSuccess", false)
                            LocalBroadcastManager.getInstance(applicationContext)
                                .sendBroadcast(intentBroadcast)
                        }
                    } catch (ex: Exception) {
                        Timber.e(ex.localizedMessage)
                        val intentBroadcast = Intent()
                        intentBroadcast.action = SendFileService.ACTION_UPDATE_MESS_FULLINFO
                        intentBroadcast.putExtra("isSuccess", false)
                        LocalBroadcastManager.getInstance(applicationContext)
                            .sendBroadcast(intentBroadcast)
                    }
                }
            }
        } else {
            val channelId = intent.getStringExtra("channel_id")
            // Without a channel id nothing is sent and no coroutine is launched.
            if (StringUtils.isEmpty(channelId))
                return null
            var refId = intent.getStringExtra("ref_id")

            if (refId.isNullOrEmpty()) {
                // A missing or empty ref_id is replaced by a key from Utils.createKeySend(30), so
                // every channel request carries a ref_id.
                refId = Utils.createKeySend(30)
            }

            launch(coroutineContext)
            {
                try {
                    val requestParams = RequestParam()
                    requestParams.put("channel_id", channelId)
                    requestParams.put("msg_type", "text")
                    requestParams.put("ref_id", refId)
                    sendFiles(
                        listFile,
                        requestParams
                    )

                } catch (ex: Exception) {
                    // Failures in the channel branch are only logged; unlike the bot branch, no
                    // broadcast tells the UI.
                    Timber.e(ex.localizedMessage)
                }
            }
        }
        return null
    }

    suspend fun sendFiles(
        listFile: List<String>,
        requestParams: RequestParam,
    ): Resource<TextMessageDTO> {
        // every file is uploaded under the same form key
        val fileKeys = ArrayList<String>()
        // One key per input path, while the files list further down can only be shorter because
        // unresolved paths are dropped, so fileKeys[i] stays in range. For example, 3 paths with 1
        // unresolvable give 3 keys and 2 files, indices 0 and 1.
        for (i in listFile.indices) {
            fileKeys.add("attachment")
        }
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val path = "/api/v3/messages"

        // When offline, the error dialog is shown and the error is returned without building or
        // sending a request.
        val dataResult: BaseResponseDTO<TextMessageDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<TextMessageDTO>(
                Exception("Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.")
            )
            controller.showErrorDialog(error)
            error
        } else {
            // partMap and parts feed only the PUT call below; the POST call uses the multipart
            // builder.
            val partMap = HashMap<String, RequestBody>()
            for ((key, value) in requestParams.body) {
                partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            val parts = ArrayList<MultipartBody.Part>()

            val files = ArrayList<File>()
            for (filePath in listFile) {
                // Paths for which getPathFile returns null are skipped silently.
                val pathFile = controller.getPathFile(filePath)
                if (pathFile != null) {
                    files.add(pathFile)
                }
            }

            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            // Every param becomes a plain form field before any file part is appended.
            for ((key, value) in requestParams.body) {
                builder.addFormDataPart(key, value)
            }
            for (i in files.indices) {
                val file = files[i]
                // The stored name is URL-decoded, so "a%20b.jpg" is sent as "a b.jpg"; a malformed
                // escape such as "%zz" throws IllegalArgumentException and the raw name is kept.
                val fileName = withContext(Dispatchers.IO) {
                    try {
                        URLDecoder.decode(file.name, "utf-8")
                    } catch (e: IllegalArgumentException) {
                        file.name
                    }
                }
                builder.addFormDataPart(fileKeys[i], fileName, file.asRequestBody())
            }
            // No progress listener is attached.
            val progressBody = BodyWithProgress(builder.build(), null)

            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
            val response: Response<*> = if (typeRequest != BaseControllerV2.TypeRequest.PUT_METHOD) {
                api.doUploadMultiFile(path, progressBody)
            } else {
                api.doPutUploadMultiFile(path, partMap, parts)
            }

            val dto: BaseResponseDTO<TextMessageDTO> = if (response.isSuccessful) {
                val gson: Gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The untyped body is serialised and read back through the shared objectMapper
                    // to get its fields as a BaseResultDTO.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A body counts as failed only when success is not true and both shipMoney and
                    // fee are null; a body with success false but a fee is still treated as
                    // accepted.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // A raw copy of the whole body goes into the Success result; it is null if
                        // Gson throws JsonIOException.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed account phrase turns an accepted body
                        // into an ExpireAccountException error.
                        if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            // The two data branches differ: this one passes null where the other
                            // passes result.after, and only the other catches parse failures.
                            if (result.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(result.data), TextMessageDTO::class.java)
                                BaseResponseDTO.Success(
                                    data, null, result.message, result.view,
                                    result.paging, jsonObject
                                )
                            } else {
                                val type = object : TypeToken<TextMessageDTO>() {}.type
                                try {
                                    val data: TextMessageDTO = Gson().fromJson(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(
                                        data, result.after, result.message, result.view,
                                        result.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A data payload that cannot be parsed as TextMessageDTO
                                    // becomes an Error carrying the HTTP status code.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // An accepted body without data still yields Success, so the caller
                            // receives Resource.success with a null payload.
                            BaseResponseDTO.Success<TextMessageDTO>(
                                null, null, result.message, result.view,
                                result.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            // Every error reached through the request path shows the dialog here, and the offline
            // path shows its own, so each failure shows one dialog.
            if (dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        }

        // An Error whose exception or message is null maps to Resource.error with an empty string.
        return when (dataResult) {
            is BaseResponseDTO.Success -> {
                Resource.success(dataResult.successData)
            }

            is BaseResponseDTO.Error -> Resource.error(dataResult.exception?.message ?: "")
        }
    }

}
