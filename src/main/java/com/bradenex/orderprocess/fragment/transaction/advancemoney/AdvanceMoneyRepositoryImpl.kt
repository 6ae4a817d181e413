package com.bradenex.orderprocess.fragment.transaction.advancemoney

import com.bradenex.orderprocess.fragment.transaction.advancemoney.model.AdvanceMoneyDTO
import com.bradenex.orderprocess.fragment.transaction.advancemoney.model.AdvanceMoneyModel
import com.bradenex.orderprocess.fragment.transaction.advancemoney.model.convert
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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class AdvanceMoneyRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : AdvanceMoneyRepository {

    override suspend fun getOrderList(billId: String): Resource<AdvanceMoneyModel> {
        // billId is inserted as a path segment of the payment-domain URL.
        val url = "/report/api/external/v1/order-advance/$billId/list"
        // All network and parsing work runs on the IO dispatcher, so callers may invoke this from
        // the main thread.
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val param = RequestParam()
            // When offline, no request is sent. The user sees the error dialog and the call ends
            // as an error.
            val result: BaseResponseDTO<AdvanceMoneyDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<AdvanceMoneyDTO>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = ServiceBuilderV2
                        .getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_PAYMENT)
                        .doGet<Any?>(url, param.body)
                    // API errors are returned without showing the error dialog
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is round-tripped through Jackson into BaseResultDTO so the
                            // envelope fields can be read whatever the payload type.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // This counts as an API error only when success is not true and both
                            // shipMoney and fee are null. A body carrying shipMoney or fee is
                            // treated as a result even if success is false.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // A Gson failure here leaves jsonObject null instead of failing
                                // the whole call.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This message marks an account that needs a password change. It
                                // becomes ExpireAccountException even when data is present.
                                if (resultDTO.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), AdvanceMoneyDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = json,
                                        )
                                    } else {
                                        // Parse failures in this branch become an Error carrying
                                        // the HTTP status code, not a thrown exception.
                                        val type = object : TypeToken<AdvanceMoneyDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<AdvanceMoneyDTO>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A missing data field still counts as success, so the caller
                                    // gets Resource.success(null).
                                    BaseResponseDTO.Success(
                                        null,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = json,
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here, and it also shows the dialog. Other
                    // exceptions propagate to the caller.
                    val error = BaseResponseDTO.Error<AdvanceMoneyDTO>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            when (result) {
                is BaseResponseDTO.Success -> {
                    // Success with null data is converted to null, not to an empty model.
                    val data = result.successData?.convert()
                    return@withContext Resource.success(data)
                }
                is BaseResponseDTO.Error -> {
                    // An exception without a message yields an empty error string.
                    return@withContext Resource.error(result.exception?.message ?: "", null)
                }
            }
        }
    }
}
