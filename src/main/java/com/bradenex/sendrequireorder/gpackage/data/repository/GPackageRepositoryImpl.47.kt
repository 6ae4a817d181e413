package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeDeliverFlyToModel
import com.bradenex.sendrequireorder.gpackage.data.mapper.covertTimeDeliverRoadToModel
import com.bradenex.sendrequireorder.gpackage.data.model.TransportType
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeDTO
import com.bradenex.sendrequireorder.gpackage.data.remote.response.time.delivertime.DeliverNormalResponse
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
import retrofit2.Response

/**
 * Fetches the delivery time for a package and maps it to a TimeDTO. Every failure comes back as
 * Result.failure rather than being thrown.
 */
class GPackageRepositoryImpl() : IGPackageRepository {

    private val controller = BaseControllerV2()

    override suspend fun getDeliverTimeNormal(
        params: RequestParam,
        transportType: TransportType
    ): Result<TimeDTO> = withContext(Dispatchers.IO) {
        try {
            val normalDomain = getNormalDomain()
            // MoShop accounts use a different path for the same deliver-time resource on the same
            // domain.
            val url = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/v1/wrap-fancy/package/deliver-time"
            } else {
                "api/v1/package/deliver-time"
            }
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val showDialog = false
            val result: BaseResponseDTO<DeliverNormalResponse>
            // When offline, no request is sent. The user sees the dialog and the error result then
            // becomes a failure below.
            if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val errorMessage = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(errorMessage)
                result = errorMessage
            } else {
                // Only IOException is handled here, and it also shows a dialog. Any other
                // exception falls to the outer catch and is returned as a failure without a
                // dialog.
                result = try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doGet(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doPut(url, params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doPost(url, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                                .doPost("application/json", url, jsonBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doDelete(url, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(normalDomain).doPut(url, params.body)
                    }

                    val parsed: BaseResponseDTO<DeliverNormalResponse> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // Serializing and reading back converts the untyped body into
                            // BaseResultDTO, so that success, message and data can be read.
                            val dto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // A body counts as an error only if success is not true and it has
                            // neither shipMoney nor fee. A fee-bearing reply is accepted even when
                            // success is false.
                            if (dto.success != true && dto.shipMoney == null && dto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The raw JSON is optional. If Gson fails, null is passed on and
                                // the typed data is still used.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (dto.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    // This check runs before the data check, so the
                                    // expired-account error wins even when data is present.
                                    BaseResponseDTO.Error(ExpireAccountException(dto.message))
                                } else if (dto.data != null) {
                                    if (dto.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(dto.data), DeliverNormalResponse::class.java),
                                            null, dto.message, dto.view, dto.paging, jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<DeliverNormalResponse>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<DeliverNormalResponse>(gson.toJson(dto.data), type),
                                                dto.after, dto.message, dto.view, dto.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A success with null data still passes the check below, but
                                    // the cast at the mapping step then throws, so it ends as
                                    // Result.failure.
                                    BaseResponseDTO.Success<DeliverNormalResponse>(
                                        null, null, dto.message, dto.view, dto.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }

                    // showDialog is false, so parse and API errors reach the caller without a
                    // dialog.
                    if (showDialog && parsed is BaseResponseDTO.Error) {
                        controller.showErrorDialog(parsed)
                    }
                    parsed
                } catch (ex: IOException) {
                    val errorMessage = BaseResponseDTO.Error(Exception(ex.message))
                    controller.showErrorDialog(errorMessage)
                    errorMessage
                }
            }

            // Any non-success result is turned into an exception carrying its error message, which
            // the outer catch wraps.
            if (result !is BaseResponseDTO.Success) {
                throw Exception(result.getErrorMsg())
            }
            // FLY uses the air mapping; every other transport type uses the road mapping.
            Result.success(
                if (transportType == TransportType.FLY) {
                    (result.successData as DeliverNormalResponse).covertTimeDeliverFlyToModel()
                } else {
                    (result.successData as DeliverNormalResponse).covertTimeDeliverRoadToModel()
                }
            )
        } catch (e: Throwable) {
            Result.failure<TimeDTO>(e)
        }
    }

}
