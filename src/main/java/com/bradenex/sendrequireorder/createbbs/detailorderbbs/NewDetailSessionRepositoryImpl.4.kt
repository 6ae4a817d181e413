package com.bradenex.sendrequireorder.createbbs.detailorderbbs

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

class NewDetailSessionRepositoryImpl(
    private val controller: BaseControllerV2
) : INewDetailSessionRepository {

    // Builds the package-location request for the current domain, runs it,
    // turns the response into a result and wraps that result in a Resource.
    @Suppress("UNCHECKED_CAST")
    override suspend fun getPackageLocation(packageOrders: List<String>): Resource<List<PackageLocationResponse>> {
        val params = RequestParam()
        val typeDomain: BaseControllerV2.TypeDomain
        val url: String
        // The shop flag picks both the domain and the path, so the two must always be changed
        // together.
        if (SharedPrefGChat.isMoShop()) {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X
            url = "api/fulfilment/v1/package-location"
        } else {
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            url = "api/v1/package/get-location"
        }

        params.addParam("view_type", "sender")
        params.addParam("logo_position", "top-right")
        // Orders go as one comma-separated value, for example ["A1","B2"] becomes "A1,B2"; an
        // empty list sends an empty string.
        params.addParam("package_orders", TextUtils.join(",", packageOrders))

        // Fixed to GET, so only the doGet branch below runs and params.body goes out through it.
        val requestType = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors from a parsed response are not shown here; the offline and IOException paths
        // always show the dialog.
        val showErrorDialog = false
        val result: BaseResponseDTO<List<PackageLocationResponse>>
        // When offline, no request is made and the error is built locally.
        if (!NetworkUtils.isOnline(controller.context)) {
            val networkError = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(networkError), networkError)
            controller.showErrorDialog(error)
            result = error
        } else {
            result = try {
                val response = when (requestType) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, params.body)
                }

                val dto: BaseResponseDTO<List<PackageLocationResponse>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written out and read back to get the common envelope fields
                        // as a BaseResultDTO.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // This counts as an API error only when success is not true and both
                        // shipMoney and fee are null; either field being set lets the body
                        // through.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // A failed conversion leaves jsonObject null, but a Success can still
                            // be built with it.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An expired account is reported through the message text
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // This branch passes null for after, unlike the typed branch
                                // below.
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data as List<PackageLocationResponse>, null, baseResult.message,
                                        baseResult.view, baseResult.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // PackageLocationResponse objects rather than maps.
                                    val type: Type = object : TypeToken<List<PackageLocationResponse>>() {}.type
                                    try {
                                        val data: List<PackageLocationResponse> =
                                            Gson().fromJson(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data, baseResult.after, baseResult.message,
                                            baseResult.view, baseResult.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        // A parse failure becomes an Error that carries the HTTP
                                        // status code.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A missing data field is still a success, so callers get a
                                // success with null data.
                                BaseResponseDTO.Success(
                                    null, null, baseResult.message,
                                    baseResult.view, baseResult.paging, jsonObject
                                )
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
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // An Error with no exception or no message maps to an empty error string.
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(result.successData)
            else -> Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
