package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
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

// Sends the delete-error call for the chosen request method, turns the response
// into a BaseResponseDTO, shows any error, and returns the result as a Resource.
internal class CommentRepositoryImpl constructor(
    private val baseController: BaseControllerV2
) : CommentRepository {
    /**
     * Only the Success/Error outcome is kept: any Success, with or without data, maps to
     * Resource.success(true), and an error with no message maps to an empty string.
     */
    override suspend fun deleteComment(request: SocialNewRequest?): Resource<Boolean> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val requestUrl = "/v2/social/messages/delete-error"
        // The request type is fixed here, so only the POST_JSON_METHOD branch below runs.
        val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        var apiResponse: BaseResponseDTO<*>? = null
        // With this held false, the check after parsing never shows a dialog; only the IOException
        // and offline paths show one.
        val isShowDialog = false
        if (NetworkUtils.isOnline(baseController.context)) {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val retrofitResponse: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(requestUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        if (request != null) {
                            api.doPost("application/json", requestUrl, request)
                        } else {
                            // With no request, an empty JSON body is still sent, so the call
                            // always carries a body and content type.
                            api.doPost(
                                "application/json",
                                requestUrl,
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )
                        }
                    }

                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(requestUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(requestUrl, request ?: requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(
                        requestUrl,
                        request ?: requestParam.body
                    )

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        if (request != null) {
                            api.doDelete(requestUrl, request)
                        } else {
                            api.doDelete(requestUrl, requestParam.body)
                        }
                    }

                }
                //proceed data
                val gsonBuilder = GsonBuilder().create()
                if (retrofitResponse.isSuccessful) {
                    retrofitResponse.body()?.let {
                        // Round-trips the body through the object mapper to read it as a
                        // BaseResultDTO whatever its runtime type.
                        val mapResponse = ServiceUtils.getObjectMapper().readValue(
                            ServiceUtils.getObjectMapper().writeValueAsString(it),
                            BaseResultDTO::class.java
                        )
                        // A response counts as success when success is true, and also when
                        // shipMoney or fee is present, even if success is false or null.
                        if (mapResponse.success == true || mapResponse.shipMoney != null || mapResponse.fee != null) {
                            var successResponseNode: JSONObject? = null
                            try {
                                // The whole body as a JSONObject becomes responseObject; if Gson
                                // throws JsonIOException it stays null and parsing goes on.
                                val dataNodeResponse = gsonBuilder.toJson(it)
                                successResponseNode = JSONObject(dataNodeResponse)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A message containing this fixed text becomes an
                            // ExpireAccountException error, even though the body passed the
                            // success check above.
                            if (mapResponse.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                apiResponse = BaseResponseDTO.Error(
                                    exception = ExpireAccountException(mapResponse.message)
                                )
                            } else {
                                if (mapResponse.data != null) {
                                    // JSONObject data is re-serialized with Gson and read back as
                                    // Any, so callers get plain Gson types.
                                    if (mapResponse.data is JSONObject) {
                                        val jsonStr = gsonBuilder.toJson(mapResponse.data)
                                        val dataObject =
                                            gsonBuilder.fromJson<Any>(jsonStr, Any::class.java)
                                        apiResponse = BaseResponseDTO.Success(
                                            data = dataObject,
                                            responseObject = successResponseNode,
                                            message = mapResponse.message,
                                            view = mapResponse.view,
                                            paging = mapResponse.paging,
                                        )
                                    } else {
                                        // TypeToken<Any> lets Gson pick maps, lists or primitives
                                        // from the JSON shape.
                                        val typeToken: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            apiResponse = BaseResponseDTO.Success(
                                                data = Gson().fromJson<Any>(
                                                    gsonBuilder.toJson(
                                                        mapResponse.data
                                                    ), typeToken
                                                ),
                                                after = mapResponse.after,
                                                paging = mapResponse.paging,
                                                message = mapResponse.message,
                                                view = mapResponse.view,
                                                responseObject = successResponseNode,
                                            )
                                        } catch (e: Exception) {
                                            // A failed conversion becomes an Error that keeps the
                                            // HTTP status code, though the body passed the success
                                            // check.
                                            e.printStackTrace()
                                            apiResponse = BaseResponseDTO.Error(
                                                Exception(
                                                    e.toString()
                                                ),
                                                e.toString(),
                                                retrofitResponse.code()
                                            )
                                        }
                                    }
                                } else {
                                    // Null data is still a success; only the metadata fields are
                                    // carried.
                                    apiResponse = BaseResponseDTO.Success(
                                        data = null,
                                        message = mapResponse.message,
                                        responseObject = successResponseNode,
                                        paging = mapResponse.paging,
                                        view = mapResponse.view
                                    )
                                }
                            }
                        } else {
                            // A body that fails the success check goes to the shared error
                            // handler.
                            apiResponse =
                                ServiceUtils.handleApiError(retrofitResponse) as BaseResponseDTO<*>
                        }
                    }
                        ?: kotlin.run {
                            apiResponse = ServiceUtils.handleApiError(retrofitResponse) as BaseResponseDTO<*>
                        }
                } else {
                    apiResponse = ServiceUtils.handleApiError(retrofitResponse) as BaseResponseDTO<*>
                }
                if (isShowDialog && apiResponse is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(apiResponse as BaseResponseDTO.Error)
                }
            } catch (e: IOException) {
                // Only IOException is caught here; any other exception leaves this function.
                val error = BaseResponseDTO.Error(
                    exception = Exception(e.message)
                )
                baseController.showErrorDialog(error)
                apiResponse = error
            }
        } else {
            // No request is sent when offline; the same fixed text is both the exception message
            // and the error message.
            val error = BaseResponseDTO.Error(
                Exception(
                    "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                ),
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            apiResponse = error
            baseController.showErrorDialog(error)
        }
        return if (apiResponse is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            // The error message is taken from the exception, so this fixed text or the IOException
            // message reaches the caller.
            Resource.error((apiResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
