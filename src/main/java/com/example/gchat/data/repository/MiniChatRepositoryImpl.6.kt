package com.example.gchat.data.repository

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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    /**
     * The channel and message ids are sent as form parameters with a POST to the seen-messages
     * endpoint.
     */
    override suspend fun sendLastSeenMsg(conversationId: String, id: String): Resource<Any> {
        val requestParam = RequestParam()
        requestParam.addParam("message_id", id)
        requestParam.addParam("channel_id", conversationId)

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val showError = false

        val dtoCached: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            // No connection: report it without sending the request
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
            // The offline case always shows a dialog, whatever showError says.
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<Any> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("api/v3/seen/messages", requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v3/seen/messages", requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("api/v3/seen/messages", requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "api/v3/seen/messages", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete("api/v3/seen/messages", requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v3/seen/messages", requestParam.body)
                }

                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is written back to JSON and read again so that its
                        // fields can be read through BaseResultDTO.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and both
                        // shipMoney and fee are null, so a reply carrying either amount is
                        // accepted even without success set.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If Gson throws JsonIOException, the raw JSON object is null while
                            // the parsed result is still returned.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // The server asks the user to change the password before continuing
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // A JSONObject payload yields a Success with no after value; every
                                // other payload keeps baseResult.after.
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data, baseResult.after, baseResult.message, baseResult.view,
                                            baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A payload that cannot be converted becomes an error
                                        // carrying the HTTP status code instead of throwing.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply without data is still a Success, so callers
                                // must accept a null value.
                                BaseResponseDTO.Success(
                                    null, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // showError is false here, so server and parse errors reach the caller without a
                // dialog.
                if (showError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // An error whose exception or message is null is reported with an empty message.
        return when(dtoCached) {
            is BaseResponseDTO.Success -> Resource.success(dtoCached.successData)
            is BaseResponseDTO.Error -> Resource.error(dtoCached.exception?.message ?: String(), null)
        }
    }
}
