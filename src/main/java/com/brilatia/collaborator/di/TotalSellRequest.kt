/*
 * Fetches a list of integers from the collaborator total-sell endpoint and turns the outcome into
 * a Resource. The extension function builds the request parameters, then chooses the domain, path
 * and an extra api_ver flag from SharedPrefGChat.isMoShop(). It checks connectivity and sends the
 * call through ServiceBuilderV2. The body is read as BaseResultDTO and mapped to a BaseResponseDTO
 * Success or Error. The offline path and the IOException path show an error dialog through
 * baseControllerV2 before that result becomes Resource.success or Resource.error.
 */
package com.brilatia.collaborator.di

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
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
 * The type argument goes into the request parameters unchanged; the caller receives the parsed
 * list, or an error message when the request or parsing fails.
 */
internal suspend fun CollaboratorRepositoryImpl.totalSellRequest(
    type: Int,
): Resource<List<Int>> {
    val requestParam = RequestParam()
    requestParam.put("type", type)
    // isMoShop() is read separately here and on the next lines, so the api_ver flag, domain and
    // path all follow that setting for this call.
    if (SharedPrefGChat.isMoShop()) {
        requestParam.put("api_ver", "v2")
    }

    val controller = baseControllerV2
    val typeDomain = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
    val path = if (SharedPrefGChat.isMoShop()) "/api/fulfilment/fancy/collaborator/product/total-sell" else "/api/v2/collaborator/product/total-sell"
    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
    // Because this is false, API and parse errors return silently at the check further down; only
    // the offline and IOException paths show a dialog.
    val showErrorDialog = false

    // When the device is offline, no request is sent and the Error is built directly.
    val response1: BaseResponseDTO<List<Int>> = if (!NetworkUtils.isOnline(controller.context)) {
        val error = BaseResponseDTO.Error<Nothing>(
            Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
            "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
        )
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // typeRequest is fixed at GET_METHOD, so only doGet is called for this endpoint.
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, jsonBody)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
            }

            val dto: BaseResponseDTO<List<Int>> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is serialized and read back so its fields can be accessed as a
                    // generic BaseResultDTO.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // Failure requires all three conditions. For example, success=false with fee
                    // set still continues to the parsing branch.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // The raw body is kept as a JSONObject and passed along with Success; a
                        // JsonIOException leaves it null.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = result.message
                        // A server message containing this phrase becomes an
                        // ExpireAccountException error, even when data is present.
                        if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            // In this branch the list is converted through the raw List class and
                            // result.after is not passed on.
                            if (result.data is JSONObject) {
                                @Suppress("UNCHECKED_CAST")
                                val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<Int>
                                BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                            } else {
                                // The TypeToken keeps the List<Int> element type for Gson; for
                                // example, data [3, 5] parses to listOf(3, 5).
                                val dataType: Type = object : TypeToken<List<Int>>() {}.type
                                try {
                                    val data: List<Int> = Gson().fromJson(gson.toJson(result.data), dataType)
                                    BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error that carries the HTTP
                                    // status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful response without data still counts as Success, with a
                            // null list.
                            BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            if (showErrorDialog && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    // Success passes successData through, which may be null. Error keeps only the exception
    // message and falls back to an empty message when there is none.
    return if (response1 is BaseResponseDTO.Success) {
        Resource.success(response1.successData)
    } else {
        Resource.error((response1 as BaseResponseDTO.Error).exception?.message ?: "", null)
    }
}
