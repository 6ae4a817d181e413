package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.delay.DelayAddressResponse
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {
    // Checks the address for delivery delays on the IO dispatcher and maps the response to a Result.
    override suspend fun checkAddressDelay(params: RequestParam): Result<DelayAddressResponse> =
        withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val domain = normalDomain
                // MoShop accounts use a different path on the same domain; the response is parsed
                // the same way either way.
                val url = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/package/services/address/delay" else "api/v1/address/check-available"
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                val showError = false
                // The connectivity check runs before any request, so an offline device never calls
                // the API and gets a dialog plus an Error instead.
                val result = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (request) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        }
                        val dto = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Writing the body out and reading it back as BaseResultDTO gives
                                // typed access to the envelope fields, whatever runtime type
                                // Retrofit produced.
                                val baseResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The body counts as an API error only when success is not true
                                // and both shipMoney and fee are absent. A body carrying either
                                // amount is read as data even without a success flag.
                                if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The raw envelope goes to the DTO as a JSONObject. If Gson
                                    // cannot write it, json is null and parsing still goes on.
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = baseResult.message
                                    if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                        // The account must change its password before using the service
                                        BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                    } else if (baseResult.data != null) {
                                        // Both branches re-serialise data with Gson before mapping
                                        // it to DelayAddressResponse. Only the non-JSONObject
                                        // branch forwards baseResult.after.
                                        if (baseResult.data is JSONObject) {
                                            BaseResponseDTO.Success<DelayAddressResponse>(
                                                gson.fromJson(gson.toJson(baseResult.data), DelayAddressResponse::class.java),
                                                null,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                json
                                            )
                                        } else {
                                            val type = object : TypeToken<DelayAddressResponse>() {}.type
                                            try {
                                                BaseResponseDTO.Success<DelayAddressResponse>(
                                                    Gson().fromJson<DelayAddressResponse>(gson.toJson(baseResult.data), type),
                                                    baseResult.after,
                                                    baseResult.message,
                                                    baseResult.view,
                                                    baseResult.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data shape that Gson cannot map becomes an Error
                                                // that keeps the HTTP status code.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success<DelayAddressResponse>(
                                            null,
                                            null,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        // Because showError is false, API-level errors reach the caller without a
                        // dialog. Only the offline and IOException paths show one.
                        if (showError && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Any non-Success outcome is thrown here, and runCatching turns it into
                // Result.failure carrying the getErrorMsg text.
                if (result !is BaseResponseDTO.Success<*>) throw Exception(getErrorMsg(result))
                // A Success built without data (no data field) holds null, and the cast rejects
                // null, so that case also ends as a failure.
                result.successData as DelayAddressResponse
            }
        }
}
