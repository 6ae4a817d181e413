/*
 * Sends the customer's address text to a remote parsing endpoint and writes the structured result
 * back onto the same Customer object. load hands off to tryCatchLoadAPI, which builds the request
 * parameter, checks connectivity, calls the Retrofit service for the chosen domain and turns the
 * raw body into a BaseResponseDTO of AddressDTO. On success the customer's province, district,
 * ward, street, special and corner fields are filled and the customer is returned in
 * Resource.success. Any error becomes Resource.error carrying the exception message. The customer
 * given to the constructor is changed in place, so callers see the updates through their own
 * reference.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress

import android.text.TextUtils

import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.AddressDTO
import com.bradenex.orderprocess.`object`.Customer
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

import retrofit2.Response

/**
 * customer is both the input and the output and is mutated on success; impl supplies
 * baseControllerV2, whose context is used for the connectivity check and which shows error
 * dialogs.
 */
class AddressDetailLoader(
    private val customer: Customer,
    private val impl: CustomerAddressRepositoryImpl,
) {

    /**
     * Suspends while the network call runs; on success the returned Resource wraps the
     * constructor's own customer instance.
     */
    suspend fun load(): Resource<Customer> {
        return tryCatchLoadAPI()
    }

    private suspend fun tryCatchLoadAPI(): Resource<Customer> {
        val requestParams = RequestParam()
        // When add equals add_first, the address is rebuilt from add_first and add_last joined by
        // ", ", skipping empty parts: add_first "12 A" with add_last "B" gives "12 A, B", and an
        // empty add_first gives just "B". Otherwise add is sent unchanged.
        if (customer.add == customer.add_first) {
            var address = ""
            if (!TextUtils.isEmpty(customer.add_first)) {
                address = address + customer.add_first
            }
            if (!TextUtils.isEmpty(customer.add_last)) {
                if (!TextUtils.isEmpty(address)) {
                    address += ", "
                }
                address += customer.add_last
            }
            requestParams.addParam("address", address)
        } else {
            requestParams.addParam("address", customer.add)
        }

        // The request settings are fixed here: domain DOMAIN_X, a GET call, showError off and a
        // relative endpoint path.
        val controller = impl.baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val showError = false
        val path = "api/fulfilment/v1/package/parse-dia-chi"
        val offlineMessage =
            "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."

        // Connectivity is checked first; when offline, the error dialog is shown and that error
        // becomes the response, so no request is made.
        val response: BaseResponseDTO<AddressDTO> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<AddressDTO>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // The when covers each TypeRequest; with typeRequest fixed to GET, only doGet
                // runs, carrying the address parameter from requestParams.body.
                val apiResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParams.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParams.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParams.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", path, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParams.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParams.body)
                }

                // A non-success HTTP status or a null body is passed to
                // ServiceUtils.handleApiError, which produces the result for those cases.
                val result: BaseResponseDTO<AddressDTO> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        // The body is serialized and read back with ServiceUtils.objectMapper so
                        // it can be viewed as a BaseResultDTO whatever its runtime type.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body is treated as failed only when success is not true and both
                        // shipMoney and fee are null, so a body with success false but a fee
                        // present is still parsed.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // The whole body is also kept as a JSONObject and passed into Success;
                            // if Gson throws JsonIOException, json is null and parsing continues.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // This message check runs before the data check, so it yields an Error
                            // even when data is present.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                // The account has to change its password before using the API
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // JSONObject data is converted through Gson without
                                // baseResult.after. Other shapes go through the TypeToken path,
                                // which also passes after; a conversion failure there becomes an
                                // Error carrying the HTTP code.
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), AddressDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, baseResult.message, baseResult.view, baseResult.paging, json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<AddressDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<AddressDTO>(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data, baseResult.after, baseResult.message,
                                            baseResult.view, baseResult.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // Null data still counts as Success with a null payload, so the
                                // customer is later returned unchanged but as a success.
                                BaseResponseDTO.Success(
                                    null, null, baseResult.message, baseResult.view, baseResult.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                // showError is false here, so this dialog is skipped; the offline and IOException
                // paths show their dialogs regardless.
                if (showError && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<AddressDTO>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        return if (response is BaseResponseDTO.Success<*>) {
            // successData is cast to AddressDTO?; a null payload leaves every customer field
            // untouched.
            val addr = response.successData as AddressDTO?

            if (addr != null) {
                // Each part writes its name and id together, with the id converted by toString, so
                // a null id stores null. A null part keeps the customer's existing values for that
                // part.
                val province = addr.province
                if (province != null) {
                    customer.prv = province.name
                    customer.prv_id = province.id?.toString()
                }
            }
            if (addr != null) {
                val district = addr.district
                if (district != null) {
                    customer.dsc = district.name
                    customer.dsc_id = district.id?.toString()
                }
            }
            if (addr != null) {
                val ward = addr.ward
                if (ward != null) {
                    customer.wrd = ward.name
                    customer.wrd_id = ward.id?.toString()
                }
            }
            if (addr != null) {
                val street = addr.street
                if (street != null) {
                    customer.str = street.name
                    customer.str_id = street.id?.toString()
                }
            }
            if (addr != null) {
                // The special part is stored into hml and hml_id.
                val homeleader = addr.special
                if (homeleader != null) {
                    customer.hml = homeleader.name
                    customer.hml_id = homeleader.id?.toString()
                }
            }
            if (addr != null) {
                val corner = addr.corner
                if (corner != null) {
                    customer.corner = corner.name
                    customer.corner_id = corner.id?.toString()
                    try {
                        customer.lat = corner.lat?.toDouble() ?: 0.0
                    } catch (e: NumberFormatException) {
                        customer.lat = 0.0
                    }
                    try {
                        customer.lng = corner.lng?.toDouble() ?: 0.0
                    } catch (e: NumberFormatException) {
                        customer.lng = 0.0
                    }
                }
            }

            // Returns the same customer instance that was just updated.
            Resource.success(customer)
        } else {
            // Any non-Success response is cast to Error; its exception message becomes the
            // Resource error message with null data, and an empty message is used when the
            // exception or its message is missing.
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
