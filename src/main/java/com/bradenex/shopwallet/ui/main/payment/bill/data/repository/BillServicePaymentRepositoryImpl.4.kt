package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toListOrderBill
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BillOrderInfoResponseDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * Fetches bill details from the payment domain and reports every error as a failed Result.
 */
class BillServicePaymentRepositoryImpl(
    private val controller: BaseControllerV2
) : IBillServicePaymentRepository {

    companion object {
        private const val DETAIL_BILL = "shop/api/external/v2/shop-debt-bill"
        private const val DETAIL_BILL_SUFFIX = "/package-orders"
        private const val KEY_BILL_ID = "BILL_ID"
    }

    // Loads the package orders of a bill from the payment API and maps them to order bills.
    override suspend fun getDetailBill(params: HashMap<String, Any?>?): Result<List<OrderBill>?> = runCatching {
        var baseResponseDTO: BaseResponseDTO<BillOrderInfoResponseDTO>? = null
        // With BILL_ID 123 the path becomes
        // "shop/api/external/v2/shop-debt-bill/123/package-orders". With null params or a null id,
        // the base path is requested without an id.
        var service = DETAIL_BILL
        params?.let { params ->
            val billId = params[KEY_BILL_ID]
            if (billId != null) {
                service = "$DETAIL_BILL/$billId$DETAIL_BILL_SUFFIX"
            }
        }
        val param = RequestParam()
        val domain = BaseControllerV2.TypeDomain.DOMAIN_PAYMENT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Server-side errors are returned to the caller without a dialog. The offline and
        // IOException paths still show one.
        val showErrorDialog = false
        // When offline, no request is sent and the error dialog is always shown, whatever the
        // showErrorDialog flag says.
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            baseResponseDTO = BaseResponseDTO.Error(
                error = Exception(offlineMessage),
                errorBody = offlineMessage
            )
            controller.showErrorDialog(baseResponseDTO)
        } else {
            try {
                // As an expression, this when has to list every TypeRequest value.
                val response: Response<Any> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(service, param.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(service, param.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(service, param.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", service, jsonBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(service, param.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(service, param.body)
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    response.body()?.let { body ->
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as usable if success is true or shipMoney or fee is
                        // present. Anything else goes through the generic API error handling.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var _metaInfo: JSONObject? = null
                            // metaInfo carries the whole body as JSON. It stays null if Gson
                            // throws JsonIOException.
                            try {
                                _metaInfo = JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            when {
                                // A body that passes the success check but whose message contains
                                // this fixed text becomes an ExpireAccountException. This check
                                // runs before any data is read.
                                baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                    baseResponseDTO = BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                                }

                                baseResultDTO.data != null -> {
                                    // A JSONObject is mapped straight to the DTO. Any other shape
                                    // is parsed through a TypeToken instead.
                                    if (baseResultDTO.data is JSONObject) {
                                        baseResponseDTO = BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(baseResultDTO.data),
                                                BillOrderInfoResponseDTO::class.java
                                            ),
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            metaInfo = _metaInfo
                                        )
                                    } else {
                                        val type = object : TypeToken<BillOrderInfoResponseDTO>() {}.type
                                        try {
                                            val dataList: BillOrderInfoResponseDTO =
                                                Gson().fromJson(gson.toJson(baseResultDTO.data), type)
                                            baseResponseDTO =
                                                BaseResponseDTO.Success(
                                                    successData = dataList,
                                                    metadata = baseResultDTO.after,
                                                    message = baseResultDTO.message,
                                                    view = baseResultDTO.view,
                                                    metaInfo = _metaInfo,
                                                    paging = baseResultDTO.paging,
                                                )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            baseResponseDTO = BaseResponseDTO.Error(
                                                error = Exception(ex.toString()),
                                                errorBody = ex.toString(), status = response.code()
                                            )
                                        }
                                    }
                                }

                                else -> {
                                    // A usable body with no data is a Success with null data,
                                    // which ends as a null list rather than a failure.
                                    baseResponseDTO = BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        metaInfo = _metaInfo
                                    )
                                }
                            }
                        } else {
                            baseResponseDTO = ServiceUtils.handleApiError(response)
                        }
                    } ?: run {
                        baseResponseDTO = ServiceUtils.handleApiError(response)
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError(response)
                }
                val responseDTO = baseResponseDTO
                if (showErrorDialog && responseDTO is BaseResponseDTO.Error) {
                    controller.showErrorDialog(responseDTO)
                }
            } catch (io: IOException) {
                // Network I/O failures keep only the exception message and always show the dialog.
                baseResponseDTO = BaseResponseDTO.Error(Exception(io.message))
                controller.showErrorDialog(baseResponseDTO)
            }
        }

        // Only a Success result is returned, and its null data becomes a null list. Any other
        // result is thrown here, and runCatching turns it into a failed Result.
        when (val result = baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                result.successData?.toListOrderBill()
            }

            else -> {
                throw Exception(result?.getErrorMsg())
            }
        }
    }
}
