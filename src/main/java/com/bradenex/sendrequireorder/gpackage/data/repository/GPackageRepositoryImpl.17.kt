package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertShipToModel
import com.bradenex.sendrequireorder.gpackage.data.model.shipmoney.ShipMoneyModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.shipmoney.ShipMoneyResponse
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    // Looks up the shipping fee of a package and maps the server response into a ShipMoneyModel.
    override suspend fun getShipMoneyNormal(params: RequestParam): Result<ShipMoneyModel> {
        // Errors from HTTP status or parsing get no dialog here. Only the offline and IOException
        // paths show one, and every failure still reaches the caller as Result.failure.
        val autoShowError = false
        // The domain and the apiUrl below both depend on isMoShop(), so they must change together.
        // Each domain is paired with its own path.
        val typeDomain = if (SharedPrefGChat.isMoShop()) {
            BaseControllerV2.TypeDomain.DOMAIN_X
        } else {
            BaseControllerV2.TypeDomain.DOMAIN_CWS_FEE
        }
        return withContext(Dispatchers.IO) {
            try {
                val apiUrl = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/tinh-phi-ship-v3"
                } else {
                    "api/v1/fw/ecom/khach-hang/services/tinh-phi-ship-v3"
                }
                // Fixed to GET, so only the GET branch of the when below ever runs.
                val requestType = BaseControllerV2.TypeRequest.GET_METHOD
                val callApiResult = if (!NetworkUtils.isOnline(controller.context)) {
                    // Offline: the error dialog is always shown
                    val error = BaseResponseDTO.Error(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    // Offline returns an Error without attempting any request.
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (requestType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(apiUrl, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiUrl, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(apiUrl, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", apiUrl, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(apiUrl, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiUrl, params.body)
                        }
                        val result: BaseResponseDTO<ShipMoneyResponse> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is round-tripped through objectMapper so that any body
                                // shape can be read as a BaseResultDTO.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // This counts as an API error only when all three are missing. A
                                // body with shipMoney or fee is parsed even if success is not
                                // true.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // If this fails, jsonObject is null and a Success is still
                                    // built, just without the raw JSON.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // A message containing this text becomes an
                                    // ExpireAccountException, even when data is present.
                                    if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            // This path passes null for after. Only the TypeToken
                                            // path below carries resultDTO.after.
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), ShipMoneyResponse::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<ShipMoneyResponse>() {}.type
                                            try {
                                                val data = Gson().fromJson<ShipMoneyResponse>(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data shape that does not parse becomes an Error
                                                // that carries the HTTP status code.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // Success with null data. The cast in the final step then
                                        // fails, so this also ends as Result.failure.
                                        BaseResponseDTO.Success(
                                            null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        if (autoShowError && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // IOException covers network failures during the call, and it always shows
                        // the dialog.
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // Every non-Success result is turned into an exception carrying its error message.
                // The outer catch converts it to Result.failure, so this method returns failures
                // instead of throwing them.
                if (callApiResult !is BaseResponseDTO.Success<*>) {
                    throw Exception(callApiResult.getErrorMsg())
                }
                // Only a non-null ShipMoneyResponse reaches covertShipToModel. A null or wrongly
                // typed successData throws here and is caught below.
                return@withContext Result.success(covertShipToModel(callApiResult.successData as ShipMoneyResponse))
            } catch (e: Throwable) {
                return@withContext Result.failure(e)
            }
        }
    }
}
