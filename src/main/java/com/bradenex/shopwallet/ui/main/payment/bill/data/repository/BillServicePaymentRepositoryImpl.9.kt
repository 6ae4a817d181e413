package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toEpayInfo
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.ProfileEkyc
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.EpayInfo
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class BillServicePaymentRepositoryImpl(

        private val controller: BaseControllerV2
) : IBillServicePaymentRepository {

        /**
         * Every exception thrown inside runCatching, including the one raised for a non-Success
         * response, comes back as Result.failure. A response with no data comes back as
         * Result.success(null).
         */
        override suspend fun getEpayInfo(value: Any?): Result<EpayInfo?> {
                return runCatching {
                        val param = RequestParam()
                        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                        val request = BaseControllerV2.TypeRequest.GET_METHOD
                        // Errors returned by the server are not shown as a dialog for this request
                        val showErrorDialog = false

                        // The connectivity check runs before any request. Offline always shows a
                        // dialog, whatever showErrorDialog says.
                        val dto: BaseResponseDTO<ProfileEkyc> = if (!NetworkUtils.isOnline(controller.context)) {
                                val error = BaseResponseDTO.Error(
                                        Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."),
                                        "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
                                )
                                controller.showErrorDialog(error)
                                error
                        } else {
                                try {
                                        // request is fixed to GET, so only the doGet branch runs.
                                        // The other branches are there because `when` used as an
                                        // expression over the enum must cover every constant.
                                        val response: Response<*> = when (request) {
                                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doGet("api/v1/shop/profiles/show", param.body)
                                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doPut("api/v1/shop/profiles/show", param.body)
                                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doPost("api/v1/shop/profiles/show", param.body)
                                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doPost("application/json", "api/v1/shop/profiles/show", body)
                                                }
                                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doDelete("api/v1/shop/profiles/show", param.body)
                                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                                                                .doPut("api/v1/shop/profiles/show", param.body)
                                        }

                                        // Each branch below yields a BaseResponseDTO, so all
                                        // outcomes meet at the showErrorDialog check and the
                                        // Success test further down.
                                        val result: BaseResponseDTO<ProfileEkyc> = if (response.isSuccessful) {
                                                val gson = GsonBuilder().create()
                                                val body = response.body()
                                                if (body != null) {
                                                        // The untyped body is serialized and read back as
                                                        // BaseResultDTO, which gives typed access to
                                                        // success, message, data and the other fields.
                                                        val resultDto = ServiceUtils.objectMapper.readValue(
                                                                ServiceUtils.objectMapper.writeValueAsString(body),
                                                                BaseResultDTO::class.java
                                                        )
                                                        // The body counts as a failure only when success is
                                                        // not true (null counts) and neither shipMoney nor
                                                        // fee is present. Either field alone is enough to
                                                        // carry on.
                                                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                                                ServiceUtils.handleApiError(response)
                                                        } else {
                                                                // The raw body is also kept as a JSONObject for the
                                                                // Success result. A JsonIOException leaves it null
                                                                // without failing the request.
                                                                val json: JSONObject? = try {
                                                                        JSONObject(gson.toJson(body))
                                                                } catch (e: JsonIOException) {
                                                                        e.printStackTrace()
                                                                        null
                                                                }
                                                                val message = resultDto.message
                                                                // The password-change message wins over any data,
                                                                // even when success is true.
                                                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                                                        BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                                                } else if (resultDto.data != null) {
                                                                        // This branch passes null for after. The other
                                                                        // branch forwards resultDto.after.
                                                                        if (resultDto.data is JSONObject) {
                                                                                val data = gson.fromJson(gson.toJson(resultDto.data), ProfileEkyc::class.java)
                                                                                BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, json)
                                                                        } else {
                                                                                // A TypeToken type is built here. Any parse failure
                                                                                // becomes an Error carrying the HTTP status code
                                                                                // rather than a thrown exception.
                                                                                val type: Type = object : TypeToken<ProfileEkyc>() {}.type
                                                                                try {
                                                                                        val data: ProfileEkyc? = Gson().fromJson(gson.toJson(resultDto.data), type)
                                                                                        BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json)
                                                                                } catch (e: Exception) {
                                                                                        e.printStackTrace()
                                                                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                                                                }
                                                                        }
                                                                } else {
                                                                        // No data is still a Success, with successData left
                                                                        // null.
                                                                        BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, json)
                                                                }
                                                        }
                                                } else {
                                                        ServiceUtils.handleApiError(response)
                                                }
                                        } else {
                                                ServiceUtils.handleApiError(response)
                                        }

                                        // showErrorDialog is false, so server and parse errors
                                        // reach the caller without a dialog. Only offline and
                                        // IOException failures show one.
                                        if (showErrorDialog && result is BaseResponseDTO.Error) {
                                                controller.showErrorDialog(result)
                                        }
                                        result
                                } catch (e: IOException) {
                                        val error = BaseResponseDTO.Error(Exception(e.message))
                                        controller.showErrorDialog(error)
                                        error
                                }
                        }

                        // A non-Success is cast to Error, and its exception is wrapped so that
                        // runCatching turns it into a failed Result.
                        if (dto !is BaseResponseDTO.Success) {
                                throw Exception((dto as BaseResponseDTO.Error).exception)
                        }
                        // toEpayInfo runs only when successData is not null. Otherwise the Result
                        // holds null.
                        dto.successData?.toEpayInfo()
                }
        }
}
