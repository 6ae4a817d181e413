package com.bradenex.sendrequireorder.orderdetails

import android.text.TextUtils
import com.bradenex.orderprocess.remote.location.PackageLocationResponse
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
 * Loads package locations, choosing domain and endpoint from the account type.
 */
class OrderDetailsRepositoryImpl(
    private val controllerV2: BaseControllerV2
) : IOrderDetailsRepository {

    /**
     * Always returns a Resource: success, possibly with null data, or error with a message.
     */
    override suspend fun getPackageLocation(packageOrders: List<String>): Resource<List<PackageLocationResponse>> {
        val param = RequestParam()
        val domain: BaseControllerV2.TypeDomain
        val url: String
        // MoShop accounts are served by the fulfilment endpoint on another domain
        if (SharedPrefGChat.isMoShop()) {
            domain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package-location"
        } else {
            domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/package/get-location"
        }
        param.addParam("view_type", "sender")
        param.addParam("logo_position", "top-right")
        // Order codes are sent as one comma-joined value; an empty list sends an empty string.
        param.addParam("package_orders", TextUtils.join(",", packageOrders))
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // With this false, API errors come back without a dialog; only the offline and IOException
        // paths show one.
        val showError = false
        val response: BaseResponseDTO<List<PackageLocationResponse>> =
            if (!NetworkUtils.isOnline(controllerV2.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Vextor, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // The request is always GET here; the other branches keep the when expression
                    // exhaustive.
                    val apiResponse = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                    }
                    val dto: BaseResponseDTO<List<PackageLocationResponse>> = if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // The body's shape is not fixed, so it is written out and read back
                            // with objectMapper to reach success, message and data as
                            // BaseResultDTO fields.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Failure only when success is not true (null counts) and neither
                            // shipMoney nor fee is present, so a body lacking success but carrying
                            // a fee or ship money is still read as a result.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // The whole body travels with the Success as a JSONObject; a
                                // JsonIOException while serialising leaves it null rather than
                                // failing the call.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server reports an expired password through this message
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(
                                            gson.toJson(resultDTO.data),
                                            List::class.java
                                        ) as List<PackageLocationResponse>
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // PackageLocationResponse items instead of generic maps.
                                        val type: Type = object : TypeToken<List<PackageLocationResponse>>() {}.type
                                        try {
                                            val data: List<PackageLocationResponse> =
                                                Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure is reported with the HTTP status
                                            // code of an otherwise successful response.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // A response with no data field is still a success, carrying a
                                    // null list.
                                    BaseResponseDTO.Success<List<PackageLocationResponse>>(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                    if (showError && dto is BaseResponseDTO.Error) {
                        controllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controllerV2.showErrorDialog(error)
                    error
                }
            }
        return when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(response.successData)
            }
            is BaseResponseDTO.Error -> {
                // An error without an exception message is reported with an empty message.
                Resource.error(message = response.exception?.message ?: "", null)
            }
        }
    }
}
