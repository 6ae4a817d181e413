package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.PickTimeResponse
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.normalDomain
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class GPackageRepositoryImpl(
    val controller: BaseControllerV2
) : IGPackageRepository {
    // Requests the BBS pick-time capacity on the IO dispatcher and maps it to a TimeDTO.
    override suspend fun getPickTimeBBS(params: RequestParam): Result<TimeDTO> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val domain = normalDomain
                // The shop type picks the capacity endpoint; both use the same domain and request
                // method.
                val path = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/bbs/capacity"
                } else {
                    "api/v1/package/bbs/capacity"
                }
                // Because the method is fixed here, the request goes out through doPost with
                // params.body.
                val method = BaseControllerV2.TypeRequest.POST_METHOD
                // With showError false, server and parse errors reach the caller without a dialog.
                // The offline and IOException paths show one anyway.
                val showError = false
                // When offline, no request is sent; the error is built locally and a dialog is
                // shown.
                val response = if (!NetworkUtils.isOnline(controller.context)) {
                    val message =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ShipCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(message), message)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val result: Response<*> = when (method) {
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
                        val dto = if (result.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = result.body()
                            if (body != null) {
                                // The untyped body is written out and read back through
                                // objectMapper to get the common BaseResultDTO envelope.
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as an API error only when success is not true and
                                // both shipMoney and fee are missing. A body with either field
                                // goes on to be parsed even without success.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError(result)
                                } else {
                                    // The whole body is also kept as a JSONObject and passed into
                                    // Success. A JsonIOException leaves it null. A JSONException
                                    // from a body that is not an object is not caught here;
                                    // runCatching turns it into a failure.
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The password-change message is checked before data, so a
                                    // matching response becomes an error even when it carries
                                    // data.
                                    val message = resultDto.message
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        // The account must change its password before using the service.
                                        BaseResponseDTO.Error(ExpireAccountException(message))
                                    } else if (resultDto.data != null) {
                                        // Both branches convert data to PickTimeResponse by
                                        // serializing it to JSON and parsing it back. Only the
                                        // second branch passes resultDto.after.
                                        if (resultDto.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDto.data), PickTimeResponse::class.java),
                                                null,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } else {
                                            val type = object : TypeToken<PickTimeResponse>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<PickTimeResponse>(gson.toJson(resultDto.data), type),
                                                    resultDto.after,
                                                    resultDto.message,
                                                    resultDto.view,
                                                    resultDto.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                // A data shape that Gson cannot parse becomes an
                                                // Error that keeps the HTTP status code.
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success<PickTimeResponse>(
                                            null,
                                            null,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(result)
                            }
                        } else {
                            ServiceUtils.handleApiError(result)
                        }
                        if (showError && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                // A Success with no data fails the cast to PickTimeResponse, so it also ends as a
                // failed Result. Any other response is thrown with its error text and caught by
                // runCatching.
                when (response) {
                    is BaseResponseDTO.Success<*> -> covertTimeToModel(response.successData as PickTimeResponse)
                    else -> throw Exception(getErrorMsg(response))
                }
            }
        }
    }
}
