/*
 * Sends an edit of one post as a PUT to /api/v3/posts and turns the reply into a Resource holding
 * the updated post as a model object. The call first checks connectivity, then sends the request
 * and copies the response body into BaseResultDTO so its success, message and data fields can be
 * read. If the reply is accepted, Gson decodes data into PostDTO items, which are wrapped in a
 * BaseResponseDTO Success; otherwise the result is an Error. Only the first returned item is
 * passed through Mappers. The repository supplies only the controller, which provides the context
 * and the error dialog.
 */
package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Post
import com.example.gchat.data.remote.dto.PostDTO
import com.bradenex.ghtk1001.data.remote.dto.PostRequest
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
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
import org.json.JSONObject

/**
 * Holds the inputs for a single update; each invoke builds and sends the request again from these
 * same values.
 */
class UpdatePostLambda(
    private val content: String?,
    private val repository: PostListRepositoryImpl,
    private val postId: String
) {
    /**
     * Returns Resource.success(null) when the server accepts the edit but sends no data or an
     * empty list. On failure it returns Resource.error with the exception message.
     */
    suspend operator fun invoke(): Resource<Post?> {
        val request = PostRequest().apply {
            this.postId = this@UpdatePostLambda.postId
            // Content is assigned only when it is non-null, so a null content leaves the
            // PostRequest default in place and the request carries just the post id.
            this@UpdatePostLambda.content?.let { this.content = it }
        }

        val controller = repository.baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
        val param = RequestParam()
        val showErrorDialog = false

        // When the device is offline, an Error with the fixed message is built and the dialog is
        // shown at once, with no network call.
        val response: BaseResponseDTO<List<PostDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error<Nothing>(Exception(message), message).also { controller.showErrorDialog(it) }
        } else {
            try {
                // Because typeRequest is set to PUT_METHOD above, the PUT branch runs and sends
                // request as the body; the branches that use param send the body of a fresh
                // RequestParam.
                val httpResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("/api/v3/posts", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/posts", request)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("/api/v3/posts", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "/api/v3/posts", request)
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("/api/v3/posts", request)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/posts", request)
                    else -> throw NoWhenBranchMatchedException()
                }

                val dto: BaseResponseDTO<List<PostDTO>> = if (httpResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = httpResponse.body()
                    if (body != null) {
                        // Writing the body to a string and reading it back converts whatever
                        // object Retrofit produced into BaseResultDTO, so its fields can be
                        // checked the same way every time.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply counts as failed only when success is not true and both
                        // shipMoney and fee are null. For example, success=false with fee set
                        // still goes on to parse data.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(httpResponse)
                        } else {
                            // The whole body as a JSONObject is attached to each Success result
                            // built below; a JsonIOException leaves it null instead of failing the
                            // call.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password: the account is treated as expired
                            if (resultDto.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<PostDTO>,
                                        null,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        json
                                    )
                                } else {
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // PostDTO objects rather than generic maps.
                                    val type: Type = object : TypeToken<List<PostDTO>>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<List<PostDTO>>(gson.toJson(resultDto.data), type),
                                            resultDto.after,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A decoding failure becomes an Error that carries the
                                        // HTTP status code, so invoke does not throw on malformed
                                        // data.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), httpResponse.code())
                                    }
                                }
                            } else {
                                // An accepted reply without data is still a Success, with null
                                // data, which the end of invoke maps to Resource.success(null).
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDto.message,
                                    resultDto.view,
                                    resultDto.paging,
                                    json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(httpResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(httpResponse)
                }
                // With showErrorDialog set to false, this branch does not run, so the dialog
                // appears only on the offline path and on IOException.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // Only IOException is caught here; any other exception thrown by the call or by
                // parsing propagates out of invoke.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
            }
        }

        // Only the first PostDTO is mapped, and any further items in the list are dropped.
        return if (response is BaseResponseDTO.Success<*>) {
            val list = response.successData as List<PostDTO>?
            val item = list?.firstOrNull()
            val mapped = if (list != null && item != null) Mappers.toModel(item) else null
            Resource.success(mapped)
        } else {
            val err = response as BaseResponseDTO.Error
            // When the Error has no exception, the resulting error message is empty.
            Resource.error(err.exception?.message ?: "", null)
        }
    }
}
