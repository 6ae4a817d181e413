package com.bradenex.sendrequireorder.gpackage.data.repository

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    // Looks up the transport types for a package route on the IO dispatcher.
    // The error dialog is only shown when the device is offline or the call fails with an IOException.
    override suspend fun getRouteTransportType(params: RequestParam): Result<List<String>> {
        // runCatching turns every exception thrown inside this block into Result.failure,
        // including the one thrown for a non-Success result below.
        return withContext(Dispatchers.IO) {
            kotlin.runCatching {
                val uri = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/fancy/package/get-transport"
                } else {
                    "api/v1/package/get-transport"
                }
                val domain = getNormalDomain()
                // The request type is fixed, so the when below always takes the GET branch; the
                // other branches are there because the when is used as a value and must cover
                // every TypeRequest.
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // Errors returned by the server are not shown in a dialog for this request
                val showError = false

                val result: BaseResponseDTO<List<String>> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val message =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        BaseResponseDTO.Error(Exception(message), message).also {
                            controller.showErrorDialog(it)
                        }
                    } else {
                        try {
                            val response: Response<Any> = when (typeRequest) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(uri, params.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(uri, params.body)

                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(uri, params.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", uri, body)
                                }

                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(uri, params.body)

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(uri, params.body)
                            }

                            val dto: BaseResponseDTO<List<String>> = if (response.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = response.body()
                                if (body != null) {
                                    // The body is re-serialised and read back as BaseResultDTO so
                                    // the envelope fields can be checked without knowing the
                                    // payload type.
                                    val baseResult = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // A null success counts as not true, but the response is still
                                    // treated as usable when either shipMoney or fee is present.
                                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                        ServiceUtils.handleApiError(response)
                                    } else {
                                        // This holds the whole body for the result; a Gson IO
                                        // failure leaves it null instead of failing the request.
                                        val jsonObject = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = baseResult.message
                                        // A server message containing this fixed phrase becomes an
                                        // ExpireAccountException, even when the envelope passed
                                        // the check above.
                                        if (message != null && message.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            )
                                        ) {
                                            BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                        } else if (baseResult.data != null) {
                                            if (baseResult.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(baseResult.data),
                                                    List::class.java
                                                ) as List<String>
                                                BaseResponseDTO.Success(
                                                    data,
                                                    message = baseResult.message,
                                                    view = baseResult.view,
                                                    paging = baseResult.paging,
                                                    jsonObject = jsonObject
                                                )
                                            } else {
                                                // The TypeToken keeps the String element type, which
                                                // would otherwise be erased from List at runtime.
                                                val type = object : TypeToken<List<String>>() {}.type
                                                try {
                                                    val data = Gson().fromJson<List<String>>(
                                                        gson.toJson(baseResult.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        data,
                                                        baseResult.after,
                                                        baseResult.message,
                                                        baseResult.view,
                                                        baseResult.paging,
                                                        jsonObject
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        response.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            // A missing data field still counts as success here,
                                            // but the non-null cast at the end of this method then
                                            // throws, so the caller gets Result.failure.
                                            BaseResponseDTO.Success(
                                                null,
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                jsonObject = jsonObject
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError(response)
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                            // showError is false, so server-side errors reach the caller without a
                            // dialog.
                            if (showError && dto is BaseResponseDTO.Error) {
                                controller.showErrorDialog(dto)
                            }
                            dto
                        } catch (e: IOException) {
                            BaseResponseDTO.Error(Exception(e.message)).also {
                                controller.showErrorDialog(it)
                            }
                        }
                    }

                // Any non-Success result is turned into an exception that carries its error
                // message, so callers only have to inspect the Result.
                if (result !is BaseResponseDTO.Success) {
                    throw Exception(result.getErrorMsg())
                }
                result.successData as List<String>
            }
        }
    }
}
