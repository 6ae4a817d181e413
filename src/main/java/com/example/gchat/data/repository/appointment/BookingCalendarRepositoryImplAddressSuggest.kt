/*
 * Records an address keyword, optionally with a room id and a type, by sending it as a JSON POST
 * to the address-histories path on the gchat domain, and reduces the reply to a
 * `Resource<Boolean>`. The flow runs in order: build the JSON body, check connectivity, send the
 * request, map the reply to a `BaseResponseDTO` Success or Error, then collapse that to true or an
 * error message. The receiver's `baseControllerV2` is the only shared state; it supplies the
 * context for the connectivity check and shows error dialogs.
 */
package com.example.gchat.data.repository.appointment

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.PagingDTO
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import org.json.JSONObject

/**
 * The result is success(true) for any Success, whatever its data. The contents of the reply are
 * dropped.
 */
internal suspend fun BookingCalendarRepositoryImpl.addAddressSuggestRequest(location: String, roomId: String?, type: String?): gchat.ghtk.gservice.service.v2.Resource<Boolean> {
    // `keyword` is always sent. `room_id` and `type` are sent only when they are non-null and
    // non-empty, so an empty roomId leaves `room_id` out entirely.
    val jsonObject = JsonObject().apply {
        addProperty("keyword", location)
        if (!roomId.isNullOrEmpty()) {
            addProperty("room_id", roomId)
        }
        if (!type.isNullOrEmpty()) {
            addProperty("type", type)
        }
    }

    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    // With this fixed value, only the POST_JSON branch of the `when` below runs.
    val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
    val requestParam = RequestParam()
    val path = "/api/v3/address/histories"
    // Because this is false, errors mapped from a completed response are returned without a
    // dialog. The offline and IOException paths still show one.
    val showErrorDialog = false

    // When offline, no request is made. A dialog is shown and the Error is returned at once.
    val baseResponseDTO: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
        val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, jsonObject)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, jsonObject)
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, jsonObject)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, jsonObject)
            }

            // A non-2xx status or a null body is turned into an Error by `handleApiError`.
            val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // Serializing and re-reading through `objectMapper` converts the untyped body
                    // into a `BaseResultDTO`, so its fields can be read.
                    val baseResponse = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                    // A response counts as failed only when it is not marked successful and carries no fee data
                    if (baseResponse.success != true && baseResponse.shipMoney == null && baseResponse.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // `jsonResult` is the whole raw body as a `JSONObject`. Only
                        // `JsonIOException` is caught, and in that case `jsonResult` becomes null.
                        val jsonResult: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // If the message contains this fixed text, the reply becomes an Error
                        // wrapping `ExpireAccountException`, even when `success` is true. The
                        // caller then receives an error Resource.
                        if (baseResponse.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResponse.message))
                        } else if (baseResponse.data != null) {
                            // This branch passes null for `after`, while the other branch passes
                            // `baseResponse.after`.
                            if (baseResponse.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(baseResponse.data), Any::class.java)
                                val paging: PagingDTO? = baseResponse.paging
                                BaseResponseDTO.Success(
                                    data,
                                    null,
                                    baseResponse.message,
                                    baseResponse.view,
                                    paging,
                                    jsonResult
                                )
                            } else {
                                // `TypeToken<Any>` lets Gson produce generic maps, lists or
                                // primitives. A parse failure becomes an Error that carries the
                                // HTTP code.
                                val dataType: Type = object : TypeToken<Any>() {}.type
                                try {
                                    val data: Any = Gson().fromJson(gson.toJson(baseResponse.data), dataType)
                                    BaseResponseDTO.Success(
                                        data,
                                        baseResponse.after,
                                        baseResponse.message,
                                        baseResponse.view,
                                        baseResponse.paging,
                                        jsonResult
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A reply with no data still counts as Success, so the function
                            // returns true.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                baseResponse.message,
                                baseResponse.view,
                                baseResponse.paging,
                                jsonResult
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }

            if (showErrorDialog && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    return if (baseResponseDTO is BaseResponseDTO.Success) {
        Resource.success(true)
    } else {
        // An Error whose exception or message is null yields an empty error string.
        Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
}
