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
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Loads a channel from a resource key through BaseControllerV2 and maps the ChannelDTO reply to a
 * Conversation.
 */
class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper
) : MiniChatRepository {

    /**
     * Returns an error Resource for offline, I/O and server failures; a success may hold a null
     * Conversation.
     */
    override suspend fun getChannelFromResouceKey(
        resourceKey: String,
    ): Resource<Conversation?> {
        val input = RequestParam().apply {
            // The resource key is sent under the "link" parameter.
            addParam("link", resourceKey)
        }

        val typeDomain = TypeDomain.DOMAIN_GCHAT
        val typeRequest = TypeRequest.POST_METHOD
        // Failed replies from the server are returned without showing an error dialog
        val isShowErrorDialog = false

        // Offline and IOException failures always show the error dialog, whatever
        // isShowErrorDialog says; only failures coming back from the server are governed by that
        // flag.
        val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
                .let {
                    BaseResponseDTO.Error(
                        it,
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                }
                .also { baseControllerV2.showErrorDialog(it) }
        } else {
            try {
                val serviceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                // The when is an expression, so it needs a branch for every TypeRequest, but with
                // typeRequest fixed to POST_METHOD above, only the doPost branch with input.body
                // runs.
                val response = when (typeRequest) {

                    TypeRequest.GET_METHOD -> serviceApi.doGet(
                        "/api/v3/channels",
                        (input.body)
                    )

                    TypeRequest.PUT_METHOD -> serviceApi.doPut(
                        "/api/v3/channels",
                        (input.body)
                    )

                    TypeRequest.POST_METHOD -> serviceApi.doPost(
                        "/api/v3/channels",
                        (input.body)
                    )

                    TypeRequest.POST_JSON_METHOD -> serviceApi.doPost(
                        "application/json",
                        "/api/v3/channels",
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )

                    TypeRequest.DELETE_METHOD -> serviceApi.doDelete(
                        "/api/v3/channels",
                        (input.body)
                    )

                    TypeRequest.PUT_JSON_METHOD -> serviceApi.doPut(
                        "/api/v3/channels",
                        (input.body)
                    )
                }

                // A non-2xx status or an empty body goes straight to the shared API error
                // handling.
                val result = if (!response.isSuccessful || response.body() == null) {
                    ServiceUtils.handleApiError(response)
                } else {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()!!

                    // The body is written out and read back through objectMapper to turn it into
                    // BaseResultDTO.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    ).let {
                        // The reply counts as failed only when success is not true (null included)
                        // and neither shipMoney nor fee is present, so a reply carrying either
                        // field is still parsed as data.
                        if (it.success != true && it.shipMoney == null && it.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            var extras: JSONObject? = null
                            // If extras cannot be built it stays null and the reply is still
                            // processed, not turned into an error.
                            try {
                                extras = JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // This message check runs before any data is read, so a reply with
                            // that text becomes an ExpireAccountException error even when it also
                            // carries data.
                            if (it.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(it.message))
                            } else {
                                if (it.data != null) {

                                    if (it.data is JSONObject) {
                                        val successData = gson.fromJson(
                                            gson.toJson(it.data),
                                            ChannelDTO::class.java
                                        )

                                        BaseResponseDTO.Success(
                                            successData,
                                            message = it.message,
                                            view = it.view,
                                            paging = it.paging,
                                            extras = extras
                                        )
                                    } else {
                                        val type =
                                            object : TypeToken<ChannelDTO>() {}.type

                                        // A failed conversion here becomes an Error carrying the
                                        // HTTP status code, not an exception thrown to the caller.
                                        try {
                                            val successData = Gson().fromJson<Any>(
                                                gson.toJson(it.data),
                                                type
                                            )

                                            // Unlike the JSONObject branch, this result also
                                            // carries after.
                                            BaseResponseDTO.Success(
                                                successData,
                                                message = it.message,
                                                after = it.after,
                                                view = it.view,
                                                paging = it.paging,
                                                extras = extras
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()

                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                statusCode = response.code()
                                            )
                                        }

                                    }

                                } else {
                                    // A successful reply with no data is still a success, just
                                    // with null successData.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = it.message,
                                        view = it.view,
                                        paging = it.paging,
                                        extras = extras
                                    )
                                }
                            }
                        }
                    }

                    resultDTO
                }

                if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }

                result

            } catch (e: IOException) {
                Exception(e.message)
                    .let { BaseResponseDTO.Error(it) }
                    .also { baseControllerV2.showErrorDialog(it) }
            }
        }

        return when (response) {
            is BaseResponseDTO.Error -> Resource.error(response.exception?.message ?: "", null)
            is BaseResponseDTO.Success -> {

                (response.successData as ChannelDTO?)?.let {
                    val domainData = serverDataMapper.convertToDomain(it)
                    Resource.success(domainData)
                }

                // A null successData gives Resource.success(null); anything else is cast to
                // ChannelDTO before being mapped to the domain Conversation.
                if (response.successData == null) {
                    Resource.success(null)
                } else {
                    val domainData = serverDataMapper.convertToDomain(response.successData!! as ChannelDTO)
                    Resource.success(domainData)
                }
            }
        }
    }
}
