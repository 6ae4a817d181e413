package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * Uses the controller for its context (online check) and for showing error dialogs.
 */
class PillarRepositoryImpl(
    private val controller: BaseControllerV2
) : IPillarRepository {

    // Runs the update-weight request on the IO dispatcher, sends it with the HTTP method
    // chosen for it, turns the response into a DTO, and returns success or failure.
    override suspend fun updateWeight(param: RequestParam): Result<Boolean> = withContext(Dispatchers.IO) {
        // Any exception thrown below, including the one raised for a non-Success DTO, becomes
        // Result.failure; success only ever yields true.
        runCatching {
            val path = "api/v1/package/post-office/update-package"
            val domain = getNormalDomain()
            val requestType = BaseControllerV2.TypeRequest.POST_METHOD
            val showError = false
            // When offline, no request is sent; the error dialog is shown and the call then fails
            // at the non-Success check.
            val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    }
                    val responseDto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Round-trips the body through objectMapper so success, message, data
                            // and the other fields can be read from one BaseResultDTO shape.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Only treated as an API error when success is not true and both
                            // shipMoney and fee are null; a body carrying either field counts as a
                            // result even with success false.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body as a JSONObject is attached to Success; if Gson
                                // fails here with JsonIOException, Success carries null instead.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // A successful HTTP response whose message contains this fixed
                                // text becomes an ExpireAccountException error, so the call fails
                                // even though the server answered.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // This branch passes null in the slot where the other branch
                                    // passes result.after.
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), Any::class.java),
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } else {
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(result.data), type),
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data conversion failure becomes an Error that
                                            // keeps the HTTP status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A result without data still counts as success, so
                                    // updateWeight returns true.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // showError is false here, so API errors from the response show no dialog;
                    // only the offline and IOException paths call showErrorDialog.
                    if (showError && responseDto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(responseDto)
                    }
                    responseDto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            if (dto !is BaseResponseDTO.Success) {
                // Every non-Success DTO (offline, I/O failure, API error, expired account, parse
                // failure) ends here, so the caller gets Result.failure carrying its error
                // message.
                throw Exception(dto.getErrorMsg())
            }
            true
        }
    }
}
