package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.request.SubmitRoutingBbsRequest
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2,
) : IGPackageRepository {

    // Posts the current and previous routing keys; succeeds only when the API answers with a Success.
    override suspend fun submitRoutingBbs(keyId: String, oldKeyId: String): Result<Boolean> {
        // The domain is picked on the calling thread, before the switch to IO, from the shop flag
        // in shared preferences.
        val type = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
        return withContext(Dispatchers.IO) {
            // Any exception thrown below, including the one built from a non-Success result,
            // becomes Result.failure instead of reaching the caller.
            kotlin.runCatching {
                val path = "api/v1/package/bbs/realtime/submit"
                val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val request = SubmitRoutingBbsRequest(keyId, oldKeyId)
                val param = RequestParam()
                val showError = false
                // When offline, no request is sent and the result is always an Error, so the call
                // fails.
                val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                    val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(message), message)
                    // The offline dialog is shown regardless of showError
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // requestType is fixed to POST_JSON_METHOD, so only the JSON POST branch
                        // runs here.
                        val response = when (requestType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doGet(path, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, request)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doPost(path, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doPost("application/json", path, request)
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(path, request)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(type).doPut(path, request)
                        }
                        val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is converted to BaseResultDTO through the object mapper
                                // to read the shared envelope fields (success, message, data,
                                // paging).
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as usable when success is true, or when shipMoney
                                // or fee is present even without success.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This message check runs before the data check, so a matching
                                    // message gives an ExpireAccountException error even when
                                    // success is true.
                                    if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        // This branch passes null for after, while the other
                                        // branch passes resultDto.after.
                                        if (resultDto.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                                null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                            )
                                        } else {
                                            val dataType: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<Any>(gson.toJson(resultDto.data), dataType),
                                                    resultDto.after, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data parse failure becomes an Error carrying the
                                                // HTTP status code, so the submit fails.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A success with no data still counts as Success, so the
                                        // submit returns true.
                                        BaseResponseDTO.Success(
                                            null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        // showError is false, so API errors show no dialog and only surface
                        // through the Result.
                        if (showError && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        // Network IO failures show the dialog whatever showError says.
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any Error becomes an exception with its message, so the Result value is true on
                // success and is never false.
                if (result !is BaseResponseDTO.Success<*>) throw Exception(result.getErrorMsg())
                true
            }
        }
    }

}
