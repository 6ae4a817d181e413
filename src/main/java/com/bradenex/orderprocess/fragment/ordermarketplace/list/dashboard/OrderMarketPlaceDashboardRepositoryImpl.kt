/*
 * Fetches the marketplace shop report with one GET request and turns the reply into a Resource.
 * getReportMp runs on the IO dispatcher. It first checks connectivity through the injected
 * controller's context, then calls the Retrofit service for the marketplace domain. A successful
 * body is copied into a BaseResultDTO through the shared object mapper, and its data is re-parsed
 * with Gson into a BaseResponseDTO. That DTO is finally reduced to a success or error Resource for
 * the caller.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.list.dashboard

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

/**
 * Holds no state of its own beyond the controller, which supplies the Android context for the
 * connectivity check and shows error dialogs.
 */
class OrderMarketPlaceDashboardRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : OrderMarketPlaceDashboardRepository {
    /**
     * Suspends while the network call and JSON parsing run on Dispatchers.IO. params.body is
     * passed unchanged as the request parameters.
     */
    override suspend fun getReportMp(params: RequestParam): Resource<Any> {
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_MKP
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val path = "api/v1/mp-shop/report"
            // This flag only governs dialogs for error DTOs built from a received response; the
            // offline and IOException paths call showErrorDialog regardless.
            val showErrorDialog = false

            // When offline, no request is sent: a fixed message becomes both the exception text
            // and the error text, and the dialog is shown at once.
            val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                )
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // typeRequest picks the HTTP verb; with the fixed GET value the call is
                    // doGet(path, params.body) on the marketplace domain's service.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, params.body)
                    }

                    // Non-2xx responses and empty bodies both go to ServiceUtils.handleApiError,
                    // which builds the error DTO from the response.
                    val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back so that the untyped Retrofit
                            // body can be read through BaseResultDTO's fields.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as failed only if success is not true and both
                            // shipMoney and fee are null. For example, success=false with fee=5
                            // still goes on to parsing.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // Keeps the whole body as a JSONObject for the success DTO; a Gson
                                // I/O failure leaves it null instead of aborting.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The server asks the user to change the password: the account is treated as expired
                                if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // For JSONObject data the after value is passed as null, while
                                    // the other branch forwards resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        // A TypeToken of Any makes Gson build generic maps, lists,
                                        // strings, numbers and booleans rather than a typed model.
                                        val type: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an error carrying the
                                            // exception text and the HTTP status code of the
                                            // otherwise successful response.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // Skipped here because showErrorDialog is false, so parsing and API errors
                    // reach the caller silently.
                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Only successData crosses into the Resource; the message, view, paging and raw JSON
            // of the DTO are dropped.
            if (result is BaseResponseDTO.Success) {
                Resource.success(result.successData)
            } else {
                // When the error has no exception or no message, the Resource error text is an
                // empty string.
                Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
