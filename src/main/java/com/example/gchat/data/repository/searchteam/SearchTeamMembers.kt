/*
 * Fetches one page of a team's member list from the chat backend and returns it as a Resource of
 * internal user objects. The extension builds the query parameters and stops with an error dialog
 * when the device is offline. Otherwise it sends the request through the shared Retrofit service
 * and passes the wrapped reply through several checks into a BaseResponseDTO. A successful reply
 * carries a list of UserJoinAppointmentDTO, which is cut down to the entries that have a user and
 * converted by GMappers, while any error becomes Resource.error with the exception's message. The
 * repository's baseControllerV2 supplies the context used for the online check and shows the error
 * dialogs.
 */
package com.example.gchat.data.repository.searchteam

import com.example.gchat.data.remote.dto.UserJoinAppointmentDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.UserDTO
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
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

internal suspend fun ManageTeamRepositoryImpl.searchTeamMembersRequest(
    teamId: String,
    skip: Int,
    keySearch : String?,
    limit: Int?,
): Resource<List<UserDTO>> {
    // skip is always sent, while keyword and limit are added only when they carry a value; for
    // example, skip 20 with an empty keySearch and a null limit sends just team_id and skip.
    val param = RequestParam().apply {
        put("team_id", teamId)
        put("skip", skip)
        if (keySearch != null && keySearch.isNotEmpty()) {
            put("keyword", keySearch)
        }
        if (limit != null) {
            put("limit", limit)
        }
    }
    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val request = BaseControllerV2.TypeRequest.GET_METHOD
    val isShowError = false
    // The offline check runs before any network work, and this path shows the error dialog
    // unconditionally, unlike the server-error path below, which depends on isShowError.
    val response: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
        val error = BaseResponseDTO.Error<Nothing>(
            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        )
        controller.showErrorDialog(error)
        error
    } else {
        try {
            val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
            val httpResponse = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    apiService.doGet("/api/v3/team/members", param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    apiService.doPut("/api/v3/team/members", param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    apiService.doPost("/api/v3/team/members", param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    apiService.doPost(
                        "application/json",
                        "/api/v3/team/members",
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    apiService.doDelete("/api/v3/team/members", param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    apiService.doPut("/api/v3/team/members", param.body)
            }
            val result: BaseResponseDTO<Any?> = if (httpResponse.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = httpResponse.body()
                if (body != null) {
                    // The body is serialized and read back with the shared object mapper so its
                    // success, message, data and paging fields can be read as a BaseResultDTO
                    // whatever the body's runtime type.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // The reply counts as failed only when success is not true and neither
                    // shipMoney nor fee is present; for instance, success false with fee 0 still
                    // goes on, while success null with both fields null goes to handleApiError.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(httpResponse)
                    } else {
                        // The raw body is also kept as a JSONObject for the Success result; a
                        // JsonIOException from Gson is logged and leaves it null rather than
                        // failing the call.
                        val json = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDTO.message
                        // A message containing this fixed text is turned into an
                        // ExpireAccountException instead of a normal result, even when data is
                        // present, because this check comes before the data checks.
                        if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(resultDTO.data), List::class.java),
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    json
                                )
                            } else {
                                // The data is serialized again with Gson and parsed into a mutable
                                // list of UserJoinAppointmentDTO; a parse failure is reported as
                                // an Error carrying the HTTP status code.
                                val type: Type = object : TypeToken<MutableList<UserJoinAppointmentDTO>>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<Any?>(gson.toJson(resultDTO.data), type),
                                        resultDTO.after,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), httpResponse.code())
                                }
                            }
                        } else {
                            // A reply with no data is still a Success, which the mapping at the
                            // end turns into a null list passed to GMappers.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                resultDTO.message,
                                resultDTO.view,
                                resultDTO.paging,
                                json
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(httpResponse)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(httpResponse)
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
    // The success payload is read as a list of UserJoinAppointmentDTO, entries without a user are
    // dropped, and the remaining users are converted to internal UserDTO objects; an absent list
    // stays null through the safe calls.
    return if (response is BaseResponseDTO.Success<*>) {
        Resource.success(
            GMappers.convertUserDtoListRemoteToUserDtoInternalList(
                (response.successData as List<UserJoinAppointmentDTO>?)?.filter {
                    it.user != null
                }?.map { it.user!! }
            )
        )
    } else {
        // Every reply that is not a Success reaches this branch as an Error, and a missing
        // exception or message gives an empty error text.
        Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
}
