/*
 * Sends a single channel-member setting change to the chat backend as a PUT request and reduces
 * the reply to a Resource. updateStatus runs on the IO dispatcher and builds parameters from the
 * channel id and a 0/1 flag keyed by the caller's type name. It checks connectivity first, then
 * calls the Retrofit service built for the chat domain. A successful HTTP body is remapped into
 * BaseResultDTO and classified as Success or Error, and other replies go through
 * ServiceUtils.handleApiError. The caller only learns whether the result was Success, as
 * Resource.success(true), or gets an error carrying the exception message.
 */
package com.example.gchat.data.repository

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

/**
 * The controller supplies the context for the connectivity check and shows error dialogs on the
 * offline and IOException paths.
 */
class SettingPersonalRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : SettingPersonalRepository {

    /**
     * The type argument is used as the parameter name, so one call changes one setting: type "abc"
     * with status true sends channel_id plus abc=1.
     */
    override suspend fun updateStatus(type: String, channelId: String, status: Boolean): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            // Chuẩn bị tham số cho API call
            val params = RequestParam()
            params.put("channel_id", channelId)
            // The boolean is encoded as 1 or 0 rather than sent as true or false.
            params.put(type, if (status) 1 else 0)

            // Gọi API sử dụng PUT method
            val controller = baseControllerV2
            val codeType = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
            // This flag only controls the dialog for HTTP and API errors further down; the offline
            // and IOException paths call showErrorDialog regardless.
            val showErrorDialog = false
            // When offline, no request is made and an Error with the connection message is
            // returned straight away.
            val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val errorMessage =
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(errorMessage), errorMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest is fixed to PUT_METHOD above, so the doPut branch is the one
                    // taken.
                    val apiResponse = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(codeType)
                                .doGet("api/v3/channel/members", params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(codeType)
                                .doPut("api/v3/channel/members", params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(codeType)
                                .doPost("api/v3/channel/members", params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(codeType)
                                .doPost("application/json", "api/v3/channel/members", body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(codeType)
                                .doDelete("api/v3/channel/members", params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(codeType)
                                .doPut("api/v3/channel/members", params.body)
                    }

                    // Chuyển kết quả trả về thành BaseResponseDTO
                    val result: BaseResponseDTO<Any> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // The body is serialised and read back through the object mapper to
                            // turn the untyped response into BaseResultDTO.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as failed only when success is not true and both
                            // shipMoney and fee are null; success=false with a fee present still
                            // continues as a success.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            } else {
                                // The whole body is kept as a JSONObject and attached to every
                                // Success built below.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // A message containing the password-change text becomes an
                                // ExpireAccountException error even when success is true.
                                if (message != null && message.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    )
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // This branch passes null for after, whereas the branch below
                                    // forwards resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        val dataType: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            // If parsing fails, the error carries the exception
                                            // text and the HTTP status code.
                                            val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), dataType)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()), e.toString(), apiResponse.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A reply without data is still a Success, so the caller
                                    // receives true.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view,
                                        resultDTO.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                    // With showErrorDialog set to false, this dialog is skipped and the error only
                    // reaches the returned Resource.
                    if (showErrorDialog && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Chuyển BaseResponseDTO thành Resource
            if (response is BaseResponseDTO.Success) {
                Resource.success(true)
            } else {
                // When the exception or its message is null, the error text falls back to an empty
                // string.
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }
}
