package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.CountPrintCommentRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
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

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2
) : CommentRepository {

    // Marks a comment as printed on the server and turns the reply into a Resource.
    override suspend fun setCountPrintComment(
        request: CountPrintCommentRequest,
        postID: String,
        commentId: String
    ): Resource<Int> {
        val url = "api/v3/scenario/post/%s/comments/%s/mark-as-printed".format(postID, commentId)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val postData = RequestParam()
        val body = RequestParam().getBody()
        // Errors from the server reply are not shown in a dialog for this call
        val showErrorDialog = false
        val apiResponse: BaseResponseDTO<Int>
        // The network check runs before any request is built. The offline error always shows a
        // dialog, whatever showErrorDialog says.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng XPost, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng XPost, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            apiResponse = error
            baseController.showErrorDialog(error)
        } else {
            apiResponse = try {
                // Only the POST_JSON_METHOD branch runs, because typeRequest is fixed above. The
                // when is used as an expression, so it still has to cover every TypeRequest value.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, postData.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: postData.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, postData.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        } else {
                            // With no body, an empty string typed as JSON is sent, so the POST
                            // still carries a content type.
                            val emptyBody: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyBody)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (body != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, postData.getBody())
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: postData.getBody())
                }
                val dto: BaseResponseDTO<Int> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Writing the body out and reading it back as BaseResultDTO reads the
                        // common reply fields whatever runtime type the body has.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The reply is treated as failed only when success is not true and neither
                        // shipMoney nor fee is present, so a reply with success null but a
                        // shipMoney still goes on to the success path.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw reply goes into Success as json. A JsonIOException leaves it
                            // null instead of failing the call.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // This check comes before the data check, so a reply carrying this
                            // message becomes an ExpireAccountException error even when it also
                            // has data.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), Int::class.javaObjectType)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<Int>() {}.type
                                    try {
                                        // The data is turned into an Int through Gson, for example
                                        // data 3 gives 3. If that fails, the call returns an error
                                        // carrying the HTTP status code.
                                        val data = Gson().fromJson<Int>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply with no data still counts as Success, so the
                                // caller gets Resource.success(null).
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showErrorDialog is false, so errors from the server reply are returned without a
                // dialog. Only the offline case and an IOException show one.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        return if (apiResponse is BaseResponseDTO.Success) {
            Resource.success(apiResponse.successData)
        } else {
            // When the error has no exception or no message, the caller gets an empty string.
            Resource.error((apiResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
