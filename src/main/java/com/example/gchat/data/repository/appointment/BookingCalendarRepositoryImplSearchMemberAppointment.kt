/*
 * Fetches the meeting-member list for an appointment from the GCHAT domain as a suspending
 * extension on BookingCalendarRepositoryImpl, running on Dispatchers.IO. Query fields go into a
 * RequestParam, the call goes through ServiceBuilderV2's Retrofit API, and the reply is folded
 * into one BaseResponseDTO, either Success or Error. On success the remote UserDTO list is passed
 * through GMappers and wrapped in Resource.success. Every other outcome becomes Resource.error
 * carrying the exception message. The offline and IOException paths call
 * baseControllerV2.showErrorDialog, but API errors do not.
 */
package com.example.gchat.data.repository.appointment

import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import com.example.gchat.data.remote.dto.UserDTO as UserDTORemote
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

suspend fun BookingCalendarRepositoryImpl.searchMemberAppointment(
        appointmentId: String?,
        limit: Int,
        skip: Int,
        keyword: String?,
        channelId: String?,
    ): Resource<List<UserDTO>> = withContext(Dispatchers.IO) {
        // Optional arguments are added only when non-null, so a null keyword sends no keyword
        // field at all. For example, limit=20, skip=40 and keyword=null yield only limit and skip
        // plus any non-null ids.
        val params = RequestParam()
        appointmentId?.let { params.put("meeting_id", it) }
        params.put("limit", limit)
        params.put("skip", skip)
        keyword?.let { params.put("keyword", it) }
        channelId?.let { params.put("channel_id", it) }
        // The request type is fixed to GET_METHOD here, so in the dispatch below only the doGet
        // branch can run.
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/api/v3/meeting/members"
        // Error dialogs for API errors are not shown for this request
        val showError = false
        val offlineMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Nimbus, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        // Connectivity is checked before any network call, so an offline device never reaches
        // Retrofit and gets an Error built from offlineMessage, which is also shown in a dialog.
        val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val apiResponse = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                }
                // A non-2xx HTTP status and a 2xx reply with a null body both go to
                // ServiceUtils.handleApiError.
                val dto: BaseResponseDTO<Any> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The body is serialized and read back with objectMapper so the generic
                        // envelope fields (success, message, data, paging, fee, shipMoney) can be
                        // read as a BaseResultDTO.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply counts as an API error only when success is not true and both
                        // shipMoney and fee are null. For example, success=false with fee=5 still
                        // continues to parse the data.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // This raw JSON copy of the body is attached to every Success built
                            // below. It is null if Gson throws JsonIOException while serializing.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password: the account is expired
                            if (result.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // This branch re-parses the data as a plain List and passes null
                                // where the other branch passes result.after.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    // A TypeToken keeps the generic element type, so Gson builds
                                    // UserDTORemote objects instead of untyped maps. The cast on
                                    // the success path depends on this.
                                    val type = object : TypeToken<List<UserDTORemote>>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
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
                                        // A parse failure becomes an Error that carries the HTTP
                                        // status code, even though the HTTP call itself succeeded.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A reply with no data is still a Success with null data. The
                                // mapping at the end turns that into an empty list.
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                // Because showError is false, this dialog never appears. Only the offline and
                // IOException paths show one.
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
        // Null successData is replaced by an empty mutable list before conversion, so callers
        // never receive a null list on success.
        if (response is BaseResponseDTO.Success<*>) {
            Resource.success(
                GMappers.convertUserDtoListRemoteToUserDtoInternalList(
                    (response.successData as MutableList<UserDTORemote>?) ?: mutableListOf()
                )
            )
        } else {
            // Any non-Success response is treated as an Error. Its exception message, or an empty
            // string when that is null, becomes the Resource error message.
            Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
