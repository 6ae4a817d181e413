/*
 * Fetches the appointment count for one channel and turns the server reply into a Resource holding
 * an Int. One suspend extension on ChannelDetailRepositoryImpl builds a fixed GET request and
 * checks connectivity first. It then sends the call through ServiceBuilderV2 and converts the HTTP
 * response into a BaseResponseDTO. Last, it reads the first element's "count" field from the
 * success payload. Connection and transport errors also show a dialog through the repository's
 * baseControllerV2, which this code reads for its context and error display.
 */
package com.example.gchat.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

import retrofit2.Response

/**
 * Callers get Resource.success(null) when the server returns no data and Resource.error when the
 * call fails or the payload array is empty. Exceptions other than IOException are not caught here
 * and reach the caller.
 */
internal suspend fun ChannelDetailRepositoryImpl.getAppointmentCountBlock(channelId: String): Resource<Int> {
    // The channel id is the only query parameter, and it is sent through param.body.
    val param = RequestParam().apply {
        addParam("channel_id", channelId)
    }
    val url = "api/v3/meetings/counts"
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val request = BaseControllerV2.TypeRequest.GET_METHOD
    val alertIfFail = false
    val controller = baseControllerV2
    val noConnectionMessage =
        "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."

    // When offline, no request is made, and the error dialog is shown even though alertIfFail is
    // false.
    val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
        BaseResponseDTO.Error<Nothing>(Exception(noConnectionMessage), noConnectionMessage).also {
            controller.showErrorDialog(it)
        }
    } else {
        try {
            // The branch taken is picked by the local request value, set to GET above, so the call
            // runs through doGet.
            val response: Response<*> = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
            }

            val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written out and read back through ServiceUtils.objectMapper so
                    // that success, message, data, paging and the money fields can be read from
                    // typed properties.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A response counts as failed only if it carries neither a success flag nor money fields
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // A JSONObject copy of the whole body goes into every Success built below;
                        // it is null when Gson throws JsonIOException.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDTO.message
                        // This message check runs before the data check, so a reply carrying this
                        // text becomes an ExpireAccountException error even when it also has data.
                        if (message != null &&
                            message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // Both branches pass the data through Gson once more so the Success
                            // holds plain Gson-built values; only the second branch also passes
                            // resultDTO.after.
                            if (resultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                BaseResponseDTO.Success(
                                    data,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            } else {
                                val type = object : TypeToken<Any>() {}.type
                                try {
                                    val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        resultDTO.after,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A Gson failure here is returned as an Error that keeps the
                                    // HTTP status code of the response, which still counted as
                                    // successful.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A reply that passes the success check but has no data is still a
                            // Success, with null data.
                            BaseResponseDTO.Success(
                                null,
                                message = resultDTO.message,
                                view = resultDTO.view,
                                paging = resultDTO.paging,
                                jsonObject = jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // Because alertIfFail is false, errors from a server that was reached are returned
            // without a dialog, unlike the offline and IOException paths.
            if (alertIfFail && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            // Only IOException is turned into an Error here, and it keeps the exception's message.
            BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                controller.showErrorDialog(it)
            }
        }
    }

    if (result is BaseResponseDTO.Success<*>) {
        if (result.successData == null) return Resource.success(null)

        // The payload must serialize to a JSON array. For example, data [{"count": 3}] is read at
        // index 0 and gives Resource.success(3).
        val json = Gson().toJson(result.successData)
        val jsonArray = JSONArray(json)
        // An empty array is an error with a fixed message, not a count of zero.
        if (jsonArray.length() == 0) return Resource.error("Không có thông tin", null)

        val data = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, jsonArray)
        return Resource.success(JSONUtils.getIntFromJSON("count", data))
    } else {
        // If the Error has no exception or no message, the Resource error message is the empty
        // string.
        return Resource.error(((result as BaseResponseDTO.Error<*>).exception?.message)
            ?: "", null)
    }
}
