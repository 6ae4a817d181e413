/*
 * Fetches package print labels for a cipher and returns them as PackagePrintModel items. The
 * cipher is POSTed to a print-label endpoint on the IO dispatcher, and the reply is sorted into a
 * BaseResponseDTO Success or Error. If the device is offline or the connection fails, an error
 * dialog is shown through the controller. A Success has its DTO list converted to models, while an
 * Error is rethrown inside runCatching so the caller receives a failed Result.
 */
package com.bradenex.orderprocess.fragment.newdetailorder

import com.bradenex.orderprocess.`object`.PackagePrintDTO
import com.bradenex.orderprocess.`object`.PackagePrintModel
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Runs on Dispatchers.IO, so callers may invoke it from the main thread; the Result holds null on
 * success when the server sends no data.
 */
suspend fun NewDetailOrderRepositoryImpl.getPackagesPrint(
    cipher: String?
): Result<List<PackagePrintModel>?> = withContext(Dispatchers.IO) {
    // Any exception thrown below, including the one rebuilt from an Error response at the end, is
    // captured as Result.failure instead of propagating.
    runCatching {
        // The cipher is the only parameter sent with the request.
        val requestParam = RequestParam().apply {
            addParam("cipher", cipher)
        }

        val controller = controllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val isShowError = false
        val path = "api/v2/print-label-api"
        val networkError =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        // Connectivity is checked first; when offline, an Error carrying the offline message is
        // built and shown at once, and no network call is made.
        val responsePrint = if (!NetworkUtils.isOnline(controller.context)) {
            BaseResponseDTO.Error<Nothing>(Exception(networkError), networkError).also {
                controller.showErrorDialog(it)
            }
        } else {
            try {
                // Picks the Retrofit call from the request type; with typeRequest fixed to
                // POST_METHOD, the doPost(path, body) branch is the one that runs here.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                }

                // A non-successful status or a null body goes to ServiceUtils.handleApiError,
                // whose return becomes the parsed result.
                val parsed = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trips the body through Jackson into BaseResultDTO, so success,
                        // message, data and paging are read the same way whatever object Retrofit
                        // returned.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as an API error only when success is not true and both
                        // shipMoney and fee are missing; for example, success=false with fee set
                        // still takes the success path.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is also kept as a JSONObject for the Success value; a
                            // Gson JsonIOException leaves it null instead of failing the call.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before going on
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // This message check runs before data is looked at, so a matching
                                // reply becomes an ExpireAccountException error even when it
                                // carries data.
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDTO.data), List::class.java),
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the generic element type so that Gson
                                    // builds PackagePrintDTO items; data is re-serialised with
                                    // Gson so it can be parsed again against that type.
                                    val type = object : TypeToken<List<PackagePrintDTO>>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<List<PackagePrintDTO>>(gson.toJson(resultDTO.data), type),
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Data that doesn't fit the list type becomes an Error
                                        // with the exception text and the HTTP status code,
                                        // instead of throwing.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // With no data the reply still succeeds, but with a null list,
                                // which this function finally returns as a successful null.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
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

                if (isShowError && parsed is BaseResponseDTO.Error) {
                    controller.showErrorDialog(parsed)
                }
                parsed
            } catch (e: IOException) {
                // Transport failures (IOException) become an Error shown in a dialog; other
                // exceptions skip this catch and are caught by runCatching.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    controller.showErrorDialog(it)
                }
            }
        }

        when (responsePrint) {
            is BaseResponseDTO.Success -> {
                // The cast assumes successData holds PackagePrintDTO items; each one is mapped
                // through convertToModel, and a null list yields null.
                @Suppress("UNCHECKED_CAST")
                (responsePrint.successData as List<PackagePrintDTO>?)?.map {
                    it.convertToModel()
                }
            }
            else -> {
                // Any non-Success response is treated as an Error; its exception message, or an
                // empty string if there is none, is rethrown so that runCatching returns it as a
                // failure.
                throw Exception((responsePrint as BaseResponseDTO.Error).exception?.message ?: "")
            }
        }
    }
}
