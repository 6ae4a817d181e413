package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColor
import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import kotlin.Result

/**
 * Repository that fetches phone colors through the shared controller and turns the response
 * envelope into a Result.
 */
class BbsNewRepositoryImpl(
    private val controller: BaseControllerV2,
) : BbsNewRepository {
    /**
     * Emits one Result: the parsed PhoneColor on success, otherwise a failure whose Throwable
     * carries the error message or the exception text.
     */
    override fun getPhoneColorMoshop(
        param: RequestParam
    ): Flow<Result<PhoneColor>> {
        return flowFromSuspend {
            runCatching {
                val typeDomain = TypeDomain.DOMAIN_X
                val typeRequest = TypeRequest.GET_METHOD
                val urlAPI = "api/fulfilment/v1/customer/colors"
                val showError = false
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                // Connectivity is checked before any request; when offline, the error dialog is
                // shown whatever showError says.
                val res: BaseResponseDTO<PhoneColor> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (typeRequest) {
                            TypeRequest.GET_METHOD -> {
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doGet(urlAPI, param.body)
                            }
                            TypeRequest.PUT_METHOD -> {
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doPut(urlAPI, param.body)
                            }
                            TypeRequest.POST_METHOD -> {
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doPost(urlAPI, param.body)
                            }
                            TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doPost("application/json", urlAPI, body)
                            }
                            TypeRequest.DELETE_METHOD -> {
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doDelete(urlAPI, param.body)
                            }
                            TypeRequest.PUT_JSON_METHOD -> {
                                val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                api.doPut(urlAPI, param.body)
                            }
                        }
                        val dto: BaseResponseDTO<PhoneColor> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Round-trips the body through the object mapper so the common
                                // envelope fields can be read without knowing the payload type.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as an error only when success is not true and
                                // neither shipMoney nor fee is present, so a body carrying a fee
                                // is still parsed even if success is false.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The raw body as a JSONObject rides along with Success; it
                                    // stays null if Gson cannot serialize the body.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = result.message
                                    // The account-message check runs before the data check, so
                                    // that message yields an ExpireAccountException even when data
                                    // is present.
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        // Account must change its password before continuing
                                        BaseResponseDTO.Error(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        // This branch passes null where the other branch passes
                                        // result.after.
                                        if (result.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(result.data), PhoneColor::class.java)
                                            BaseResponseDTO.Success<PhoneColor>(
                                                data, null, result.message, result.view, result.paging, jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<PhoneColor>() {}.type
                                            try {
                                                val data = Gson().fromJson<PhoneColor>(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success<PhoneColor>(
                                                    data, result.after, result.message, result.view, result.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A payload that Gson cannot map becomes an Error
                                                // carrying the HTTP status code.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A successful envelope without data still yields Success,
                                        // with null data.
                                        BaseResponseDTO.Success<PhoneColor>(
                                            null, null, result.message, result.view, result.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        // showError is false here, so API errors reach the caller without a
                        // dialog; only the offline and IOException paths show one.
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
                // Only a Success with non-null data counts as a value; every other outcome goes on
                // to the throwing path below.
                if (res is BaseResponseDTO.Success && res.successData != null) {
                    return@runCatching res.successData as PhoneColor
                }
                res as BaseResponseDTO.Error
                // The error message is preferred; when it is null or empty, the exception's string
                // form is used instead.
                throw if (res.message.isNullOrEmpty()) {
                    Throwable(res.exception.toString())
                } else {
                    Throwable(res.message)
                }
            }
        }
    }
}
