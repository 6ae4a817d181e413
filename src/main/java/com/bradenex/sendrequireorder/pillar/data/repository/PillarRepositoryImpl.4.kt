package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.sendrequireorder.pillar.data.PrepaidModel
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
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import kotlin.NoWhenBranchMatchedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class PillarRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : IPillarRepository {

    override suspend fun getPrepaid(param: RequestParam): Result<PrepaidModel> {
        // Network and parsing run on the IO dispatcher, and runCatching turns anything thrown here
        // into a failed Result instead of letting it reach the caller.
        return withContext(Dispatchers.IO) {
            runCatching {
                val normalDomain = getNormalDomain()
                val request = BaseControllerV2.TypeRequest.GET_METHOD
                val showErrorDialog = false
                val response: BaseResponseDTO<*> = run {
                    // Without a connection the error dialog is shown right away
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                        controller.showErrorDialog(error)
                        return@run error
                    }
                    try {
                        val api = ServiceBuilderV2.getRetrofitServiceApi(normalDomain)
                        val httpResponse: Response<*> = when (request) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                api.doGet("api/v1/payment/get-prepaid", param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                api.doPut("api/v1/payment/get-prepaid", param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                api.doPost("api/v1/payment/get-prepaid", param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                api.doPost("application/json", "api/v1/payment/get-prepaid", body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                api.doDelete("api/v1/payment/get-prepaid", param.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                api.doPut("api/v1/payment/get-prepaid", param.body)
                            else -> throw NoWhenBranchMatchedException()
                        }
                        val dto: BaseResponseDTO<*> = if (httpResponse.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = httpResponse.body()
                            if (body != null) {
                                // Serializing the raw body and reading it back as BaseResultDTO
                                // gives typed access to the envelope fields, whatever type
                                // Retrofit returned.
                                val result = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // The envelope is rejected only when success is not true and
                                // neither shipMoney nor fee is present; any one of the three is
                                // enough to accept it.
                                if (result.success != true && result.shipMoney == null && result.fee == null) {
                                    ServiceUtils.handleApiError(httpResponse)
                                } else {
                                    // This raw JSON copy rides along on every Success; if Gson
                                    // fails to write it, parsing goes on with null.
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = result.message
                                    // The server asks the user to change the password in Settings
                                    if (message != null && message.contains(
                                            "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                        )
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(result.message))
                                    } else if (result.data != null) {
                                        // A JSONObject payload is wrapped without result.after;
                                        // every other shape passes result.after through.
                                        if (result.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(result.data), PrepaidModel::class.java)
                                            BaseResponseDTO.Success(
                                                data, null, result.message, result.view, result.paging, json
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<PrepaidModel>() {}.type
                                            // A payload that does not fit PrepaidModel becomes an
                                            // Error carrying the HTTP status code rather than an
                                            // exception.
                                            try {
                                                val data = Gson().fromJson<PrepaidModel>(gson.toJson(result.data), type)
                                                BaseResponseDTO.Success(
                                                    data, result.after, result.message, result.view, result.paging, json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()), e.toString(), httpResponse.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // An accepted envelope without data still counts as
                                        // Success, with null as its data.
                                        BaseResponseDTO.Success(
                                            null, null, result.message, result.view, result.paging, json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(httpResponse)
                            }
                        } else {
                            ServiceUtils.handleApiError(httpResponse)
                        }
                        if (showErrorDialog && dto is BaseResponseDTO.Error) {
                            controller.showErrorDialog(dto)
                        }
                        dto
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }
                when (response) {
                    is BaseResponseDTO.Success<*> -> {
                        // The cast is to a non-null type, so a Success with null data throws here
                        // and runCatching reports it as a failure.
                        return@runCatching response.successData as PrepaidModel
                    }
                    else -> {
                        // Every non-Success response, including the offline and expired-account
                        // cases, ends as a failure carrying its error text.
                        throw Exception(response.getErrorMsg())
                    }
                }
            }
        }
    }
}
