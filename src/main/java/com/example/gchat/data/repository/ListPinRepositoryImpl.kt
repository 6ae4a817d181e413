/*
 * Reads and changes the pinned messages of a chat channel through the single path /api/v3/pins and
 * returns the outcome as Resource values. getPinList and updatePinMsg each build their query
 * parameters or body, switch to the IO dispatcher and call doRequest. doRequest checks
 * connectivity, picks the HTTP call for the request type and turns the reply into a
 * BaseResponseDTO Success or Error. The public methods then turn Success into Resource.success and
 * any other result into Resource.error with the exception message, or an empty string when there
 * is none.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.dto.SendMessageDTO
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class ListPinRepositoryImpl(private val baseControllerV2: BaseControllerV2) : ListMsgPinRepository {
    /**
     * Created once per repository and used only by getPinList to turn each TextMessageDTO into a
     * domain TextMessage.
     */
    val mapper: ServerDataMapper = ServerDataMapper()
    override suspend fun getPinList(
        channelId: String,
        skip: Int,
        limit: Int
    ): Resource<List<TextMessage>> = withContext(Dispatchers.IO) {
        // The type is fixed to "all", while skip and limit are passed through unchanged as the
        // paging window.
        val params = RequestParam()
        params.put("channel_id", channelId)
        params.put("limit", limit)
        params.put("skip", skip)
        params.put("type", "all")
        when (val response = doRequest<List<TextMessageDTO>>(
            TypeDomain.DOMAIN_GCHAT,
            TypeRequest.GET_METHOD,
            "/api/v3/pins",
            params
        )) {
            is BaseResponseDTO.Success -> {
                // successData may be null when the reply has no data field, and then result is
                // null and Resource.success(null) is returned rather than an empty list.
                val listSuccess = response.successData as List<TextMessageDTO>?
                val result = listSuccess?.map { mapper.convertTextMessageToDomain(it) }
                Resource.success(result)
            }
            else -> Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    override suspend fun updatePinMsg(
        channelId: String,
        isPin: Boolean,
        msgId: String,
        type: String
    ): Resource<Boolean> = withContext(Dispatchers.IO) {
        // One body shape serves both pinning and unpinning, and the same type string also decides
        // the HTTP verb below.
        val body = SendMessageDTO().apply {
            this.channelId = channelId
            messageId = msgId
            msgType = type
        }
        // Only the exact value "pin_msg" sends a JSON POST, and every other type sends a DELETE
        // with the same body to the same path.
        when (val response = doRequest<Any>(
            TypeDomain.DOMAIN_GCHAT,
            if (type == "pin_msg") TypeRequest.POST_JSON_METHOD else TypeRequest.DELETE_METHOD,
            "/api/v3/pins",
            paramsBody = body
        )) {
            is BaseResponseDTO.Success -> Resource.success(true)
            else -> Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Sends the request and parses the result into a [BaseResponseDTO]. When [paramsBody] is set it is
     * sent as the body of PUT, JSON and DELETE requests instead of [params]. Connection and I/O failures
     * are shown in an error dialog.
     */
    private suspend inline fun <reified T> doRequest(
        domain: TypeDomain,
        typeRequest: TypeRequest,
        path: String,
        params: RequestParam = RequestParam(),
        paramsBody: Any? = null
    ): BaseResponseDTO<T> {
        val controller = baseControllerV2
        // The connectivity check runs before any network call, so offline callers get an Error
        // carrying a fixed message and see the dialog without a request being made.
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
            // GET and POST send only params.body. PUT, PUT_JSON and DELETE prefer paramsBody.
            // POST_JSON falls back to an empty JSON request body when paramsBody is null.
            val response: Response<*> = when (typeRequest) {
                TypeRequest.GET_METHOD -> api.doGet(path, params.body)
                TypeRequest.PUT_METHOD -> api.doPut(path, paramsBody ?: params.body)
                TypeRequest.POST_METHOD -> api.doPost(path, params.body)
                TypeRequest.POST_JSON_METHOD -> api.doPost(
                    "application/json",
                    path,
                    paramsBody ?: "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                TypeRequest.DELETE_METHOD -> api.doDelete(path, paramsBody ?: params.body)
                TypeRequest.PUT_JSON_METHOD -> api.doPut(path, paramsBody ?: params.body)
            }
            // Non-2xx replies and 2xx replies with no body both go to ServiceUtils.handleApiError,
            // whose result is returned as is.
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // Writing the body out and reading it back with objectMapper gives typed
                    // access to success, message, data, after, view and paging.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A reply counts as failed only when success is not true and both shipMoney
                    // and fee are absent. For example, success=false with fee present still goes
                    // on to parse data.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body as a JSONObject is attached to every Success built below,
                        // and it stays null if Gson throws JsonIOException.
                        val json = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // This message check runs before data is looked at, so a matching reply
                        // becomes an ExpireAccountException Error even when it carries data.
                        if (result.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            if (result.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(result.data), T::class.java)
                                BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                            } else {
                                // Because T is reified, the TypeToken keeps the full generic type,
                                // so List<TextMessageDTO> parses into typed elements instead of
                                // generic maps.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    val data: T = Gson().fromJson(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        result.after,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error holding the exception text
                                    // and the HTTP status code, even though the HTTP call itself
                                    // succeeded.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful reply with no data still counts as Success, with null
                            // data and the message, view and paging fields kept.
                            BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } catch (e: IOException) {
            // Only IOException is caught here, with the dialog shown as in the offline case, so
            // any other exception thrown above propagates to the caller.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

}
