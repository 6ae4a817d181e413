package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.PostNewCommentDTO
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
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Fetches post details for the live-stream comment screen and converts them with
 * ConvertDataLiveStream into a Resource.
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream
) : CommentRepository {

    override suspend fun getPostDetails(requestParam: RequestParam): Resource<PostCommentNewModel> {
        val data = run {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val requestEndPoint = "/v2/social/channel/posts/detail"
            // Errors of a finished request are not shown for this call
            val showError = false
            // The connectivity check runs before any request and always shows a dialog, whatever
            // showError says, then returns an Error without calling the network.
            if (!NetworkUtils.isOnline(baseController.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                baseController.showErrorDialog(error)
                return@run error
            }
            try {
                // A `when` used as an expression must cover every request type, but with `request`
                // fixed to GET only the doGet branch runs here.
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(requestEndPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(requestEndPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(requestEndPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", requestEndPoint, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(requestEndPoint, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(requestEndPoint, requestParam.body)
                }
                val result = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Re-reading the body through objectMapper exposes success, message, data
                        // and paging as BaseResultDTO fields, whatever shape the body was parsed
                        // into.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body is rejected only when success is not true and both shipMoney and
                        // fee are null, so a body with a fee but no success flag still counts as
                        // success.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw JSON is passed along with Success; it becomes null when Gson
                            // cannot serialize the body.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The message check runs before the data check, so a matching message
                            // gives ExpireAccountException even when data is present.
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // This branch passes a null `after`, while the branch below passes
                                // resultDTO.after.
                                if (resultDTO.data is JSONObject) {
                                    val successData = gson.fromJson(gson.toJson(resultDTO.data), PostNewCommentDTO::class.java)
                                    BaseResponseDTO.Success(
                                        successData, null, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<PostNewCommentDTO>() {}.type
                                    try {
                                        val successData = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            successData, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A conversion failure becomes an Error that carries the
                                        // HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful body without data still gives Success, which ends
                                // up as Resource.success(null).
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message,
                                    resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // With showError false, only the offline and IOException paths show a dialog.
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
        return when (data) {
            is BaseResponseDTO.Success -> {
                Resource.success((data.successData as PostNewCommentDTO?)?.let {
                    convertDataChannel.convertToPostCommentModel(
                        it
                    )
                })
            }
            else -> {
                // Every non-Success result is treated as Error, and a missing exception or message
                // becomes an empty string.
                Resource.error((data as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

}
