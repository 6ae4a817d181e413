/*
 * Fetches order-channel records for the given channel ids from the QLTS domain and returns them as
 * a Resource. The device is checked for connectivity first. Otherwise a GET request is sent, and
 * its body is re-read as a BaseResultDTO and sorted into a BaseResponseDTO Success or Error. That
 * response is then converted into Resource.success or Resource.error. The offline case and
 * IOException failures show an error dialog through the controller, while other failures go
 * through ServiceUtils.handleApiError.
 */
package com.example.gchat.data.repository.qlts

import com.example.gchat.data.model.qlts.QltsOrderChannel
import com.example.gchat.data.remote.dto.qlts.QltsOrderChannelDto
import com.example.gchat.data.remote.mapper.GMappers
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

import java.io.IOException
import java.lang.reflect.Type

import org.json.JSONObject

/**
 * As an extension on QltsRepositoryImpl it uses that repository's baseControllerV2 for context and
 * dialogs, and channelIds goes out unchanged as the channel_ids value.
 */
suspend fun QltsRepositoryImpl.fetchOrderByChannelIds(channelIds: String): Resource<List<QltsOrderChannel>> {
    val param = RequestParam().apply {
        put("channel_ids", channelIds)
    }
    val controller = baseControllerV2
    val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_QLTS

    // The connectivity check runs before any request, so no network call is made when offline, and
    // the Error still shows a dialog so the user sees the reason.
    val response = if (!NetworkUtils.isOnline(controller.context)) {
        // Offline: report the error without calling the server
        val offlineMessage =
            "Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng."
        BaseResponseDTO.Error<Nothing>(
            exception = Exception(offlineMessage),
            message = offlineMessage
        ).also { controller.showErrorDialog(it) }
    } else try {
        // The call is wrapped in run, so isSuccessful, body() and code() below all refer to this
        // one response.
        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(
            "admin/AdOrders/getOrderByChannelIds",
            param.body
        ).run {
            when {
                isSuccessful -> {
                    val gson = GsonBuilder().create()
                    body()?.let {
                        val objectMapper = ServiceUtils.objectMapper
                        // Round-trips the raw body through the shared objectMapper to get a typed
                        // BaseResultDTO view of it.
                        val result = objectMapper.readValue(
                            objectMapper.writeValueAsString(it),
                            BaseResultDTO::class.java
                        )

                        // A body counts as usable when success is true, or when shipMoney or fee
                        // is present even without success; anything else goes to handleApiError.
                        if (result.success == true || result.shipMoney != null || result.fee != null) {
                            var putHeader: JSONObject? = null
                            try {
                                // The whole body is kept as a JSONObject and passed as jsonObject
                                // in every Success below, and it stays null if serialization
                                // throws JsonIOException.
                                putHeader = JSONObject(gson.toJson(it))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            val message = result.message
                            when {
                                // A message containing this fixed phrase turns an otherwise usable
                                // body into an Error with ExpireAccountException, and it is
                                // checked before data is read.
                                message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true ->
                                    BaseResponseDTO.Error<Nothing>(exception = ExpireAccountException(result.message))
                                else -> {
                                    // A null data field still yields a Success, with successData
                                    // set to null.
                                    if (result.data == null) return@let BaseResponseDTO.Success(
                                        successData = null,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = putHeader,
                                    )

                                    // When data is a JSONObject, it is re-read as a plain List
                                    // rather than as typed DTOs.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                        return@let BaseResponseDTO.Success(
                                            successData = data,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            jsonObject = putHeader,
                                        )
                                    }

                                    // The TypeToken captures the generic list type, which
                                    // List::class.java cannot carry, so that Gson builds
                                    // QltsOrderChannelDto elements.
                                    val objectType: Type =
                                        object : TypeToken<List<QltsOrderChannelDto?>?>() {}.type

                                    try {
                                        // data is serialized back to JSON and parsed with the
                                        // token, and this is the only Success that also carries
                                        // the after value.
                                        val data = Gson().fromJson<List<QltsOrderChannelDto>>(
                                            gson.toJson(result.data),
                                            objectType
                                        )
                                        return@let  BaseResponseDTO.Success(
                                            successData = data,
                                            after = result.after,
                                            paging = result.paging,
                                            message = result.message,
                                            view = result.view,
                                            jsonObject = putHeader,
                                        )

                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        // A parse failure becomes an Error with the exception text
                                        // as its message and the HTTP status code, with no dialog
                                        // shown.
                                        return@let BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(ex.toString()),
                                            message = ex.toString(),
                                            code = code()
                                        )
                                    }
                                }
                            }
                        } else {
                            // A null body and a non-usable result both end here, handled the same
                            // way as a non-successful response.
                            ServiceUtils.handleApiError<Nothing>(this)
                        }
                    } ?: ServiceUtils.handleApiError<Nothing>(this)
                }
                else -> ServiceUtils.handleApiError<Nothing>(this)
            }
        }
    } catch (e: IOException) {
        // Only IOException is caught here, and like the offline case it shows the error dialog.
        BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
            .also { controller.showErrorDialog(it) }
    }

    // A Success has its DTO list mapped to domain models through GMappers, and any other response
    // is read as an Error.
    return when (response) {
        is BaseResponseDTO.Success -> {
            val data = GMappers.convertQltsOrderChannelDtoListToQltsOrderChannel(
                response.successData as List<QltsOrderChannelDto>
            )
            Resource.success(data)
        }
        else -> {
            // An Error with no exception message gives an empty message string.
            val message = (response as BaseResponseDTO.Error<*>).exception?.message ?: ""
            Resource.error(message, null)
        }
    }
}
