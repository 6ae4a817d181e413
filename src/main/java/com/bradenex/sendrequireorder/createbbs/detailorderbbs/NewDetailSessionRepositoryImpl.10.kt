package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import android.content.Context
import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.orderprocess.controller.ConstantData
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

class NewDetailSessionRepositoryImpl(application: Context) :
    INewDetailSessionRepository {
    private val controller = BaseControllerV2(application)

    /**
     * Posts a ticket to a domain and path chosen from the shop type and flags, and reduces the
     * reply to a Boolean resource.
     */
    override suspend fun updateTime(param: RequestParam): Resource<Boolean> {
        var typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        var url = "api/v1/ticket/add"
        if (SharedPrefGChat.isMoShop()) {
            url =
                ConstantData.getUrlGHTK(
                    "khach-hang/m-shop-dang-phan-hoi"
                )
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG
            // && binds tighter than ||, so admins are gated by the mobile ticket flag and
            // non-admins by the staff flag; either one moves the request to DOMAIN_X.
            if (SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile() ||
                !SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff()
            ) {
                url = "api/fulfilment/v1/wrap-fancy/ticket/add"
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            }
        } else {
            url = "api/v1/ticket/add"
        }
        // This check runs last, so a marketplace shop always posts to api/v1/ticket/add on
        // DOMAIN_MKP, overriding whatever the MoShop branch picked.
        if (SharedPrefOrder.isTypeMarketPlaceShop(controller.context)) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_MKP
            url = "api/v1/ticket/add"
        }
        // When offline, no request is sent; the dialog is shown and the same error is returned.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val networkMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(networkMessage), networkMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, param.body)
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is serialised and read back so that any runtime shape can be
                        // viewed as a BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply without the success flag still counts when it carries a ship money or fee
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // A body that cannot be turned into a JSONObject leaves jsonObject
                            // null; the reply is still reported as a success.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A reply that passed the success check but carries this fixed message
                            // is turned into an ExpireAccountException error instead of a success.
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data payload that Gson cannot read becomes an error
                                        // that keeps the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A reply with no data is still a success, carrying only the
                                // message, view and paging.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    jsonObject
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
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // Callers only learn pass or fail: success always maps to true, and an error without a
        // message yields an empty string. The cast relies on every non-Success result being an
        // Error.
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(true, result.message)
            else -> Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", data = null)
        }
    }

}
