package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.newcomment.ReplyCommentModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.util.ArrayList
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Loads the replies to one comment and returns them as a Resource, converted through
 * convertDataChannel.
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream,
) : CommentRepository {

    override suspend fun getListReply(
        parentId: String,
        requestParam: RequestParam
    ): Resource<List<ReplyCommentModel>> {
        // The flag is read on every call, so changing the preference switches between the v3 and
        // v2 endpoints without recreating the repository.
        val url = if (SharedPrefGChat.getValueOptimizeChat()) {
            "/v3/social/comments/replies"
        } else {
            "/v2/social/comments/replies"
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors returned by the server are not shown in a dialog for this request
        val showError = false
        // When offline, no request is made and the dialog is shown even though showError is false.
        val success: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // request is fixed to GET above, so only the doGet branch runs here.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body)
                }
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Writing the untyped body out and reading it back maps it onto
                        // BaseResultDTO so its fields can be checked.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as failed only when success is not true and both
                        // shipMoney and fee are null. A body with fee set passes even when success
                        // is false.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept as a JSONObject for the Success result. It is
                            // null if the conversion throws JsonIOException.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change an expired password
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // In this branch the data becomes an untyped list and after is
                                // dropped.
                                if (baseResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(baseResult.data), ArrayList::class.java),
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so items are parsed as
                                    // ReplyCommentModel rather than generic maps.
                                    val type = object : TypeToken<ArrayList<ReplyCommentModel>>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<ArrayList<ReplyCommentModel>>(gson.toJson(baseResult.data), type),
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        // A parse failure becomes an Error that carries the HTTP
                                        // status code.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Null data is still a success. The list stays null, so the let at
                                // the end is skipped and Resource.success gets null.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showError is false, so server errors reach the caller without a dialog.
                if (showError && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        return if (success is BaseResponseDTO.Success) {
            Resource.success(
                (success.successData as ArrayList<ReplyCommentModel>?)?.let {
                    convertDataChannel.convertReplyComment(
                        parentId,
                        it
                    )
                }
            )
        } else {
            val error = success as BaseResponseDTO.Error
            // The message falls back to an empty string when the exception or its message is null.
            Resource.error(error.exception?.message.orEmpty(), null)
        }
    }
}
