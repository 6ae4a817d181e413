package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.RemoveHistoryChannelRequest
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

class ChannelDetailRepositoryImpl(
    val baseControllerV2: BaseControllerV2
) : ChannelDetailRepository {

    // Deletes the message history of the given channel on the server and maps the outcome to a Resource.
    override suspend fun removeHistoryChat(channelId: String): Resource<Boolean> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
        val path = "/api/v3/channels"
        val body = RemoveHistoryChannelRequest().apply {
            // channelIds holds the single channel id passed in.
            this.channelIds =channelId
        }
        val param = RequestParam()
        val isShowError = false

        // Checks connectivity first so no request is attempted offline. In that case the dialog is
        // shown regardless of isShowError.
        val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to DELETE_METHOD, so only the doDelete branch runs, sending
                // body as the request payload.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, body)
                    else -> throw NoWhenBranchMatchedException()
                }

                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Round-trips the untyped body through objectMapper to read it as a
                        // BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as a failure only when success is not true and neither
                        // shipMoney nor fee is present. Any one of those marks it as a result.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole reply is kept as a JSONObject alongside the result. It is
                            // null if Gson cannot serialise the body.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This server message means the account must change its password. It
                            // becomes an ExpireAccountException even though the HTTP call
                            // succeeded. The match is on exact text, so a reworded server message
                            // skips this path.
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        json
                                    )
                                } else {
                                    // Data that is not a JSONObject is parsed as Unit. A parse
                                    // failure turns into an Error carrying the HTTP status code.
                                    val type = object : TypeToken<Unit>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Unit>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                // isShowError is false, so errors from the reply itself never raise a dialog here.
                // Only the offline and IOException paths show one.
                if (isShowError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Any Success means the history was removed, whatever data it carries. Every other outcome
        // becomes an error whose message may be empty.
        if (dto is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error((dto as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
        }
    }

}
