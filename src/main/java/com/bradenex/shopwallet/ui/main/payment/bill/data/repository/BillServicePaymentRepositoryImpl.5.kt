package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toOrderBillData
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.OrderPaymentResponseDTO
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.OrderBill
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
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import org.json.JSONObject

/**
 * Fetches a bill order's payment details from the payment domain and reports every outcome through
 * a Result rather than by throwing.
 */
class BillServicePaymentRepositoryImpl(private val controller: BaseControllerV2) :
    IBillServicePaymentRepository {

    // Loads the payment details of a bill order and maps a successful response to an order bill result.
    override suspend fun getDetailServiceFee(params: HashMap<String, Any>?): Result<Pair<Long, List<OrderBill>>?> {
        // Anything thrown inside, including the exception raised for a non-success response, ends
        // up as Result.failure.
        return runCatching {
            val baseRP = RequestParam()

            var urlPath = "shop/api/external/v1/shop/on-demand/act/order"
            // With null or empty params, or no non-null "PKG_ORDER" entry, the request keeps the
            // base order path.
            if(!params.isNullOrEmpty()) {
                val orderPackage = params["PKG_ORDER"]
                orderPackage?.let {
                    urlPath = "shop/api/external/v1/shop/on-demand/act/order/$it/payment-detail"
                }
            }

            val baseDTO: BaseResponseDTO<OrderPaymentResponseDTO>
            // When offline, the error dialog is shown and no request is made; the call still ends
            // as a failure.
            if (!NetworkUtils.isOnline(controller.context)) {
                // No connection: report it without calling the service
                val noConnectionMsg = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(noConnectionMsg), noConnectionMsg)
                baseDTO = error
                controller.showErrorDialog(error)
            } else {
                baseDTO = try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_PAYMENT)
                        .doGet(urlPath, baseRP.body)
                    val result: BaseResponseDTO<OrderPaymentResponseDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialized and read back as BaseResultDTO so that
                            // success, message and data can be checked without knowing the payload
                            // type.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as a failure only if success is not true and neither
                            // shipMoney nor fee is present.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The raw body goes into the Success result as JSON; a Gson
                                // serialization failure only leaves it null.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The service asks the user to change the password of an expired account
                                if (message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message) as Exception)
                                } else if (resultDTO.data != null) {
                                    // A parse error in this branch is not caught here and reaches
                                    // runCatching. The other branch turns it into an Error
                                    // carrying the HTTP code.
                                    if (resultDTO.data is JSONObject) {
                                        val orderPayment = gson.fromJson(gson.toJson(resultDTO.data), OrderPaymentResponseDTO::class.java)
                                        BaseResponseDTO.Success(orderPayment, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } else {
                                        val type: Type = object : TypeToken<OrderPaymentResponseDTO>() {}.type
                                        try {
                                            val orderPayment: OrderPaymentResponseDTO? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(orderPayment, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A response without data is still a success and makes the
                                    // final result success(null).
                                    BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            val rs = when (baseDTO) {
                is BaseResponseDTO.Success -> {
                    val successData = baseDTO.successData
                    successData?.toOrderBillData()
                }
                else -> {
                    throw Exception(baseDTO.getErrorMsg())
                }
            }
            return@runCatching rs
        }
    }

}
