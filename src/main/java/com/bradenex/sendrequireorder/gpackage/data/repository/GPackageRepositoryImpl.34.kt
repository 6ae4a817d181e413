package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.remote.response.xfast.XFastDTO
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

class GPackageRepositoryImpl internal constructor(
    private val controller: BaseControllerV2,
) : IGPackageRepository {


    /**
     * Sends the XFast booking request off the main thread and returns the parsed XFastDTO, or a
     * failure for every error path.
     */
    override suspend fun checkBookingForXFast(params: RequestParam): Result<XFastDTO> {
        return withContext(Dispatchers.IO) {
            runCatching {
                val token = normalDomain
                // The endpoint is chosen on each call from the stored shop type.
                val apiClass = if (SharedPrefGChat.isMoShop()) {
                    "api/fulfilment/v1/package/services/xfast/booking"
                } else {
                    "api/v1/package/xfast/booking/create"
                }
                val methodType = BaseControllerV2.TypeRequest.POST_METHOD
                // Errors of a received response are not shown in a dialog for this request
                val showError = false

                // Offline is checked before any request, so no call is made without a network.
                val baseResponse: BaseResponseDTO<XFastDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        // methodType is fixed to POST_METHOD, so only the POST branch runs; the
                        // other branches keep the when exhaustive.
                        val response = when (methodType) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(token).doGet(apiClass, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(token).doPut(apiClass, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(token).doPost(apiClass, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val emptyContent = ""
                                val requestBody =
                                    emptyContent.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(token)
                                    .doPost("application/json", apiClass, requestBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(token).doDelete(apiClass, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(token).doPut(apiClass, params.body)
                        }

                        val result: BaseResponseDTO<XFastDTO> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back with objectMapper so its
                                // fields can be read as a BaseResultDTO whatever type Retrofit
                                // produced.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The body counts as an API error only when success is not true
                                // and neither shipMoney nor fee is present, so a response with
                                // success false but carrying a fee is still parsed.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The whole body as a JSONObject is kept for callers, and
                                    // stays null when Gson throws JsonIOException.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password
                                    if (resultDTO.message?.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        ) == true
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Both branches convert data to XFastDTO by serialising it
                                        // with Gson and parsing it back.
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), XFastDTO::class.java),
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            // Unlike the branch above, this one also passes
                                            // resultDTO.after, and a Gson parse failure becomes an
                                            // Error carrying the HTTP status code.
                                            val type: Type = object : TypeToken<XFastDTO>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<XFastDTO>(gson.toJson(resultDTO.data), type),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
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
                        // showError is false here, so received errors never open a dialog, while
                        // the offline and IOException paths below always call showErrorDialog.
                        if (showError && result is BaseResponseDTO.Error) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Any Error, whether offline, HTTP, parse or expired account, is rethrown here so
                // the caller receives Result.failure carrying that error's message.
                if (baseResponse !is BaseResponseDTO.Success) {
                    throw Exception(baseResponse.getErrorMsg())
                }
                // A Success built with null data at the end of the branch below fails this
                // non-null cast, so runCatching returns it as a failure as well.
                baseResponse.successData as XFastDTO
            }
        }
    }

}
