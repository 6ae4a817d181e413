/*
 * Fetches one appointment by its meeting id from the meetings endpoint of the gchat domain and
 * converts it into the app's Appointment model. The extension function builds a parameter map,
 * checks connectivity, sends the request through the Retrofit service for that domain, and reads
 * the raw body through a generic result DTO before decoding its data list with Gson. Every outcome
 * is first turned into a BaseResponseDTO, either Success or Error, and only at the end mapped into
 * a Resource. Only the first element of the decoded list is converted, so an empty or null list
 * passes null to the mapper.
 */
package com.example.gchat.data.repository.appointment

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.remote.dto.AppointmentDTO
import com.example.gchat.data.remote.mapper.GMappers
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

internal suspend fun BookingCalendarRepositoryImpl.appointmentFromIdRequest(id: String): Resource<Appointment> {
    // The id goes under the key meeting_id, yet the response is typed as a list of AppointmentDTO,
    // which is why the end takes firstOrNull.
    val conditionReq = RequestParam().apply {
        put("meeting_id", id)
    }
    val type = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val request = BaseControllerV2.TypeRequest.GET_METHOD
    val url = "api/v3/meetings"
    // With isShowError false, errors from a completed round trip are returned without a dialog,
    // while the offline and IOException paths show one regardless of this flag.
    val isShowError = false
    val controller = baseControllerV2

    // Connectivity is checked before any call so an offline device never reaches Retrofit; the
    // error carries the same text as both exception message and display message.
    val resultResponse: BaseResponseDTO<List<AppointmentDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
        // No network: fail immediately and notify the user
        val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // The request type selects the HTTP verb; with GET fixed above, doGet receives the
            // parameter body.
            val response = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(type).doGet(url, conditionReq.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(type).doPut(url, conditionReq.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(type).doPost(url, conditionReq.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(type).doPost("application/json", url, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(url, conditionReq.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(type).doPut(url, conditionReq.body)
            }

            // A non-2xx status and a null body both go to handleApiError, which builds the Error
            // from the response.
            val result: BaseResponseDTO<List<AppointmentDTO>> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is serialised to a string and read back with Jackson so its fields
                    // can be read through BaseResultDTO whatever the body's declared type.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // The body counts as failed only when success is not true and neither
                    // shipMoney nor fee is present; for example success null with fee set is still
                    // treated as a result.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body is also kept as a JSONObject for the Success; a
                        // JsonIOException from Gson leaves it null instead of failing the call.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = baseResult.message
                        // The message check runs before data decoding, so a matching message
                        // yields ExpireAccountException even when data is present.
                        if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                            // Account must change its password before continuing
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                        } else if (baseResult.data != null) {
                            if (baseResult.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(baseResult.data), List::class.java) as List<AppointmentDTO>?,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    jsonObject
                                )
                            } else {
                                // TypeToken keeps the generic element type so Gson builds
                                // AppointmentDTO objects rather than untyped maps; a decoding
                                // exception becomes an Error carrying the HTTP status code.
                                val dataType = object : TypeToken<List<AppointmentDTO>>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<List<AppointmentDTO>>(gson.toJson(baseResult.data), dataType),
                                        baseResult.after,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A response without data still counts as Success with null data,
                            // which later reaches the mapper as a null first element.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                baseResult.message,
                                baseResult.view,
                                baseResult.paging,
                                jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }

            if (isShowError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    // On Success the first list element is mapped; on Error the exception message, or an empty
    // string when it is null, becomes the Resource error message with null data.
    if (resultResponse is BaseResponseDTO.Success) {
        val successData = resultResponse.successData as List<AppointmentDTO>?
        return Resource.success(GMappers.convertAppointmentDtoToAppointment(successData?.firstOrNull()))
    } else {
        val exception = (resultResponse as BaseResponseDTO.Error<*>).exception
        return Resource.error(exception?.message.orEmpty(), null)
    }
}
