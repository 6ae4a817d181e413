/*
 * Loads the user's profile list from the gchat domain at api/v3/profiles and returns its first
 * entry as a Resource. A connectivity check runs first; if it passes, the request goes through the
 * Retrofit API from ServiceBuilderV2. The untyped body is converted into a BaseResultDTO through
 * ServiceUtils.objectMapper and then sorted into a BaseResponseDTO Success or Error. That result
 * is mapped to Resource.success or Resource.error. Offline and I/O failures are reported through
 * baseControllerV2.showErrorDialog.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ProfileDTO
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

/**
 * Depends on a BaseControllerV2 for two things: its context, used in the connectivity check, and
 * its error dialog.
 */
class MyQRCodeRepositoryImpl(
        private val baseControllerV2: BaseControllerV2
) : MyQRCodeRepository {

    /**
     * On success the result holds the first profile, or null when the list is empty or absent. On
     * error it holds the exception message, or an empty string when there is none.
     */
    override suspend fun getMyQRCode() : Resource<ProfileDTO> {

        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val method = BaseControllerV2.TypeRequest.GET_METHOD
        val requestParam = RequestParam()
        val apiPath = "api/v3/profiles"
        // This flag only affects errors found after a response arrives. The offline and
        // IOException branches show the dialog whatever its value.
        val showErrorDialog = false

        // Built as one expression, so every branch (offline, parsed response, or caught
        // IOException) must yield a BaseResponseDTO.
        val res: BaseResponseDTO<List<ProfileDTO>> =
                if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    // The same text becomes both the exception message and the error message, so
                    // Resource.error at the end carries it to the caller.
                    val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Nimbus, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                    baseControllerV2.showErrorDialog(error)
                    error
                } else {
                    try {
                        // Because this when is an expression, it must cover every TypeRequest
                        // value, so response is always assigned.
                        val response = when (method) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(apiPath, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiPath, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(apiPath, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", apiPath, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(apiPath, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiPath, requestParam.body)
                        }

                        // Non-2xx responses and 2xx responses with a null body both go to
                        // ServiceUtils.handleApiError.
                        val result: BaseResponseDTO<List<ProfileDTO>> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Serializing the body and reading it back turns the untyped body
                                // into BaseResultDTO fields such as success, shipMoney, fee,
                                // message and data.
                                val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java)
                                // A response counts as failed only when it has no success flag and no money fields
                                if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(response)
                                } else {
                                    // The raw body as a JSONObject is attached to every Success
                                    // built below. It is null only when Gson throws
                                    // JsonIOException.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This check comes before the data check, so a message
                                    // containing this fixed text yields ExpireAccountException
                                    // even when data is present.
                                    if (baseResult.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                    } else if (baseResult.data != null) {
                                        if (baseResult.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java) as List<ProfileDTO>
                                            BaseResponseDTO.Success(data, null, baseResult.message,
                                                    baseResult.view, baseResult.paging, jsonObject)
                                        } else {
                                            // The TypeToken keeps the List<ProfileDTO> element
                                            // type, so Gson builds ProfileDTO items. A parse
                                            // failure becomes an Error carrying the HTTP status
                                            // code.
                                            val type: Type = object : TypeToken<List<ProfileDTO>>() {}.type
                                            try {
                                                val data = Gson().fromJson<List<ProfileDTO>>(gson.toJson(baseResult.data), type)
                                                BaseResponseDTO.Success(data, baseResult.after, baseResult.message,
                                                        baseResult.view, baseResult.paging, jsonObject)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // Missing data still counts as success; at the end it
                                        // becomes Resource.success(null) through the empty-list
                                        // fallback.
                                        BaseResponseDTO.Success(null, null, baseResult.message,
                                                baseResult.view, baseResult.paging, jsonObject)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }

                        // With showErrorDialog false, errors from a received response reach the
                        // caller without a dialog.
                        if (showErrorDialog && result is BaseResponseDTO.Error) {
                            baseControllerV2.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                        baseControllerV2.showErrorDialog(error)
                        error
                    }
                }

        // For example, a list of two profiles returns the first; an empty or null list returns
        // Resource.success(null).
        when (res) {
            is BaseResponseDTO.Success -> {
                val list = res.successData ?: arrayListOf()
                return Resource.success(if (list.isNotEmpty()) list[0] else null)
            }
            else -> {
                // res is built only as Success or Error, so this cast holds. A null exception or
                // message becomes an empty string.
                return Resource.error((res as BaseResponseDTO.Error<*>).exception?.message?: "", null)
            }
        }
    }
}
