package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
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

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    /**
     * Requests a "consult" channel in "shop" mode and reduces the outcome to the new channel's
     * channelId, or to an error message.
     */
    override suspend fun chatCSKHIssueC2C(): Resource<String> {
        val param = RequestParam()
        param.addParam("mode", "shop")
        param.addParam("type", "consult")
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val showErrorDialog = false
        // The offline check runs before any request is built, so no call is made without a
        // connection. This path always shows the dialog, whatever showErrorDialog holds.
        val response = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val httpResponse: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "api/gc/v3/channels", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/gc/v3/channels", param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/gc/v3/channels", param.body)
                }
                val result = if (httpResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = httpResponse.body()
                    if (body != null) {
                        // The untyped body is written out and read back through objectMapper to
                        // get a typed BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as failed only when success is not true and both shipMoney
                        // and fee are null. Any one of them is enough to treat it as usable.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(httpResponse)
                        } else {
                            // If Gson cannot serialise the body, jsonObject is null and the
                            // success path still continues without the raw JSON.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before the account can be used
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // Only this branch carries resultDTO.after into the Success.
                                    val type = object : TypeToken<ChannelDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<ChannelDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error carrying the HTTP
                                        // status code, even though the request itself succeeded.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), httpResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(httpResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(httpResponse)
                }
                // Errors from the response only raise a dialog when showErrorDialog is set. The
                // offline and IOException paths always show one.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // Anything that is not a Success is cast to Error. An exception with no message yields an
        // empty string.
        return if (response is BaseResponseDTO.Success<*>) {
            // A Success with no data gives Resource.success(null).
            val channelDTO = response.successData as ChannelDTO?
            Resource.success(channelDTO?.channelId)
        } else {
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
