package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonArray
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    override suspend fun createReportWalletChannel(
        channelMode: String,
        channelType: String
    ): Resource<ChannelDTO> = run {
        val json = JSONObject()
        json.put("channel_mode", channelMode)
        json.put("channel_type", channelType)

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val path = "/api/v3/channels"
        val param = RequestParam()
        val jsonBody = json.toString()
        // Server errors of this request are not shown in a dialog
        val showErrorDialog = false

        // When offline, no request is sent and the caller gets an error with this fixed message.
        val dto: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // request is fixed above, so only the POST_JSON_METHOD branch runs, and it is the
                // only branch that sends jsonBody instead of param.body.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = jsonBody.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }

                val result: BaseResponseDTO<ChannelDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back through objectMapper so the
                        // envelope fields (success, message, data, paging) can be read whatever
                        // the body's runtime type.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The server error path runs only when success is not true and both
                        // shipMoney and fee are null, so a body with success false but either of
                        // those fields set still goes down the success path.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The account-expiry text is checked before data, so a response
                            // carrying it becomes an ExpireAccountException error even if data is
                            // present.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Both branches turn data back into JSON and parse it as
                                // ChannelDTO; only the second one passes `after` and catches parse
                                // failures, returning an Error with the HTTP code.
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java),
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<ChannelDTO>(gson.toJson(resultDTO.data), type),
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
                                // A successful envelope without data still counts as success, and
                                // the caller receives null as the ChannelDTO.
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showErrorDialog is false, so server errors stay silent here, while the offline
                // and IOException paths always show the dialog.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // A null exception message is reported as an empty string.
        when (dto) {
            // success data chính la ChannelDTO
            is BaseResponseDTO.Success -> Resource.success(dto.successData)
            is BaseResponseDTO.Error -> Resource.error(dto.exception?.message ?: "", null)
        }
    }

    override suspend fun sendDraftMessageChannel(
        channelId: String,
        content: String
    ): Resource<Boolean> = withContext(Dispatchers.IO) {
        try {
            val model = JsonObject()
            val imgArray = JsonArray()
            model.addProperty("channel_id", channelId)
            // A draft is sent as a normal message with the DRAFT type, no reply target and an
            // empty images array.
            model.addProperty("type", ItemMessageCode.DRAFT)
            model.addProperty("reply_message_id", "")
            model.addProperty("content", content)
            model.add("images", imgArray)
            val postRestResponse = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPost(
                "application/json",
                "/api/v3/messages",
                model.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
            )
            if (postRestResponse.isSuccessful) {
                val content = GsonBuilder().create()
                val successData = postRestResponse.body()

                // Any non-null body counts as success, and the payload is not read.
                if (successData != null) {
                    Resource.success(successData = true, message = "")
                } else {
                    val exception = JsonParser.parseString(
                        content.toJson(successData)
                    ) as JsonObject
                    Resource.error(message = exception.toString(), null)
                }
            } else {
                // A non-2xx reply's error body is parsed as a JSON object, and its string form
                // becomes the error message.
                val jObjError = JSONObject(postRestResponse.errorBody()?.string())
                Resource.error(message = jObjError.toString(), null)
            }
        } catch (e: IOException) {
            Resource.error(message = e.message ?: "", null)
        }
    }

    override suspend fun deleteMessages(
        ids: String,
        conversationId: String
    ): Resource<out List<String>> {
        return withContext(Dispatchers.IO) {
            try {
                // ids is placed in the query string as given, so it must already be a
                // comma-separated list.
                val deleteResponse = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doDelete(
                    "/api/v3/messages/$conversationId/freeze?message_ids=$ids",
                    RequestParam().body
                )
                if (!deleteResponse.isSuccessful) {
                    val jObjError = JSONObject(deleteResponse.errorBody()?.string())
                    // Only this Resource's message is used, which is the error body's JSON text.
                    val exception = Resource.error<Boolean>(message = jObjError.toString(), null)

                    // On failure every requested id is returned as data, so the caller can tell
                    // which messages were not deleted, e.g. "a,b" gives ["a","b"].
                    Resource.error(
                        data = ids.split(","),
                        message = exception.message ?: "",
                    )
                } else {
                    val content = GsonBuilder().create()
                    val successData = deleteResponse.body()

                    if (successData != null) {
                        // Any non-null body counts as success for every id sent. An empty ids
                        // string splits into [""], not into an empty list.
                        val successDeleteMessageIds = ids.split(",")
                        Resource.success(successDeleteMessageIds, message = "")
                    } else {
                        val exception = JsonParser.parseString(
                            content.toJson(successData)
                        ) as JsonObject
                        Resource.error(exception.toString(), null)
                    }
                }
            } catch (exception: IOException) {
                // A null exception message becomes the text "null" here, while
                // sendDraftMessageChannel uses an empty string.
                Resource.error(message = exception.message ?: "null", null)
            }
        }
    }

    override suspend fun createPinMessage(
        request: SendMessageDTO,
        isPined: Boolean
    ): Resource<out TextMessage?> {
        return withContext(Dispatchers.IO) {
            // The same endpoint handles both pinning and unpinning, and the verb chooses between
            // them.
            val verbName = if (isPined) "pin" else "unpin"
            try {
                val model = JsonObject()
                // The message being pinned is taken from quoteMessageId, and the channel from
                // conversationId, which is also used in the path.
                model.addProperty("message_id", request.quoteMessageId)
                model.addProperty("channel_id", request.conversationId)
                model.addProperty("verb_name_send_mess", verbName)
                val postRestResponse = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPost(
                    "application/json",
                    "/api/v3/messages/${request.conversationId}/pins",
                    model.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                if (postRestResponse.isSuccessful) {
                    val content = GsonBuilder().create()
                    val successData = postRestResponse.body()

                    if (successData != null) {
                        // Success carries no TextMessage; callers only learn that the request went
                        // through.
                        Resource.success(null)
                    } else {
                        val exception = JsonParser.parseString(
                            content.toJson(successData)
                        ) as JsonObject
                        Resource.error(message = exception.toString(), null)
                    }
                } else {
                    val jObjError = JSONObject(postRestResponse.errorBody()?.string())
                    // The error message passed on is the string form of this Resource, not the raw
                    // JSON text.
                    val exception = Resource.error<String>(jObjError.toString(), null)

                    Resource.error(
                        message = exception.toString(),
                        data = null
                    )
                }
            } catch (exception: IOException) {
                Resource.error(message = exception.message ?: "null", null)
            }
        }
    }

    override suspend fun sendForwardMessageList(
        channelId: String,
        quoteMessageIds: String
    ): Resource<out Any?> {
        return withContext(Dispatchers.IO) {
            try {
                val model = JsonObject()
                model.addProperty("channel_id", channelId)
                // All forwarded ids go in one property, in the form the caller passes them.
                model.addProperty("quote_message_ids", quoteMessageIds)
                val postRestResponse =
                    ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doPost(
                        "application/json",
                        "/api/v3/messages?channel_type=merchant_crm_channel",
                        model.toString().toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )

                if (postRestResponse.isSuccessful) {
                    val content = GsonBuilder().create()
                    val modelMessage = postRestResponse.body()

                    // On success the data is a fixed confirmation text and not the server's reply.
                    if (modelMessage != null) Resource.success("Gửi tin nhắn thành công") else {
                        val exception = JsonParser.parseString(
                            content.toJson(modelMessage)
                        ) as JsonObject
                        Resource.error(message = exception.toString(), null)
                    }
                } else {
                    val jObjError = JSONObject(postRestResponse.errorBody()?.string())
                    val exception = Resource.error<Any>(jObjError.toString(), null)

                    Resource.error(
                        message = exception.toString(),
                        data = null
                    )
                }
            } catch (exception: IOException) {
                Resource.error(message = exception.message ?: "null", null)
            }
        }
    }
}
