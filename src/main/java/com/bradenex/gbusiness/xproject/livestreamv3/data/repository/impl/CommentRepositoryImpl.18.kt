package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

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
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Fetches per-channel counts for a post and maps the response into a Resource.
 */
class CommentRepositoryImpl(private val baseController: BaseControllerV2) : CommentRepository {

    //region PKG
    override suspend fun getCountPkg(postID: String, filter: String): Resource<Int> {
        val url = String.format("api/v3/scenario/post/%s/channels/deals/count", postID)
        val param = RequestParam().apply {
            addParam("page", 1)
            addParam("size", 100)
            addParam("types", filter)
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors from a completed response are not shown as a dialog for this request
        val showError = false
        val offlineMessage =
            "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."

        // When offline, no request is sent and the error dialog is shown even though showError is
        // false.
        val data: BaseResponseDTO<Int> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body as Any)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body as Any)
                }

                val dto: BaseResponseDTO<Int> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trips the body through the object mapper so its fields can be read
                        // as a BaseResultDTO.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // This is treated as an API error only when success is not true and both
                        // shipMoney and fee are null. A body with success false but a fee present
                        // still goes on to be parsed.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body as JSON is attached to every Success below. If
                            // serialization throws JsonIOException, json is null and the call
                            // still succeeds.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // This message check runs before data is read, so a body with both
                            // data and this message becomes an ExpireAccountException error.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val value = gson.fromJson(gson.toJson(result.data), Int::class.javaObjectType)
                                    BaseResponseDTO.Success(value, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<Int>() {}.type
                                    try {
                                        // The data is re-serialized and read as Int, so a numeric
                                        // 12 becomes 12. A value that cannot be read as Int
                                        // becomes an Error carrying the HTTP status code.
                                        val value = Gson().fromJson<Int>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            value, result.after, result.message, result.view, result.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful body without data yields Success with a null value,
                                // which becomes Resource.success(null).
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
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

        return if (data is BaseResponseDTO.Success) {
            Resource.success(data.successData)
        } else {
            // Anything not Success is an Error here. A missing exception message becomes an empty
            // string.
            val message = (data as BaseResponseDTO.Error).exception?.message
            Resource.error(message ?: "", null)
        }
    }
    //endregion
}
