package com.bradenex.gbusiness.xproject.chatinput.data.repository

import com.bradenex.gbusiness.xproject.chatinput.data.mapper.toPostModelList
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostInputModel
import com.bradenex.gbusiness.xproject.chatinput.data.model.PostResponse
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class ChatInputRepositoryImpl(private val baseController: BaseControllerV2) : ChatInputRepository {
    /**
     * Needed for the unchecked cast of the Gson result to List<PostResponse>.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun getPostList(request: RequestParam): Resource<List<PostInputModel>> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // With this false, errors from the response are returned silently. Only the offline and
        // IOException paths show a dialog.
        val isShowError = false
        // The connectivity check runs before any request, so an offline device never reaches the
        // service and always gets the error dialog, whatever isShowError says.
        val dto: BaseResponseDTO<List<PostResponse>> = if (!NetworkUtils.isOnline(baseController.context)) {
            BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            ).also { baseController.showErrorDialog(it) }
        } else {
            try {
                // The when is used as a value, so every TypeRequest needs a branch. Only
                // GET_METHOD is taken here.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("v1/social/page/posts", request.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("v1/social/page/posts", request.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("v1/social/page/posts", request.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "v1/social/page/posts", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("v1/social/page/posts", request.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("v1/social/page/posts", request.body)
                }

                val parsed: BaseResponseDTO<List<PostResponse>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Writing the untyped body out and reading it back converts it into
                        // BaseResultDTO, so its fields can be read directly.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are absent. A body carrying either field is parsed as
                        // data even without the success flag.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // Keeps the whole response body as a JSONObject for the caller. It is
                            // null when Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An account that has to change its password is reported through this message.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), List::class.java) as List<PostResponse>,
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        json
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // PostResponse items rather than untyped maps.
                                    val type: Type = object : TypeToken<List<PostResponse>>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<List<PostResponse>>(gson.toJson(result.data), type),
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A body that cannot be parsed becomes an Error that
                                        // carries the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful response with no data field is still a Success,
                                // with null data.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (isShowError && parsed is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(parsed)
                }
                parsed
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also { baseController.showErrorDialog(it) }
            }
        }

        return if (dto is BaseResponseDTO.Success) {
            Resource.success(
                data = dto.successData.toPostModelList()
            )
        } else {
            // A null exception or message gives an empty error string.
            Resource.error((dto as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
        }
    }
}
