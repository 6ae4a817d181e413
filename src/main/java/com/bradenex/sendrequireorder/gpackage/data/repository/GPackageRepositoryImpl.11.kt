package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.EnableService
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    /**
     * Runs on the IO dispatcher. Success carries enableXFast, or null when the body has no data;
     * every error path ends as a failure.
     */
    override suspend fun checkShopAutoEnableXFast(): Result<Boolean?> =
        withContext(Dispatchers.IO) {
            return@withContext runCatching {
                val domain = getNormalDomain()
                // Shops flagged by isMoShop use the fulfilment path. All others use the v1 shop
                // path.
                val apiPath = if (SharedPrefGChat.isMoShop()) {
                    "/api/fulfilment/fancy/shop/check-enable-service"
                } else {
                    "/api/v1/shop/check-enable-service"
                }
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val param = RequestParam()
                // With this false, server-side errors reach the caller without a dialog. The
                // offline and IOException paths below still always show one.
                val showError = false
                // When offline, no request is made. The dialog is shown and the Error is returned
                // directly.
                val responseDTO = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(
                        Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(apiPath, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiPath, param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(apiPath, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", apiPath, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(apiPath, param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiPath, param.body)
                        }
                        val dto = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Round-trips the raw body through objectMapper so the generic
                                // success, fee, message and data fields can be read whatever shape
                                // the body has.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as an API error only if success is not true and
                                // neither shipMoney nor fee is set. So a body with a fee still
                                // counts as data even when success is false.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The raw body as JSON is attached to the Success. It is null
                                    // if Gson fails with JsonIOException.
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password: the account is expired
                                    if (result.message?.contains(
                                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        // This branch passes null for after, while the TypeToken
                                        // branch below forwards result.after.
                                        if (result.data is JSONObject) {
                                            BaseResponseDTO.Success<EnableService>(
                                                gson.fromJson(gson.toJson(result.data), EnableService::class.java),
                                                null,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<EnableService>() {}.type
                                            try {
                                                BaseResponseDTO.Success<EnableService>(
                                                    Gson().fromJson(gson.toJson(result.data), type),
                                                    result.after,
                                                    result.message,
                                                    result.view,
                                                    result.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A body that cannot map to EnableService becomes an
                                                // Error carrying the HTTP code rather than an
                                                // exception.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // With no data, Success holds null, so the caller gets
                                        // success(null) and not a failure.
                                        BaseResponseDTO.Success<EnableService>(
                                            null,
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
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
                // A Success unwraps to enableXFast. Any Error is rethrown with its message, and
                // runCatching turns it into Result.failure.
                if (responseDTO is BaseResponseDTO.Success<*>) {
                    (responseDTO.successData as EnableService?)?.enableXFast
                } else {
                    throw Exception(responseDTO.getErrorMsg())
                }
            }
        }
}
