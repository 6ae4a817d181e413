/*
 * Fetches one channel's details from one of two backends and turns the reply into a Resource of a
 * domain Conversation. getChannelInfoResource picks the endpoint and parameters, checks
 * connectivity and hands the raw Retrofit response to parseChannelResponse. parseChannelResponse
 * unwraps the response envelope into a BaseResponseDTO holding a ChannelDTO or an error. The
 * caller then maps a success through serverDataMapper, or turns an error into its message.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.internalchat.internalchatmodels.Conversation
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
import org.json.JSONObject
import retrofit2.Response

internal suspend fun ChannelDetailRepositoryImpl.getChannelInfoResource(pId: String?, channelId: String): Resource<Conversation> {
    // MoShop mode uses the social detail endpoint only when pId is non-blank and not "27".
    // Otherwise, even in MoShop mode, the request goes to the channels-info endpoint keyed by
    // channel_id.
    val dto: BaseResponseDTO<*> = if (SharedPrefGChat.isMoShop() && !pId.isNullOrBlank() && pId != "27") {
        val params = RequestParam().apply {
            put("uid", channelId)
            put("pid", pId)
        }
        // Connectivity is checked before any request. When offline, the same text becomes the
        // exception message and the display message. The dialog is shown here, so the caller only
        // gets the Resource.
        val moShopDto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.").also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X_NEW)
                    .doGet("v1/social/channel/detail", params.body)
                parseChannelResponse(response)
            } catch (e: IOException) {
                // Only IOException is caught, and it becomes an Error with a dialog. Other
                // exceptions from the call or from parsing propagate to the caller.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { baseControllerV2.showErrorDialog(it) }
            }
        }
        // A successful response without channel data is reported as an error
        if (moShopDto is BaseResponseDTO.Success && moShopDto.successData == null) {
            // This early return uses an empty message and skips mapping. The other branch returns
            // a success with null data instead.
            return Resource.error("", null)
        }
        moShopDto
    } else {
        val params = RequestParam().apply {
            put("channel_id", channelId)
        }
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."), "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.").also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doGet("/api/v3/channels/info", params.body)
                parseChannelResponse(response)
            } catch (e: IOException) {
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { baseControllerV2.showErrorDialog(it) }
            }
        }
    }
    // Any DTO that is not a Success is cast to Error. A missing exception or message yields an
    // empty error string.
    return if (dto is BaseResponseDTO.Success) {
        val data = dto.successData as ChannelDTO?
        Resource.success(data?.let { serverDataMapper.convertToDomain(it) })
    } else {
        val errorDto = dto as BaseResponseDTO.Error<*>
        Resource.error(errorDto.exception?.message ?: "", null)
    }
}

/**
 * A non-2xx status or a null body goes straight to handleApiError.
 */
private fun parseChannelResponse(response: Response<*>): BaseResponseDTO<*> {
    if (!response.isSuccessful) {
        return ServiceUtils.handleApiError<Nothing>(response)
    }
    val gson = GsonBuilder().create()
    val body = response.body() ?: return ServiceUtils.handleApiError<Nothing>(response)
    // The body is round-tripped through objectMapper so the generic envelope fields can be read as
    // a BaseResultDTO.
    val message = ServiceUtils.objectMapper.readValue(
        ServiceUtils.objectMapper.writeValueAsString(body),
        BaseResultDTO::class.java
    )
    // The reply counts as a failure only when success is not true and both shipMoney and fee are
    // null.
    if (message.success != true && message.shipMoney == null && message.fee == null) {
        return ServiceUtils.handleApiError<Nothing>(response)
    }
    val json = try {
        JSONObject(gson.toJson(body))
    } catch (e: JsonIOException) {
        e.printStackTrace()
        null
    }
    // This account-message check runs even when success is true, and it overrides any data.
    if (message.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
        return BaseResponseDTO.Error<Nothing>(ExpireAccountException(message.message))
    }
    // Data is handled in three shapes: null, JSONObject, or anything else via TypeToken. Only the
    // last passes message.after. A parse failure there becomes an Error carrying the HTTP code.
    return if (message.data == null) {
        BaseResponseDTO.Success(null, null, message.message, message.view, message.paging, json)
    } else if (message.data is JSONObject) {
        BaseResponseDTO.Success(
            gson.fromJson(gson.toJson(message.data), ChannelDTO::class.java),
            null, message.message, message.view, message.paging, json
        )
    } else {
        val typeToken = object : TypeToken<ChannelDTO>() {}.type
        try {
            val data: ChannelDTO? = Gson().fromJson(gson.toJson(message.data), typeToken)
            BaseResponseDTO.Success(data, message.after, message.message, message.view, message.paging, json)
        } catch (e: Exception) {
            e.printStackTrace()
            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
        }
    }
}
