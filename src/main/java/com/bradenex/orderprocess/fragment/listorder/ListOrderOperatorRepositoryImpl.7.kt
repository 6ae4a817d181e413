package com.bradenex.orderprocess.fragment.listorder

import com.bradenex.orderprocess.common.SharedPrefOrder
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Fetches the realtime report for a shop and maps the gateway response to Resource, where the
 * success payload is the raw response JSON.
 */
class ListOrderOperatorRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
        ListOrderOperatorRepository {

    override suspend fun getPackageIDList(
            isB2C: Boolean,
            type: String
    ): Resource<JSONObject> {
        // The shop type is read from preferences on every call, so a change takes effect on the
        // next request.
        val typeMarketPlaceShop =
                SharedPrefOrder.isTypeMarketPlaceShop(
                        GchatApplicationContext.getInstance().applicationContext
                )
        val aParams = RequestParam().apply {
            addParam("type", type)
            // Marketplace shops send no mode at all. Otherwise package_export and inventory always
            // use basic, and other types use advance only for B2C.
            if (!typeMarketPlaceShop) {
                if (
                        type == "package_export"
                        || type == "inventory"
                ) {
                    addParam("mode", "basic")
                } else {
                    addParam("mode", if (isB2C) "advance" else "basic")
                }
            }
        }
        // Marketplace shops read the report from the marketplace domain
        val aPath = if (typeMarketPlaceShop)
            ANDROID_SHOP_REPORT_URL_GET_v2
        else
            ANDROID_SHOP_REPORT_URL_GET_v1
        val domain = if (typeMarketPlaceShop)
            BaseControllerV2.TypeDomain.DOMAIN_MKP
        else
            BaseControllerV2.TypeDomain.DOMAIN_SHOP_GATEWAY
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val isShowError = false

        // The connectivity check runs before any request. When offline, the error dialog is shown
        // regardless of isShowError.
        val response: BaseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            BaseResponseDTO.Error(
                Exception(NETWORK_ERROR_MESSAGE),
                NETWORK_ERROR_MESSAGE
            ).apply {
                baseControllerV2.showErrorDialog(this)
            }
        } else
            try {
                // typeRequest is fixed to GET above, so only the doGet branch runs. The other
                // branches keep the when exhaustive over TypeRequest.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doGet(aPath, aParams.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPut(aPath, aParams.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost(aPath, aParams.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost(
                                            "application/json",
                                            aPath,
                                            "".toRequestBody(
                                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                            )
                                    )
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doDelete(aPath, aParams.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPut(aPath, aParams.body)
                }
                val result: BaseResponseDTO = if (response.isSuccessful) {
                    var gson = GsonBuilder().create()
                    val body = response.body()
                    // A successful status with a null body is handled as an API error.
                    body?.let { mBody ->
                        val responseBody: BaseResultDTO =
                            ServiceUtils.getObjectMapper().readValue(
                                ServiceUtils.getObjectMapper().writeValueAsString(mBody),
                                BaseResultDTO::class.java
                            )
                        // Any of these three fields is enough. A response with success false but a
                        // fee is still treated as success.
                        if (responseBody.success == true ||
                            // A response without the success flag still counts when it carries a fee
                            responseBody.shipMoney != null ||
                            responseBody.fee != null
                        ) {
                            // If the raw body cannot be serialized, rawResponse is null. A
                            // successful call then yields Resource.success(null).
                            val rawResponse = try {
                                JSONObject(gson.toJson(mBody))
                            } catch (t: JsonIOException) {
                                t.printStackTrace()
                                null
                            }
                            // A message containing this text becomes ExpireAccountException, even
                            // when success is true and data is present.
                            if (
                                responseBody.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                                == true
                            ) {
                                BaseResponseDTO.Error(
                                    ExpireAccountException(responseBody.message)
                                )
                            } else if (responseBody.data != null) {
                                if (responseBody.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(
                                            gson.toJson(responseBody.data),
                                            Object::class.java
                                        ),
                                        message = responseBody.message,
                                        view = responseBody.view,
                                        paging = responseBody.paging,
                                        body = rawResponse
                                    )
                                } else {
                                    val type = object : TypeToken<Object>() {}.type
                                    try {
                                        val response =
                                            Gson().fromJson<Object>(gson.toJson(responseBody.data), type)
                                        BaseResponseDTO.Success(
                                            response,
                                            responseBody.after,
                                            responseBody.message,
                                            responseBody.view,
                                            responseBody.paging,
                                            rawResponse
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Here response is the HTTP response, because the parsed
                                        // value declared in the try block is not in scope in the
                                        // catch.
                                        BaseResponseDTO.Error(
                                            Exception(e.toString()),
                                            data = e.toString(),
                                            statusCode = response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    message = responseBody.message,
                                    view = responseBody.view,
                                    paging = responseBody.paging,
                                    body = rawResponse
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } ?: run { ServiceUtils.handleApiError(response) }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // isShowError is false, so API errors return silently. Only the offline and
                // IOException paths show a dialog.
                if (isShowError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                BaseResponseDTO.Error(Exception(e.message)).apply {
                    baseControllerV2.showErrorDialog(this)
                }
            }

        // Callers receive only the raw response JSON (body), not the parsed data. On error, the
        // exception message is passed on, or an empty string when it has none.
        return when(response) {
            is BaseResponseDTO.Success -> Resource.success(response.body)
            else -> Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    companion object {
        /**
         * The v1 path is used on the shop gateway domain, and the v2 path on the marketplace
         * domain.
         */
        private const val ANDROID_SHOP_REPORT_URL_GET_v1 = "shop/api/v1/report/realtime"
        private const val ANDROID_SHOP_REPORT_URL_GET_v2 = "api/v1/mp-shop/report"
        private const val NETWORK_ERROR_MESSAGE =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
    }
}
