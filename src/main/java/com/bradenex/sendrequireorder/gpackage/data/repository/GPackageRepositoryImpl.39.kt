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

class GPackageRepositoryImpl(
    val controller: BaseControllerV2
) : IGPackageRepository {

    // Sends the pick-time request on the IO dispatcher and maps the response or error to a result.
    override suspend fun getPickTimeNormal(params: RequestParam): Result<TimeDTO> = withContext(Dispatchers.IO) {
        // Any exception thrown in this block becomes Result.failure instead of reaching the
        // caller.
        runCatching {
            val domain = getNormalDomain()
            // MoShop accounts use the fulfilment pick-time endpoint; all others use the v2 package
            // endpoint.
            val url = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/v1/wrap-fancy/package/pick-time-v2"
            } else {
                "api/v2/package/pick-time"
            }
            // Fixed to GET, so only the doGet branch below ever runs; the other branches keep the
            // when exhaustive.
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // With this false, server and parse errors return without a dialog; only the offline
            // and IOException paths show one.
            val showErrorDialog = false

            // The connectivity check runs before any request, so offline callers get an error
            // without a network attempt.
            val dto: BaseResponseDTO<PickTimeResponse> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Vanta, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<PickTimeResponse>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (typeRequest) {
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

                    val result: BaseResponseDTO<PickTimeResponse> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back as BaseResultDTO so the
                            // envelope fields (success, message, data, fee, shipMoney) can be read
                            // by name.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The call fails only when success is not true and neither shipMoney
                            // nor fee is present, so a body with a fee or shipMoney is parsed even
                            // if success is false.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // If Gson throws JsonIOException, json is null and the Success
                                // results below carry null for it.
                                val json = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // This message check runs before the data check, so a response
                                // whose message contains this fixed text becomes
                                // ExpireAccountException even when it also carries data.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Only this branch leaves out resultDTO.after; the other
                                    // branch passes it into Success.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), PickTimeResponse::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                        )
                                    } else {
                                        val type = object : TypeToken<PickTimeResponse>() {}.type
                                        try {
                                            val data = Gson().fromJson<PickTimeResponse>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A body with no data is still a Success, so successData is
                                    // null when it reaches covertTimeToModel.
                                    BaseResponseDTO.Success<PickTimeResponse>(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showErrorDialog && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<PickTimeResponse>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Every non-Success result is thrown here, and runCatching turns it into
            // Result.failure carrying getErrorMsg() as its message.
            if (dto !is BaseResponseDTO.Success) {
                throw Exception(dto.getErrorMsg())
            }
            covertTimeToModel(dto.successData)
        }
    }
}
