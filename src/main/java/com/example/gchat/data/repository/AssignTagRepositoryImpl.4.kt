package com.example.gchat.data.repository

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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

// Loads the owner's tag list from the chat server on the IO dispatcher, turns the
// server answer into a result, and maps successful data to tags or an error message.
class AssignTagRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper,
) : AssignTagRepository {
    override suspend fun getTagList(): Resource<List<Tag>> {
        // The network call and JSON parsing run on the IO dispatcher so callers can suspend from
        // the main thread.
        return withContext(Dispatchers.IO) {
            val request = RequestParam().apply {
                put("group", "owner")
            }

            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val path = "/api/v3/tags"
            // With this false, server and HTTP errors reach the caller silently, while the offline
            // and IOException paths below always show a dialog.
            val showErrorDialog = false

            // When offline, no request is sent and the result is an Error carrying the offline
            // message.
            val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, request.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, request.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, request.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, request.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, request.body)
                    }

                    val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // Writing the body back to a string and reading it as BaseResultDTO
                            // reads the envelope fields whatever runtime type Retrofit produced
                            // for the body.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // A response counts as a failure only when success is not true and
                            // neither shipMoney nor fee is present, so a body carrying either
                            // field is parsed as data even with success false or null.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // If Gson throws JsonIOException the raw json is left null, but a
                                // Success can still be built.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // The server reports an expired account through this message text
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                        )
                                    } else {
                                        // The TypeToken keeps the List<Any> element type for Gson;
                                        // if the data cannot be read as a list, the result is an
                                        // Error carrying the HTTP status code.
                                        val type = object : TypeToken<List<Any>>() {}.type
                                        try {
                                            val data = Gson().fromJson<List<Any>>(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Missing data still counts as success, so the caller gets
                                    // Resource.success with null tags rather than an error.
                                    BaseResponseDTO.Success(
                                        null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Only list-shaped success data goes through the tag mapper; null data stays null.
            when (result) {
                is BaseResponseDTO.Success<*> -> Resource.success(
                    (result.successData as List<*>?)?.let { serverDataMapper.convertToTag(it) }
                )
                is BaseResponseDTO.Error -> {
                    // A missing exception or message becomes an empty error string, never null.
                    Resource.error(result.exception?.message.orEmpty(), null)
                }
            }
        }
    }
}
