package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.gbusiness.xproject.model.newcomment.PostCommentNewModel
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Fetches channel post comments over the X_NEW domain and maps them with convertDataChannel.
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream,
) : CommentRepository {
    // Loads new comments of a channel post, turns the response into a Resource and reports any failure.
    override suspend fun getListNewComment(
        uid: String,
        pid: String,
        lastId: String,
        direction: String,
        limit: String,
        limitComment: String,
        isJumpQuote: Boolean,
        postId: String
    ): Resource<ArrayList<PostCommentNewModel>> {
        val domain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val showErrorDialog: Boolean = false
        val params: RequestParam = RequestParam()
        params.put("uid", uid)
        params.put("pid", pid)
        // Paging keys are exclusive. A non-empty postId wins and sends only postIdPaging.
        // Otherwise isJumpQuote sends middleId, and the default sends lastId with direction. For
        // example, postId "" with isJumpQuote false sends lastId and direction.
        if (postId.isNotEmpty()) {
            params.put("postIdPaging", postId)
        } else {
            if (isJumpQuote) {
                params.put("middleId", lastId)
            } else {
                params.put("lastId", lastId)
                params.put("direction", direction)
            }
        }
        params.put("limit", limit)
        params.put("limitComment", limitComment)
        val path = "/v2/social/channel/posts"

        // The network check comes first, so no request is made while offline.
        val result: BaseResponseDTO<ArrayList<PostCommentNewModel>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage = "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            // The offline error is always shown, whatever showErrorDialog says
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // request is fixed to GET_METHOD, so only the doGet branch runs here.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                }

                val responseDto: BaseResponseDTO<ArrayList<PostCommentNewModel>> = if (response.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written out and read back as BaseResultDTO to reach the
                        // common success, message, data and paging fields.
                        val resultDto: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A response counts as a failure only when success is not true and both
                        // shipMoney and fee are null. Either of those two fields alone is enough
                        // to go on.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If the body cannot be turned into JSON, jsonObject is null but the
                            // result is still built.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // The message check runs before data is read, so a matching message
                            // gives ExpireAccountException even when data is present.
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDto.data), ArrayList::class.java) as ArrayList<PostCommentNewModel>
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The anonymous TypeToken subclass keeps the
                                    // PostCommentNewModel element type at runtime, which a plain
                                    // ArrayList class would lose to erasure.
                                    val type: Type = object : TypeToken<ArrayList<PostCommentNewModel>>() {}.type
                                    try {
                                        val data: ArrayList<PostCommentNewModel> = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDto.after,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error that carries the HTTP
                                        // code, not a thrown exception.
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
                // showErrorDialog is fixed to false, so API errors reach the caller without a
                // dialog. Offline and IOException errors still show one.
                if (showErrorDialog && responseDto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(responseDto)
                }
                responseDto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                // An IOException always shows a dialog, whatever showErrorDialog says.
                baseController.showErrorDialog(error)
                error
            }
        }

        // A Success with null data becomes Resource.success(null), and convertDataPostNewComment
        // is skipped.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData?.let { convertDataChannel.convertDataPostNewComment(it) })
        } else {
            // An error without an exception message reaches the caller as an empty string.
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
