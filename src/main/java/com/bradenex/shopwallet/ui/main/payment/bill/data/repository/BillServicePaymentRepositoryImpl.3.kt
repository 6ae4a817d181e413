package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.request.PaymentMethodRequest
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.PaymentMethodData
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
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

class BillServicePaymentRepositoryImpl(
    private val controller: BaseControllerV2
) : IBillServicePaymentRepository {

    // Posts the payment-method request built from params and maps the reply to PaymentMethodData.
    override suspend fun genDataPaymentMethod(params: HashMap<String, Any?>?) = runCatching {
        val paymentMethodDataType = object : TypeToken<PaymentMethodData?>() {}.type
        val requestBody = PaymentMethodRequest()

        params?.get("PAYMENT_METHOD_TYPE")?.run {
            // The value must be an Int. A Long or a String here throws ClassCastException, which
            // ends as a failed Result.
            requestBody.type = this as Int
        }

        params?.get("PKG_DATA")?.run {
            // Empty pieces are dropped, so "5,,7" gives [5, 7]. A non-numeric piece throws
            // NumberFormatException. An empty string leaves the field unset rather than sending an
            // empty list.
            val packageOrders = (this as String).split(",")
                .filter { it.isNotEmpty() }
                .map { it.toLong() }
            if (packageOrders.isNotEmpty()) {
                requestBody.packageOrders = packageOrders
            }
        }

        params?.get("BILL_DATA")?.run {
            val billIds = (this as String).split(",")
                .filter { it.isNotEmpty() }
                .map { it.toLong() }
            if (billIds.isNotEmpty()) {
                requestBody.billIds = billIds
            }
        }

        params?.get("SHOP_NAME")?.run {
            requestBody.shopName = this as String
        }

        params?.get("SHOP_ADDRESS")?.run {
            requestBody.shopAddress = this as String
        }

        params?.get("SHOP_PHONE")?.run {
            requestBody.shopPhone = this as String
        }

        val f = controller
        val domain = BaseControllerV2.TypeDomain.DOMAIN_PAYMENT
        val param = RequestParam()
        var apiRSDTO: BaseResponseDTO<Any>

        // When offline, no request is made. The dialog is shown here, and the call still ends as a
        // failure through the Error branch below.
        if (!NetworkUtils.isOnline(f.context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShopNet, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            val err = BaseResponseDTO.Error(
                exception,
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShopNet, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            f.showErrorDialog(err)
            apiRSDTO = err
        } else {
            try {
                val domainToCall = domain
                val retrofitApiService =
                    ServiceBuilderV2.getRetrofitServiceApi(domainToCall)
                val apiService = retrofitApiService
                val contentType = "application/json"
                val url = "coordinator/api/external/v1/payment-method"
                val response = apiService.doPost(contentType, url, requestBody)
                val gh = GsonBuilder().create()
                val body = response.body()
                if (response.isSuccessful && body != null) {
                    val result: BaseResultDTO =
                        ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                    // The reply counts as usable if success is true or if shipMoney or fee is
                    // present, even when success is false.
                    if ((result.success == true) || result.shipMoney != null || result.fee != null) {
                        var jsonObj: JSONObject? = null
                        try {
                            jsonObj = JSONObject(gh.toJson(body))
                        } catch (e: JsonIOException)  {
                            e.printStackTrace()
                        }
                        // This exact message is checked before the data. It yields an
                        // ExpireAccountException error even when data is present.
                        if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            apiRSDTO = BaseResponseDTO.Error(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            // Both branches re-serialize the data through Gson into
                            // PaymentMethodData. Only this branch drops result.after.
                            if (result.data is JSONObject) {
                                val successData = gh.fromJson<PaymentMethodData>(gh.toJson(result.data), PaymentMethodData::class.java)
                                val paging = result.paging
                                val view = result.view
                                val msg = result.message
                                apiRSDTO = BaseResponseDTO.Success(successData, null, msg, view, paging, jsonObj)
                            } else {
                                try {
                                    val jsonStr = gh.toJson(result.data)
                                    val gson = Gson()
                                    val successData: PaymentMethodData? = gson.fromJson<PaymentMethodData>(jsonStr, paymentMethodDataType)
                                    val after = result.after
                                    val paging = result.paging
                                    val msg = result.message
                                    val view = result.view
                                    apiRSDTO = BaseResponseDTO.Success(successData, after, msg, view, paging, jsonObj)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    val exception = Exception(e.toString())
                                    apiRSDTO = BaseResponseDTO.Error(
                                        exception,
                                        e.toString(),
                                        response.code()
                                    )
                                }
                            }
                        } else {
                            val msg = result.message
                            val paging = result.paging
                            val view = result.view
                            // This Success carries no data. The !! below then throws, so the call
                            // still fails.
                            apiRSDTO =
                                BaseResponseDTO.Success(null, null, msg, view, paging, jsonObj)
                        }
                    } else {
                        apiRSDTO = ServiceUtils.handleApiError(response)
                    }
                } else {
                    apiRSDTO = ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val err = BaseResponseDTO.Error(exception)
                f.showErrorDialog(err)
                apiRSDTO = err
            }
        }
        if (apiRSDTO is BaseResponseDTO.Success<*>) {
            // The non-null data is cast to PaymentMethodData and becomes the successful Result
            // value.
            return@runCatching apiRSDTO.successData!! as PaymentMethodData
        } else {
            // The failure message is taken from the error response through getErrorMsg.
            throw Exception(getErrorMsg(apiRSDTO))
        }
    }
}
