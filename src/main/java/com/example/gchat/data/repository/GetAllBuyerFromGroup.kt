/*
 * Fetches the buyer list of a group from a fixed endpoint as an extension of
 * CreateChatRepositoryImpl, running the whole call on the IO dispatcher. Request parameters go
 * into a RequestParam, and the call goes through a Retrofit service for the chat domain. The raw
 * body is first read as BaseResultDTO to decide between success and error. Successful data becomes
 * a GroupCustomerDetailDto inside a BaseResponseDTO, which serverDataMapper then turns into a
 * Resource of UserDTO. Being offline or hitting an IOException shows an error dialog through the
 * shared controller, but server-side errors do not.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.GroupCustomerDetailDto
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * Offline and IOException failures are returned as Resource.error rather than thrown. Each
 * argument is passed to params.put as given, including null.
 */
suspend fun CreateChatRepositoryImpl.loadAllBuyerFromGroup(id: String?, startTime: String?, endTime: String?, type: String?): Resource<List<UserDTO>> =
    withContext(Dispatchers.IO) {
        // Assigned once by the offline check below. The final mapping treats anything that is not
        // a Success as an Error.
        val dto: BaseResponseDTO<*>
        val params = RequestParam()
        params.put("id", id)
        params.put("start_date", startTime)
        params.put("end_date", endTime)
        params.put("type", type)
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        val url = "api/inc/v3/bigdata/customer/detail"
        // Error dialogs for failed API responses are not shown for this request
        val showError = false
        val offlineMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        // Checked before any request, so no network call is made while offline. The same message
        // serves as both the exception text and the error text.
        dto = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // requestType is fixed to GET_METHOD above, so only the doGet branch runs here.
                val response: Response<*> = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                }
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trips the untyped body through objectMapper to read the common
                        // envelope fields without knowing the payload type.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null. For example, success false with fee 5 still
                        // takes the success path.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The full body is also kept as a JSONObject and passed into Success.
                            // A JsonIOException leaves it null instead of failing the request.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // A message containing this fixed text maps to ExpireAccountException
                            // and takes priority over any data.
                            if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                // Both branches re-serialise data with Gson and read it as
                                // GroupCustomerDetailDto. Only the else branch passes
                                // resultDto.after and catches parse failures, turning them into an
                                // Error that carries the HTTP code.
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), GroupCustomerDetailDto::class.java)
                                    BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, json)
                                } else {
                                    val dataType = object : TypeToken<GroupCustomerDetailDto>() {}.type
                                    try {
                                        val data = Gson().fromJson<GroupCustomerDetailDto>(gson.toJson(resultDto.data), dataType)
                                        BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A response with no data still counts as success, so the caller
                                // later maps a null buyer list.
                                BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        if (dto is BaseResponseDTO.Success) {
            // successData is cast to a nullable GroupCustomerDetailDto, so a missing payload
            // passes null into convertBuyerList.
            val data = dto.successData as GroupCustomerDetailDto?
            Resource.success(serverDataMapper.convertBuyerList(data?.buyerDtoList))
        } else {
            val error = dto as BaseResponseDTO.Error<*>
            // A null exception message becomes an empty error text.
            Resource.error(error.exception?.message ?: "", null)
        }
    }
