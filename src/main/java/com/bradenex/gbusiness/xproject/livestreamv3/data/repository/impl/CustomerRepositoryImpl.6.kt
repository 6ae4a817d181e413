package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class CustomerRepositoryImpl(private val baseController: BaseControllerV2) : CustomerRepository {

    /**
     * Sends the mark-as-printed call for a comment, maps the response to a result
     * and turns failures into errors.
     */
    override suspend fun setCountPrintComment(commentId: String?, postID: String?): Resource<String> {
        // A null postID or commentId is formatted into the path as the text "null"; neither is
        // checked before the request.
        val url = String.format("api/v3/scenario/post/%s/comments/%s/mark-as-printed", postID, commentId)
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val requestParam = RequestParam()
        // Error responses are not shown in a dialog for this request
        val showProgressDialog = false
        // The reachability check runs first, so no request is made offline. The error dialog is
        // shown here whatever showProgressDialog says.
        val res: BaseResponseDTO = if (!NetworkUtils.isOnline(baseController.context)) {
            val ex = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val error = BaseResponseDTO.Error(ex, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to POST above, so only the doPost branch runs. The
                // POST_JSON branch would send an empty JSON body and ignore requestParam.
                val response: Response<Any> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                }
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is written to JSON and read back to map it onto
                        // BaseResultDTO.
                        val apiResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A response counts as handled if success is true or shipMoney or fee is
                        // present. Any other response goes to handleApiError.
                        if (apiResult.success == true || apiResult.shipMoney != null || apiResult.fee != null) {

                            // Stays null if Gson throws JsonIOException. It is then passed on as
                            // the raw body in every Success.
                            var result: JSONObject? = null
                            try {
                                val body = gson.toJson(responseBody)
                                val objectJSON = JSONObject(body)
                                if (objectJSON != null) {
                                    result = objectJSON
                                }
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            when {
                                // The password-change message is checked before data, so it
                                // returns ExpireAccountException even when data is present.
                                apiResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> BaseResponseDTO.Error(ExpireAccountException(apiResult.message))
                                // This branch passes null for after. The branch below forwards
                                // apiResult.after.
                                apiResult.data != null -> if (apiResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(apiResult.data), String::class.java),
                                        null,
                                        apiResult.message,
                                        apiResult.view,
                                        apiResult.paging,
                                        result
                                    )
                                } else {
                                    val typeObject = object : TypeToken<String>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<String>(gson.toJson(apiResult.data), typeObject),
                                            apiResult.after,
                                            apiResult.message,
                                            apiResult.view,
                                            apiResult.paging,
                                            result
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data payload that cannot be read as a String becomes
                                        // an Error carrying the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                                else -> BaseResponseDTO.Success<String>(null, null, apiResult.message, apiResult.view, apiResult.paging, result)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }.also {
                    // showProgressDialog is false, so server errors are returned without a dialog.
                    // Offline and IOException errors still show one.
                    if (showProgressDialog && it is BaseResponseDTO.Error) {
                        this.baseController.showErrorDialog(it)
                    }
                }
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).also {
                    baseController.showErrorDialog(it)
                }
            }
        }
        return if (res is BaseResponseDTO.Success<*>) {
            @Suppress("UNCHECKED_CAST")
            Resource.success((res as BaseResponseDTO.Success<String>).successData)
        } else {
            // The error message is empty when the exception or its message is null.
            Resource.error((res as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
