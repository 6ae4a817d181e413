package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.data.remote.dto.PostRequest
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * Maps the gchat post endpoints into Resource values; both calls switch to Dispatchers.IO, so
 * callers may invoke them from the main thread.
 */
class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PostListRepository {

    override suspend fun pinPost(postId: String, isPin: Boolean): Resource<Boolean> = withContext(Dispatchers.IO) {
        val request = PostRequest()
        request.postId = postId
        // The server takes the pin flag as 1 or 0, not as a boolean.
        request.pin = if (isPin) 1 else 0

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
        val param = RequestParam()
        val path = "/api/v3/posts"
        // Errors from the server reply are not shown in a dialog for this call
        val isShowError = false

        // The online check runs before any request. When offline, the error dialog is always
        // shown, whatever isShowError holds.
        val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                    // PUT sends the PostRequest itself as the body; param is not used on this
                    // branch.
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, request)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", path, request)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, request)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, request)
                }

                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Writing the body out and reading it back lets any body type be read as
                        // BaseResultDTO.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and neither
                        // shipMoney nor fee is present. A reply with success null but fee set goes
                        // on as a success.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If the body cannot be turned into JSON text, jsonObject stays null
                            // and the reply is still handled.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The message is checked before data, so an expired-account reply
                            // becomes an error even when it carries data.
                            val message = resultDto.message
                            // The server asks the user to change the password: the account has expired
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDto.data), type),
                                            resultDto.after,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data parse failure becomes an Error that keeps the
                                        // HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDto.message,
                                    view = resultDto.view,
                                    paging = resultDto.paging,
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
                if (isShowError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Any Success maps to true, even one with null data. An Error without an exception message
        // gives an empty message.
        if (dto is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    override suspend fun updatePost(postId: String, content: String, isPin: Boolean?): Resource<Post> =
        withContext(Dispatchers.IO) {
            val request = PostRequest()
            // Only postId and content are sent; pin stays at the PostRequest default.
            request.postId = postId
            request.content = content
            try {
                val response = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doPut("/api/v3/posts", request)
                val body = response.body()
                // Any successful HTTP reply with a body maps to a Post; the reply's success flag
                // is not read here.
                if (response.isSuccessful && body != null) {
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    val gson = Gson()
                    // When data is null, Gson writes it as the text null and reads it back as
                    // null.
                    Resource.success(gson.fromJson(gson.toJson(resultDto.data), Post::class.java))
                } else {
                    // This is the HTTP reason phrase, not the message field from the reply body.
                    Resource.error(response.message(), null)
                }
            } catch (e: IOException) {
                Resource.error(e.message ?: "", null)
            }
        }
}
