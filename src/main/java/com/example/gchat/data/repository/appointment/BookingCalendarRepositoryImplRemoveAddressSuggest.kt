/*
 * Sends a JSON POST to the address history endpoint on the chat domain with the given location as
 * its keyword, then reduces the outcome to a success flag. The repository only supplies the
 * controller, which provides the context for the connectivity check and shows error dialogs.
 * Offline state, transport failures, HTTP errors and server-side failures all become an error DTO,
 * and only a success DTO maps to a true resource.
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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import org.json.JSONObject

import retrofit2.Response

/**
 * Callers build one instance per location and call it like a function through the invoke operator;
 * each call sends its own request.
 */
class BookingCalendarRepositoryImplRemoveAddressSuggest(private val location: String, private val repository: BookingCalendarRepositoryImpl) {
    suspend operator fun invoke(): Resource<Boolean> {
        // For a location of "X" the body sent is {"keyword":"X"}.
        val json = JsonObject()
        json.addProperty("keyword", location)
        val controller = repository.baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // Errors from the response itself are not shown in a dialog
        val showError = false
        // When offline, no request is made: the dialog is shown and the error goes straight to the
        // final mapping.
        val apiCallResponse: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // With the request type fixed above, the JSON POST branch is the one taken,
                // sending the keyword object with an application/json content type.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doGet("/api/v3/address/histories", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPut("/api/v3/address/histories", json)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPost("/api/v3/address/histories", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPost("application/json", "/api/v3/address/histories", json)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doDelete("/api/v3/address/histories", json)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPut("/api/v3/address/histories", json)
                }
                // A non-successful HTTP status or an empty body both go to the shared API error
                // handler instead of being parsed.
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-tripping the body through the Jackson mapper coerces whatever the
                        // service returned into the common result shape.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Only a body with no true success flag and neither shipMoney nor fee
                        // counts as a failure; for example, success false with a fee present still
                        // takes the parsing path.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The raw copy of the whole body is attached to every success result
                            // built below; it stays null if Gson fails to serialise the body.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an account that must change its password through the message text
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                // This check runs before the data check, so a matching message
                                // yields an error even when data is present.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    // This branch passes null for the after value, while the
                                    // branch below forwards the server's after value.
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data conversion failure becomes an error that carries
                                        // the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A response with no data is still a success.
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // Because showError is false, errors parsed from a response show no dialog, while
                // the offline and IOException paths always show one.
                if (showError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // The payload is discarded: any success gives true, and an error gives its exception
        // message, or an empty string when there is none.
        return when (apiCallResponse) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
                Resource.error((apiCallResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }

    }
}
