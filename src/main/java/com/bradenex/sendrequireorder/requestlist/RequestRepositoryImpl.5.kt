package com.bradenex.sendrequireorder.requestlist

import com.bradenex.orderprocess.common.SharedPrefOrder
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
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RequestRepositoryImpl(
    private val controller : BaseControllerV2,
): IRequestRepository {

    override suspend fun sendRequest(requestParam: RequestParam): Resource<Boolean> {
        // MoShop is checked first, so a shop that is also a marketplace shop still uses the MoShop
        // endpoints. Admins and staff are gated by separate enable flags.
        val (typeDomain, url) = when {
            SharedPrefGChat.isMoShop() -> {
                if ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile())
                    || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())) {
                    BaseControllerV2.TypeDomain.DOMAIN_X to "api/fulfilment/v1/wrap-fancy/ticket/add"
                } else {
                    BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG to "khach-hang/m-shop-dang-phan-hoi"
                }
            }
            SharedPrefOrder.isTypeMarketPlaceShop(controller.getContext()) ->
                BaseControllerV2.TypeDomain.DOMAIN_MKP to "api/v1/ticket/add"
            else ->
                BaseControllerV2.TypeDomain.DOMAIN_NEW to "api/v1/ticket/add"
        }
        val type = BaseControllerV2.TypeRequest.POST_METHOD
        val dialogNetwork = true
        val showErrorDialog = false
        // When the device is offline, no request is made and the error dialog is shown at once.
        val baseResponse = if (!NetworkUtils.isOnline(controller.getContext())) {
            BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            ).apply {
                if (dialogNetwork)
                    controller.showErrorDialog(this)
            }
        } else {
            try {
                // The type is fixed to POST, so the request goes through doPost with the form body
                // from requestParam.
                val response = when (type) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = ("").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", url, body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(url, requestParam.body)
                    }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(url, requestParam.body)
                    }
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is written to JSON and read back so its fields can be
                        // checked as a BaseResultDTO.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The response counts as a failure only when success is not true and both
                        // shipMoney and fee are missing. Either field alone is enough to go on as
                        // a success.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept as a JSONObject for the Success result. It is
                            // null when Gson fails with JsonIOException.
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The account has to change its password before going on
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true) {
                                // This returns an Error even though the HTTP call succeeded, so
                                // the caller sees the account message rather than success.
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(baseResult.data), Any::class.java),
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } else {
                                    // Data that is not a JSONObject is decoded as a Boolean. If
                                    // decoding throws, the result becomes an Error carrying the
                                    // HTTP status code.
                                    val dataType = object : TypeToken<Boolean>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Boolean>(gson.toJson(baseResult.data), dataType),
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Success with no data still carries the message, view and paging
                                // from the response.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }.apply {
                    // With showErrorDialog false, API errors are passed back without a dialog.
                    // Only the offline and IOException paths show one here.
                    if (showErrorDialog && this is BaseResponseDTO.Error) {
                        controller.showErrorDialog(this)
                    }
                }
            } catch (exception: IOException) {
                BaseResponseDTO.Error(Exception(exception.message)).apply {
                    if (dialogNetwork)
                        controller.showErrorDialog(this)
                }
            }
        }
        // Any Success maps to true, whatever data held, so a decoded false still reports success.
        // The message becomes empty when the exception has none.
        return when (baseResponse) {
            is BaseResponseDTO.Success -> Resource.success(true, baseResponse.message)
            else -> Resource.error((baseResponse as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
        }
    }
}
