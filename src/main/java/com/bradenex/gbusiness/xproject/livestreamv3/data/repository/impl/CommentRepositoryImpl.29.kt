package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
import com.bradenex.shopservice.data.remote.response.social.ReplyCommentDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * The reply-comment call. It picks the v2 or the v1 endpoint depending on
 * SharedPrefGChat.getValueOptimizeChat(), sends the request, turns the response
 * into a BaseResponseDTO and returns a Resource carrying the new id.
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2
) : CommentRepository {

    /**
     * Both branches share the same request and parsing steps and differ only in path and id field:
     * v2 returns msId, v1 returns commentId. A reply only counts as success when that id is
     * non-blank. Otherwise the result is Resource.error with the Error's exception message, or ""
     * when there is none.
     */
    override suspend fun replyCommentNew(request: SocialNewRequest?): Resource<String> {
        // The optimized chat uses the v2 endpoint and returns msId; otherwise v1 and commentId.
        return if (SharedPrefGChat.getValueOptimizeChat()) {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            val showError = false
            // The connectivity check runs before any request, so an offline device gets the error
            // dialog and sends nothing. The dialog shows here even though showError is false.
            val reply: BaseResponseDTO<ReplyCommentDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
                baseController.showErrorDialog(error)
                error
            } else {
                try {
                    // The when is used as an expression, so it has to cover every TypeRequest.
                    // With typeRequest fixed to POST_JSON_METHOD, the JSON POST branch is the one
                    // taken.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("/v2/social/comments/reply", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("/v2/social/comments/reply", request ?: param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("/v2/social/comments/reply", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (request != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", "/v2/social/comments/reply", request)
                            } else {
                                // A null request still sends a POST, with an empty body typed as
                                // JSON.
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", "/v2/social/comments/reply", body)
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (request != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete("/v2/social/comments/reply", request)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete("/v2/social/comments/reply", param.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("/v2/social/comments/reply", request ?: param.body)
                    }
                    val dto: BaseResponseDTO<ReplyCommentDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialised and read back with objectMapper so the
                            // envelope fields (success, data, message, view, paging) can be read
                            // whatever type the body came in as.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply whose success is not true still counts as accepted when it
                            // carries shipMoney or fee. Only when all three fail does it go to
                            // handleApiError.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body is kept as a JSONObject on the Success. It
                                // becomes null only when Gson throws JsonIOException.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // A message containing this phrase turns an otherwise accepted
                                // reply into an ExpireAccountException error. This check comes
                                // before data is looked at, so any data in that reply is ignored.
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // This branch passes null for after, while the TypeToken
                                    // branch below passes result.after.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), ReplyCommentDTO::class.java)
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        val type = object : TypeToken<ReplyCommentDTO>() {}.type
                                        try {
                                            // A parse failure here becomes an Error that carries
                                            // the HTTP status code, instead of throwing.
                                            val data = Gson().fromJson<ReplyCommentDTO>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // An accepted reply with no data is still a Success, but with
                                    // null data. It then fails the id check below and ends as
                                    // Resource.error("").
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // showError is false, so Error results from the server or from parsing are
                    // returned without a dialog. Only the offline and IOException paths show one.
                    if (showError && dto is BaseResponseDTO.Error) {
                        baseController.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            }
            if (reply is BaseResponseDTO.Success) {
                val value = reply.successData?.msId
                // A null, empty or whitespace-only msId falls through to the error result.
                if (!value.isNullOrBlank()) return Resource.success(value)
            }
            // Worked case: a Success without msId is not an Error, so the message is "". An Error
            // whose exception has no message also gives "".
            Resource.error((reply as? BaseResponseDTO.Error)?.exception?.message ?: "", null)
        } else {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            val showError = false
            // The connectivity check runs before any request, so an offline device gets the error
            // dialog and sends nothing. The dialog shows here even though showError is false.
            val reply: BaseResponseDTO<ReplyCommentDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
                baseController.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("/v1/social/reply", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("/v1/social/reply", request ?: param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("/v1/social/reply", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (request != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", "/v1/social/reply", request)
                            } else {
                                // A null request still sends a POST, with an empty body typed as
                                // JSON.
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", "/v1/social/reply", body)
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (request != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete("/v1/social/reply", request)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete("/v1/social/reply", param.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("/v1/social/reply", request ?: param.body)
                    }
                    val dto: BaseResponseDTO<ReplyCommentDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply whose success is not true still counts as accepted when it
                            // carries shipMoney or fee.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This check comes before data is looked at, so a reply with this
                                // message is an ExpireAccountException error even if it has data.
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // This branch passes null for after, while the TypeToken
                                    // branch below passes result.after.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), ReplyCommentDTO::class.java)
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        val type = object : TypeToken<ReplyCommentDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<ReplyCommentDTO>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // An accepted reply with no data is still a Success. It has no
                                    // commentId, so it ends as Resource.error("").
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // With showError false, this path never shows a dialog. Only the offline and
                    // IOException paths do.
                    if (showError && dto is BaseResponseDTO.Error) {
                        baseController.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            }
            if (reply is BaseResponseDTO.Success) {
                // The return inside let leaves replyCommentNew directly. A null or blank commentId
                // falls through to the error result.
                reply.successData
                    ?.commentId
                    ?.takeIf { it.isNotBlank() }
                    ?.let { return Resource.success(it) }
            }
            // A Success without commentId is not an Error, so the message is "".
            Resource.error((reply as? BaseResponseDTO.Error)?.exception?.message ?: "", null)
        }
    }
}
