/*
 * Saves a note on a channel message and turns the server's reply into a
 * Resource<SaveMessageModel>. It builds a JSON body, checks connectivity through
 * baseControllerV2's context, and posts to the save endpoint. It re-reads the reply body as a
 * BaseResultDTO to decide whether the call succeeded, then uses Gson to convert the data part into
 * a SaveMessageDTO. The result is wrapped in a BaseResponseDTO, and only a Success carrying
 * non-null data is passed through serverDataMapper.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.social.SaveMessageDTO
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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
import org.json.JSONObject

/**
 * An extension on ChannelDetailRepositoryImpl, so it reads that class's baseControllerV2 and
 * serverDataMapper. It is suspend because the Retrofit calls below are.
 */
internal suspend fun ChannelDetailRepositoryImpl.saveNoteMessageBlock(
    channelId: String,
    pid: String,
    note: String
): Resource<SaveMessageModel> {
    // channelId is sent under the "uid" key, not a channel-specific key.
    val requestJson = JsonObject().apply {
        addProperty("uid", channelId)
        addProperty("pid", pid)
        addProperty("note", note)
    }

    val controller = baseControllerV2
    val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
    val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
    val param = RequestParam()
    val endPoint = "v1/social/messages/save"
    // Because this is false, error results from the HTTP path show no dialog, while the offline
    // and IOException paths below always show one.
    val isShowErrorDialog = false

    // Offline is checked before any request is built, so no network call is attempted without a
    // connection.
    val response: BaseResponseDTO<SaveMessageDTO> = if (!NetworkUtils.isOnline(controller.context)) {
        val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // With typeRequest fixed above, only the POST_JSON_METHOD branch runs, posting
            // requestJson with an "application/json" content type.
            val apiResponse = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(endPoint, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endPoint, requestJson)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(endPoint, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", endPoint, requestJson)
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(endPoint, requestJson)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endPoint, requestJson)
            }

            val result: BaseResponseDTO<SaveMessageDTO> = if (apiResponse.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = apiResponse.body()
                if (body != null) {
                    // The body is written to a string and read back as BaseResultDTO, so the
                    // envelope fields (success, message, data, paging) can be inspected whatever
                    // the body's declared type.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // The call counts as a failure only when success is not true and both
                    // shipMoney and fee are null. For example, success=false with fee set still
                    // goes on to the data handling below.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    } else {
                        // A raw JSONObject copy of the whole body is kept for every Success
                        // result. It is null if Gson throws JsonIOException.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks the user to change the password in Settings
                        if (baseResult.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message) as Exception)
                        } else if (baseResult.data != null) {
                            if (baseResult.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(baseResult.data), SaveMessageDTO::class.java)
                                BaseResponseDTO.Success(
                                    data,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    jsonObject
                                )
                            } else {
                                // The TypeToken keeps the SaveMessageDTO type at runtime for Gson;
                                // the data is first turned back into JSON text.
                                val type = SaveNoteMessageTypeToken().type
                                try {
                                    val data = Gson().fromJson<SaveMessageDTO>(gson.toJson(baseResult.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        baseResult.after,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A failed conversion becomes an Error that also carries the
                                    // HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                }
                            }
                        } else {
                            BaseResponseDTO.Success(
                                null,
                                null,
                                baseResult.message,
                                baseResult.view,
                                baseResult.paging,
                                jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(apiResponse)
            }

            if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    // A Success whose successData is null falls to the error branch, for example the data-less
    // Success built above.
    return if (response is BaseResponseDTO.Success && response.successData != null) {
        Resource.success(serverDataMapper.convertSaveMessageToModel(response.successData!!))
    } else {
        // The exception message of an Error is used, or an empty string when there is none or the
        // response is a Success without data.
        Resource.error((response as? BaseResponseDTO.Error<*>)?.exception?.message ?: "", null)
    }
}

/**
 * Subclassing TypeToken captures the generic type argument so Gson can read it at runtime.
 */
private class SaveNoteMessageTypeToken : TypeToken<SaveMessageDTO?>() {
}
