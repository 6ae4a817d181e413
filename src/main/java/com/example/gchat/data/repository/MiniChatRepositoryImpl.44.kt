package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.dto.DeleteMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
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

import org.json.JSONObject

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper,
) : MiniChatRepository {

    /** Sends a delete call for the message to the server and turns the reply into a Resource. */
    override suspend fun deleteMessage(
        msgId: String,
        conversationId: String
    ): Resource<TextMessage> {
        val param = DeleteMessageDTO()
        param.messageId = msgId
        param.channelId = conversationId
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.DELETE_METHOD
        val requestParam = RequestParam()
        val path = "/api/v3/messages"
        // When offline, no request is sent. The dialog is shown and the same Error flows into
        // Resource.error below.
        val result: BaseResponseDTO<TextMessageDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<TextMessageDTO>(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // The request type is fixed to DELETE_METHOD, so only doDelete runs. As an
                // expression, this when must still cover every TypeRequest.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, param)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", path, param)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, param)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, param)
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val mapper = ServiceUtils.objectMapper
                        // The body is round-tripped through objectMapper so the shared envelope
                        // fields (success, message, data, paging) can be read whatever the body's
                        // declared type is.
                        val resultDto = mapper.readValue(mapper.writeValueAsString(body), BaseResultDTO::class.java)
                        // A reply counts as a failure only when success isn't true and neither
                        // shipMoney nor fee is set. For example, success=false with a fee present
                        // still takes the success path.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body is kept as raw JSON on the Success. If conversion
                            // fails, null is passed instead.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // The server asks the user to change the password before going on
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                // The message match is checked before data, so a reply carrying
                                // both the password notice and data ends up as an Error.
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), TextMessageDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<TextMessageDTO>() {}.type
                                    try {
                                        // A parse failure here becomes an Error carrying the HTTP
                                        // status code, not a thrown exception.
                                        val data: TextMessageDTO? = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDto.after, resultDto.message, resultDto.view,
                                            resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A success with no data gives Resource.success(null), since the
                                // mapper is skipped for null.
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<TextMessageDTO>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        if (result is BaseResponseDTO.Success) {
            val data = result.getSuccessData()
            return Resource.success(data?.let { serverDataMapper.convertTextMessageToDomain(it) })
        }
        // Every branch above yields either Success or Error, which this cast depends on.
        val exception = (result as BaseResponseDTO.Error<*>).getException()
        return Resource.error(exception?.message ?: "", null)
    }
}
