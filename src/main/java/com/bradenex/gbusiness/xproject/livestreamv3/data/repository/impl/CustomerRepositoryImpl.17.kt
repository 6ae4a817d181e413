package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.request.order.PackageItemMoshop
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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CustomerRepositoryImpl(
    private val baseController: BaseControllerV2
) : CustomerRepository {

    // Sends the draft order of a post/channel and maps the reply to a Resource.
    override suspend fun updateDraftOrder(postID: String, channel: String, request: PackageItemMoshop?): Resource<Boolean> {
        // postID and channel are inserted as given, e.g. post 12 and channel fb give
        // api/v1/scenario/post/12/channel/fb/package-info.
        val functionName = String.format(
            "api/v1/scenario/post/%s/channel/%s/package-info",
            postID,
            channel
        )
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        // With this false, API errors return silently. Only the offline and IOException paths show
        // a dialog.
        val showError = false
        // The offline check runs before any request and always shows its dialog, whatever
        // showError says.
        val response: BaseResponseDTO<PackageItemMoshop> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val apiResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(functionName, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(functionName, request ?: requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(functionName, requestParam.body)
                    // typeRequest is fixed to POST_JSON_METHOD, so this branch is taken. A null
                    // request sends an empty JSON body instead of failing.
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", functionName, request)
                        } else {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", functionName, body)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(functionName, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(functionName, requestParam.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(functionName, request ?: requestParam.body)
                }

                val dto: BaseResponseDTO<PackageItemMoshop> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // Round-tripping the body through objectMapper reads success, message and
                        // data the same way whatever the generic body type is.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The reply counts as a failure only when success is not true and neither
                        // shipMoney nor fee is present, so any one of the three lets it through as
                        // a result.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // The whole body is also passed on as a JSONObject. On JsonIOException
                            // it becomes null and the result is still returned.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expired-password case is found by matching the server's message
                            // text, so it becomes an ExpireAccountException even when the reply
                            // passed the check above.
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), PackageItemMoshop::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                } else {
                                    val type: Type = object : TypeToken<PackageItemMoshop>() {}.type
                                    try {
                                        val data = Gson().fromJson<PackageItemMoshop>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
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

        // Callers only get true or an error message, so the parsed package is dropped here. An
        // exception without a message gives an empty string.
        return when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            is BaseResponseDTO.Error -> {
                Resource.error(response.exception?.message ?: "", null)
            }
        }
    }
}
