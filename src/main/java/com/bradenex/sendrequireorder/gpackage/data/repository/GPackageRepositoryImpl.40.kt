package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeToModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.picktime.PickTimeResponse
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class GPackageRepositoryImpl constructor(
    private val controller: BaseControllerV2,
) : IGPackageRepository {
    /**
     * Loads the pick-time options from the server and maps the reply to the domain model.
     */
    override suspend fun getPickTimeV3(params: RequestParam): Result<TimeDTO> =
        withContext(Dispatchers.IO) {
            // Every exception thrown below, including the one raised for a non-success result,
            // reaches the caller as Result.failure instead of propagating.
            runCatching {
                val domain = getNormalDomain()
                // The endpoint depends on the shop type stored in SharedPrefGChat; both paths
                // share the same parsing below.
                val url = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/wrap-fancy/package/pick-time-v2" else "api/v3/package/pick-time"
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                val showError = false
                // No request is sent while offline. The user sees the dialog, and the caller still
                // gets a failure through the check near the end.
                val result: BaseResponseDTO<PickTimeResponse> = if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (request) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, params.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, params.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, params.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, params.body)
                        }
                        val dto: BaseResponseDTO<PickTimeResponse> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is round-tripped through objectMapper into
                                // BaseResultDTO so the common envelope fields (success, shipMoney,
                                // fee, message, data) can be read whatever the body's concrete
                                // type.
                                val resultDto = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A reply counts as an API error only when success is not true and
                                // neither shipMoney nor fee is present. A reply carrying a fee is
                                // parsed even if success is false.
                                if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The whole raw body is kept as a JSONObject in the Success
                                    // result. It is null if Gson throws JsonIOException.
                                    val json = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // This message check runs before the data check, so this
                                    // server message yields ExpireAccountException even when data
                                    // is present.
                                    if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                    } else if (resultDto.data != null) {
                                        if (resultDto.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDto.data), PickTimeResponse::class.java),
                                                null, resultDto.message, resultDto.view, resultDto.paging, json
                                            )
                                        } else {
                                            // The data is re-serialized to JSON and parsed into
                                            // PickTimeResponse. A parse failure becomes an Error
                                            // carrying the HTTP code rather than a thrown
                                            // exception.
                                            val type = object : TypeToken<PickTimeResponse>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<PickTimeResponse>(gson.toJson(resultDto.data), type),
                                                    resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A reply without data is still a Success, with a null
                                        // payload.
                                        BaseResponseDTO.Success<PickTimeResponse>(
                                            null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        // showError is false here, so errors from this branch reach the caller
                        // without a dialog.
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
                // Any Error is rethrown with its message so the caller sees a failed Result.
                if (result !is BaseResponseDTO.Success) throw Exception(result.getErrorMsg())
                covertTimeToModel(result.successData, 0)
            }
        }
}
