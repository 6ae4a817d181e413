package com.bradenex.sendrequireorder.requestlist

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
import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class RequestRepositoryImpl(val context: Context, private val controller: BaseControllerV2) :
    IRequestRepository {

    override suspend fun returnShop(param: RequestParam): Resource<Boolean> {

        // Defaults used when neither shop check below matches: the new domain with the generic
        // ticket path.
        var domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        var URL_GET_ADD_TICKET = "api/v1/ticket/add"

        // An M-shop account sends to the customer domain unless its per-role mobile-ticket flag
        // moves it to DOMAIN_X. Admins read the admin flag and staff read the staff flag.
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_KHACHHANG
            URL_GET_ADD_TICKET = ConstantData.getUrlGHTK("khach-hang/m-shop-dang-phan-hoi")
            if ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile())
                || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())
            ) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                URL_GET_ADD_TICKET = "api/fulfilment/v1/wrap-fancy/ticket/add"
            }
        }

        // This check runs last, so a marketplace shop always ends on the MKP domain and the
        // generic path, whatever the M-shop checks chose.
        if (SharedPrefOrder.isTypeMarketPlaceShop(controller.context)) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_MKP
            URL_GET_ADD_TICKET = "api/v1/ticket/add"
        }

        val request = BaseControllerV2.TypeRequest.POST_METHOD
        // With this false, API errors from a completed call stay silent. Only the offline and
        // IOException paths open the error dialog.
        val showError = false

        // When offline, no request is sent; the fixed message is shown and returned as the error.
        val baseResponseDTO: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(URL_GET_ADD_TICKET, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(URL_GET_ADD_TICKET, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(URL_GET_ADD_TICKET, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", URL_GET_ADD_TICKET, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(URL_GET_ADD_TICKET, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(URL_GET_ADD_TICKET, param.body)
                }

                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as failed only when success is not true and both shipMoney
                        // and fee are null. So success=false with a fee present still goes down
                        // the success path.
                        if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is attached as JSON when possible; only JsonIOException
                            // is caught, leaving jsonObject null.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing this fixed phrase becomes
                            // ExpireAccountException instead of a success, even when data is
                            // present.
                            if (baseResultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO.data != null) {
                                // Data already a JSONObject is passed on without the after cursor;
                                // other data keeps it.
                                if (baseResultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(baseResultDTO.data), Any::class.java),
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    // Parse the data field into the expected type
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type),
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data parse failure becomes an error that keeps the
                                        // HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A body without data is still a success, carrying only message,
                                // view, paging and the raw JSON.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        // A 2xx response with a null body is handled like a failed response.
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                if (showError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // The ticket result is reduced to a flag: any Success yields true and its data is dropped.
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                Resource.success(true, baseResponseDTO.message)
            }
            is BaseResponseDTO.Error -> {
                // An error with no exception or no message gives an empty string.
                Resource.error(baseResponseDTO.exception?.message ?: "", null)
            }
        }
    }

}
