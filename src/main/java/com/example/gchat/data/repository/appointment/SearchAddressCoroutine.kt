/*
 * Queries the chat server's address suggestion endpoint and turns the reply into a Resource
 * holding a list of LocationDTO. Search fields from the constructor become request parameters, the
 * repository's controller supplies the context and error dialog, and the call goes to the GCHAT
 * domain through ServiceBuilderV2. The reply is first read as a BaseResultDTO envelope to check
 * its success flags and message, then its data is parsed into locations. Every outcome is folded
 * into BaseResponseDTO, which the last step maps to Resource.
 */
package com.example.gchat.data.repository.appointment

import com.example.gchat.data.remote.dto.LocationDTO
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
 * Holds one search's inputs; each instance runs one request each time it is invoked, and only the
 * repository's baseControllerV2 is used from the repository.
 */
internal class SearchAddressCoroutine(
    private val keyword: String?,
    private val timeStart: String?,
    private val timeEnd: String?,
    private val type: String?,
    private val repository: BookingCalendarRepositoryImpl
) {
    /**
     * Being a suspend operator, an instance is called like a function from a coroutine, and it
     * returns Resource.success or Resource.error instead of throwing for offline, IOException,
     * HTTP or parse failures.
     */
    suspend operator fun invoke(): Resource<List<LocationDTO>?> {
        val gson = GsonBuilder().create()
        val paramBody = RequestParam()
        // Dates are sent only with a non-empty keyword, so a null or empty keyword drops
        // start_date and end_date even when given, while type is added either way.
        if (!keyword.isNullOrEmpty()) {
            paramBody.addParam("keyword", keyword)
            if (timeStart != null)
                paramBody.addParam("start_date", timeStart)
            if (timeEnd != null)
                paramBody.addParam("end_date", timeEnd)
        }
        if (type != null)
            paramBody.addParam("type", type)
        val controller = repository.baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val where = "/api/gc/v3/suggest/address"
        val isShowError = false
        // The connectivity check comes before any request; when offline, an error dialog is shown
        // and no network call is made.
        val resultDTO: BaseResponseDTO<List<LocationDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is the GET value set above, so this when takes the doGet branch with
                // the collected parameters.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(where, paramBody.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(where, paramBody.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(where, paramBody.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", where, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(where, paramBody.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(where, paramBody.body)
                }
                // Three checks lead to handleApiError: a non-2xx status, a null body, or an
                // envelope whose success, shipMoney and fee all fail the test below.
                val dto: BaseResponseDTO<List<LocationDTO>> = if (response.isSuccessful) {
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Writing the body to a string and reading it back with the shared
                        // objectMapper gives a typed envelope whose common fields can be read
                        // whatever the raw body type is.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as usable when success is true, or when shipMoney or fee
                        // is present even though success is not true.
                        if (result.success == true || result.shipMoney != null || result.fee != null) {
                            // jsonObject stays null when Gson throws JsonIOException, and the
                            // Success results below carry that null.
                            var jsonObject: JSONObject? = null
                            try {
                                val string = gson.toJson(responseBody)
                                jsonObject = JSONObject(string)
                            } catch (e1: JsonIOException) {
                                e1.printStackTrace()
                            }
                            val message = result.message
                            // The server reports an expired account through this message text
                            if (message != null && message.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                // This test runs before data is examined, so a reply carrying this
                                // message becomes an error even when it also has data.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val json = gson.toJson(result.data)
                                    val data = gson.fromJson(json, List::class.java)
                                    BaseResponseDTO.Success(
                                        successData = data as List<LocationDTO>,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the generic element type so Gson builds
                                    // LocationDTO elements instead of maps; a parse failure
                                    // becomes an Error carrying the exception text and the HTTP
                                    // status code.
                                    val type: Type = object : TypeToken<List<LocationDTO>>() {
                                    }.type
                                    try {
                                        val json = gson.toJson(result.data)
                                        val data = Gson().fromJson<List<LocationDTO>>(json, type)
                                        BaseResponseDTO.Success(
                                            data,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(e.toString()),
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // A usable reply without data is still a success, giving
                                // Resource.success(null) to the caller.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // isShowError is false here, so server and parse errors reach the caller without a
                // dialog, unlike the offline and IOException paths.
                if (isShowError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        return if (resultDTO is BaseResponseDTO.Success) {
            Resource.success(resultDTO.successData)
        } else {
            // The error text is the wrapped exception's message, or an empty string when it has
            // none; for example an IOException with a null message gives Exception(null), so
            // Resource.error receives "".
            Resource.error((resultDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
}
