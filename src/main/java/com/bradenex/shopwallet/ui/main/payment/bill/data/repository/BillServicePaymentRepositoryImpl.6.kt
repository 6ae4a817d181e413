package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toFeeOrder
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.FeeOrderDTO
import com.bradenex.shopwallet.ui.main.payment.bill.data.request.FeeOrderRequest
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeOrder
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
import okhttp3.internal.toLongOrDefault
import org.json.JSONObject
import java.io.IOException

class BillServicePaymentRepositoryImpl(private val controller: BaseControllerV2) : IBillServicePaymentRepository {
    override suspend fun getFeeOrder(params: HashMap<String, List<String>>?): Result<List<FeeOrder>>  {
        return runCatching {
            // The request type is fixed, so only the POST_JSON branch below runs. The when still
            // lists every TypeRequest so that it stays exhaustive.
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val body = RequestParam()
            val request = FeeOrderRequest()
            if (params != null) {
                // Only the "PKG_ORDER" key is read. A code that does not parse as a Long is sent
                // as 0, so the list keeps one entry per input string.
                var listPackageCode = params["PKG_ORDER"]?.map { it.toLongOrDefault(0) }
                if (listPackageCode != null) {
                    request.packageOrders = listPackageCode as MutableList<Long>
                }
            }
            val domain = BaseControllerV2.TypeDomain.DOMAIN_PAYMENT
            val url = "shop/api/external/v1/shop/on-demand/act/unpaid-fee-orders"
            // API errors are not shown as a dialog for this request
            val isShowError = false
            val networkErrorMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val baseResponseDTO: BaseResponseDTO<List<FeeOrderDTO>> =
                if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(Exception(networkErrorMessage), networkErrorMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, body.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, request)
                            BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, body.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", url, request)
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, request)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, request)
                        }
                        val dto: BaseResponseDTO<List<FeeOrderDTO>> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // The body is round-tripped through the object mapper so the
                                // envelope fields can be read as a BaseResultDTO.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java,
                                )
                                // A reply counts as an API error only when success is not true and
                                // both shipMoney and fee are null. A reply carrying shipMoney or
                                // fee is processed even when success is false.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The raw reply is kept for the Success value. It is null if
                                    // Gson fails to serialize it.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password before going on
                                    if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        if (result.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<FeeOrderDTO>
                                            BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                        } else {
                                            // The TypeToken keeps the element type, so Gson builds
                                            // FeeOrderDTO items and not generic maps.
                                            val type = object : TypeToken<List<FeeOrderDTO>>() {}.type
                                            try {
                                                val data = Gson().fromJson<List<FeeOrderDTO>>(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A missing data field still counts as success and yields
                                        // an empty list below.
                                        BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        if (isShowError && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> {
                    val successData = baseResponseDTO.successData
                    val listOrder = mutableListOf<FeeOrder>()
                    successData?.forEach {
                        listOrder.add(it.toFeeOrder())
                    }
                    return Result.success(listOrder)
                }

                else -> {
                    // Any non-success result is rethrown with its message, so callers see
                    // Result.failure.
                    throw Exception(baseResponseDTO.getErrorMsg())
                }
            }
        }
    }
}
