package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper
) : MiniChatRepository {

    // Fetches a chat channel's details, either from the social endpoint or the channel
    // endpoint, and maps the answer into a Resource.
    override suspend fun getChannelInfo(conversationId: String?, src: String?, isSocial: Boolean, refererScreen: String): Resource<Conversation> {


        // Both branches below fill this object before calling doRequest, which reads it through
        // the closure, so every param must be added before the call.
        val requestBody = RequestParam()

        // Sends a GET request with the current params and parses the answer into a BaseResponseDTO
        suspend fun doRequest(url: String, domain: BaseControllerV2.TypeDomain): BaseResponseDTO<ChannelDTO> {
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            // Because this is false, Error results from the server are not shown here; only the
            // offline and IOException paths below show a dialog.
            val showError = false
            // Checked before any request is built; when offline, the error is shown and returned
            // without touching the network.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                )
                baseControllerV2.showErrorDialog(error)
                return error
            }
            var dto: BaseResponseDTO<ChannelDTO>
            try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestBody.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestBody.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestBody.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestBody.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestBody.getBody())
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trips the body through objectMapper so the shared envelope fields
                        // can be read whatever type the body was parsed into.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as a failure only if success is not true and neither
                        // shipMoney nor fee is present; for example, success null with fee 5 still
                        // takes the success path.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            dto = ServiceUtils.handleApiError(response)
                        } else {
                            // Raw JSON of the whole body is attached to Success; it is null when
                            // Gson throws JsonIOException.
                            val json = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check comes before the data checks, so a matching reply
                            // becomes an ExpireAccountException even if it also carries data.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                dto = BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), ChannelDTO::class.java)
                                    // Unlike the branch below, this one passes null instead of
                                    // result.after.
                                    dto = BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                    // A data payload that cannot be parsed as ChannelDTO becomes
                                    // an Error with the HTTP code rather than throwing.
                                    dto = try {
                                        val data = Gson().fromJson<ChannelDTO>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                dto = BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        dto = ServiceUtils.handleApiError(response)
                    }
                } else {
                    dto = ServiceUtils.handleApiError(response)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                dto = error
            }
            return dto
        }

        val baseResponse: BaseResponseDTO<*>
        // The social endpoint is used only when isMoShop() is true and src is non-empty; otherwise
        // the channel endpoint is used.
        val isSocialChannel = SharedPrefGChat.isMoShop() && !src.isNullOrEmpty()
        if (isSocialChannel) {
            requestBody.put("uid", conversationId)
            requestBody.put("pid", src)
             baseResponse = doRequest(
                "v1/social/channel/detail",
                BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            )
        }else{
            requestBody.run {
                // Null or empty values are left out of the request instead of being sent as blank
                // params.
                if (!conversationId.isNullOrEmpty()) {
                    addParam("channel_id", conversationId)
                }
                if (!src.isNullOrEmpty()) {
                    addParam("src", src)
                }
                if (refererScreen.isNotEmpty()) {
                    addParam("referer", refererScreen)
                }
            }

            baseResponse = doRequest(
                "/api/v3/channels/info",
                BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            )
        }

        when (baseResponse) {
            is BaseResponseDTO.Success<*> -> {
                // Missing data is an error on the social path but a success with null on the
                // channel path.
                if (baseResponse.successData == null) {
                    return if (isSocialChannel) {
                        Resource.error("Kh\u00f4ng l\u1ea5y \u0111\u01b0\u1ee3c th\u00f4ng tin h\u1ed9i tho\u1ea1i!", null)
                    } else {
                        Resource.success(null)
                    }
                } else {
                    val channelsResult = (baseResponse.successData as ChannelDTO?)?.let {
                        serverDataMapper.convertToDomain(it)
                    }
                    return Resource.success(channelsResult)
                }
            }

            else -> {
                // Falls back to an empty message when the Error has no exception or the exception
                // has no message.
                return Resource.error((baseResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

}
