package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertProductToModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.order.ProductParentDTO
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GPackageRepositoryImpl(private val controller: BaseControllerV2) : IGPackageRepository {

    /**
     * Loads the product list on the IO dispatcher, calls the remote API and maps the result.
     */
    override suspend fun getProductList(params: RequestParam): Result<ArrayList<ProductModel>> {
        // runCatching turns every exception thrown below into Result.failure. That includes the
        // one raised for a non-Success DTO and anything not caught by the IOException handler.
        return withContext(Dispatchers.IO) {
            runCatching {
                val domain = getNormalDomain()
                // The endpoint depends on the stored shop mode. Both paths are sent to the same
                // domain, and the response is parsed into the same ProductParentDTO.
                val path = if(SharedPrefGChat.isMoShop()) "api/fulfilment/v1/warehouse-service/products/list" else "api/v1/product/products/list"
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // Because this is false, API-level errors returned below are not shown in a dialog
                // here. Only the offline and IOException paths show one.
                val showErrorDialog = false
                val noNetworkMsg = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

                // When offline, no request is made. The error dialog is shown, and the error still
                // ends up as a failure at the check below.
                val baseDto: BaseResponseDTO<ProductParentDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error<ProductParentDTO>(Exception(noNetworkMsg), noNetworkMsg)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                        }

                        val dto: BaseResponseDTO<ProductParentDTO> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // Round-trips the body through objectMapper to read the common
                                // envelope fields (success, message, data, paging) into
                                // BaseResultDTO.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // This is treated as an API error only when success is not true
                                // and neither shipMoney nor fee is present. A response with
                                // success false that carries either field is still parsed.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // Raw copy of the whole body passed along with the result. It
                                    // becomes null only if Gson throws JsonIOException.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password before continuing
                                    if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        // This branch passes null for the after cursor, while the
                                        // branch below passes result.after.
                                        if (result.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(result.data), ProductParentDTO::class.java),
                                                null,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                jsonObject
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<ProductParentDTO>() {}.type
                                            // A parse failure here becomes an Error carrying the
                                            // HTTP code instead of escaping to runCatching.
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<ProductParentDTO>(gson.toJson(result.data), type),
                                                    result.after,
                                                    result.message,
                                                    result.view,
                                                    result.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A successful envelope with no data is still a Success,
                                        // so the mapper below receives a null list.
                                        BaseResponseDTO.Success(
                                            null,
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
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

                        if (showErrorDialog && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error<ProductParentDTO>(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Converts any Error into a failed Result whose message comes from getErrorMsg.
                if (baseDto !is BaseResponseDTO.Success) {
                    throw Exception(baseDto.getErrorMsg())
                }
                covertProductToModel(baseDto.successData?.list)
            }
        }
    }

}
