package com.example.gchat.data.repository

import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.remote.dto.ReactionUserDto
import com.example.gchat.data.remote.mapper.GMappers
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

/**
 * Loads the users who reacted to an item through BaseControllerV2, returning a Resource that holds
 * either mapped users or an error message.
 */
class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    override suspend fun getListUserReaction(
        type: String,
        pid: String,
        before: String?,
        limit: Int
    ): Resource<List<ReactionUser?>> {
        var searchParam =  RequestParam()
        searchParam.addParam("pid", pid)
        searchParam.addParam("type", type)
        // The cursor is sent only when present, so a null or empty before asks for the first page.
        if(before.isNullOrEmpty().not()){
            searchParam.addParam("before", before)
        }
        searchParam.addParam("limit", limit)

        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val showError = false
        val url = "api/v3/reactions"

        // Offline is checked before any call, and this dialog shows even though showError is
        // false.
        val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // This when is used as an expression, so it has to cover every TypeRequest; with
                // requestType set to GET_METHOD, only doGet runs.
                val response = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, searchParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, searchParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, searchParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, searchParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, searchParam.body)
                }

                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val objectMapper = ServiceUtils.objectMapper
                        // The body is written out and read back as BaseResultDTO, so success,
                        // message, data and paging can be read whatever type Retrofit produced.
                        val resultDto = objectMapper.readValue(
                            objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Without a success flag, ship money or fee the body is treated as an API error
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body goes along with Success results; if Gson fails here it
                            // becomes null and parsing still continues.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The account-message check comes before data, so this Error is
                            // returned even when data is present.
                            if (resultDto.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDto.data), List::class.java),
                                        null,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        jsonObject
                                    )
                                } else {
                                    // TypeToken keeps the element type, so Gson builds
                                    // ReactionUserDto items and not generic maps.
                                    val listType: Type = object : TypeToken<List<ReactionUserDto>>() {}.type
                                    // A data payload that does not parse becomes an Error carrying
                                    // the HTTP code, not a thrown exception.
                                    try {
                                        val data = Gson().fromJson<List<ReactionUserDto>>(
                                            gson.toJson(resultDto.data),
                                            listType
                                        )
                                        // after is the cursor for the next page; the JSONObject
                                        // branch passes null instead.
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
                                // Missing data still counts as success, with a null list.
                                BaseResponseDTO.Success<List<ReactionUserDto>>(
                                    null,
                                    null,
                                    resultDto.message,
                                    resultDto.view,
                                    resultDto.paging,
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

                // showError is false, so an API or parse Error here returns without a dialog.
                if (showError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        // Anything that is not Success is cast to Error; a null exception message becomes an empty
        // string.
        return if (dto is BaseResponseDTO.Success<*>) {
            Resource.success(GMappers.convertUserReactionDtoToUserReaction(dto.successData as List<ReactionUserDto?>))
        } else {
            Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
