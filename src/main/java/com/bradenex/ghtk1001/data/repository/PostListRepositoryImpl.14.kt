package com.bradenex.ghtk1001.data.repository

import android.content.Context
import com.bradenex.ghtk1001.data.remote.dto.RemoveCommentRequest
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

class PostListRepositoryImpl(private val applicationContext: Context): PostListRepository {
    private val baseControllerV2 = BaseControllerV2(applicationContext)

    /**
     * Removes a comment from a post: sends the delete request through the shared
     * controller and maps the reply to a Resource.
     */
    override suspend fun removeComment(
        commentId: String,
        postId: String
    ): Resource<Boolean> {
        // Network and JSON mapping block, so the whole call runs on the IO dispatcher.
        return withContext(Dispatchers.IO) {
            val reqBody = RemoveCommentRequest().apply {
                this.postId = postId
                this.commentId = commentId
            }
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
            val param = RequestParam()
            // Errors returned by the server are not shown in a dialog for this request
            val showServerError = false
            // The network check comes first, so no request is attempted offline and the offline
            // dialog is always shown.
            val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val path = "/api/v3/comments"
                    // With typeRequest fixed to DELETE_METHOD, the request goes through doDelete
                    // with reqBody sent as its body.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(path, reqBody)
                        BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost("application/json", path, reqBody)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(path, reqBody)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(path, reqBody)
                    }
                    val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back through objectMapper so that
                            // BaseResultDTO can be read whatever the body's runtime type.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Failure is decided by three fields together: a reply with success
                            // not true still counts as success when it carries shipMoney or fee.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // Only JsonIOException is caught here, and rawJson is then null
                                // while the reply is still mapped.
                                val rawJson: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = baseResult.message
                                // This message check runs before the data check, so a matching
                                // message yields ExpireAccountException even when success is true
                                // and data is present.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                } else if (baseResult.data != null) {
                                    if (baseResult.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, baseResult.message, baseResult.view, baseResult.paging, rawJson
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data: Any = Gson().fromJson(gson.toJson(baseResult.data), type)
                                            BaseResponseDTO.Success(
                                                data, baseResult.after, baseResult.message, baseResult.view,
                                                baseResult.paging, rawJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data parse failure becomes an Error carrying the
                                            // HTTP status code even though the response itself was
                                            // successful.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A reply that passes the check but has no data is still a
                                    // success.
                                    BaseResponseDTO.Success(
                                        null, null, baseResult.message, baseResult.view, baseResult.paging, rawJson
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // showServerError is false, so server-side errors never open a dialog here;
                    // only the offline and IOException paths show one.
                    if (showServerError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Callers only learn success or failure; the error text falls back to "" when the
            // exception or its message is null.
            when (result) {
                is BaseResponseDTO.Success -> {
                    Resource.success(true)
                }
                is BaseResponseDTO.Error -> {
                    Resource.error(result.exception?.message ?: "", null)
                }
            }
        }
    }

}
