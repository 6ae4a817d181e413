/*
 * Unblocks another user by sending a DELETE to api/v3/blocks with the user's id as friendId, and
 * returns true on success or an error message. It checks connectivity first, then converts the
 * response body to BaseResultDTO and builds a BaseResponseDTO Success or Error from it. That
 * result is then reduced to a Resource<Boolean>. The offline and IO-failure paths show an error
 * dialog through baseControllerV2, while the other error paths are left to
 * ServiceUtils.handleApiError.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.BlockRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import org.json.JSONObject

suspend fun ChannelDetailRepositoryImpl.unBlockUserBlock(id: String): Resource<Boolean> {
    var result: BaseResponseDTO<*>? = null
    // When offline, no request is made: the dialog is shown here, and result becomes an Error
    // whose exception message ends up in the returned Resource.
    if (!NetworkUtils.isOnline(baseControllerV2.context)) {
        val errorMsg = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
        val ex = Exception(errorMsg)
        result = BaseResponseDTO.Error<Nothing>(exception = ex, message = errorMsg)
        baseControllerV2.showErrorDialog(result)
    } else {
        // The id travels as friendId in the DELETE request body, not in the URL.
        val param = BlockRequest().apply { friendId = id }
        try {
            val response = ServiceBuilderV2
                .getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                .doDelete(
                    url = "api/v3/blocks",
                    body = param
                )

            if (response.isSuccessful) {
                val oGson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written to JSON and read back as BaseResultDTO with the shared
                    // object mapper. This makes its success, shipMoney, fee, message and data
                    // fields readable whatever type the body was declared as.
                    val dto = ServiceUtils.getObjectMapper().readValue(
                        ServiceUtils.getObjectMapper()
                            .writeValueAsString(body), BaseResultDTO::class.java
                    )
                    // Any one of a true success flag, a non-null shipMoney or a non-null fee
                    // counts as success; otherwise the body goes to handleApiError.
                    result = if (dto.success == true || dto.shipMoney != null || dto.fee != null) {
                        var showToast: JSONObject? = null
                        // A JSONObject copy of the whole body is kept for the Success jsonObject
                        // field, and it stays null if Gson fails to serialize the body.
                        try {
                            val showTst = oGson.toJson(body)
                            showToast = JSONObject(showTst)
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }

                        when {
                            // The server asks the user to change the password before going on
                            dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> BaseResponseDTO.Error<Nothing>(
                                exception = ExpireAccountException(dto.message ?: "")
                            )
                            // Both branches round-trip data through Gson into a plain Any, and
                            // only the second one also passes the after value.
                            dto.data != null -> {
                                if (dto.data is JSONObject) {
                                    val data = oGson.fromJson(oGson.toJson(dto.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        successData = data,
                                        paging = dto.paging,
                                        view = dto.view,
                                        message = dto.message,
                                        jsonObject = showToast
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val dtaNew = Gson().fromJson<Any>(
                                            oGson.toJson(dto.data),
                                            type
                                        )
                                        BaseResponseDTO.Success(
                                            successData = dtaNew,
                                            after = dto.after,
                                            paging = dto.paging,
                                            message = dto.message,
                                            view = dto.view,
                                            jsonObject = showToast
                                        )
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(e.toString()),
                                            message = e.toString(),
                                            code = response.code()
                                        )
                                    }
                                }
                            }
                            else -> BaseResponseDTO.Success(
                                successData = null,
                                paging = dto.paging,
                                view = dto.view,
                                message = dto.message,
                                jsonObject = showToast
                            )
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(
                            response = response
                        )
                    }
                } else {
                    // A 2xx response with a null body is handled the same way as an API error.
                    result = ServiceUtils.handleApiError<Nothing>(
                        response = response
                    )
                }
            } else {
                result = ServiceUtils.handleApiError<Nothing>(
                    response = response
                )
            }
        } catch (ex: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(
                exception = Exception(ex.message),
            )
            baseControllerV2.showErrorDialog(error)
            result = error
        }
    }
    // Everything inside a Success is dropped, while an Error yields its exception message, or an
    // empty string when there is none.
    return if (result is BaseResponseDTO.Success) {
        Resource.success(true)
    } else {
        Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }
}
