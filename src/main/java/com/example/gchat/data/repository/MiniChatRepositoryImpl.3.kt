package com.example.gchat.data.repository

import com.example.gchat.internalchat.conversationdetails.dto.UserSeenV3
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    // Loads the users who have seen a message; any failure yields an empty list.
    override suspend fun getListSeenUser(
        skip: Int,
        conversationID: String?,
        msgId: String?,
        limitUser: Int
    ): List<UserSeenV3> {
        // Every branch below assigns this; anything other than Success at the end becomes an empty
        // list.
        var dataResult: BaseResponseDTO? = null

        val mTypeDomain: TypeDomain = TypeDomain.DOMAIN_GCHAT
        val mRequestParam = RequestParam()
        mRequestParam.addParam("channel_id", conversationID)
        mRequestParam.addParam("message_id", msgId)
        mRequestParam.addParam("limit", limitUser)
        mRequestParam.addParam("skip", skip)
        // Fixed to GET, so only the doGet branch runs. The when lists every TypeRequest so it can
        // yield a response without an else.
        val typeCallingAPI = TypeRequest.GET_METHOD
        val subAPI = "api/v3/seen/messages"
        // When false, an Error built from a received response raises no dialog. The offline and
        // IOException paths show one regardless.
        val isShowError = false

        // Checked before any request is built, so no call is attempted while offline; the caller
        // still gets an empty list.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
            dataResult = BaseResponseDTO.Error(
                exception = error,
                message = error.message
            )
            baseControllerV2.showErrorDialog(dataResult)
        } else {
            try {
                val response = when (typeCallingAPI) {
                    TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doPost(subAPI, mRequestParam.body)
                    }
                    TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doGet(subAPI, mRequestParam.body)
                    }
                    TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doDelete(subAPI, mRequestParam.body)
                    }
                    TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doPut(subAPI, mRequestParam.body)
                    }
                    TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody = ("").toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doPost("application/json", subAPI, body)
                    }

                    TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(mTypeDomain)
                            .doPut(subAPI, mRequestParam.body)
                    }
                }
                dataResult = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    // Round-trips the body through objectMapper to read it as BaseResultDTO. A
                    // null body goes to handleApiError.
                    val baseResult = response.body()?.let { responseBody ->
                        val baseResult: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as accepted when success is true, or when shipMoney or fee
                        // is present even if success is false or null.
                        if (((baseResult.success == true)) ||
                            baseResult.shipMoney != null ||
                            baseResult.fee != null
                        ) {
                            // Stays null if Gson conversion throws JsonIOException; the Success
                            // results then carry a null raw object.
                            var jsonObject: JSONObject? = null
                            try {
                                jsonObject = JSONObject(gson.toJson(responseBody))
                            } catch (e1: JsonIOException) {
                                e1.printStackTrace()
                            }

                            // Case-sensitive match, checked before data, so a matching message
                            // yields an ExpireAccountException error and an empty list even when
                            // data is present.
                            if (baseResult.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)",
                                    false
                                ) == true
                            ) {
                                val ee = ExpireAccountException(baseResult.message)
                                BaseResponseDTO.Error(
                                    exception = ee
                                )
                            } else {
                                // Null data gives a Success with null successData, which the
                                // caller turns into an empty list.
                                baseResult.data?.run {
                                    if (baseResult.data is JSONObject) {
                                        val baseResponseDTO = gson.toJson(baseResult.data)
                                        val dataS: List<Any?> =
                                            gson.fromJson(baseResponseDTO, List::class.java)
                                        // This branch passes null for the after value that the
                                        // other branch carries.
                                        return@run BaseResponseDTO.Success(
                                            dataS,
                                            null,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, which erasure
                                        // would drop, so Gson builds UserSeenV3 objects rather
                                        // than generic maps.
                                        val type = object : TypeToken<List<UserSeenV3>>() {}.type
                                        // A parse failure becomes an Error carrying the HTTP
                                        // status code rather than throwing out of the function.
                                        return@run try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<List<UserSeenV3>>(
                                                    gson.toJson(baseResult.data),
                                                    type
                                                ), baseResult.after, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                            )
                                        } catch (e: java.lang.Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                exception = Exception(e.toString()),
                                                message = e.toString(),
                                                errorCode = response.code()
                                            )
                                        }
                                    }
                                } ?: BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    jsonObject
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } ?: ServiceUtils.handleApiError(response)
                    baseResult
                } else {
                    ServiceUtils.handleApiError(response)
                }

                if (isShowError && dataResult is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dataResult)
                }
            } catch (e: IOException) {
                val error = Exception(e.message)
                dataResult = BaseResponseDTO.Error(exception = error)
                baseControllerV2.showErrorDialog(dataResult)
            }
        }
        return when (dataResult) {
            is BaseResponseDTO.Success<*> -> {
                // Unchecked cast of successData; a null value becomes an empty list.
                return dataResult.successData as List<UserSeenV3>? ?: emptyList()
            }

            else -> {
                emptyList()
            }
        }
    }
}
