package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.newcomment.ChatTimeModel
import com.bradenex.shopservice.data.remote.response.social.ChatTimeDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository for comment data; the server result is turned into a ChatTimeModel by
 * convertDataChannel.
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream
) : CommentRepository {

    // Sends the chat-time request for the given user and post and maps the outcome to a Resource.
    override suspend fun checkReplyMess(uid: String, pid: String): Resource<ChatTimeModel> {
        val requestParam = RequestParam().apply {
            addParam("uid", uid)
            addParam("pid", pid)
        }
        val controller = baseController
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/v1/social/channels/chat-time"
        // Errors from a failed response are not shown; offline and I/O errors always are.
        val showError = false
        // The connection is checked before any request, so offline calls never reach Retrofit and
        // always get an error dialog.
        val responseDTO: BaseResponseDTO<ChatTimeDTO?> = if (!NetworkUtils.isOnline(controller.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            BaseResponseDTO.Error(Exception(message), message).also { controller.showErrorDialog(it) }
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doGet(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doDelete(path, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        service.doPut(path, requestParam.body)
                    }
                }
                val dto: BaseResponseDTO<ChatTimeDTO?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Writing the body out and reading it back as BaseResultDTO lets the
                        // success flags and message be read whatever type Retrofit gave the body.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body whose success is not true still counts as a result when shipMoney
                        // or fee is present; only when all three fail does handleApiError build
                        // the error.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If serialization throws JsonIOException, the raw JSON is left null
                            // but the result is still processed.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check runs before data is looked at, so a matching
                            // message gives an ExpireAccountException error even when data is
                            // present.
                            if (result.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // This branch passes null for the after field, while the other
                                // branch passes result.after.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), ChatTimeDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ChatTimeDTO?>() {}.type
                                    try {
                                        val data = Gson().fromJson<ChatTimeDTO?>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful result without data is still a success; the caller
                                // gets Resource.success with null data.
                                BaseResponseDTO.Success<ChatTimeDTO?>(
                                    null, null, result.message, result.view, result.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also { controller.showErrorDialog(it) }
            }
        }
        // Success maps to Resource.success with converted data, or null data when there is none.
        // Every other result is treated as an error, and its message is blank when the exception
        // carries none.
        return responseDTO.let { responseDTO ->
            if (responseDTO is BaseResponseDTO.Success)
                Resource.success(
                    data = responseDTO.successData?.let { item ->
                        convertDataChannel.convertChatTime(item)
                    }
                )
            else Resource.error(
                (responseDTO as BaseResponseDTO.Error).exception?.message
                    ?: "",
                null
            )
        }
    }
}
