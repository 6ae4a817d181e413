package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toFeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.OrderPaymentDTO
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.FeeServicePayment
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
import com.bradenex.shopwallet.utils.getErrorMsg
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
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

class BillServicePaymentRepositoryImpl internal constructor(private val controller: BaseControllerV2):
        IBillServicePaymentRepository {

    /**
     * Loads the fee services for the condition type in [params] and maps them to domain entities.
     */
    override suspend fun getOrderPayment(params: HashMap<String, Any>?): Result<List<FeeServicePayment>> {
        // Every throw inside this block, including the deliberate one at the end, is captured as
        // Result.failure rather than propagated.
        return runCatching {
            val param = RequestParam()

            // Only CONDITION_TYPE is forwarded, and other keys are ignored. A null map sends no
            // condition_type. A non-String value throws ClassCastException, which runCatching
            // turns into a failed Result.
            params?.let { mapParams ->
                mapParams["CONDITION_TYPE"]?.let { param.addParam("condition_type", it as String) }
            }

            val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            // With showError false, error results from a completed call get no dialog here. The
            // offline and IOException paths still show one.
            val showError = false

            var viewDTO: BaseResponseDTO
            // Offline is detected before any request is built. The user sees the dialog, and the
            // call still fails through the throw at the end.
            if (!NetworkUtils.isOnline(controller.context)) {
                val error = Exception("Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.")
                viewDTO = BaseResponseDTO.Error(error, "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.")
                controller.showErrorDialog(viewDTO)
            } else {
                try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doGet("api/v1/package/list-by-condition", param.getBody())
                        }

                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doPut("api/v1/package/list-by-condition", param.getBody())
                        }

                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doPost("api/v1/package/list-by-condition", param.getBody())
                        }

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doPost("application/json", "api/v1/package/list-by-condition", body)
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doDelete("api/v1/package/list-by-condition", param.getBody())
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val apiService: ApiServiceV2 =
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                            apiService.doPut("api/v1/package/list-by-condition", param.getBody())
                        }
                    }


                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseObj = response.body()
                        if (responseObj != null) {
                            // The body arrives as an untyped Response<*>. It is written to a
                            // string and read back with Jackson to obtain a BaseResultDTO.
                            val responseEntity =
                                ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseObj),
                                    BaseResultDTO::class.java
                                )
                            // A body counts as a result when success is true or when shipMoney or
                            // fee is present, so a response with success false but carrying either
                            // field still goes down the success path.
                            viewDTO = if (responseEntity.success == true || responseEntity.shipMoney != null || responseEntity.fee != null) {
                                var errorJson: JSONObject? = null
                                try {
                                    // The whole body is kept as a JSONObject and passed along with
                                    // each Success. It stays null if conversion fails.
                                    errorJson = JSONObject(gson.toJson(responseObj))
                                } catch (jioException: JsonIOException) {
                                    jioException.printStackTrace()
                                }

                                val message = responseEntity.message
                                // A message containing this account notice becomes an
                                // ExpireAccountException, even though the call succeeded. The
                                // match is case-sensitive.
                                if (message != null && message.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)",
                                        false
                                    )
                                ) {
                                    val ex: Exception = ExpireAccountException(responseEntity.message)
                                    BaseResponseDTO.Error(ex)
                                } else if (responseEntity.data != null) {
                                    if (responseEntity.data is JSONObject) {
                                        val responseData = gson.fromJson(
                                            gson.toJson(responseEntity.data),
                                            List::class.java
                                        )
                                        BaseResponseDTO.Success(
                                            responseData,
                                            null,
                                            responseEntity.message,
                                            responseEntity.view,
                                            responseEntity.paging,
                                            errorJson
                                        )
                                    } else {

                                        // The TypeToken keeps the element type, so Gson builds
                                        // OrderPaymentDTO items instead of generic maps. The data
                                        // is re-serialized to JSON first because BaseResultDTO
                                        // holds it untyped.
                                        val valueType = object : TypeToken<List<OrderPaymentDTO>>() {}.type
                                        try {
                                            val objectResponse = Gson().fromJson<List<OrderPaymentDTO>>(
                                                gson.toJson(responseEntity.data),
                                                valueType
                                            )
                                            BaseResponseDTO.Success(
                                                objectResponse,
                                                responseEntity.after,
                                                responseEntity.message,
                                                responseEntity.view,
                                                responseEntity.paging,
                                                errorJson
                                            )
                                        } catch (e: Exception) {
                                            // A body that cannot be parsed into the list becomes
                                            // an Error carrying the HTTP status code.
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Missing data still counts as success. The null list becomes
                                    // an empty result below.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        responseEntity.message,
                                        responseEntity.view,
                                        responseEntity.paging,
                                        errorJson
                                    )
                                }
                            } else {
                                // The body has none of success, shipMoney or fee, so it is handled
                                // as an API error.
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            viewDTO = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        viewDTO = ServiceUtils.handleApiError(response)
                    }
                    if (showError && viewDTO is BaseResponseDTO.Error) {
                        controller.showErrorDialog(viewDTO)
                    }
                } catch (bisEx: IOException) {
                    // Only IOException is converted to an Error here. Any other exception escapes
                    // to runCatching and becomes a failed Result directly.
                    viewDTO = BaseResponseDTO.Error(Exception(bisEx.message))
                    controller.showErrorDialog(viewDTO)
                }
            }
            // A Success with a null list yields an empty list. Any Error is rethrown with the
            // message from getErrorMsg, so callers only ever see a list or a failed Result.
            if (viewDTO is BaseResponseDTO.Success<*>) {
                @Suppress("UNCHECKED_CAST")
                val list = viewDTO.successData as List<OrderPaymentDTO>?
                list?.map { dto -> dto.toFeeServicePayment() } ?: ArrayList<FeeServicePayment>()
            } else {
                val errorMessage = getErrorMsg(viewDTO)
                throw Exception(errorMessage)
            }

        }
    }
}
