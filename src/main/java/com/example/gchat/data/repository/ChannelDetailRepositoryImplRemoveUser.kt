/*
 * Removes members from a chat channel through a DELETE request and reduces the outcome to a
 * Resource<Boolean>. It checks connectivity first, then sends a JSON body to the gchat domain and
 * sorts the response into a BaseResponseDTO Success or Error. That sorting looks at the success,
 * shipMoney and fee fields, an account-expiry message and the form of data. Only the Success/Error
 * split and the error message reach the returned Resource, and the parsed payload is dropped. The
 * offline and IOException paths also show an error dialog through baseControllerV2.
 */
package com.example.gchat.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import org.json.JSONObject
import java.io.IOException

/**
 * ids goes to the server as one string under "members", so the caller must already have joined
 * several ids into whatever format the endpoint accepts.
 */
internal suspend fun ChannelDetailRepositoryImpl.removeUserBlock(
    channelId: String,
    ids: String
): Resource<Boolean> {
    // Every branch below assigns this before the final when, which Kotlin's definite-assignment
    // check enforces.
    var baseResponseDTO: BaseResponseDTO<*>
    // When offline, no request is made: an Error is built and shown in a dialog, and the result is
    // an error Resource with that message.
    if (!NetworkUtils.isOnline(baseControllerV2.context)) {
        val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
        baseResponseDTO = BaseResponseDTO.Error<Nothing>(exception, exception.message)
        baseControllerV2.showErrorDialog(baseResponseDTO)
    } else {
        try {
            val params = JsonObject()
            params.addProperty("channel_id", channelId)
            params.addProperty("members", ids)
            val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT).doDelete("/api/v3/channel/members", params)
            val gson = GsonBuilder().create()
            if (response.isSuccessful) {
                // A 2xx status with an empty body still counts as a failure and goes through
                // handleApiError.
                if (response.body() == null) {
                    baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                } else {
                    // Serializing the body and reading it back with objectMapper turns the untyped
                    // body into a BaseResultDTO so its fields can be read.
                    val o = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(response.body()),
                        BaseResultDTO::class.java
                    )
                    // The response counts as successful if success is true or if shipMoney or fee
                    // is present. For example, success=false with fee=0 still takes the success
                    // path.
                    if (o?.success != true && o?.shipMoney == null && o?.fee == null) {
                        baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // dataDetail stays null if Gson throws JsonIOException, and processing
                        // goes on without it.
                        var dataDetail: JSONObject? = null
                        try {
                            dataDetail = JSONObject(gson.toJson(response.body()))
                        } catch (exception: JsonIOException) {
                            exception.printStackTrace()
                        }
                        // A message containing this phrase turns an otherwise successful response
                        // into an ExpireAccountException error.
                        if (o?.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true)
                            baseResponseDTO = BaseResponseDTO.Error<Nothing>(ExpireAccountException(o.message))
                        else {
                            if (o?.data == null) {
                                baseResponseDTO = BaseResponseDTO.Success(null, message = o?.message, view = o?.view, paging =  o?.paging, jsonObject = dataDetail)
                            } else {
                                if (o.data is JSONObject) {
                                    baseResponseDTO = BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(o?.data), Any::class.java),
                                        message = o?.message,
                                        view = o?.view,
                                        paging =  o?.paging,
                                        jsonObject = dataDetail
                                    )
                                } else {
                                    // A TypeToken of Any? lets Gson rebuild data as generic maps,
                                    // lists or primitives.
                                    val type = object : TypeToken<Any?>() {}.type
                                    baseResponseDTO = try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(o?.data), type),
                                            after =  o?.after,
                                            paging = o?.paging,
                                            message = o?.message,
                                            view = o?.view,
                                            jsonObject = dataDetail
                                        )
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        // If parsing fails, the result is an Error that carries
                                        // the HTTP status code.
                                        BaseResponseDTO.Error<Nothing>(Exception(exception.toString()), exception.toString(), response.code())
                                    }
                                }
                            }
                        }
                    }
                }
            } else {
                baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
            }

        } catch (e: IOException) {
            // Only IOException is caught here, so any other exception from the call reaches the
            // caller.
            baseResponseDTO = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseControllerV2.showErrorDialog(baseResponseDTO)
        }
    }
    // A Success always gives true, whatever data held. An Error with a null exception or message
    // gives an empty error string.
    return when (baseResponseDTO) {
        is BaseResponseDTO.Success -> {
            Resource.success(true)
        }
        is BaseResponseDTO.Error -> {
            Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
        }
    }
}
