/*
 * Fetches the shop's refund bill from a remote API and turns the reply into a Resource of
 * ReturnOrderData. The single method runs on the IO dispatcher and checks connectivity first. It
 * then sends the request through the Retrofit service for the newer domain and re-reads the body
 * through Jackson as a BaseResultDTO. From that it builds a BaseResponseDTO Success or Error,
 * which is finally collapsed into Resource.success or Resource.error. The injected
 * BaseControllerV2 supplies the context for the connectivity check and shows error dialogs.
 */
package com.bradenex.orderprocess.fragment.returnorder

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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Holds no state of its own besides the controller, so concurrent calls share only that controller
 * and the static service builder.
 */
class ReturnOrderListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ReturnOrderListRepository {

    /**
     * Suspends while the whole request and parsing run on Dispatchers.IO, so it can be called from
     * the main thread; the param body is passed as the request parameters.
     */
    override suspend fun getRefundBill(param: RequestParam): Resource<ReturnOrderData> {
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val url = "api/v1/shop/refund/bill"
            // API errors are returned without showing a dialog; offline and I/O errors always show one
            val showErrorDialog = false
            // When offline no request is sent; an Error carrying a fixed message is built, shown
            // in a dialog and returned, ending up as Resource.error with that message.
            val data = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống Examplo, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // The when covers every TypeRequest value, so it is exhaustive without an
                    // else; with typeRequest fixed to GET_METHOD the doGet branch is the one
                    // taken.
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                    }
                    // Non-2xx responses and 2xx responses with an empty body both go to
                    // ServiceUtils.handleApiError, which builds the Error from the raw response.
                    val responseDTO = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Round-trips the body through Jackson to read the common envelope
                            // fields (success, message, data, paging and so on) whatever concrete
                            // type Retrofit produced.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as an API error only if success is not true and both
                            // shipMoney and fee are null; for example success=false with fee=5
                            // still goes down the success path.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The raw body is also kept as a JSONObject and attached to every
                                // Success; if Gson fails to serialize it, json is just null rather
                                // than aborting.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // A message containing this fixed phrase is turned into an
                                // ExpireAccountException error even though the HTTP call
                                // succeeded, and it is checked before data is looked at.
                                if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both branches re-serialize data with Gson and parse it as
                                    // ReturnOrderData; only the TypeToken branch also passes
                                    // resultDTO.after and catches parse failures.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success<ReturnOrderData>(
                                            gson.fromJson(gson.toJson(resultDTO.data), ReturnOrderData::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } else {
                                        val type = object : TypeToken<ReturnOrderData>() {}.type
                                        try {
                                            BaseResponseDTO.Success<ReturnOrderData>(
                                                Gson().fromJson<ReturnOrderData>(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A Gson parse failure becomes an Error that carries
                                            // the exception text and the HTTP status code instead
                                            // of throwing.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Null data with no error is still a Success, so callers
                                    // receive Resource.success(null) and must handle a null
                                    // payload.
                                    BaseResponseDTO.Success<ReturnOrderData>(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showErrorDialog && responseDTO is BaseResponseDTO.Error) {
                        controller.showErrorDialog(responseDTO)
                    }
                    responseDTO
                } catch (e: IOException) {
                    // Only IOException is caught here; the error uses the exception message, which
                    // may be null, and it is shown in a dialog regardless of showErrorDialog.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Any non-Success result is treated as an Error by the cast below; for example, an
            // Error whose exception message is null becomes Resource.error with an empty string
            // message.
            return@withContext when (data) {
                is BaseResponseDTO.Success<*> -> {
                    Resource.success(data.successData as ReturnOrderData?)
                }
                else -> {
                    Resource.error(
                        data = null,
                        msg = (data as BaseResponseDTO.Error).exception?.message ?: ""
                    )
                }
            }
        }
    }

}
