package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getMSDomain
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    // Sends the DELETE request on the IO dispatcher and returns the success data,
    // or a failure carrying the error message of the reply.
    override suspend fun removeStoragePKg(): Result<Any?> = withContext(Dispatchers.IO) {
        kotlin.runCatching {
            val domain = getMSDomain()
            val param = RequestParam()
            // The error dialog is shown only when offline or on IOException; every other failure
            // is left to handleApiError.
            val response: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
                val message =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                BaseResponseDTO.Error(Exception(message), message).also { controller.showErrorDialog(it) }
            } else {
                try {
                    val apiResponse = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doDelete("api/fulfilment/v1/package/storage/remove", param.body)
                    if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // The body is written out and read back so it can be read as
                            // BaseResultDTO whatever type Retrofit produced.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // Only a reply with success not true and neither shipMoney nor fee set
                            // counts as an API error, so a reply with success false but a
                            // shipMoney or fee still reaches the success branches.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // A message containing this text becomes an ExpireAccountException
                                // error even when success is true, so this check must stay ahead
                                // of the data branches.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // This branch passes null for after, while the other branch
                                    // forwards result.after.
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, result.message, result.view, result.paging, jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<Any?>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any?>(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(
                                                data, result.after, result.message, result.view,
                                                result.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()), e.toString(), apiResponse.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A reply without data still succeeds, so the caller gets a
                                    // successful Result holding null.
                                    BaseResponseDTO.Success(
                                        null, null, result.message, result.view, result.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } catch (e: IOException) {
                    // Only IOException is caught here; any other exception skips the dialog and is
                    // caught by runCatching.
                    BaseResponseDTO.Error(Exception(e.message)).also { controller.showErrorDialog(it) }
                }
            }
            // Every non-Success response is turned into a thrown exception, so runCatching returns
            // a failure carrying the getErrorMsg text.
            if (response is BaseResponseDTO.Success<*>) {
                response.successData
            } else {
                throw Exception(response.getErrorMsg())
            }
        }
    }
}
