package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.sendrequireorder.pillar.data.PrepaidModel
import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
import com.bradenex.utils.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.DELETE_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.GET_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_METHOD
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * The payment-order request checks connectivity, sends the request by the
 * chosen method, turns the response into a result, and reports errors to the
 * controller.
 */
class PillarRepositoryImpl(
    private val controller: BaseControllerV2
): IPillarRepository {

    override suspend fun payOrder(model: PrepaidModel): Result<Boolean> {
        // The network call and JSON conversion block, so they run on the IO dispatcher rather than
        // the caller's thread.
        return withContext(Dispatchers.IO) {
            try {
                val domain = getNormalDomain()
                val type: TypeRequest = POST_JSON_METHOD
                val param =
                    RequestParam()
                var response: Response<*>? = null
                var result: BaseResponseDTO? = null
                val showErrorDialog = false
                // When offline, no request is sent. The dialog is shown here, and the Error is
                // then converted into a failure further down.
                if (!NetworkUtils.isOnline(controller.context)) {
                    result = BaseResponseDTO.Error(
                        Exception(
                            "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                        ), "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    )
                    controller.showErrorDialog(result)
                } else {
                    try {
                        response = when (type) {
                            GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                domain
                            ).doGet(
                                "api/v1/payment/paymentPaid",
                                param.body
                            )
                            PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                domain
                            ).doPut(
                                "api/v1/payment/paymentPaid", model ?: param.body
                            )
                            POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                domain
                            ).doPost(
                                "api/v1/payment/paymentPaid", param.body
                            )
                            // The model is sent as the JSON request body, with "application/json"
                            // passed as the content type.
                            POST_JSON_METHOD -> {
                                if (model != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(
                                        domain
                                    ).doPost(
                                        "application/json",
                                        "api/v1/payment/paymentPaid",
                                        model
                                    )
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(
                                        domain
                                    ).doPost(
                                        "application/json",
                                        "api/v1/payment/paymentPaid",
                                        "".toRequestBody(
                                            "application/json; charset=utf-8".toMediaTypeOrNull()
                                        )
                                    )
                                }
                            }
                            DELETE_METHOD -> {
                                if (model != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(
                                        "api/v1/payment/paymentPaid", model
                                    )
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(
                                        domain
                                    ).doDelete(
                                        "api/v1/payment/paymentPaid",
                                        param.body
                                    )
                                }
                            }
                            PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                domain
                            ).doPut(
                                "api/v1/payment/paymentPaid", model ?: param.body
                            )
                        }
                        // A non-2xx status, a null body and a rejected body are all handed to
                        // handleApiError to build the Error.
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            if (response.body() != null) {
                                // The body is written out and read back through
                                // ServiceUtils.objectMapper, so whatever type Retrofit produced is
                                // mapped onto BaseResultDTO.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(response.body()), BaseResultDTO::class.java
                                )

                                // A body counts as usable if success is true or if shipMoney or
                                // fee is present. Anything else goes through handleApiError like
                                // an HTTP failure.
                                if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                                    // The whole body is also kept as a JSONObject and attached to
                                    // Success results. A JsonIOException while serializing leaves
                                    // it null instead of failing the call.
                                    val jObjError: JSONObject? = try {
                                        JSONObject(gson.toJson(response.body()))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // A message containing this settings/password-change text is
                                    // mapped to ExpireAccountException, even when the body
                                    // otherwise passed the success check.
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        result = BaseResponseDTO.Error(
                                            ExpireAccountException(resultDTO.message)
                                        )
                                    } else if (resultDTO.data != null) {
                                        // Both branches round-trip data through Gson into a
                                        // generic value. Only the second one also passes after and
                                        // turns a parse failure into an Error with the HTTP code.
                                        if (resultDTO.data is JSONObject) {
                                            result =
                                                BaseResponseDTO.Success(
                                                    gson.fromJson(
                                                        gson.toJson(resultDTO.data),
                                                        Any::class.java
                                                    ),
                                                    message = resultDTO.message,
                                                    paging = resultDTO.paging,
                                                    view = resultDTO.view,
                                                    jObjError = jObjError
                                                )
                                        } else {
                                            val type: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                val objectDtoData =
                                                    com.google.gson.Gson().fromJson<Any>(
                                                        gson.toJson(resultDTO.data),
                                                        type
                                                    )
                                                result = BaseResponseDTO.Success(
                                                    objectDtoData,
                                                    paging = resultDTO.paging,
                                                    after = resultDTO.after,
                                                    message = resultDTO.message,
                                                    view = resultDTO.view,
                                                    jObjError = jObjError
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                result =
                                                    BaseResponseDTO.Error(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        response.code()
                                                    )
                                            }
                                        }
                                    } else {
                                        // A usable body with no data still counts as Success, so
                                        // the call resolves to Result.success(true).
                                        result =
                                            BaseResponseDTO.Success(
                                                null,
                                                message = resultDTO.message,
                                                paging = resultDTO.paging,
                                                view = resultDTO.view,
                                                jObjError = jObjError
                                            )
                                    }
                                } else {
                                    result = ServiceUtils.handleApiError(response)
                                }
                            } else {
                                result = ServiceUtils.handleApiError(response)
                            }
                        } else {
                            result = ServiceUtils.handleApiError(response)
                        }
                        // showErrorDialog is false, so API errors are not shown here. They reach
                        // the caller only through the returned failure.
                        if (showErrorDialog && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                    } catch (e: IOException) {
                        result =
                            BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(result)
                    }
                }
                // Any result other than Success is turned into an exception carrying getErrorMsg's
                // text, so the caller only ever sees Result.success(true) or a failure, and the
                // parsed payload is dropped.
                result?.let { responseDTO ->
                    if (responseDTO !is BaseResponseDTO.Success) {
                        throw Exception(getErrorMsg(responseDTO))
                    }
                }
                return@withContext Result.success(true)
            } catch (ex: Throwable) {
                return@withContext Result.failure(ex)
            }
        }
    }

}
