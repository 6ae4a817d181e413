package com.example.gchat.data.repository

import android.text.TextUtils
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
import gchat.ghtk.gservice.service.v2.ApiServiceV2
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class ChannelDetailRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper
) : ChannelDetailRepository {

    override suspend fun createNewChannel(
        ids: List<String>,
        type: String?,
        mode: String?
    ): Resource<Conversation> {
        // The network call and the JSON conversions all run on the IO dispatcher, off the caller's
        // thread.
        return withContext(Dispatchers.IO) {
            val requestParam = RequestParam().apply {
                // Ids are sent as one comma-separated value, so ["a","b"] becomes "a,b" and an
                // empty list becomes an empty string.
                put("members", TextUtils.join(",", ids))
                // Without an explicit type, more than two member ids gives "group" and fewer gives
                // "direct". For example, 3 ids give "group", while 2, 1 or 0 ids give "direct".
                put("channel_type", type ?: if (ids.size > 2) "group" else "direct")
                // Without an explicit mode, the value comes from the stored 3PL flag each time
                // this is called.
                put("channel_mode", mode ?: if (SharedPrefGChat.is3PL()) "3pl" else "internal")
            }

            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
            val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                // No connection: report it without sending the request
                val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Velora, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<ChannelDTO>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doGet("/api/v3/channels", requestParam.getBody())
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPut("/api/v3/channels", requestParam.getBody())
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPost("/api/v3/channels", requestParam.getBody())
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPost("application/json", "/api/v3/channels", body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doDelete("/api/v3/channels", requestParam.getBody())
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPut("/api/v3/channels", requestParam.getBody())
                        }
                    }

                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body's type is unknown here, so it is written back to a JSON
                            // string and read again as BaseResultDTO through the shared
                            // objectMapper.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as an API error only when success is not true and both
                            // shipMoney and fee are null. If either field is present, the body is
                            // parsed as a result even when success is false or null.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // If building the raw JSONObject throws JsonIOException, the error
                                // is only logged. The result is still built, with jsonObject set
                                // to null.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The server asks the user to change the password before going on
                                if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    // This message check runs before the data check, so a matching
                                    // message yields ExpireAccountException even when data is
                                    // present.
                                    BaseResponseDTO.Error<ChannelDTO>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        val channelDTO = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                        BaseResponseDTO.Success(
                                            channelDTO,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        val dataType = object : TypeToken<ChannelDTO>() {}.type
                                        try {
                                            val channelDTO: ChannelDTO? = Gson().fromJson(gson.toJson(resultDTO.data), dataType)
                                            BaseResponseDTO.Success(
                                                channelDTO,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // When ChannelDTO parsing fails, the Error carries the
                                            // exception text and the HTTP status code, even though
                                            // the request itself succeeded.
                                            BaseResponseDTO.Error<ChannelDTO>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful body with no data is still a Success, so the
                                    // caller receives Resource.success(null) rather than an error.
                                    BaseResponseDTO.Success<ChannelDTO>(
                                        null,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught and shown in a dialog. Any other exception
                    // propagates out of withContext to the caller.
                    val error = BaseResponseDTO.Error<ChannelDTO>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (result is BaseResponseDTO.Success<*>) {
                // A Success here always holds a ChannelDTO or null, so a null payload maps to null
                // domain data instead of failing.
                val channelDTO = result.successData as ChannelDTO?
                val data = channelDTO?.let { serverDataMapper.convertToDomain(it) }

                Resource.success(data)
            }
            else {
                // If the exception or its message is null, the error text falls back to an empty
                // string.
                val error = (result as BaseResponseDTO.Error<*>).exception?.message.orEmpty()
                Resource.error(error, null)
            }
        }
    }
}
