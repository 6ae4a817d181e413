package com.example.gchat.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Repository whose calls go through BaseControllerV2 for its context, error dialogs and HTTP
 * helpers.
 */
class MiniChatRepositoryImpl constructor(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    /**
     * Sends a PUT to the GCHAT domain with id and buyer_phone. Returns success with the parsed
     * data (possibly null), or an error carrying only a message.
     */
    override suspend fun buyerConfirmPackage(packageId: Int, username: String): Resource<Any> {
        val params = RequestParam()
        params.put("id", packageId)
        params.put("buyer_phone", username)
        val url = "api/inc/v3/external/purchase-requests/buyer-confirm"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.PUT_METHOD
        // Errors returned by the server are not shown as a dialog for this request
        val showError = false
        // When offline, no request is sent and the dialog is shown even though showError is false.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doGet(url, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPut(url, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPost(url, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val mediaType: MediaType? = "application/json; charset=utf-8".toMediaTypeOrNull()
                        val body: RequestBody = "".toRequestBody(mediaType)
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doDelete(url, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        api.doPut(url, params.body)
                    }
                }
                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Round-trips the body through objectMapper so the common fields can be
                        // read whatever runtime type Retrofit returned.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only if success is not true and neither
                        // shipMoney nor fee is present. A body with a fee but success false still
                        // takes the success path.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body is also kept as a JSONObject for the result. It is
                            // null if Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check runs before data is looked at, so a matching
                            // message yields ExpireAccountException even when data is present.
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(baseResult.data), List::class.java),
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        json
                                    )
                                } else {
                                    // With TypeToken<Any>, Gson chooses maps, lists and strings
                                    // itself, and JSON numbers come back as Double, so 5 becomes
                                    // 5.0.
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data: Any = Gson().fromJson(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful body without data still succeeds, with null data.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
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
                if (showError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // Only successData or the exception message survives. Message, view and paging are
        // dropped, and a null message becomes "".
        return when (result) {
            is BaseResponseDTO.Success -> Resource.success(result.successData)
            is BaseResponseDTO.Error -> Resource.error(data = null, message = result.exception?.message ?: "")
        }
    }
}
