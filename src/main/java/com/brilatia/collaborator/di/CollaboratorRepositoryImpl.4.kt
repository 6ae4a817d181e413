package com.brilatia.collaborator.di

import com.brilatia.collaborator.utils.getShopUrl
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Fetches collaborator total-sell counts and turns each reply into a Resource whose error carries
 * only a message string.
 */
class CollaboratorRepositoryImpl(private val baseControllerV2: BaseControllerV2): CollaboratorRepository {
    override suspend fun getTotalSellMS(userType: Long, type: Int): Resource<Long> {
        // Network and JSON work runs on the IO dispatcher, so callers may suspend from the main
        // thread.
        return withContext(Dispatchers.IO) {
            getTotalSellMSRequest(type)
        }
    }

    override suspend fun getTotalSellMoshop(userType: Long): Resource<Long> {
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val domain = getShopUrl()
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val param = RequestParam()
            // With this false, server-side errors return silently, while the offline and
            // IOException paths below still show a dialog.
            val showError = false
            // When offline, no request is sent; the error is built locally and always shown to the
            // user.
            val result: BaseResponseDTO<Long> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                )
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // As an expression, this when must cover every TypeRequest value, even though
                    // typeRequest is fixed to GET above.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("/api/fulfilment/fancy/collaborator/product/total-sell", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("/api/fulfilment/fancy/collaborator/product/total-sell", param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("/api/fulfilment/fancy/collaborator/product/total-sell", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", "/api/fulfilment/fancy/collaborator/product/total-sell", body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete("/api/fulfilment/fancy/collaborator/product/total-sell", param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("/api/fulfilment/fancy/collaborator/product/total-sell", param.body)
                    }
                    val dto: BaseResponseDTO<Long> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Serialising and reading back maps the untyped body onto
                            // BaseResultDTO to read success, message and data.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply without success flag, ship money or fee counts as an API error
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body goes into the Success as raw JSON, or null when
                                // Gson cannot write it.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // This branch passes null instead of resultDTO.after, so
                                    // paging cursors are dropped for object data.
                                    if (resultDTO.data is JSONObject) {
                                        val value: Long? = gson.fromJson(gson.toJson(resultDTO.data), Long::class.javaObjectType)
                                        BaseResponseDTO.Success(value, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                    } else {
                                        val type: Type = object : TypeToken<Long>() {}.type
                                        try {
                                            // A data value that cannot be read as a Long becomes
                                            // an Error carrying the HTTP status code.
                                            val value: Long? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(value, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful reply without data still counts as success,
                                    // giving Resource.success(null).
                                    BaseResponseDTO.Success<Long>(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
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
            if (result is BaseResponseDTO.Success) {
                Resource.success(result.successData)
            } else {
                // An error without an exception or message yields an empty message string.
                Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }

    private suspend fun getTotalSellMSRequest(type: Int): Resource<Long> {
        // The filter goes as the "active" query value; userType plays no part in this request.
        val result = baseControllerV2.doMSRequest<Long>(
            getShopUrl(),
            BaseControllerV2.TypeRequest.GET_METHOD,
            UrlPath.COLLABORATOR_TOTAL_SELL,
            RequestParam()
                .add("active", type),
            propertyType = totalSellType
        )
        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

    /**
     * The anonymous subclass keeps Long as the reified type argument, so doMSRequest can parse
     * data without erasure; it is built with the instance, before any call.
     */
    private val totalSellType: TypeToken<Long> = object : TypeToken<Long>() {}
}
