/*
 * Sends a DELETE request with the post id to the "api/v3/blocks" endpoint on the chat domain and
 * reduces the outcome to a Resource<Boolean>. invoke first checks connectivity through the
 * repository's controller. Going offline or an IOException yields an Error that is also shown in a
 * dialog. Otherwise the response body is converted to BaseResultDTO through the shared
 * objectMapper, and a when block picks Success or Error. Only that kind survives to the end: every
 * Success becomes Resource.success(true) and every Error becomes Resource.error with its exception
 * message.
 */
package com.bradenex.ghtk1001.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException

/**
 * Holds only the post id and the repository whose controller supplies the context and the error
 * dialog; invoke changes neither, so it can be called more than once.
 */
internal class PostListRepositoryImplUnHidePost2(
    private val postId: String,
    private val repository: PostListRepositoryImpl
) {
    suspend operator fun invoke(): Resource<Boolean> {
        val controller = repository.baseControllerV2
        // The request body has one property, so postId "42" sends {"post_id":"42"}.
        val param = JsonObject().apply { addProperty("post_id", postId) }
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
        val requestParam = RequestParam()
        // The connectivity check runs before any network call. When offline, a fixed message is
        // shown in a dialog and returned as an Error, and no request is made.
        val response = if (!NetworkUtils.isOnline(controller.context)) {
            BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống ExampleCorp, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống ExampleCorp, vui lòng kiểm tra lại kết nối mạng."
            ).apply { controller.showErrorDialog(this) }
        } else {
            try {
                // An IOException thrown by this call is caught below, turned into an Error and
                // shown in the dialog.
                val response = ServiceBuilderV2
                    .getRetrofitServiceApi(typeDomain)
                    .doDelete("api/v3/blocks", param)

                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    // A successful HTTP status with a null body falls through the elvis operator
                    // to handleApiError.
                    response.body()?.let { result ->
                        val nativeResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(result),
                            BaseResultDTO::class.java
                        )
                        // The body is accepted when success is true or when shipMoney or fee is
                        // non-null. For example, success false with fee set still reaches the when
                        // block.
                        if (nativeResult.success == true || nativeResult.shipMoney != null || nativeResult.fee != null) {
                            // jsonObject stays null if Gson throws JsonIOException while
                            // serializing; the Success results then carry a null body.
                            var jsonObject: org.json.JSONObject? = null
                            try {
                                jsonObject =
                                    org.json.JSONObject(gson.toJson(result))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            when {
                                // This check comes before the data check. A message containing
                                // this text gives an Error even when success is true, so invoke
                                // returns Resource.error with that exception's message.
                                nativeResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                    ExpireAccountException(nativeResult.message).let {
                                        BaseResponseDTO.Error<Nothing>(it)
                                    }
                                }
                                nativeResult.data != null -> {
                                    // Both branches build a Success when conversion works. The
                                    // else branch round-trips data through Gson with the Unit
                                    // TypeToken type.
                                    if (nativeResult.data is org.json.JSONObject) {
                                        BaseResponseDTO.Success(
                                            data = gson.fromJson(
                                                gson.toJson(nativeResult.data),
                                                Any::class.java
                                            ),
                                            body = jsonObject,
                                            message = nativeResult.message,
                                            view = nativeResult.view,
                                            paging = nativeResult.paging
                                        )
                                    } else {
                                        (object :
                                            com.google.gson.reflect.TypeToken<Unit>() {}.type).let { type ->
                                            try {
                                                BaseResponseDTO.Success(
                                                    data = Gson().fromJson<Any?>(
                                                        gson.toJson(nativeResult.data),
                                                        type
                                                    ),
                                                    body = jsonObject,
                                                    message = nativeResult.message,
                                                    view = nativeResult.view,
                                                    paging = nativeResult.paging,
                                                    after = nativeResult.after
                                                )
                                            } catch (ex: Exception) {
                                                ex.printStackTrace()
                                                // A conversion failure becomes an Error carrying the
                                                // exception text and the HTTP status code, so invoke
                                                // reports Resource.error rather than success.
                                                BaseResponseDTO.Error<Nothing>(
                                                    Exception(ex.toString()),
                                                    ex.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    }
                                }
                                else -> BaseResponseDTO.Success(
                                    data = null,
                                    body = jsonObject,
                                    message = nativeResult.message,
                                    view = nativeResult.view,
                                    paging = nativeResult.paging
                                )
                            }
                        } else ServiceUtils.handleApiError<Nothing>(response)
                    } ?: ServiceUtils.handleApiError<Nothing>(response)
                } else ServiceUtils.handleApiError<Nothing>(response)
            } catch (e: IOException) {
                // e.message may be null. That leaves the wrapped Exception without a message,
                // which the empty-string fallback below handles.
                BaseResponseDTO.Error<Nothing>(
                    Exception(e.message)
                ).apply { controller.showErrorDialog(this) }
            }
        }

        // Payload, body, paging and view are all discarded here; callers learn only whether the
        // delete succeeded, plus an error text.
        return when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            is BaseResponseDTO.Error -> {
                // An Error whose exception message is null becomes Resource.error("") with null
                // data.
                Resource.error((response.exception?.message ?: ""), null)
            }
        }
    }
}
