package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ShareLinkDTO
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

// Requests a share link for a group channel, sends it with the chosen HTTP method,
// and turns the outcome into a Resource.
class ChannelDetailRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ChannelDetailRepository {

    /**
     * Runs on the IO dispatcher and always yields a Resource. Success carries the share url and
     * whether status equals 1. Error carries only a message.
     */
    override suspend fun generateShareLinkGroup(channelId: String): Resource<Pair<String?, Boolean>> =
        withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val subUrl = "api/v3/share_link"
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
            val showError = false
            val requestParam = RequestParam()
            requestParam.put("channel_id", channelId)

            // The offline check happens before any request. When offline, the dialog is shown
            // whatever showError says, and no request is sent.
            val result: BaseResponseDTO<ShareLinkDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to POST, so the doPost branch is the one taken. The
                    // when is an expression, so it must cover every TypeRequest.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(subUrl, requestParam.body) as Response<*>
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(subUrl, requestParam.body) as Response<*>
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(subUrl, requestParam.body) as Response<*>
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", subUrl, jsonBody) as Response<*>
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete(subUrl, requestParam.body) as Response<*>
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut(subUrl, requestParam.body) as Response<*>
                    }

                    val parsed: BaseResponseDTO<ShareLinkDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialized and read back as BaseResultDTO so that
                            // success, message, data and the other common fields can be read
                            // without knowing the payload type.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and both
                            // shipMoney and fee are null. Any one of them makes the body usable.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // A JsonIOException leaves json null. The Success results below
                                // still get built, just without the raw object.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change an expired password.
                                if (baseResult.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    // The password-change message is checked before data. It
                                    // yields ExpireAccountException even when data is present.
                                    BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                } else if (baseResult.data != null) {
                                    if (baseResult.data is JSONObject) {
                                        // The data is round-tripped through Gson JSON to map it
                                        // onto ShareLinkDTO. In this branch a mapping failure is
                                        // not caught here.
                                        val data = gson.fromJson(gson.toJson(baseResult.data), ShareLinkDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            message = baseResult.message,
                                            view = baseResult.view,
                                            paging = baseResult.paging,
                                            jsonObject = json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<ShareLinkDTO>() {}.type
                                        try {
                                            // In this branch a mapping failure becomes an Error
                                            // carrying the HTTP status code.
                                            val data: ShareLinkDTO = Gson().fromJson(gson.toJson(baseResult.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                baseResult.after,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A usable body with no data is still a Success. The caller
                                    // then receives (null, false).
                                    BaseResponseDTO.Success(
                                        null,
                                        message = baseResult.message,
                                        view = baseResult.view,
                                        paging = baseResult.paging,
                                        jsonObject = json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // showError is false, so failures in a response are returned without a dialog.
                    // Offline and IOException failures still show one.
                    if (showError && parsed is BaseResponseDTO.Error) {
                        controller.showErrorDialog(parsed)
                    }
                    parsed
                } catch (e: IOException) {
                    // Only IOException is caught here. Other exceptions from the call leave this
                    // function.
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (result is BaseResponseDTO.Success) {
                val data = result.successData
                // For example, status 1 gives (url, true), status 0 gives (url, false), and null
                // data gives (null, false).
                Resource.success(Pair(data?.url, data?.status == 1))
            } else {
                // An error without an exception message becomes an empty message string.
                Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
}
