package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.campaign.CampaignRequest
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.normalDomain
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import java.io.IOException

class GPackageRepositoryImpl(private val controller: BaseControllerV2) : IGPackageRepository {

    // Posts the campaign order settings on the IO dispatcher; only a success carrying data
    // is returned as a success, anything else fails with the response's error message.
    override suspend fun saveOrderSetting(model: CampaignRequest): Result<BaseResponseDTO<*>> {
        return withContext(Dispatchers.IO) {
            // Collects both thrown exceptions and the exception raised by the final check into
            // Result.failure.
            runCatching {
                val apiResult: BaseResponseDTO<*> = controller.run {
                    // When offline, no request is made and the error dialog is shown before the
                    // result is returned.
                    if (!NetworkUtils.isOnline(context)) {
                        val noNetworkMsg =
                            "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                        BaseResponseDTO.Error(Exception(noNetworkMsg), noNetworkMsg).apply {
                            showErrorDialog(this)
                        }
                    } else {
                        try {
                            val response =
                                ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                                    .doPost(
                                        "application/json",
                                        "api/fulfilment/v1/scenario/update",
                                        model,
                                    )
                            if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                response.body()?.let {
                                    // Round-trips the untyped body through the shared objectMapper
                                    // so its fields can be read as a BaseResultDTO.
                                    val finalData =
                                        ServiceUtils.objectMapper.readValue(
                                            ServiceUtils.objectMapper.writeValueAsString(it),
                                            BaseResultDTO::class.java,
                                        )
                                    // Any one of these marks the body as accepted: the success
                                    // flag, a shipMoney value or a fee value, even when success is
                                    // false or missing.
                                    if (finalData.success == true ||
                                        finalData.shipMoney != null ||
                                        finalData.fee != null
                                    ) {
                                        // Stays null if Gson cannot serialise the body, and
                                        // detailOrder is then null in every Success built below.
                                        var result: JSONObject? = null
                                        try {
                                            result = JSONObject(gson.toJson(it))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                        }
                                        // The server asks for a password change through this message
                                        if (finalData.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                            // This is an Error even when the body's success flag
                                            // is true, so the caller sees a failure whose cause is
                                            // ExpireAccountException.
                                            BaseResponseDTO.Error(ExpireAccountException(finalData.message))
                                        } else {
                                            if (finalData.data != null) {
                                                // This branch passes no after value, unlike the
                                                // general branch below.
                                                if (finalData.data is JSONObject) {
                                                    BaseResponseDTO.Success(
                                                        gson.fromJson(
                                                            gson.toJson(finalData.data),
                                                            Any::class.java,
                                                        ),
                                                        message = finalData.message,
                                                        view = finalData.view,
                                                        paging = finalData.paging,
                                                        detailOrder = result,
                                                    )
                                                } else {
                                                    val typeEvent =
                                                        object : TypeToken<Any?>() {}.type
                                                    try {
                                                        val event =
                                                            Gson().fromJson<Any?>(
                                                                gson.toJson(finalData.data),
                                                                typeEvent,
                                                            )

                                                        BaseResponseDTO.Success(
                                                            event,
                                                            after = finalData.after,
                                                            message = finalData.message,
                                                            view = finalData.view,
                                                            paging = finalData.paging,
                                                            detailOrder = result,
                                                        )
                                                    } catch (e: Exception) {
                                                        e.printStackTrace()
                                                        // A failed conversion of data is reported as an
                                                        // Error carrying the HTTP code of a response that
                                                        // was itself successful.
                                                        BaseResponseDTO.Error(
                                                            Exception(e.toString()),
                                                            e.toString(),
                                                            code = response.code(),
                                                        )
                                                    }
                                                }
                                            } else {
                                                // This null-data Success never leaves the method as
                                                // a success, because the final check turns it into a
                                                // failure.
                                                BaseResponseDTO.Success(
                                                    null,
                                                    message = finalData.message,
                                                    view = finalData.view,
                                                    paging = finalData.paging,
                                                    detailOrder = result,
                                                )
                                            }
                                        }
                                    } else {
                                        ServiceUtils.handleApiError(response)
                                    }
                                } ?: ServiceUtils.handleApiError(response)
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } catch (e: IOException) {
                            // Only IOException is turned into an Error with a dialog here; other
                            // exceptions escape to runCatching and become a failed Result
                            // directly.
                            BaseResponseDTO.Error(Exception(e.message)).apply {
                                showErrorDialog(this)
                            }
                        }
                    }
                }
                // A Success whose successData is null is rejected here too, so an accepted
                // response without data reaches the caller as a failure carrying getErrorMsg().
                if (apiResult is BaseResponseDTO.Success && apiResult.successData != null) {
                    apiResult
                } else {
                    throw Exception(apiResult.getErrorMsg())
                }
            }
        }
    }

}
