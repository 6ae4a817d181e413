package com.example.gchat.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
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

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    override suspend fun sendLinkMessage(
        conversationID: String,
        data: String
    ): Resource<Boolean> {
        val params = RequestParam().apply {
            addParam("desc", data)
            addParam("msg_type", "link")
            addParam("channel_id", conversationID)
        }

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestType = BaseControllerV2.TypeRequest.POST_METHOD
        val path = "/api/v3/messages"
        // With this false, server and parse errors are returned without a dialog. The offline and
        // IOException paths below still always show one.
        val showError = false

        // The connectivity check runs before any request is built, so no call goes out while
        // offline.
        val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Nordwind, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doGet(path, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPut(path, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPost(path, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doDelete(path, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPut(path, params.body)
                    }
                }

                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val utils = ServiceUtils
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // This round trip through objectMapper maps the untyped body onto
                        // BaseResultDTO.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body with success not true still passes as long as shipMoney or fee is
                        // present. It fails only when all three indicate failure.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body as a JSONObject is attached to every Success. It is
                            // null if Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before going on
                            if (resultDto.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // This branch passes null for after, while the other branch passes
                                // resultDto.after.
                                if (resultDto.data is JSONObject) {
                                    val value = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        value, null, resultDto.message,
                                        resultDto.view, resultDto.paging, json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val value: Any = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            value, resultDto.after, resultDto.message,
                                            resultDto.view, resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A failure to convert data becomes an Error that carries
                                        // the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A missing data field still counts as success, so a link send
                                // with no data returns true.
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message,
                                    resultDto.view, resultDto.paging, json
                                )
                            }
                        }
                    } else {
                        utils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                if (showError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // The Resource is always a success. The Boolean carries the outcome: true only when dto is
        // a Success, so callers must check the value rather than the Resource status.
        return Resource.success(dto is BaseResponseDTO.Success)
    }

}
