package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
import com.bradenex.shopservice.data.remote.response.social.ShopCommentDTO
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

/**
 * Repository that talks to the social comment inbox endpoint through the shared Retrofit service
 * and shows failures through the given base controller.
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2
) : CommentRepository {
    // Sends the inbox-comment request: picks the HTTP call by request type, parses
    // the reply and returns the msId of the last comment, reporting errors through
    // the base controller.
    override suspend fun inboxCommentOptimize(request: SocialNewRequest?): Resource<String> {
        val apiName = "/v2/social/comments/inbox"
        var response: retrofit2.Response<BaseResultDTO>? = null
        var baseResponseData: BaseResponseDTO? = null
        var requestHandleError = false
        val requestTypeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        // When offline, no request is sent: an error dialog is shown and the method returns an
        // error carrying the same connection message.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            baseResponseData = BaseResponseDTO.Error(
                exception,
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            baseController.showErrorDialog(baseResponseData)
        } else {
            try {
                response = when (requestType) {
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doPost(apiName, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doGet(apiName, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doDelete(apiName, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doDelete(apiName, requestParam.body)
                        }
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doPut(apiName, request ?: requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doPut(apiName, request ?: requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doPost("application/json", apiName, request)
                        } else {
                            // With no request object, an empty JSON body is posted instead.
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(requestTypeDomain).doPost("application/json", apiName, body)
                        }
                    }
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val resultJson = response.body()
                    if (resultJson != null) {
                        // The reply body is serialized and read back so its fields can be checked
                        // as a BaseResultDTO.
                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(resultJson),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as usable if success is true or it carries shipMoney or
                        // fee. Any other reply goes to handleApiError even though the HTTP status
                        // was successful.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // The whole reply is kept as a JSON object and passed along as hint
                            // info. It is null if Gson fails with JsonIOException.
                            val hintInfoNode: JSONObject? = try {
                                JSONObject(gson.toJson(resultJson))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A reply containing this exact message text becomes an
                            // ExpireAccountException error, even when success is true.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                baseResponseData = BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO.data != null) {
                                if (baseResultDTO.data is JSONObject) {
                                    val obj = gson.fromJson(gson.toJson(baseResultDTO.data), ArrayList<Any?>()::class.java)
                                    baseResponseData = BaseResponseDTO.Success(obj, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, hintInfoNode)
                                } else {
                                    // List data is parsed as ShopCommentDTO items. A parse failure
                                    // becomes an error that carries the HTTP status code.
                                    val listType = object : TypeToken<ArrayList<ShopCommentDTO>>() {}.type
                                    try {
                                        val obj = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), listType)
                                        baseResponseData = BaseResponseDTO.Success(obj, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, hintInfoNode)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        baseResponseData = BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Success without data still returns success, and the result below
                                // becomes an empty msId.
                                baseResponseData = BaseResponseDTO.Success(null, null, baseResultDTO.message, baseResultDTO.view, baseResultDTO.paging, hintInfoNode)
                            }
                        } else {
                            baseResponseData = ServiceUtils.handleApiError(response) as BaseResponseDTO
                        }
                    } else {
                        baseResponseData = ServiceUtils.handleApiError(response) as BaseResponseDTO
                    }
                } else {
                    baseResponseData = ServiceUtils.handleApiError(response) as BaseResponseDTO
                }
                if (requestHandleError && baseResponseData is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(baseResponseData as BaseResponseDTO.Error)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                baseResponseData = BaseResponseDTO.Error(exception)
                baseController.showErrorDialog(baseResponseData)
            }
        }
        if (baseResponseData is BaseResponseDTO.Success) {
            // Only the msId of the last item is returned. For items with msIds "a", "b", "c" the
            // result is "c". A null or empty list gives "".
            val data: List<ShopCommentDTO>? = (baseResponseData as BaseResponseDTO.Success).successData as ArrayList<ShopCommentDTO>?
            val msIdNew = data?.lastOrNull()?.msId ?: ""
            return Resource.success(msIdNew)
        } else {
            baseResponseData = baseResponseData as BaseResponseDTO.Error
            // An error whose exception has no message returns an empty message string.
            return Resource.error((baseResponseData as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
