package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPointResponse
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

class XfastRepositoryImpl(private val baseControllerV2: BaseControllerV2) : IXfastRepository {

    // Sử dụng withContext để đảm bảo gọi network trên IO dispatcher
    override suspend fun getProductList(params: RequestParam): Result<ProductXfastPointResponse> =
        withContext(Dispatchers.IO) {
            return@withContext try {
                val controller = baseControllerV2
                // The domain and the path both depend on isMoShop and must be changed together.
                val typeDomain = if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
                val apiPath = if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1/warehouse-service/products/list" else "api/v1/product/products/list"
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                // With this false, errors built from the response show no dialog, while the
                // offline and IOException paths always show one.
                val isShowDialogError = false
                // The connection is checked before any request is made; when offline, no call is
                // sent.
                val dto: BaseResponseDTO<ProductXfastPointResponse> = if (!NetworkUtils.isOnline(controller.context)) {
                    val noNetworkMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    BaseResponseDTO.Error<ProductXfastPointResponse>(Exception(noNetworkMessage), noNetworkMessage)
                        .also { controller.showErrorDialog(it) }
                } else {
                    try {
                        // The when is used as a value, so it must list every TypeRequest; with
                        // typeRequest fixed to GET, only doGet runs.
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(apiPath, params.body)

                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiPath, params.body)

                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(apiPath, params.body)

                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", apiPath, body)
                            }

                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(apiPath, params.body)

                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiPath, params.body)
                        }
                        val result: BaseResponseDTO<ProductXfastPointResponse> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val body = response.body()
                            if (body != null) {
                                // The body is written out and read back as BaseResultDTO, so the
                                // common fields can be read whatever type Retrofit produced.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                                // A body counts as an API error only when success is not true and
                                // both shipMoney and fee are null; if either is present, the body
                                // is parsed as data even without success.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // Only JsonIOException is absorbed here, leaving jsonObject
                                    // null; other exceptions from this conversion reach the outer
                                    // catch.
                                    val jsonObject = try {
                                        JSONObject(gson.toJson(body))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    val message = resultDTO.message
                                    // The server asks the user to change the password before going on
                                    if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                        BaseResponseDTO.Error(ExpireAccountException(message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), ProductXfastPointResponse::class.java),
                                                message = resultDTO.message,
                                                view = resultDTO.view,
                                                paging = resultDTO.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<ProductXfastPointResponse>() {}.type
                                            // A parse failure here becomes an Error carrying the
                                            // HTTP code instead of reaching the outer catch.
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<ProductXfastPointResponse>(gson.toJson(resultDTO.data), type),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(
                                            null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        if (isShowDialogError && result is BaseResponseDTO.Error<*>) {
                            controller.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        BaseResponseDTO.Error<ProductXfastPointResponse>(Exception(e.message))
                            .also { controller.showErrorDialog(it) }
                    }
                }
                // A Success with null data is not returned as success: the thrown "data null"
                // exception is caught below, so it becomes a failure too.
                when (dto) {
                    is BaseResponseDTO.Success<*> -> Result.success((dto.successData as ProductXfastPointResponse?)
                        ?: throw Exception("data null"))

                    else -> Result.failure(
                        Exception(
                            dto.getErrorMsg()
                        )
                    )
                }
            } catch (err: Throwable) {
                // Every throwable from the block, including cancellation of this coroutine and the
                // "data null" exception, is returned as a failure instead of being rethrown.
                Result.failure(err)
            }
        }

}
