package com.example.gchat.data.repository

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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

class UserRepositoryImpl {
    //region service v3.1
    suspend fun getUserInfoFromIdV31(
        id: String,
        userType: String? = null,
        moreParam: Pair<String, String>? = null
    ): Resource<UserDTO> {
        val requestParam = RequestParam().apply {
            addParam("user_id", id)
            addParam("display", "verbose")
            userType?.let { addParam("user_type", it) }
            // moreParam is applied last, through put rather than addParam.
            moreParam?.let { put(it.first, it.second) }
        }

        val controller = baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors coming from the server response are not shown as a dialog for this request
        val showError = false
        val path = "api/v31/users"

        val result: BaseResponseDTO<List<com.example.gchat.data.remote.dto.UserDTO>> =
            if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            // This JSON branch posts an empty body, and requestParam is not sent.
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            api.doPost("application/json", path, jsonBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, requestParam.body)
                    }

                    val responseResult: BaseResponseDTO<List<com.example.gchat.data.remote.dto.UserDTO>> =
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Writing the body back to JSON and reading it as BaseResultDTO
                                // gives the envelope fields whatever type the body was parsed as.
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The call fails only when success is not true (null counts as not
                                // true) and neither shipMoney nor fee is present. Any one of them
                                // makes the body count as a result.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // If the body cannot be turned into JSON, jsonObject is null
                                    // and parsing still goes on.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDto.message
                                    // The password-change notice is matched by substring before
                                    // data is read, so a success body carrying it still becomes
                                    // ExpireAccountException.
                                    if (message != null &&
                                        message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        // This branch passes no after value to Success, unlike the
                                        // branch below.
                                        if (resultDto.data is JSONObject) {
                                            @Suppress("UNCHECKED_CAST")
                                            val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java)
                                                as List<com.example.gchat.data.remote.dto.UserDTO>
                                            BaseResponseDTO.Success(
                                                data,
                                                message = resultDto.message,
                                                view = resultDto.view,
                                                paging = resultDto.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            // The TypeToken keeps the UserDTO element type, so
                                            // Gson builds UserDTO objects rather than generic
                                            // maps.
                                            val type: Type =
                                                object : TypeToken<List<com.example.gchat.data.remote.dto.UserDTO>>() {}
                                                    .type
                                            // A data payload that does not parse becomes an Error
                                            // carrying the HTTP code, which here is a success
                                            // code.
                                            try {
                                                val data = Gson().fromJson<List<com.example.gchat.data.remote.dto.UserDTO>>(
                                                    gson.toJson(resultDto.data),
                                                    type
                                                )
                                                BaseResponseDTO.Success(
                                                    data,
                                                    resultDto.after,
                                                    resultDto.message,
                                                    resultDto.view,
                                                    resultDto.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A success with no data stays a success, so the caller
                                        // receives Resource.success(null).
                                        BaseResponseDTO.Success(
                                            null,
                                            message = resultDto.message,
                                            view = resultDto.view,
                                            paging = resultDto.paging,
                                            jsonObject = jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }

                    // Since showError is false, server-side errors return with no dialog. Offline
                    // and IOException errors still show one.
                    if (showError && responseResult is BaseResponseDTO.Error) {
                        controller.showErrorDialog(responseResult)
                    }
                    responseResult
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

        return when (result) {
            is BaseResponseDTO.Success -> {
                // With no userType the first user in the list is taken. Otherwise it is the first
                // one whose userType matches. No match also gives success with null.
                val userInternal = if (userType.isNullOrEmpty()) {
                    result.successData
                        ?.firstOrNull()
                        ?.let { GMappers.convertUserDtoRemoteToUserDtoInternal(it) }
                } else {
                    result.successData
                        ?.firstOrNull { it.userType == userType }
                        ?.let { GMappers.convertUserDtoRemoteToUserDtoInternal(it) }
                }

                Resource.success(userInternal)
            }
            else -> {
                // A missing exception or message turns into an empty error string.
                Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
    //endregion
}
