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
import gchat.ghtk.gservice.utils.JSONUtils

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

class ChannelDetailRepositoryImpl(private val baseControllerV2: BaseControllerV2) {
    suspend fun getAppointmentMoShopCount(channelId: String, pid: String): Resource<Int> {
        val baseParam = RequestParam()
        // channelId is sent under the "uid" key.
        baseParam.addParam("uid", channelId)
        baseParam.addParam("pid", pid)

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "v1/social/events/count"
        val showError = false

        // The offline check comes before any request, and its dialog shows even though showError
        // is false.
        val baseResponseDTO: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else try {
            // typeRequest is fixed to GET here, so only the first branch runs.
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, baseParam.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, baseParam.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, baseParam.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, baseParam.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, baseParam.body)
            }

            val result: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written out and read back through objectMapper so that whatever
                    // type Retrofit returned is mapped onto BaseResultDTO's fields.
                    val baseResultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A body counts as a result when success is true, or when shipMoney or fee is
                    // present even with success false or null; otherwise it goes to
                    // handleApiError.
                    if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // A JsonIOException here only leaves the raw jsonObject null; the result
                        // is still built.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks for a password change when the account has expired
                        if (baseResultDTO.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            // The expired-account check runs before the data check, so a matching
                            // message gives an Error even when data is present.
                            BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                        } else if (baseResultDTO.data != null) {
                            if (baseResultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java)
                                BaseResponseDTO.Success(
                                    data, null, baseResultDTO.message, baseResultDTO.view,
                                    baseResultDTO.paging, jsonObject
                                )
                            } else {
                                // With TypeToken<Any>, Gson builds maps, lists, strings or
                                // Doubles, so a count of 3 comes back as 3.0.
                                val type = object : TypeToken<Any>() {}.type
                                try {
                                    val data = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view,
                                        baseResultDTO.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            BaseResponseDTO.Success(
                                null, null, baseResultDTO.message, baseResultDTO.view,
                                baseResultDTO.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            if (showError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }

        // A null exception message becomes an empty error string.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Error -> Resource.error(baseResponseDTO.exception?.message ?: "", null)
            is BaseResponseDTO.Success<*> -> {
                // Success without data gives success(null) rather than a count of zero.
                if (baseResponseDTO.successData == null) {
                    return Resource.success(null)
                }
                val result = Gson().toJson(baseResponseDTO.successData)
                // successData must serialise to a JSON object; a list or number makes JSONObject
                // throw, and nothing here catches it.
                val jsonObject = JSONObject(result)
                // Reads "total" from the data object, so data {"total": 5} gives 5.
                val count = JSONUtils.getIntFromJSON("total", jsonObject)
                return Resource.success(count)
            }
        }
    }
}
