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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

class AccountProfileRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
): AccountProfileRepository {

    // Sends the logout request and maps the API result, or any failure, to a Resource.
    override suspend fun logoutGchat(): Resource<Boolean> {
        val type = BaseControllerV2.TypeRequest.POST_METHOD
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestParam = RequestParam()
        // Only the dialog for errors from a completed request is suppressed; the offline and
        // IOException paths still show one.
        val showErrorDialog = false
        val apiUrl = "api/v3/auth/logout"

        // Connectivity is checked first, so no request is sent while offline.
        val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            // Offline: the dialog is shown whatever showErrorDialog says
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Nordway, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error(Exception(message), message).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                // This when is an expression, so it must list every TypeRequest value; with
                // POST_METHOD only the doPost branch runs.
                val apiResponse = when (type) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(apiUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(apiUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", apiUrl, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(apiUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiUrl, requestParam.body)
                }

                val dto: BaseResponseDTO<Any> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The call fails only when success is not true and both shipMoney and fee
                        // are null, so a null success with either field set still counts as
                        // success.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(apiResponse) as BaseResponseDTO<Any>
                        } else {
                            // The raw body is attached to the result as a JSONObject, and is null
                            // if Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing this fixed text becomes an
                            // ExpireAccountException error, even when success is true.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // This branch passes null for after, while the branch below passes
                                // result.after.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    val typeToken = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(result.data), typeToken)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A conversion failure becomes an Error that keeps the
                                        // HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse) as BaseResponseDTO<Any>
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse) as BaseResponseDTO<Any>
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // The payload is dropped: any Success yields true, and an Error whose exception has no
        // message yields an empty message.
        return when(response) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            is BaseResponseDTO.Error -> {
                Resource.error(response.exception?.message ?: "", null)
            }
        }
    }
}
