package com.example.gchat.data.repository

import android.text.TextUtils
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.UserDTO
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

/**
 * Fetches user profiles from the chat domain and returns them as internal UserDTO lists wrapped in
 * Resource.
 */
class UserRepositoryImpl(private val baseControllerV2: BaseControllerV2) {
    suspend fun getUserInfoFromIds(userIds: List<String>): Resource<List<UserDTO>> {
        val dsFriendRequest = RequestParam().apply {
            // All ids go into one user_id parameter joined by ", ", so ["a","b"] is sent as "a, b"
            // and an empty list sends an empty value.
            addParam("user_id", TextUtils.join(", ", userIds))
            addParam("display", "verbose")
        }
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val showErrorDialog = false
        // Connectivity is checked before any request, and the offline error always shows a dialog
        // regardless of showErrorDialog.
        val result = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v31/users", dsFriendRequest.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v31/users", dsFriendRequest.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/v31/users", dsFriendRequest.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", "api/v31/users", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/v31/users", dsFriendRequest.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v31/users", dsFriendRequest.body)
                }
                val dto = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written out and read back through objectMapper so the
                        // untyped body can be read as a BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and neither
                        // shipMoney nor fee is present, so a body carrying a fee passes even with
                        // success false.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept as a JSONObject for callers; if conversion
                            // throws JsonIOException it becomes null and the result is still
                            // built.
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // An expired password is reported only through the message text.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), List::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so items are parsed as
                                    // GUserDTO rather than generic maps.
                                    val type = object : TypeToken<List<GUserDTO>>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<List<GUserDTO>>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data payload that fails to parse becomes an Error that
                                        // carries the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply with no data still yields Success, with null
                                // data.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showErrorDialog is false here, so server and parse errors return silently, while
                // offline and IOException errors always show a dialog.
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // Any result that is not Success is treated as an Error.
        return when(result){
            is BaseResponseDTO.Success ->{
                return Resource.success(GMappers.convertUserDtoListRemoteToUserDtoInternalList(result.successData as List<GUserDTO>))
            }
            else ->{
                // A missing exception message becomes an empty error string.
                return  Resource.error((result as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

}
