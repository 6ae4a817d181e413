/*
 * Fetches the comments for a single comment id from the chat backend and returns them as domain
 * Comment models wrapped in a Resource. invoke checks connectivity, then sends a GET to
 * /api/v3/comments through the Retrofit service for the chat domain. It re-reads the raw body as
 * BaseResultDTO to choose between a generic error, an expired-account error and a success carrying
 * the decoded CommentDTO list. That intermediate BaseResponseDTO is then turned into
 * Resource.success with mapped models or into Resource.error with the exception message. The
 * repository's controller supplies the context for the connectivity check and shows the error
 * dialogs.
 */
package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Comment
import com.example.gchat.data.remote.dto.CommentDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

/**
 * Each instance holds one comment id and the repository whose baseControllerV2 is used. Calling
 * the instance runs the request once.
 */
internal class GetCommentByIdRequest(
    private val commentId: String,
    private val repository: PostDetailRepositoryImpl
) {
    /**
     * Needed for the unchecked cast of a raw List to List<CommentDTO> in the JSONObject branch
     * below.
     */
    @Suppress("UNCHECKED_CAST")
    suspend operator fun invoke(): Resource<List<Comment>> {
        // comment_id is the only parameter, and its body is passed to whichever verb is chosen.
        val param = RequestParam()
        param.put("comment_id", commentId)
        val controller = repository.baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Because this flag is false, errors returned by a reachable server produce no dialog.
        // Offline and IOException failures still show one.
        val showErrorDialog = false
        // When offline, no request is sent. The Error carries the same fixed message as both its
        // exception and its text, so the final mapping reports that message.
        val apiCall: BaseResponseDTO<List<CommentDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET above, so only the first branch runs. The other
                // branches are taken only if that value changes.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("/api/v3/comments", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/comments", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("/api/v3/comments", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "/api/v3/comments", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("/api/v3/comments", param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/api/v3/comments", param.body)
                }
                val result: BaseResponseDTO<List<CommentDTO>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Serializes the untyped Retrofit body with Jackson and reads it back as
                        // BaseResultDTO to expose success, message, data, after, view and paging.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null. For example, success=false with fee=0 still
                        // goes on to the success branch.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is also kept as a JSONObject and attached to each
                            // Success. It is null if Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // The message is checked before data, so a matching message turns even
                            // a success:true response into an ExpireAccountException error.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                // The account must change its password before continuing
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<CommentDTO>
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                } else {
                                    // In the usual path, data is re-serialized with Gson and
                                    // parsed with the TypeToken for List<CommentDTO>. A parse
                                    // failure becomes an Error carrying the HTTP code instead of
                                    // propagating.
                                    val type = getDoRequestType()
                                    try {
                                        val data = Gson().fromJson<List<CommentDTO>>(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDto.after, resultDto.message, resultDto.view,
                                            resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A missing data field still gives a Success with a null list, so
                                // the caller receives Resource.success with null data.
                                BaseResponseDTO.Success<List<CommentDTO>>(
                                    null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        return when (apiCall) {
            is BaseResponseDTO.Success -> {
                // A null successData stays null. Otherwise each CommentDTO is converted with
                // Mappers.toModel.
                Resource.success(data = apiCall.successData?.map { Mappers.toModel(it) })
            }
            else -> {
                // Anything that is not a Success is treated as an Error. A null exception or
                // message falls back to an empty message.
                val error = apiCall as BaseResponseDTO.Error
                Resource.error(error.exception?.message ?: "", null)
            }
        }

    }

    /**
     * An anonymous TypeToken subclass captures the full generic List<CommentDTO> type, which a
     * plain class literal cannot express because of erasure.
     */
    private fun getDoRequestType(): Type {
        return object : TypeToken<List<CommentDTO>>() {}.type
    }
}
