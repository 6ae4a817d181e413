/*
 * Fetches one post by id and turns the HTTP reply into a Resource<Post>. getPostById checks
 * connectivity, sends a GET with the id as a parameter and passes the Retrofit response to
 * parseResponse. It then maps the resulting BaseResponseDTO: a Success yields the first PostDTO
 * converted to a model, and anything else yields an error message. parseResponse re-reads the body
 * as a BaseResultDTO to decide the outcome, then parses its data with Gson.
 */
package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.Post
import com.example.gchat.data.remote.dto.PostDTO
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
import retrofit2.Response

/**
 * Declared as an extension on PostDetailRepositoryImpl so it can reach baseControllerV2.
 */
internal suspend fun PostDetailRepositoryImpl.getPostById(postId: String): Resource<Post> {
    val controller = baseControllerV2
    val data = RequestParam().apply {
        put("post_id", postId)
    }

    // The connectivity check runs before any request, so an offline device never triggers a
    // network call; the error is both shown and returned.
    val result = if (!NetworkUtils.isOnline(controller.context)) {
        val ex = Exception("Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng.")
        val errResp = BaseResponseDTO.Error<Nothing>(ex, ex.message)
        controller.showErrorDialog(errResp)
        errResp
    } else {
        try {
            val response = ServiceBuilderV2.getRetrofitServiceApi(
                BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            ).doGet("/api/v3/posts", data.body)

            parseResponse(response)
        } catch (e: IOException) {
            val ex = Exception(e.message)
            val errResp = BaseResponseDTO.Error<Nothing>(ex)
            controller.showErrorDialog(errResp)
            errResp
        }
    }

    return when (result) {
        is BaseResponseDTO.Success -> {
            // successData is read as a list and only its first element is kept; an empty or null
            // list gives Resource.success(null).
            val postDto = (result.successData as List<*>?)?.firstOrNull() as PostDTO?
            Resource.success(postDto?.let { Mappers.toModel(it) })
        }

        else -> Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
    }
}


/**
 * An unsuccessful status, an empty body or a failed success check all go to
 * ServiceUtils.handleApiError.
 */
private fun parseResponse(response: Response<*>): BaseResponseDTO<*> {
    if (response.isSuccessful) {
        return if (response.body() != null) {
            val gson = GsonBuilder().create()
            // The body is written out and read back as BaseResultDTO, so its success, data,
            // message and paging fields can be checked whatever the body's runtime type.
            val baseResult = ServiceUtils.objectMapper.readValue(
                ServiceUtils.objectMapper.writeValueAsString(response.body()),
                BaseResultDTO::class.java
            )
            // The reply counts as usable when success is true or when either shipMoney or fee is
            // present.
            if (baseResult.success == true ||
                baseResult.shipMoney != null ||
                baseResult.fee != null
            ) {
                // If Gson serialization throws JsonIOException, jsonObject stays null; otherwise
                // it carries the whole body as JSON.
                var jsonObject: JSONObject? = null
                try {
                    jsonObject = JSONObject(gson.toJson(response.body()))
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                }

                // A message containing this fixed phrase becomes an ExpireAccountException error,
                // even though the reply passed the success check.
                if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                } else {
                    if (baseResult.data == null) {
                        BaseResponseDTO.Success(
                            null,
                            null,
                            baseResult.message,
                            baseResult.view,
                            baseResult.paging,
                            jsonObject
                        )
                    } else {
                        // A JSONObject data value is converted to a MutableList. Other values are
                        // parsed as List<PostDTO>, and only that path forwards baseResult.after.
                        if (baseResult.data is JSONObject) {
                            BaseResponseDTO.Success(
                                gson.fromJson(
                                    gson.toJson(baseResult.data),
                                    MutableList::class.java
                                ),
                                null,
                                baseResult.message,
                                baseResult.view,
                                baseResult.paging,
                                jsonObject
                            )
                        } else {
                            // The TypeToken keeps the generic element type, so Gson builds PostDTO
                            // instances.
                            val type: Type = object : TypeToken<List<PostDTO>>() {}.type
                            try {
                                BaseResponseDTO.Success(
                                    Gson().fromJson<Any>(gson.toJson(baseResult.data), type),
                                    baseResult.after,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    jsonObject
                                )
                            } catch (e: Exception) {
                                e.printStackTrace()
                                // A parse failure becomes an Error that carries the exception text
                                // and the HTTP status code.
                                BaseResponseDTO.Error<Nothing>(
                                    Exception(e.toString()),
                                    e.toString(),
                                    response.code()
                                )
                            }
                        }
                    }
                }
            } else ServiceUtils.handleApiError<Nothing>(response)
        } else ServiceUtils.handleApiError<Nothing>(response)
    } else return ServiceUtils.handleApiError<Nothing>(response)
}
