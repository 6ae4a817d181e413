package com.bradenex.sendrequireorder.orderdetails

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ChannelDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * Asks GChat for the COD delivery chat channel of an order and reduces the answer to its channel
 * id.
 */
class OrderDetailsRepositoryImpl(private val controllerV2: BaseControllerV2) :
    IOrderDetailsRepository {

    /**
     * Returns success with the channel id, or null when the response has no data. Otherwise
     * returns error with the exception message.
     */
    override suspend fun chatDeliveryCOD(
        order: String?,
        packageStatusId: String?
    ): Resource<String> {
        val requestParam = RequestParam()
        // With no stored user, the request falls back to "shop" mode.
        if (SharedPrefGChat.getUserGChatObj() != null && SharedPrefGChat.getUserGChatObj().isShopMarketPlace) {
            requestParam.addParam("mode", "mp")
        } else {
            requestParam.addParam("mode", "shop")
        }
        requestParam.addParam("type", "cod")
        requestParam.addParam("sub_type", packageStatusId)
        requestParam.addParam("order", order)

        val controller = controllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val showError = false

        val baseResponseData: BaseResponseDTO<ChannelDTO>
        // When offline, the dialog is shown whatever showError says.
        if (!NetworkUtils.isOnline(controller.context)) {
            // No connection: report it right away without calling the API
            val noNetworkMessage =
                "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<ChannelDTO>(Exception(noNetworkMessage), noNetworkMessage)
            controller.showErrorDialog(error)
            baseResponseData = error
        } else {
            // Only IOException is caught here, so any other exception thrown while calling or
            // parsing reaches the caller of this suspend function.
            baseResponseData = try {
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doGet("api/gc/v3/channels", requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("api/gc/v3/channels", requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPost("api/gc/v3/channels", requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPost("application/json", "api/gc/v3/channels", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doDelete("api/gc/v3/channels", requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("api/gc/v3/channels", requestParam.body)
                    }
                }

                val result: BaseResponseDTO<ChannelDTO> = if (response.isSuccessful) {
                    val utils = ServiceUtils
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // This round-trips the untyped body through the object mapper to read it
                        // as BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as failed only when success is not true and neither
                        // shipMoney nor fee is set. A null success with a fee present still takes
                        // the success path.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body is kept as a JSONObject next to the typed data. A
                            // JsonIOException only leaves it null and does not fail the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // The password-change notice is checked before data, so it yields
                            // ExpireAccountException even when the body also carries data.
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<ChannelDTO>() {}.type
                                    // A parse failure here becomes an Error carrying the HTTP code
                                    // instead of throwing.
                                    try {
                                        val data = Gson().fromJson<ChannelDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // With no data the call still succeeds, so the caller gets
                                // Resource.success(null).
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        utils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showError && result is BaseResponseDTO.Error<*>) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<ChannelDTO>(Exception(e.message))
                // Network IO failures always show the dialog, unlike API errors, which depend on
                // showError.
                controller.showErrorDialog(error)
                error
            }
        }

        if (baseResponseData is BaseResponseDTO.Success<*>) {
            // Every Success built in this method wraps ChannelDTO or null.
            val successData = baseResponseData.successData as ChannelDTO?
            return Resource.success(successData?.channelId)
        }
        val exception = (baseResponseData as BaseResponseDTO.Error<*>).exception
        // An error without an exception message is reported with an empty string.
        return Resource.error(exception?.message ?: "", null)
    }
}
