package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.request.xfastpoint.UpdateBookingXfastPointRequest
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Response
import org.json.JSONObject

class GPackageRepositoryImpl (
    private val controller: BaseControllerV2,
) : IGPackageRepository {

    // Deletes the temporary xfast point booking; any non-success reply becomes a failed Result.
    override suspend fun removeTempBookingXfastPoint(params: UpdateBookingXfastPointRequest): Result<Boolean> = withContext(Dispatchers.IO) {
        // The same isMoShop flag also picks the URL below; domain and path must stay paired, or
        // the call goes to a host that lacks that path.
        val type = if (SharedPrefGChat.isMoShop()) {
            TypeDomain.DOMAIN_X
        } else {
            TypeDomain.DOMAIN_NEW
        }
        // Because this is false, server-side and parse errors show no dialog here. Offline and
        // IOException failures still do.
        val isShowError = false

        try {
            val url = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/fancy/package/xfast/delete-temp-booking"
            } else {
                "/api/v1/package/xfast/delete-temp-booking"
            }
            val typeRequestMethod = TypeRequest.POST_JSON_METHOD

            val requestParam = RequestParam()
            val reValue: BaseResponseDTO<*> = when {
                // The connection is checked before any request is built, so an offline device
                // never reaches Retrofit.
                !NetworkUtils.isOnline(controller.context) -> {
                    val ex = Exception("Không thể kết nối với hệ thống NorthParcel, vui lòng kiểm tra lại kết nối mạng.")
                    val error = BaseResponseDTO.Error(ex, "Không thể kết nối với hệ thống NorthParcel, vui lòng kiểm tra lại kết nối mạng.")
                    controller.showErrorDialog(error)
                    error
                }

                else -> {
                    try {
                        val responseRes: Response<*> = when (typeRequestMethod) {
                            TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doGet(url, requestParam.getBody())
                            TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(url, params ?: requestParam.getBody())
                            TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPost(url, requestParam.getBody())
                            TypeRequest.POST_JSON_METHOD -> {
                                if (params != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doPost("application/json", url, params)
                                } else {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doPost("application/json", url, body)
                                }
                            }

                            TypeRequest.DELETE_METHOD -> {
                                if (params != null) {
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(url, params)
                                } else {
                                    ServiceBuilderV2.getRetrofitServiceApi(type).doDelete(url, requestParam.getBody())
                                }
                            }

                            TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(type).doPut(url, params ?: requestParam.getBody())
                        }
                        val result: BaseResponseDTO<*> = if (responseRes.isSuccessful) {
                            val gson = GsonBuilder().create()
                            responseRes.body()?.let { bodyObject ->
                                val json = ServiceUtils.objectMapper.writeValueAsString(bodyObject)
                                val userData = ServiceUtils.objectMapper.readValue(json, BaseResultDTO::class.java)
                                // A reply counts as accepted if success is true or if shipMoney or
                                // fee is present, even when success is false or absent.
                                if (userData.success == true || userData.shipMoney != null || userData.fee != null) {
                                    var jsonObjectUrl: JSONObject? = null
                                    try {
                                        // If Gson throws JsonIOException, jsonObjectUrl stays null
                                        // and the Success still carries that null.
                                        jsonObjectUrl = JSONObject(gson.toJson(bodyObject))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }

                                    when {
                                        // This message check runs before the data check, so an
                                        // accepted reply with this text still becomes an Error
                                        // wrapping ExpireAccountException.
                                        userData.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                            val expireAccountException = ExpireAccountException(userData.message)
                                            BaseResponseDTO.Error(expireAccountException)
                                        }

                                        userData.data != null -> {
                                            if (userData.data is JSONObject) {
                                                BaseResponseDTO.Success(gson.fromJson(gson.toJson(userData.data), Any::class.java), null, userData.message, userData.view, userData.paging, jsonObjectUrl)
                                            } else {
                                                // Parsing into Any? yields generic maps, lists and
                                                // primitives rather than a typed model. A parse
                                                // failure becomes an Error carrying the HTTP status
                                                // code.
                                                val token = object : TypeToken<Any?>() {}
                                                val tokenType = token.type
                                                try {
                                                    BaseResponseDTO.Success(Gson().fromJson(gson.toJson(userData.data), tokenType), userData.after, userData.message, userData.view, userData.paging, jsonObjectUrl)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(java.lang.Exception(e.toString()), e.toString(), responseRes.code())
                                                }
                                            }
                                        }

                                        else -> BaseResponseDTO.Success(null, null, userData.message, userData.view, userData.paging, jsonObjectUrl)
                                    }
                                } else {
                                    // Trường hợp trả về responseDto không có success -> Báo lỗi
                                    ServiceUtils.handleApiError(responseRes) as BaseResponseDTO<*>
                                }
                            }
                                ?: ServiceUtils.handleApiError(responseRes) as BaseResponseDTO<*>
                        } else {
                            ServiceUtils.handleApiError(responseRes) as BaseResponseDTO<*>
                        }
                        // When isShowError is true, only an Error result opens a dialog. A Success
                        // never does.
                        if (isShowError && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val ex = Exception(e.message)
                        val error = BaseResponseDTO.Error(ex)
                        controller.showErrorDialog(error)
                        error
                    }
                }
            }
            // Every non-Success result, including the expired-account Error, is rethrown here so
            // the outer catch turns it into Result.failure with the text from getErrorMsg.
            if (reValue !is BaseResponseDTO.Success<*>) {
                val msg = getErrorMsg(reValue)
                throw Exception(msg)
            }
            // Only success or failure reaches the caller. Any data in the reply is dropped.
            Result.success(true)
        } catch (e: Throwable) {
            // Everything thrown above, including the rethrown error message, ends up here as a
            // failed Result instead of propagating.
            Result.failure(e)
        }
    }
}
