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

class MiniChatRepositoryImpl (
    private val baseControllerV2: BaseControllerV2
): MiniChatRepository {
    override suspend fun chatSessionToCOD(
        ssId: String?,
        ssType: String?
    ): Resource<String> {
        var resultDTO: BaseResponseDTO
        var exception: IOException? = null

        // Error dialogs for failed server replies are turned off for this request
        val isDisplayFailMessageDialog = false
        val paramRequest = RequestParam().apply {
            this.addParam("session_id", ssId)
            this.addParam("session_type", ssType)
        }
        val url = "api/channel/session/shop/cod"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD

        try {
            // The connectivity check runs before any request is built.
            resultDTO = if (NetworkUtils.isOnline(baseControllerV2.context)) {
                val request = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, paramRequest.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, paramRequest.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, paramRequest.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", url, jsonBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, paramRequest.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, paramRequest.body)
                }

                // A non-2xx status, a null body and a rejected success check all end in
                // handleApiError.
                val responseDTO: BaseResponseDTO = if (request.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson = builder.create()
                    val result = request.body()
                    if (result != null) {
                        // The body is written to a string and read back so it can be treated as
                        // BaseResultDTO whatever type Retrofit produced.
                        val success = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(result),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as a success when the success flag is true, or when
                        // shipMoney or fee is present even without that flag. Any other reply goes
                        // to handleApiError.
                        if (success.success == true ||
                            success.shipMoney != null || success.fee != null
                        ) {
                            var inputData: JSONObject?
                            try {
                                // inputData is the whole reply serialized again. If Gson fails
                                // here, inputData is null and the success result is still built.
                                val inputJson = gson.toJson(result)
                                inputData = JSONObject(inputJson)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                inputData = null
                            }
                            // This message check comes before the data is read, so a matching
                            // message turns an otherwise successful reply into an
                            // ExpireAccountException error.
                            if (success.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(
                                    exception = ExpireAccountException(success.message)
                                )
                            } else {
                                if (success.data != null) {
                                    if (success.data is JSONObject) {
                                        val gJson = gson.toJson(success.data)
                                        val data: ChannelDTO? =
                                            gson.fromJson(gJson, ChannelDTO::class.java)
                                        BaseResponseDTO.Success(
                                            successData = data,
                                            message = success.message,
                                            paging = success.paging,
                                            view = success.view,
                                            input = inputData
                                        )
                                    } else {
                                        // Data that is not a JSONObject is converted through its
                                        // JSON form. If parsing fails, the result is an Error that
                                        // carries the HTTP status code.
                                        val mapType = object : TypeToken<ChannelDTO>() {}.type
                                        try {
                                            val gJson = gson.toJson(success.data)
                                            val data = Gson().fromJson<ChannelDTO>(gJson, mapType)
                                            BaseResponseDTO.Success(
                                                successData = data,
                                                after = success.after,
                                                paging = success.paging,
                                                message = success.message,
                                                view = success.view,
                                                input = inputData
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                exception = Exception(e.toString()),
                                                message = e.toString(),
                                                statusCode = request.code()
                                            )
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = success.message,
                                        paging = success.paging,
                                        view = success.view,
                                        input = inputData
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(request)
                        }
                    } else {
                        ServiceUtils.handleApiError(request)
                    }
                } else {
                    ServiceUtils.handleApiError(request)
                }
                if (isDisplayFailMessageDialog && responseDTO is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(responseDTO)
                }
                responseDTO
            } else {
                // The offline path makes no network call and always shows the dialog, whatever
                // isDisplayFailMessageDialog says.
                val e = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                val err = BaseResponseDTO.Error(
                    exception = e,
                    message = e.message
                )
                baseControllerV2.showErrorDialog(err)
                err
            }
        } catch (e: IOException) {
            exception = e
            resultDTO = BaseResponseDTO.Error(exception = e)
        }
        // exception is set only by the IOException catch. That error is replaced with one holding
        // just the message, and the dialog is shown whatever isDisplayFailMessageDialog says.
        if (exception != null) {
            val e = Exception(exception.message)
            val err = BaseResponseDTO.Error(
                exception = e
            )
            baseControllerV2.showErrorDialog(err)
            resultDTO = err
        }

        return when (resultDTO) {
            is BaseResponseDTO.Success<*> -> {
                val result = resultDTO as BaseResponseDTO.Success<*>
                // successData must be a ChannelDTO or null; any other type throws
                // ClassCastException here. Null data gives Resource.success(null).
                val data = result.successData as ChannelDTO?
                Resource.success(data?.channelId)
            }

            else -> {
                val result = resultDTO as BaseResponseDTO.Error
                // When the exception has no message, the error message falls back to an empty
                // string.
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }
}
