package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toFeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BillPaymentDTO
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import com.bradenex.shopwallet.utils.getErrorMsg
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject

class BillServicePaymentRepositoryImpl @Inject constructor(private val controller: BaseControllerV2) : IBillServicePaymentRepository {
    // Requests the shop's debt bills, turns the response into a dto and maps the
    // successful data to fee service payments.
    override suspend fun getBillPayment(params: HashMap<String, Any>): Result<List<FeeServicePayment>> {
        // runCatching also turns any other exception thrown in this block into Result.failure
        // instead of letting it reach the caller.
        return kotlin.runCatching {
            val param = RequestParam()
            val domain = BaseControllerV2.TypeDomain.DOMAIN_PAYMENT
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            var dto: BaseResponseDTO<*>
            // When offline no request is made, and the user sees a dialog with the connection
            // message before the call fails.
            if (NetworkUtils.isOnline(controller.context)) {
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val responseBody =
                        when (request) {
                            // This branch is the one taken, since request is set to GET_METHOD
                            // above, and the body is an empty RequestParam.
                            BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(
                                "shop/api/external/v1/shop-debt-bills",
                                param.body
                            )

                            BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(
                                "shop/api/external/v1/shop-debt-bills",
                                param.body
                            )

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost(
                                "application/json",
                                "shop/api/external/v1/shop-debt-bills",
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )

                            BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(
                                "shop/api/external/v1/shop-debt-bills",
                                param.body
                            )

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(
                                "shop/api/external/v1/shop-debt-bills",
                                param.body
                            )

                            BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(
                                "shop/api/external/v1/shop-debt-bills",
                                param.body
                            )
                        }
                    // Non-successful HTTP responses, a null body and rejected results all go
                    // through handleApiError.
                    if (responseBody.isSuccessful) {
                        val gson = GsonBuilder().create()
                        if (responseBody.body() != null) {
                            // The body is written out and read back with the shared objectMapper
                            // so it can be read as a BaseResultDTO whatever type doGet returned.
                            val jsonText = ServiceUtils.objectMapper.writeValueAsString(responseBody.body())
                            val result = ServiceUtils.objectMapper.readValue(
                                jsonText,
                                BaseResultDTO::class.java
                            )
                            // A response is taken as data when success is true or when shipMoney
                            // or fee is present, so a body with success false still counts if
                            // either field is set.
                            if (result.success == true || result.shipMoney != null || result.fee != null) {
                                // If Gson cannot serialize the body, rawJson stays null and
                                // dataJson is passed as null.
                                var rawJson: JSONObject? = null
                                try {
                                    val strJson = gson.toJson(
                                        responseBody.body()
                                    )
                                    rawJson = JSONObject(strJson)
                                } catch (ioe: JsonIOException) {
                                    ioe.printStackTrace()
                                }
                                // A message with this exact text becomes an ExpireAccountException
                                // error, even when the success checks above passed.
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    dto = Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        val ret = gson.fromJson(
                                            gson.toJson(result.data),
                                            MutableList::class.java
                                        )
                                        dto = Success(
                                            ret,
                                            message = result.message,
                                            paging = result.paging,
                                            view = result.view,
                                            dataJson = rawJson
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // BillPaymentDTO items rather than untyped maps, which the
                                        // cast when mapping needs.
                                        val listType: Type = object : TypeToken<List<BillPaymentDTO>>() {}.type
                                        // A data array that does not parse becomes an Error
                                        // carrying the HTTP code, which later turns into a failed
                                        // Result.
                                        try {
                                            val ret: MutableList<BillPaymentDTO>? = Gson().fromJson(gson.toJson(result.data), listType)
                                            dto = Success(
                                                ret,
                                                lastItem = result.after,
                                                paging = result.paging,
                                                message = result.message,
                                                view = result.view,
                                                dataJson = rawJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            dto = Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                responseBody.code()
                                            )
                                        }
                                    }
                                } else {
                                    // Missing data is still a success, and it yields an empty list
                                    // further down, not a failure.
                                    dto = Success(
                                        null,
                                        message = result.message,
                                        paging = result.paging,
                                        view = result.view,
                                        dataJson = rawJson
                                    )
                                }
                            } else {
                                dto = ServiceUtils.handleApiError(responseBody)
                            }
                        } else {
                            dto = ServiceUtils.handleApiError(responseBody)
                        }
                    } else {
                        dto = ServiceUtils.handleApiError(responseBody)
                    }
                } catch (ioException: IOException) {
                    // An IO failure is shown in a dialog here and then still ends as a failed
                    // Result.
                    dto = Error(Exception(ioException.message))
                    controller.showErrorDialog(dto)
                }
            } else {
                val message = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                dto =
                    Error(
                        Exception(message),
                        message
                    )
                controller.showErrorDialog(dto as Error)
            }
            dto.let {
                when(it) {
                    is Success -> {
                        // Every Error path ends here as a thrown Exception with its message, which
                        // runCatching turns into Result.failure.
                        if (it.successData == null) return@let arrayListOf()
                        else return@let (it.successData as List<BillPaymentDTO>).map { billPaymentDTO -> billPaymentDTO.toFeeServicePayment() }
                    }
                    else -> {
                        throw Exception(it.getErrorMsg())
                    }
                }
            }
        }
    }

}
