package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.model.ImgUploadRequest
import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GPackageRepositoryImpl(private val controller: BaseControllerV2) : IGPackageRepository {
    /**
     * Runs on the IO dispatcher and reports the outcome as a Result: any non-Success response or
     * thrown exception becomes a failure, so the caller never sees a false value.
     */
    override suspend fun saveImageOrder(params: ImgUploadRequest): Result<Boolean> = withContext(Dispatchers.IO) {
        runCatching {
            val responseDto = with(controller) {
                val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val requestParams = RequestParam()
                val body: Any? = params
                val path = "api/v1/services/images/save"
                // API errors are handed back to the caller instead of being shown in a dialog
                val isShowError = false
                // The offline branch shows its dialog whatever isShowError says, and no request is
                // sent.
                if (!NetworkUtils.isOnline(context)) {
                    val networkErrorMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                    BaseResponseDTO.Error(
                        error = Exception(networkErrorMessage),
                        message = networkErrorMessage
                    ).also {
                        showErrorDialog(it)
                    }
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParams.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, body ?: requestParams.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParams.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (body != null) {
                                    // params is non-null, so body is always set here and is posted
                                    // as JSON.
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                                } else {
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, emptyBody)
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (body != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, body)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParams.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, body ?: requestParams.body)
                        }
                        val dto = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            // A successful HTTP status with a null body is still routed to
                            // handleApiError.
                            response.body()?.let { responseBody ->
                                val baseResultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )

                                // A body counts as an API error only when success is not true and
                                // neither shipMoney nor fee is set, so a body carrying either
                                // field is handled as a success even if success is false or null.
                                if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // If the body cannot be serialised, header is passed as null
                                    // rather than failing the call.
                                    val bodyJson = try {
                                        val json = gson.toJson(responseBody)
                                        JSONObject(json)
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This fixed message text maps to ExpireAccountException and
                                    // takes precedence over any data in the body, so the call
                                    // fails even when data is present.
                                    if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                                    } else if (baseResultDTO.data != null) {
                                        if (baseResultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                data = gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java),
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                header = bodyJson)
                                        } else {
                                            // If data cannot be re-read, the result is an Error
                                            // carrying the HTTP status code, which fails the
                                            // upload.
                                            val type = object : TypeToken<Any>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    data = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type),
                                                    after = baseResultDTO.after,
                                                    message = baseResultDTO.message,
                                                    view = baseResultDTO.view,
                                                    paging = baseResultDTO.paging,
                                                    header = bodyJson)
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    error = Exception(ex.toString()),
                                                    message = ex.toString(),
                                                    statusCode = response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A body with no data still counts as a success, so the
                                        // upload returns true.
                                        BaseResponseDTO.Success(
                                            data = null,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            header = bodyJson)
                                    }
                                }
                            } ?: ServiceUtils.handleApiError(response)
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        // isShowError is false, so errors built above reach the caller without a
                        // dialog.
                        if (isShowError && dto is BaseResponseDTO.Error) {
                            showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        BaseResponseDTO.Error(Exception(e.message)).also {
                            showErrorDialog(it)
                        }
                    }
                }
            }

            // Any Error response is turned into an exception whose message comes from getErrorMsg.
            if (responseDto !is BaseResponseDTO.Success<*>) {
                throw Exception(responseDto.getErrorMsg())
            }
            // The response data is discarded; success is reported as true only.
            true
        }
    }
}
