package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.social.TagChannelRequest
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.ListConversation.model.Tag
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

class AssignTagRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper
) : AssignTagRepository {
    /**
     * Assigns the given tags to a channel and returns the tags the server sends back, or an error
     * Resource with the message, which may be empty.
     */
    override suspend fun assignTagColorToChannel(
        channelId: String,
        channelMode: String,
        tagId: List<String>,
    ): Resource<List<Tag>> {
        // Network I/O and JSON parsing block, so all of it runs on the IO dispatcher; callers may
        // suspend from the main thread.
        return withContext(Dispatchers.IO) {
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val path = "v1/social/channel/tags"
            val body = TagChannelRequest().apply {
                uid = channelId
                pid = channelMode
                assign = true
                this.tagId = tagId
            }
            val param = RequestParam()
            // API errors of this request are not shown in a dialog
            val showErrorDialog = false
            val response: BaseResponseDTO<*> =
                if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage).also {
                        baseControllerV2.showErrorDialog(it)
                    }
                } else {
                    try {
                        // typeRequest is fixed to POST_JSON_METHOD, so only that branch runs and
                        // the body is sent as JSON; the other branches send either param.body or
                        // body.
                        val result = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, body)
                        }

                        val dto: BaseResponseDTO<*> = if (result.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = result.body()
                            if (responseBody != null) {
                                // Round-trips the body through the object mapper to read it as
                                // BaseResultDTO.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // An empty or unsuccessful result is an API error only if success
                                // is not true (null counts) and neither shipMoney nor fee is
                                // present.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(result)
                                } else {
                                    // jsonObject is null when Gson throws JsonIOException; the
                                    // Success results still carry it.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server reports an account whose password has to be changed
                                    if (resultDTO.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        // The password-change message takes priority over any data
                                        // in the same response.
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), List::class.java),
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } else {
                                            // The TypeToken keeps the element types of the list.
                                            // Without it, Gson reads the items as untyped objects,
                                            // and with Any values, JSON numbers come back as
                                            // Double.
                                            val type = object : TypeToken<List<Map<String, Any>>>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<List<Map<String, Any>>>(
                                                        gson.toJson(resultDTO.data),
                                                        type
                                                    ),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data payload that cannot be parsed turns into an
                                                // Error that keeps the HTTP status code.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(result)
                            }
                        } else {
                            ServiceUtils.handleApiError(result)
                        }

                        // showErrorDialog only applies to API errors; the offline and IOException
                        // paths always show the dialog.
                        if (showErrorDialog && dto is BaseResponseDTO.Error) {
                            baseControllerV2.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        BaseResponseDTO.Error(Exception(e.message)).also {
                            baseControllerV2.showErrorDialog(it)
                        }
                    }
                }

            // A Success with no data gives Resource.success(null), not an empty list.
            if (response is BaseResponseDTO.Success<*>){
                val result = response.successData as List<Map<String, Any>>?
                Resource.success(result?.let { serverDataMapper.convertToTag(it) })
            } else {
                // Any response that is not a Success is treated as an Error; the message is empty
                // when the exception or its message is null.
                val exception = (response as BaseResponseDTO.Error).exception
                Resource.error(exception?.message.orEmpty(), null)
            }
        }

    }
}
