/*
 * Saves or removes a channel's draft message on the chat server and turns the outcome into a
 * Resource. saveDraftMessageChannel runs on the IO dispatcher and delegates to
 * sendDraftMessageChannelInternal. That function builds the JSON body, checks connectivity, picks
 * PUT or DELETE and passes the Retrofit response to parseDraftMessageResponse. The parser maps
 * HTTP failures, empty bodies, failed results and the password-change message to
 * BaseResponseDTO.Error, and otherwise wraps the data in a Success that carries the whole body as
 * metadata. Offline and IOException failures are shown through baseControllerV2.showErrorDialog
 * before they are returned.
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
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

private const val NETWORK_ERROR_MESSAGE =
    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."

internal suspend fun MiniChatRepositoryImpl.saveDraftMessageChannel(
    channelId: String,
    content: String?
): Resource<Boolean> = withContext(Dispatchers.IO) {
    sendDraftMessageChannelInternal(
        baseControllerV2 = baseControllerV2,
        channelId = channelId,
        content = content
    ).let {
        // Any Success becomes true whatever its successData holds, so the parsed data never
        // reaches the caller.
        return@let if (it is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            // Anything other than Success is treated as BaseResponseDTO.Error; with no exception
            // message the Resource carries an empty string.
            Resource.error((it as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
}

private suspend fun sendDraftMessageChannelInternal(
    baseControllerV2: BaseControllerV2,
    channelId: String,
    content: String?
): BaseResponseDTO<Any?> {
    val jsonObject = JsonObject().apply {
        addProperty("channel_id", channelId)
        // Null or empty content leaves text out, so the body sent with the DELETE below holds only
        // channel_id.
        if (!content.isNullOrEmpty()) {
            addProperty("text", content)
        }
    }
    // Checked before any request, so offline calls never reach Retrofit; the same message serves
    // as exception text and display message.
    if (!NetworkUtils.isOnline(baseControllerV2.context)) {
        val error = BaseResponseDTO.Error<Nothing>(Exception(NETWORK_ERROR_MESSAGE), NETWORK_ERROR_MESSAGE)
        baseControllerV2.showErrorDialog(error)
        return error
    }
    return try {
        val api = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
        // A non-empty text saves the draft, an empty one removes it
        val response = if (!content.isNullOrEmpty()) {
            api.doPut("api/v3/draft/messages", jsonObject)
        } else {
            api.doDelete("api/v3/draft/messages", jsonObject)
        }
        parseDraftMessageResponse(response)
    } catch (e: IOException) {
        val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
        baseControllerV2.showErrorDialog(error)
        error
    }
}

private fun parseDraftMessageResponse(response: Response<*>): BaseResponseDTO<Any?> {
    if (!response.isSuccessful) {
        return ServiceUtils.handleApiError<Nothing>(response)
    }
    val body = response.body() ?: return ServiceUtils.handleApiError<Nothing>(response)
    // Writes the body to JSON and reads it back with objectMapper, so any body type can be read as
    // BaseResultDTO.
    val baseResultDTO = ServiceUtils.objectMapper
        .readValue(
            ServiceUtils.objectMapper.writeValueAsString(body),
            BaseResultDTO::class.java
        )
    // A result counts as failed only when success is not true and both shipMoney and fee are null;
    // for example, success=false with fee set still goes on as a success.
    if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
        return ServiceUtils.handleApiError<Nothing>(response)
    }

    // The full body becomes metadata; a Gson write failure leaves metadata null instead of failing
    // the call.
    val metadata: JSONObject? = try {
        JSONObject(Gson().toJson(body))
    } catch (e: JsonIOException) {
        e.printStackTrace()
        null
    }
    // The server asks the user to change the password before going on
    if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
        return BaseResponseDTO.Error<Nothing>(
            ExpireAccountException(baseResultDTO.message)
        )
    }
    val data = baseResultDTO.data
    when (val value: Any? = baseResultDTO.data) {
        null -> {
            return BaseResponseDTO.Success(
                successData = null,
                message = baseResultDTO.message,
                view = baseResultDTO.view,
                paging = baseResultDTO.paging,
                metadata = metadata
            )
        }

        is JSONObject -> {
            // Gson serializes the JSONObject data and reads it back as a generic Any, so
            // successData holds Gson's own types instead of the JSONObject.
            val gson = GsonBuilder().create()
            val json = gson.toJson(value)
            return BaseResponseDTO.Success(
                successData = gson.fromJson(json, Any::class.java),
                message = baseResultDTO.message,
                view = baseResultDTO.view,
                paging = baseResultDTO.paging,
                metadata = metadata
            )
        }

        else -> {
            // Other data goes through the same Gson round trip and also copies after; a parsing
            // failure becomes an Error that carries the HTTP status code.
            return try {
                val gson = GsonBuilder().create()
                val json = gson.toJson(data)
                val gs = Gson()
                data.let {
                    gs.fromJson<Any>(json, object : TypeToken<Any>() {}.type)
                }.let { dataValue ->
                    BaseResponseDTO.Success(
                        successData = dataValue,
                        after = baseResultDTO.after,
                        message = baseResultDTO.message,
                        view = baseResultDTO.view,
                        paging = baseResultDTO.paging,
                        metadata = metadata
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
                BaseResponseDTO.Error<Nothing>(
                    Exception("$e"),
                    "$e",
                    response.code()
                )
            }
        }
    }
}
