package com.example.gchat.data.repository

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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class AccountProfileRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : AccountProfileRepository {

    // Calls the ecom logout endpoint and maps the outcome to a Resource.
    override suspend fun logoutEcom(): Resource<Boolean> {
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val param = RequestParam()
        // With this false, server-side errors reach the caller without a dialog; only the offline
        // and IOException paths show one.
        val showErrorDialog = false
        // The offline check runs before any request, and its dialog is shown even though
        // showErrorDialog is false.
        val response: BaseResponseDTO = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val apiResponse = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("admin/logout", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("admin/logout", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("admin/logout", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "admin/logout", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("admin/logout", param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("admin/logout", param.body)
                }
                val result: BaseResponseDTO = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The body is serialized and read back so its fields can be checked
                        // through the typed BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java,
                        )
                        // A null success counts as failure, but a shipMoney or fee value alone is
                        // enough for the response to be treated as a result.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // If this conversion fails, jsonObject is null and the Success below
                            // is still built.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired account through this message text.
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // This check comes before the data check, so an expiry message
                                // yields an Error even when data is present.
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Unlike the other branch, this Success does not carry
                                // resultDTO.after.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject,
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject,
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data conversion failure becomes an Error carrying the
                                        // HTTP status code, even though the call itself succeeded.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A missing data field still counts as a successful logout.
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject,
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // Every Success maps to true and its payload is dropped; callers only learn whether logout
        // succeeded.
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            val exception = (response as BaseResponseDTO.Error).exception
            // If the Error has no exception or no message, the Resource error message falls back
            // to an empty string.
            Resource.error(exception?.message ?: "", null)
        }
    }

}
