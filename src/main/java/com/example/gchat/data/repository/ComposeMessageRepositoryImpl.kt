/*
 * Sends compose-screen requests to the chat backend: a multipart upload of attachment files, a
 * form POST that creates a campaign, and a JSON POST that sends livestream invites. Each path
 * first checks connectivity through the controller's context and then calls a Retrofit API that
 * ServiceBuilderV2 builds for a domain. handleResponse turns the raw Response into a
 * BaseResponseDTO Success or Error. The two campaign methods go through doRequest and map its
 * result to Resource, while uploadAttachments builds its multipart body itself. Error dialogs are
 * shown through the controller.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.TemplateAnswer
import com.example.gchat.data.model.social.SendInviteMessageRequest
import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageLiveDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BodyWithProgress
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.File
import java.io.IOException
import java.net.URLDecoder

/**
 * The controller supplies the Android context for the connectivity check, resolves local paths to
 * File objects and shows error dialogs.
 */
class ComposeMessageRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ComposeMessageRepository {

    val gson = Gson()

    /**
     * Picks one path per attachment, resolves each to a File and posts them all as parts named
     * "attachment". Returns the parsed list on success and an empty list on any error. It returns
     * null only when the server reports success without data. imageAndVideoPath must be non-null,
     * or the !! throws a NullPointerException.
     */
    override suspend fun uploadAttachments(it: TemplateAnswer): List<AttachmentDTO>? {
        val listFile = ArrayList<String>()
        // Image MIME types upload their url; anything else uploads its thumbnail, which is dropped
        // if it is not a String. For example, one photo plus one video yields the photo's url and
        // the video's thumbnail path.
        it.imageAndVideoPath!!.map { attachment ->
            if (attachment.mime?.contains("image") == true) {
                attachment.url
            } else
                attachment.thumbnail as? String
        }.forEach { path ->
            if (path != null)
                listFile.add(path)
        }

        val controller = baseControllerV2
        val domain = TypeDomain.DOMAIN_GCHAT
        val url = "api/v3/public/upload"
        val param = RequestParam()
        // One "attachment" name per path; it is read by index alongside uploadFiles, which never
        // has more entries than listFile.
        val paramsFile = listFile.map {
            "attachment"
        }
        val request = TypeRequest.POST_METHOD
        val files = ArrayList<File>()

        val response: BaseResponseDTO<List<AttachmentDTO>>
        // When offline, no request is made: the error dialog is shown and the method falls through
        // to return an empty list.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NETWORK_ERROR_MESSAGE))
            response = error
            controller.showErrorDialog(error)
        } else {
            val partMap = HashMap<String, RequestBody>()
            for ((key, value) in param.body) {
                partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
            }
            val parts = ArrayList<MultipartBody.Part>()
            val uploadFiles = ArrayList<File>()
            if (files.isNotEmpty()) {
                uploadFiles.addAll(files)
            } else {
                for (i in 0 until listFile.size) {
                    // Paths that getPathFile cannot resolve are skipped, so fewer file parts than
                    // attachments may be sent.
                    controller.getPathFile(listFile[i])?.let { file -> uploadFiles.add(file) }
                }
            }
            uploadFiles.forEach { file -> file.length() }

            // FORM gives a multipart/form-data body; text fields from param.body are added before
            // the file parts.
            val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
            for ((key, value) in param.body) {
                builder.addFormDataPart(key, value)
            }
            for (i in 0 until uploadFiles.size) {
                val file = uploadFiles[i]
                val name = paramsFile[i]
                // The part's file name is the URL-decoded name of the file on disk
                val fileName = withContext(Dispatchers.IO) {
                    try {
                        // Decodes percent escapes and "+", so "a%20b+c.jpg" becomes "a b c.jpg"; a
                        // malformed escape such as a trailing "%" throws and the raw name is used.
                        URLDecoder.decode(file.name, "utf-8")
                    } catch (e: IllegalArgumentException) {
                        file.name
                    }
                }
                builder.addFormDataPart(name, fileName, file.asRequestBody())
            }
            val body = BodyWithProgress(builder.build(), null)
            // Only IOException is turned into an Error here; other exceptions reach the caller.
            response = try {
                val result = if (request == TypeRequest.PUT_METHOD) {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPutUploadMultiFile(url, partMap, parts)
                } else {
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doUploadMultiFile(url, body)
                }
                handleResponse<List<AttachmentDTO>>(result)
            } catch (e: IOException) {
                BaseResponseDTO.Error<Nothing>(Exception(e.message))
            }
            // Unlike doRequest with its default settings, server-side errors from the upload also
            // show a dialog.
            if (response is BaseResponseDTO.Error) {
                controller.showErrorDialog(response)
            }
        }

        return if (response is BaseResponseDTO.Success) {
            // Unchecked cast; a Success whose data is null makes this method return null.
            response.successData as List<AttachmentDTO>?
        } else {
            ArrayList()
        }
    }

    /**
     * Posts the campaign as form fields; channel_id and big_data_group_types are added only when
     * they have content.
     */
    override suspend fun createNewCampaign(
        campaignJson: String?,
        timeStartCampaign: String?,
        selectedUserIds: String?,
        selectedChannelIds: String?,
        selectedBigDataGroupTypes: String?
    ): Resource<Any> {
        val response = doRequest<Any>(
            domain = TypeDomain.DOMAIN_GCHAT,
            url = "api/v3/campaigns",
            type = TypeRequest.POST_METHOD,
            param = RequestParam().apply {
                addParam("content", campaignJson)
                addParam("timer", timeStartCampaign)
                // Null arguments are dropped and channel ids come first, so channels "1,2" and
                // users "7" give "1,2,7"; if both are null the field is left out.
                val listIds = listOfNotNull(selectedChannelIds, selectedUserIds).joinToString(",")
                if (listIds.isNotEmpty()) {
                    addParam("channel_id", listIds)
                }
                if (!selectedBigDataGroupTypes.isNullOrEmpty()) {
                    addParam("big_data_group_types", selectedBigDataGroupTypes)
                }
            },
        )
        return if (response is BaseResponseDTO.Success) {
            Resource.success(response.successData)
        } else {
            // Anything that is not Success is treated as Error, and its exception message, or ""
            // if there is none, becomes the Resource error text.
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }


    /**
     * Sends the messages and the recipient ids as one JSON body to the DOMAIN_X_NEW domain.
     */
    override suspend fun createNewCampaignLive(
        messages: MutableList<SendMessageLiveDTO>,
        selectedUserIds: String,
        selectedChannelIds: String
    ): Resource<Any> {

        val response = doRequest<Any>(
            domain = TypeDomain.DOMAIN_X_NEW,
            url = "v1/social/messages/invite-livestream",
            type = TypeRequest.POST_JSON_METHOD,
            body = SendInviteMessageRequest().apply {
                this.listMessage = messages
                // Channel ids are added before user ids, and blank pieces are dropped, so channels
                // "3,,4" and users "" give ["3", "4"].
                this.listChannels = (
                    mutableListOf<String>().apply {
                        selectedChannelIds.split(",").forEach { str ->
                            if (str.isNotBlank())
                                this.add(str)
                        }
                        selectedUserIds.split(",").forEach { str ->
                            if (str.isNotBlank())
                                this.add(str)
                        }
                    }
                )
            }
        )
        return if (response is BaseResponseDTO.Success) {
            Resource.success(response.successData)
        } else {
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Shared request path. It is inline and reified so that T reaches handleResponse for Gson
     * parsing. When offline or on an IOException, the error dialog is always shown. Server-side
     * errors show a dialog only when showError is true, and it defaults to false, which both
     * callers keep.
     */
    private suspend inline fun <reified T : Any> doRequest(
        domain: TypeDomain,
        url: String,
        type: TypeRequest,
        param: RequestParam = RequestParam(),
        body: Any? = null,
        showError: Boolean = false
    ): BaseResponseDTO<T> {
        val controller = baseControllerV2
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NETWORK_ERROR_MESSAGE), NETWORK_ERROR_MESSAGE)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            // GET and form POST send param.body; PUT, DELETE and PUT_JSON send body when it is
            // given and fall back to param.body.
            val response = when (type) {
                TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
                TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                TypeRequest.POST_JSON_METHOD -> {
                    // Without an explicit body an empty JSON body is sent
                    val jsonBody = body ?: "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, jsonBody)
                }
                TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body ?: param.body)
                TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
            }
            val dto = handleResponse<T>(response)
            if (showError && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    /**
     * Non-2xx responses and null bodies go to ServiceUtils.handleApiError. Otherwise the body is
     * round-tripped through Jackson into BaseResultDTO so that the envelope fields can be read.
     */
    private inline fun <reified T : Any> handleResponse(response: Response<*>): BaseResponseDTO<T> {
        return if (response.isSuccessful) {
            val gson = GsonBuilder().create()
            val body = response.body()
            if (body != null) {
                val result = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(body),
                    BaseResultDTO::class.java
                )
                // Counted as a failure only when success is not true and both shipMoney and fee
                // are absent; for example, success false with a fee present still takes the
                // success path.
                if (result.success != true && result.shipMoney == null && result.fee == null) {
                    ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    val json = try {
                        // The whole body is also kept as a JSONObject and passed as the last
                        // Success argument; it is null if serialization fails.
                        JSONObject(gson.toJson(body))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                        null
                    }
                    // This check runs before data parsing, so even an envelope marked successful
                    // becomes an ExpireAccountException error when the message matches.
                    if (result.message?.contains(EXPIRE_ACCOUNT_MESSAGE) == true) {
                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                    } else if (result.data != null) {
                        // JSONObject data is parsed with the erased T::class.java and the after
                        // field is not passed on; other data uses TypeToken<T> so that generic
                        // arguments such as List<AttachmentDTO> are kept.
                        if (result.data is JSONObject) {
                            BaseResponseDTO.Success(
                                gson.fromJson(gson.toJson(result.data), T::class.java),
                                null,
                                result.message,
                                result.view,
                                result.paging,
                                json
                            )
                        } else {
                            val type = object : TypeToken<T>() {}.type
                            try {
                                BaseResponseDTO.Success(
                                    Gson().fromJson<T>(gson.toJson(result.data), type),
                                    result.after,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    json
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // A parse failure becomes an Error carrying the exception text and
                                // the HTTP status code.
                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                            }
                        }
                    } else {
                        // Success without data still carries message, view, paging and the full
                        // JSON.
                        BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                    }
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } else {
            ServiceUtils.handleApiError<Nothing>(response)
        }
    }

    companion object {
        /**
         * Used as the error text whenever the device is offline, both in uploadAttachments and in
         * doRequest.
         */
        private const val NETWORK_ERROR_MESSAGE =
            "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."

        // Server message telling the user the account password has to be changed
        private const val EXPIRE_ACCOUNT_MESSAGE =
            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
    }
}
