package com.bradenex.sendrequireorder.requestlist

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class RequestRepositoryImpl(val controller: BaseControllerV2) : IRequestRepository{

    override suspend fun receiveReturnOrder(orders: String): Resource<Boolean> {
        //received ReturnOrder

        val urlPkgOrders: String
        val typeDomain: BaseControllerV2.TypeDomain

        // The ticket endpoint on DOMAIN_X is used only for a MoShop when the staff flag is on,
        // and, for an admin, the ticket-mobile flag is on too. Every other case posts to the shop
        // package endpoint on DOMAIN_TICKET.
        if (SharedPrefGChat.isMoShop()
            && (SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile() || !SharedPrefGChat.isShopAdmin())
            && SharedPrefGChat.getValueEnableTicketMobileStaff()
        ) {
            urlPkgOrders =
                "api/fulfilment/v1/wrap-fancy/package-session/no-need-to-return"
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            urlPkgOrders = "api/shop/package/no-need-to-return"
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_TICKET
        }

        val params = RequestParam()
        // The whole orders string goes as the single element at index 0 of pkg_orders.
        params.addParam("pkg_orders[0]", orders)
        return withContext(Dispatchers.IO) {
            val res: BaseResponseDTO<Any?>
            // When offline, no request is sent; the dialog is shown and the call returns an error.
            if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                res = error
            } else {
                res = try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doPost(urlPkgOrders, params.body)
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Mapping the body through JSON into BaseResultDTO lets the fields be
                            // read whatever type the body arrived as.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A null success counts as not true. A body still counts as accepted
                            // if it carries shipMoney or fee, even without success.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // If Gson fails with JsonIOException, the raw body is passed on as
                                // null instead of failing the call.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password: the account has expired
                                if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), Any::class.java),
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } else {
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(result.data), type),
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure of data is reported with the HTTP
                                            // status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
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
            // Callers get only true plus the message. Any parsed data is dropped.
            when (res) {
                is BaseResponseDTO.Success -> {
                    return@withContext Resource.success(true, res.message)
                }
                is BaseResponseDTO.Error -> {
                    // A null exception message becomes an empty string.
                    return@withContext Resource.error(res.exception?.message ?: "", null)
                }
            }
        }
    }

}
