package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.model.FeeAmount
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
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

/**
 * Bill service payment repository. The fee amount lookup sends a request,
 * handles the response and maps it to a fee value.
 */
class BillServicePaymentRepositoryImpl(
    private val controller: BaseControllerV2,
) : IBillServicePaymentRepository {
    override suspend fun getFeeAmount(
        value: Long?,
    ): Result<Long> {
        // Any exception thrown in this block, including the one raised for an Error response,
        // comes back as Result.failure instead of propagating.
        return runCatching {
            val param = RequestParam()
            param.addParam("amount", value)
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_PAYGATE
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val actionApi = "common/public/api/v1/payment/fee"
            // With showError false, errors from a completed request open no dialog, but the
            // offline and IOException branches still call showErrorDialog themselves.
            val showError = false
            val noNetworkMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

            // Send the request and turn the raw response into a Success or an Error
            val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(Exception(noNetworkMessage), noNetworkMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // typeRequest is fixed to GET_METHOD above, so only doGet runs here; the when
                    // still has to cover every TypeRequest value.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(actionApi, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(actionApi, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(actionApi, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                            "application/json",
                            actionApi,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(actionApi, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(actionApi, param.body)
                    }
                    val responseDto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back through objectMapper so it can
                            // be read as BaseResultDTO whatever its runtime type.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java,
                            )
                            // The body counts as failed only if success is not true and both
                            // shipMoney and fee are null, so a present fee is enough to go on.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This message check runs before the data check, so a matching
                                // message becomes ExpireAccountException even when data is
                                // present.
                                if (resultDto.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)",
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                            null,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json,
                                        )
                                    } else {
                                        // TypeToken<Any> leaves the shape to Gson's default
                                        // mapping, so objects become maps and numbers become
                                        // doubles.
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(resultDto.data), type),
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json,
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A conversion failure becomes an Error that carries
                                            // the HTTP status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // With no data this is still a Success with a null body, and
                                    // the fee lookup below then falls back to 0.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        json,
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showError && responseDto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(responseDto)
                    }
                    responseDto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Every Error dto ends as a failed Result that wraps its exception.
            if (dto !is BaseResponseDTO.Success) {
                throw Exception((dto as BaseResponseDTO.Error).exception)
            }
            // The fee stays 0 when the body is null, can't be parsed, or has a null fee field.
            var fee = 0L
            try {
                val feeAmount: FeeAmount =
                    Gson().fromJson(dto.body.toString(), object : TypeToken<FeeAmount>() {}.type)
                feeAmount.fee?.let { fee = it }
            } catch (e: Exception) {
                // fee stays 0 when the body can't be read as a FeeAmount
            }
            fee
        }
    }

}
