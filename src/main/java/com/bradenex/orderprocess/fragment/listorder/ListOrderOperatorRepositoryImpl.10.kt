package com.bradenex.orderprocess.fragment.listorder

import com.bradenex.orderprocess.OrderIncurredError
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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * List-order operator repository implementation. This part holds the request that
 * fetches the order incurred error and maps the reply to a resource.
 */
class ListOrderOperatorRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val mGson: Gson
) : ListOrderOperatorRepository {

    /**
     * Fetches the order incurred error and wraps it in a Resource. Only the offline and
     * IOException paths show an error dialog; API errors come back quietly because
     * showErrorOnFailure is false.
     */
    override suspend fun getOrderIncurredError(): Resource<OrderIncurredError> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        // Errors of a finished request are not shown in a dialog for this call.
        val showErrorOnFailure = false

        // The connectivity check runs first, so no request is sent while offline.
        val data: BaseResponseDTO = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET_METHOD, so only the doGet branch runs; the other
                // branches keep the when exhaustive so it yields a response.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("api/v1/report/refund", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v1/report/refund", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("api/v1/report/refund", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "api/v1/report/refund", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete("api/v1/report/refund", param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v1/report/refund", param.body)
                }

                // A non-2xx status and a 2xx reply with a null body both go through
                // handleApiError.
                val dto: BaseResponseDTO = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Round-trips the body through objectMapper to read it as BaseResultDTO.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The reply is an error only when success is not true (null included) and
                        // shipMoney and fee are both null; any one of them lets it through.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // On JsonIOException the raw json is null, but parsing of the result
                            // still goes on.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message check comes before the data check, so a matching
                            // message gives an error even when data is present.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                // The account has to change its password before it can be used again.
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val item = gson.fromJson(gson.toJson(result.data), OrderIncurredError::class.java)
                                    BaseResponseDTO.Success(item, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<OrderIncurredError>() {}.type
                                    // A parse failure becomes an Error carrying the HTTP status
                                    // code instead of throwing.
                                    try {
                                        val item = Gson().fromJson<OrderIncurredError>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(item, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }

                if (showErrorOnFailure && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        return when (data) {
            is BaseResponseDTO.Success -> {
                // The Success body is turned into a string and parsed again with the injected
                // mGson.
                val orderIncurredError =
                    mGson.fromJson(data.body.toString(), OrderIncurredError::class.java)

                Resource.success(data = orderIncurredError)
            }
            else -> {
                // Every non-Success value is cast to Error; a missing exception message becomes an
                // empty string.
                Resource.error(msg = (data as BaseResponseDTO.Error).exception?.message ?: "", data = null)
            }
        }
    }

}
