package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.model.ConfirmReturnRequest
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
import org.json.JSONObject
import java.io.IOException

class RequestRepositoryImpl : IRequestRepository {
    private val controller = BaseControllerV2()

    override suspend fun confirmReturn(orders: String): Resource<String> {
        // DOMAIN_X is used only for MoShop accounts whose role-specific flag is on: the
        // mobile-ticket flag for admins, the staff flag for everyone else. All other accounts go
        // to DOMAIN_TICKET.
        val domain = if (SharedPrefGChat.isMoShop() && (
                    (SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())
            )) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_TICKET
        }

        // The path must match the domain chosen above, because each backend exposes confirm-return
        // at its own route.
        var path = if (domain == BaseControllerV2.TypeDomain.DOMAIN_X) {
            "api/fulfilment/v1/wrap-fancy/package/confirm-return"
        } else {
            "api/shop/package/confirm-return"
        }

        // The whole orders string is sent as a single list entry and is not split here.
        val data = ConfirmReturnRequest(listOf(orders))
        val type = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        var result: BaseResponseDTO

        // When offline, no request is made. The fixed message is shown in a dialog and also
        // becomes the error result.
        if (!NetworkUtils.isOnline(controller.getContext())) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            result = BaseResponseDTO.Error(
                exception,
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(result)
        } else {
            result = try {
                val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val response = when (type) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        apiService.doGet(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        apiService.doDelete(path, data)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        apiService.doPut(path, data)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        apiService.doPost(
                            "application/json",
                            path,
                            data
                        )
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        apiService.doPost(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        apiService.doPut(path, data)
                    }
                }
                // Non-2xx responses, a null body, and bodies that fail the success test all go to
                // handleApiError.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val bodyObject = response.body()
                    if (bodyObject != null) {
                        // The body is round-tripped through objectMapper so it can be read as
                        // BaseResultDTO, whatever type the service declared.
                        val bodyString = ServiceUtils.objectMapper.writeValueAsString(bodyObject)
                        val result = ServiceUtils.objectMapper.readValue(
                            bodyString,
                            BaseResultDTO::class.java
                        )
                        // A present shipMoney or fee counts as success even when success is false
                        // or missing.
                        if (result.success == true || result.shipMoney != null || result.fee != null) {
                            // jsonRaw is null only when Gson throws JsonIOException.
                            val jsonRaw = try {
                                val jsonString = gson.toJson(bodyObject)
                                JSONObject(jsonString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            when {
                                // The server asks the user to change the password before going on
                                result.message != null && result.message!!.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") -> {
                                    // The message check comes first, so this account message
                                    // yields an error even when data is present.
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                }
                                result.data != null -> {
                                    // For JSONObject data, "after" is passed as null. The other
                                    // branch passes result.after.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(
                                            gson.toJson(result.data),
                                            Any::class.java
                                        )

                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonRaw
                                        )
                                    } else {
                                        // Any non-JSONObject data is parsed as a String. A parse
                                        // failure becomes an Error that carries the HTTP code.
                                        val type = object :
                                            TypeToken<String>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(
                                                gson.toJson(result.data),
                                                type
                                            )
                                            BaseResponseDTO.Success(
                                                data,
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                jsonRaw
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(
                                                    e.toString()
                                                ),
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                }
                                else -> {
                                    // A success with no data still keeps the message, view and
                                    // paging.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        jsonRaw
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                val result = BaseResponseDTO.Error(
                    Exception(e.message)
                )
                controller.showErrorDialog(result)
                result
            }

        }

        // Callers receive only the server message on success; the parsed data is dropped.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.message)
        } else {
            // Every non-Success result is cast to Error. A missing exception message becomes an
            // empty string.
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
