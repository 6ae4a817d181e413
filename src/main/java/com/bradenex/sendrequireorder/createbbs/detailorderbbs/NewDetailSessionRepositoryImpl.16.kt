package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColorAppshop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.toPointOrderObj
import com.bradenex.orderprocess.utils.flowFromSuspend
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Repository that fetches the phone color report list from the tel-report endpoint and maps each
 * entry to PointOrderObj.
 */
class NewDetailSessionRepositoryImpl(
    private val controller: BaseControllerV2,
) : INewDetailSessionRepository {

    /**
     * Emits one Result: success with the mapped list, which is empty when the server sends no
     * data, or failure carrying the server or exception message.
     */
    override fun getPhoneColorAppShop(
        param: RequestParam
    ): Flow<Result<List<PointOrderObj>>> {
        return flowFromSuspend {
            runCatching {
                val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                // The request type is fixed to GET, so only the GET branch below runs; the other
                // branches exist because a when used as a value must cover every TypeRequest.
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                // With showError false, server-side errors never open a dialog here; only the
                // offline and IOException paths do.
                val showError = false
                val response: BaseResponseDTO<ArrayList<PhoneColorAppshop>> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val error = BaseResponseDTO.Error<ArrayList<PhoneColorAppshop>>(
                            Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        )
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            val apiResponse = when (request) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doGet("api/v1/customer/tel-report", param.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPut("api/v1/customer/tel-report", param.body)

                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("api/v1/customer/tel-report", param.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", "api/v1/customer/tel-report", body)
                                }

                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doDelete("api/v1/customer/tel-report", param.body)

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPut("api/v1/customer/tel-report", param.body)
                            }
                            val dto: BaseResponseDTO<ArrayList<PhoneColorAppshop>> = if (apiResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = apiResponse.body()
                                if (body != null) {
                                    // The body is round-tripped through the object mapper into
                                    // BaseResultDTO so the common envelope fields can be read
                                    // whatever the payload type.
                                    val result = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // Rejected only when there is no success flag and no fee information
                                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                                        ServiceUtils.handleApiError(apiResponse)
                                    } else {
                                        // The raw body is kept as a JSONObject for the Success
                                        // wrapper; a JsonIOException from Gson leaves it null
                                        // instead of failing the request.
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        // A message containing this fixed text becomes
                                        // ExpireAccountException, taking precedence over any data
                                        // in the same response.
                                        if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                            BaseResponseDTO.Error(ExpireAccountException(result.message))
                                        } else if (result.data != null) {
                                            if (result.data is JSONObject) {
                                                @Suppress("UNCHECKED_CAST")
                                                val data = gson.fromJson(gson.toJson(result.data), ArrayList::class.java) as ArrayList<PhoneColorAppshop>
                                                BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                            } else {
                                                // The TypeToken keeps the element type, so Gson
                                                // builds PhoneColorAppshop items rather than generic
                                                // maps.
                                                val type: Type = object : TypeToken<ArrayList<PhoneColorAppshop>>() {}.type
                                                try {
                                                    val data: ArrayList<PhoneColorAppshop> = Gson().fromJson(gson.toJson(result.data), type)
                                                    BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                                }
                                            }
                                        } else {
                                            // Success with null data is valid; the mapping below
                                            // turns it into an empty list.
                                            BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError(apiResponse)
                                }
                            } else {
                                ServiceUtils.handleApiError(apiResponse)
                            }
                            if (showError && dto is BaseResponseDTO.Error) {
                                controller.showErrorDialog(dto)
                            }
                            dto
                        } catch (e: IOException) {
                            val error = BaseResponseDTO.Error<ArrayList<PhoneColorAppshop>>(Exception(e.message))
                            controller.showErrorDialog(error)
                            error
                        }
                    }
                when (response) {
                    is BaseResponseDTO.Success -> {
                        val originalData = response.successData as ArrayList<PhoneColorAppshop>?
                        originalData?.map { it.toPointOrderObj() } ?: arrayListOf()
                    }

                    is BaseResponseDTO.Error -> {
                        val msg = response.message
                        // The server message is preferred; the exception's toString is the
                        // fallback when the message is null or empty.
                        val errorMsg = if (msg.isNullOrEmpty()) {
                            response.exception.toString()
                        } else {
                            response.message
                        }
                        // This is thrown inside runCatching, so the flow emits Result.failure
                        // rather than raising it.
                        throw Throwable(errorMsg)
                    }
                }
            }
        }
    }

}
