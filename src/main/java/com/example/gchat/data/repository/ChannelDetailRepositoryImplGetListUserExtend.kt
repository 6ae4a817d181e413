/*
 * Fetches the extended user members of a channel from the chat server and returns them as a
 * Resource of internal chat users. The request goes through a Retrofit service chosen by domain
 * and request type, and the response is checked offline-first, then by HTTP status, then by the
 * result's own fields. Every path ends in a BaseResponseDTO, either Success or Error. The tail of
 * the function maps Success data through serverDataMapper and turns Error into Resource.error with
 * the exception message.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.UserDTO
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

// Mở rộng: lấy danh sách user của channel

internal suspend fun ChannelDetailRepositoryImpl.getListUserExtendBlock(
    channelId: String
): Resource<List<com.example.gchat.internalchat.internalchatmodels.UserDTO>> {
    // channel_id, mode=extend and type=user are the parameters of the members call and are sent as
    // param.body.
    val param = RequestParam().apply {
        put("channel_id", channelId)
        put("mode", "extend")
        put("type", "user")
    }
    // The controller supplies the context for the connectivity check and shows the error dialogs.
    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
    val uri = "api/v3/channel/members"
    // Lỗi trả về từ server không hiện dialog; mất mạng và lỗi IO thì luôn hiện
    val showErrorDialog = false

    // When there is no network, no request is made: an Error is built and its dialog is shown
    // whatever showErrorDialog says.
    val response: BaseResponseDTO<List<UserDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
        val offlineMessage = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // typeRequest selects the Retrofit call. Because it is fixed to GET_METHOD, this
            // request always takes doGet(uri, param.body) on the DOMAIN_GCHAT service.
            val apiResponse = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(uri, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(uri, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(uri, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", uri, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(uri, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(uri, param.body)
            }

            // A non-successful HTTP status or a null body goes to ServiceUtils.handleApiError
            // instead of being parsed.
            val result: BaseResponseDTO<List<UserDTO>> = if (apiResponse.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = apiResponse.body()
                if (body != null) {
                    // Serializing the body and reading it back as BaseResultDTO exposes its common
                    // fields, such as success, message, data, after, view and paging.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // The response counts as failed only when success is not true and both
                    // shipMoney and fee are null. For example, success=false with fee set is still
                    // parsed as a result.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    } else {
                        // The whole body as a JSONObject is attached to each Success. If Gson
                        // throws JsonIOException, json is null instead.
                        val json = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing the password-change phrase becomes an
                        // ExpireAccountException. This check runs before any data is read, so such
                        // a response never returns data.
                        if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                @Suppress("UNCHECKED_CAST")
                                val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<UserDTO>
                                BaseResponseDTO.Success<List<UserDTO>>(
                                    data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            } else {
                                // The TypeToken keeps the element type at runtime, so Gson builds
                                // UserDTO items rather than maps. A parse failure becomes an Error
                                // that carries the HTTP code.
                                val type: Type = object : TypeToken<List<UserDTO>>() {}.type
                                try {
                                    val data = Gson().fromJson<List<UserDTO>>(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success<List<UserDTO>>(
                                        data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                }
                            }
                        } else {
                            // A success without data gives Success with null data, which ends as
                            // Resource.success(null).
                            BaseResponseDTO.Success<List<UserDTO>>(
                                null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(apiResponse)
            }
            // With showErrorDialog false, server-side errors return without a dialog. Only the
            // offline and IOException paths call showErrorDialog.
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

    // Each remote UserDTO is converted by serverDataMapper.convertUserDTO. A null list stays null
    // instead of becoming empty.
    if (response is BaseResponseDTO.Success<*>) {
        @Suppress("UNCHECKED_CAST")
        val data = response.successData as List<UserDTO>?
        val userList = data?.map { serverDataMapper.convertUserDTO(it) }
        return Resource.success(userList)
    }
    // Any response that is not Success is treated as Error, and its exception message becomes the
    // Resource error text.
    val errorMsg = (response as BaseResponseDTO.Error<*>).exception?.message.orEmpty()
    return Resource.error(errorMsg, null)
}
