package com.example.gchat.data.repository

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
import org.json.JSONObject

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    // Cancels a purchase request, as buyer or as shop depending on the app, and maps the response to a Resource.
    override suspend fun cancelPackage(
        purchaseRequestId: Int,
        username: String?,
        reason: String?
    ): Resource<Any> {
        val param = RequestParam()
        param.put("id", purchaseRequestId)

        val url: String
        // The same username is sent as buyer_phone or as shop_code, and the endpoint changes with
        // it.
        if (SharedPrefGChat.isIGHTK()) {
            param.put("buyer_phone", username)
            url = "api/inc/v3/external/purchase-requests/buyer-cancel"
        } else {
            param.put("shop_code", username)
            url = "api/inc/v3/external/purchase-requests/shop-cancel"
        }
        // reason is left out of the body when null rather than sent empty.
        if (reason != null) {
            param.put("reason", reason)
        }
        val type: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        var baseResponseDTO: BaseResponseDTO<*>
        // When offline no request is sent; the dialog is shown and the offline error is returned.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val e: Exception = Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
            val error = BaseResponseDTO.Error(
                e,
                "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            )
            baseResponseDTO = error
            baseControllerV2.showErrorDialog(error)
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(type)
                    .doPut(url, param.body)
                if (response.isSuccessful) {
                    var jsonObject: JSONObject?
                    val objectMapper = ServiceUtils.objectMapper
                    val gson = GsonBuilder().create()
                    if (response.body() != null) {
                        // The body is serialized and read back as BaseResultDTO so its typed
                        // fields can be read whatever type the body arrived as.
                        val bodyJson = objectMapper.writeValueAsString(response.body())
                        val baseResultDTO = objectMapper.readValue(
                            bodyJson,
                            BaseResultDTO::class.java
                        )

                        // Success is accepted when the flag is true or when shipMoney or fee is
                        // present, so a payload with either field counts as success even if
                        // success is false or null.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            try {
                                // The whole body is kept as a JSONObject and handed to Success; if
                                // the Gson conversion throws JsonIOException it becomes null
                                // instead of failing the call.
                                jsonObject = JSONObject(gson.toJson(response.body()))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                jsonObject = null
                            }

                            val message = baseResultDTO.message
                            // A payload that passed the success check but whose message contains
                            // this phrase is still turned into an ExpireAccountException error.
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val e: Exception = ExpireAccountException(message)
                                baseResponseDTO = BaseResponseDTO.Error(e)
                            } else if (baseResultDTO.data != null) {
                                baseResponseDTO = if (baseResultDTO.data is JSONObject) {
                                    val json = gson.toJson(baseResultDTO.data)
                                    val new_ds = gson.fromJson(json, List::class.java)
                                    BaseResponseDTO.Success(
                                        new_ds,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    val dataType: Type = object : TypeToken<Any>() {
                                    }.type
                                    try {
                                        // Only this branch passes baseResultDTO.after; the other
                                        // Success results leave it null.
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(
                                                gson.toJson(baseResultDTO.data),
                                                dataType
                                            ),
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        // A data parse failure becomes an Error that keeps the
                                        // HTTP status code.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                baseResponseDTO = BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonObject
                                )
                            }
                        } else {
                            baseResponseDTO = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError(response)
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // Network I/O failures also show the dialog; errors from handleApiError are
                // returned without one.
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                baseResponseDTO = error
            }
        }
        if (baseResponseDTO is BaseResponseDTO.Success<*>) {
            return Resource.success(baseResponseDTO.successData)
        }
        // Anything that is not Success is read as Error here.
        val err = (baseResponseDTO as BaseResponseDTO.Error).exception
        // An error without a message reaches the caller as an empty string.
        return Resource.error(err?.message ?: "", null)

    }

}
