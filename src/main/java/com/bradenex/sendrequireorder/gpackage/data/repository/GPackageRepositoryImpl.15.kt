package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.EnableXFast
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.normalDomain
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class GPackageRepositoryImpl(internal val controller: BaseControllerV2) : IGPackageRepository {
    override suspend fun checkAreaXFast_gIAlu_s(params: RequestParam): Result<EnableXFast> =
        withContext(Dispatchers.IO) {
            runCatching {
                val domain = normalDomain
                // MoShop accounts use the fulfilment endpoint; all others use the package
                // endpoint.
                val serviceType = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/xfast/check-area-v3"
                } else "api/v1/package/xfast/check-area-v3"
                val requestType = BaseControllerV2.TypeRequest.GET_METHOD
                // When offline, no request is made: the user sees a dialog and the call fails with
                // the connection message.
                val baseResponse: BaseResponseDTO<EnableXFast> = if (!NetworkUtils.isOnline(controller.context)) {
                    val message =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(message), message)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // The when is used as an expression, so it must list every TypeRequest
                        // value.
                        val response: Response<*> = when (requestType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(serviceType, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(serviceType, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(serviceType, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", serviceType, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(serviceType, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(serviceType, params.body)
                        }
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Round-trips the untyped body through the mapper so the envelope
                                // fields can be read whatever the body's runtime type is.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The body counts as an API error only when success is not true
                                // and neither shipMoney nor fee is present; a body carrying a fee
                                // passes even without success.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The whole raw body is kept next to the parsed data; if Gson
                                    // cannot write it, null is passed instead.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = result.message
                                    // The server asks the user to change the password: the account is treated as expired
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        // This check runs before the data check, so even a
                                        // response carrying data fails as an expired account.
                                        BaseResponseDTO.Error(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            // This branch passes null for the after value; the
                                            // TypeToken branch below passes result.after.
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(result.data), EnableXFast::class.java),
                                                null, result.message, result.view, result.paging, jsonObject
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<EnableXFast>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<EnableXFast>(gson.toJson(result.data), type),
                                                    result.after, result.message, result.view, result.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that does not parse into
                                                // EnableXFast becomes an Error with the HTTP status
                                                // code, not an exception.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success<EnableXFast>(
                                            null, null, result.message, result.view, result.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any non-Success outcome becomes a thrown exception, which runCatching turns into
                // Result.failure carrying the error message.
                if (baseResponse !is BaseResponseDTO.Success<*>) throw Exception(getErrorMsg(baseResponse))
                // A Success whose data is null also ends as a failure here, because casting null
                // to the non-null EnableXFast throws.
                baseResponse.successData as EnableXFast
            }
        }
}
