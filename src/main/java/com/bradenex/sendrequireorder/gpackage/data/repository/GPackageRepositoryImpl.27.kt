package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.UpdateBookingXfastPointRequest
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GPackageRepositoryImpl(private val controller: BaseControllerV2) : IGPackageRepository {

    // Updates a temporary xfast point booking: picks the domain, sends the request on
    // the IO dispatcher, maps the reply to a result, and wraps any failure in a Result.
    override suspend fun updateTempBookingXfastPoint(
        params: UpdateBookingXfastPointRequest
    ): Result<Boolean> {
        // The domain and the path below both depend on isMoShop and must stay paired, because each
        // path only exists on its own domain.
        val domain = (if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else
            BaseControllerV2.TypeDomain.DOMAIN_NEW)
        // The network call and the JSON mapping block, so they run on the IO dispatcher instead of
        // the caller's thread.
        return withContext(Dispatchers.IO) {
            // Everything inside runCatching, including the throw on a non-Success result, ends up
            // as Result.failure instead of escaping to the caller.
            runCatching {
                val path = (if (SharedPrefGChat.isMoShop()) "api/fulfilment/fancy/package/xfast/update-temp-booking" else
                    "/api/v1/package/xfast/update-temp-booking")
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val param = RequestParam()
                val requestBody: Any? = params
                // Error replies from the server are not shown as a dialog for this call
                val showErrorDialog = false

                // The offline error and the IOException error always show a dialog. Only
                // server-side errors are governed by showErrorDialog.
                val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(
                        Exception("Không thể kết nối với hệ thống NorthPost, vui lòng kiểm tra lại kết nối mạng."),
                        "Không thể kết nối với hệ thống NorthPost, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // The when is used as an expression, so every TypeRequest needs a branch.
                        // Since typeRequest is fixed, only the POST_JSON_METHOD branch runs here.
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestBody ?: param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                if (requestBody != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", path, requestBody)
                                } else {
                                    val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", path, emptyBody)
                                }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                if (requestBody != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestBody)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                                }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestBody ?: param.body)
                        }

                        val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            // A successful HTTP status with an empty body is treated the same as
                            // an API error.
                            response.body()?.let { body ->
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A reply without the success flag still counts when it carries a fee or ship money
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The raw JSON copy is optional: if Gson fails while writing
                                    // it, rawJson is null and the reply is still mapped.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The expired-account message is checked before data. Such a
                                    // reply becomes an Error wrapping ExpireAccountException even
                                    // when it carries data.
                                    if (resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        if (resultDto.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDto.message,
                                                view = resultDto.view,
                                                paging = resultDto.paging,
                                                rawJson = jsonObject
                                            )
                                        } else {
                                            // Data that Gson cannot re-parse becomes an Error
                                            // carrying the HTTP status code rather than an
                                            // exception.
                                            val type: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                val data: Any = Gson().fromJson(gson.toJson(resultDto.data), type)
                                                BaseResponseDTO.Success(
                                                    data,
                                                    resultDto.after,
                                                    resultDto.message,
                                                    resultDto.view,
                                                    resultDto.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A reply with no data still counts as Success, which this
                                        // call reports as true.
                                        BaseResponseDTO.Success(
                                            null,
                                            message = resultDto.message,
                                            view = resultDto.view,
                                            paging = resultDto.paging,
                                            rawJson = jsonObject
                                        )
                                    }
                                }
                            } ?: ServiceUtils.handleApiError(response)
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        // This is false here, so server errors reach the caller only through the
                        // failed Result.
                        if (showErrorDialog && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Any non-Success result is thrown here so that runCatching turns it into a failed
                // Result carrying the error text. A Success of any shape, even with null data,
                // yields true.
                if (result !is BaseResponseDTO.Success<*>) {
                    throw Exception(result.getErrorMsg())
                }
                true
            }
        }
    }
}
