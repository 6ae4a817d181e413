package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.dto.CheckOTPRequest
import com.bradenex.sendrequireorder.dto.OTPStatusDTO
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository backed by a BaseControllerV2; its context is used for the connectivity check and it
 * shows error dialogs.
 */
class RequestRepositoryImpl(
    val controller: BaseControllerV2
) : IRequestRepository {

    // Posts to the OTP status endpoint; the result is true when the returned status is "active".
    override suspend fun checkStatusOtp(
        request: CheckOTPRequest,
    ): Result<Boolean> {
        val (typeDomain, url) = Pair(BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/sotp/check-status")

        // The request runs on the IO dispatcher, and runCatching turns any exception, including
        // the one thrown for an Error result, into Result.failure.
        return withContext(Dispatchers.IO) {
            runCatching {
                val controller = controller
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                val requestBody: Any? = request
                // With this false, parsed Error results get no dialog; the offline and IOException
                // paths still always show one.
                val showError = false

                val dto: BaseResponseDTO<OTPStatusDTO>
                // When offline no request is sent; the caller gets a failure carrying the
                // connection message, after a dialog.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<OTPStatusDTO>(
                        Exception("Không thể kết nối với hệ thống ShipNow, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống ShipNow, vui lòng kiểm tra lại kết nối mạng."
                    )
                    dto = error
                    controller.showErrorDialog(error)
                } else {
                    dto = try {
                        // This when is an expression with no else, so every TypeRequest value
                        // needs a branch; with typeRequest fixed, only the POST_JSON_METHOD branch
                        // runs.
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doGet(url, param.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(url, requestBody ?: param.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPost(url, param.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (requestBody != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", url, requestBody)
                                } else {
                                    val body: RequestBody =
                                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", url, body)
                                }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (requestBody != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(url, requestBody)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(url, param.body)
                                }

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                    .doPut(url, requestBody ?: param.body)
                        }

                        val parsed: BaseResponseDTO<OTPStatusDTO> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back to map it onto
                                // BaseResultDTO whatever its runtime type.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The response counts as an API error only when success is not
                                // true and both shipMoney and fee are absent; a fee alone is
                                // enough to go on.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The raw body is kept as a JSONObject for the Success result,
                                    // or null if Gson throws JsonIOException.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server signals an expired password with this message text.
                                    if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        // This branch passes null for after, while the other
                                        // branch passes result.after.
                                        if (result.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(result.data), OTPStatusDTO::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, result.message, result.view, result.paging, jsonObject
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<OTPStatusDTO>() {}.type
                                            try {
                                                val data: OTPStatusDTO = Gson().fromJson(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success(
                                                    data, result.after, result.message, result.view, result.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data parse failure becomes an Error carrying the
                                                // HTTP status code.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // Success with null data ends as Result.success(false),
                                        // since a null status does not equal "active".
                                        BaseResponseDTO.Success(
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
                        if (showError && parsed is BaseResponseDTO.Error) {
                            controller.showErrorDialog(parsed)
                        }
                        parsed
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<OTPStatusDTO>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                if (dto is BaseResponseDTO.Success) {
                    // The match is case-sensitive, so "Active" gives false.
                    val successData = dto.successData as OTPStatusDTO?
                    successData?.status.equals("active", ignoreCase = false)
                } else {
                    // A null exception message becomes an empty message on the failure.
                    throw Exception((dto as BaseResponseDTO.Error).exception?.message ?: "")
                }
            }
        }
    }

}
