package com.bradenex.orderprocess.neworderv3.connectpoint

import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductDTO
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductDTOAppShop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductRequest
import com.bradenex.orderprocess.neworderv3.connectpoint.model.CreateProductRequestAppshop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.ProductXfastPoint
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Creates a product through one of two endpoints, chosen by SharedPrefGChat.isMoShop(), and turns
 * the reply into a product id.
 */
class XfastRepositoryImpl : IXfastRepository {
    /**
     * Only one payload is sent: createProductRequest when isMoShop() is true, otherwise the
     * createProductRequestAppshop list. Errors come back as Result.failure rather than being
     * thrown.
     */
    override suspend fun createProduct(
        createProductRequest: CreateProductRequest?,
        createProductRequestAppshop: List<CreateProductRequestAppshop>?
    ): Result<ProductXfastPoint> {
        return withContext(Dispatchers.IO) {
            try {
                val controller = baseControllerV2
                // The domain, path, body and the parser at the end all branch on the same flag and
                // must stay in step.
                val domain =
                    if (SharedPrefGChat.isMoShop()) BaseControllerV2.TypeDomain.DOMAIN_X else BaseControllerV2.TypeDomain.DOMAIN_NEW
                val url =
                    if (SharedPrefGChat.isMoShop()) "api/fulfilment/v1.1/warehouse-service/products/create" else "api/v1/product/products/import"
                val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                val body: Any? = if (SharedPrefGChat.isMoShop()) createProductRequest else createProductRequestAppshop
                val param = RequestParam()
                // Request errors are not shown as a dialog here; only network failures are
                val showError = false

                // When offline, no request is made. A dialog is shown and the error flows on to
                // become a failure below.
                val doRequest: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                    val error = BaseResponseDTO.Error(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    )
                    controller.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> if (body != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                            } else {
                                // No payload: send an empty JSON body
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, emptyBody)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD -> if (body != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                            }
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
                        }

                        val responseDTO: BaseResponseDTO<Any> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // The body is serialized and read back so the envelope can be
                                // inspected as BaseResultDTO whatever type Retrofit produced.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // A reply counts as an API error only when success is not true and
                                // neither shipMoney nor fee is present. A reply with a fee but
                                // success false still takes the success path.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The whole envelope is kept as JSON because the product id is
                                    // later read from its "data" field. If conversion fails it is
                                    // null, and parsing below then fails.
                                    val json: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The server asks the user to change the password before continuing
                                    if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                        // An otherwise successful reply carrying this message
                                        // becomes an error, so the caller gets a failure with that
                                        // message.
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                                paging = resultDTO.paging,
                                                view = resultDTO.view,
                                                message = resultDTO.message,
                                                body = json
                                            )
                                        } else {
                                            val type: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    json
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // A data conversion failure is reported as an error
                                                // with the HTTP status code.
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A success without data still counts as success here. The
                                        // missing "data" later makes the parse fail and the call
                                        // return a failure.
                                        BaseResponseDTO.Success(
                                            null,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            body = json
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                        // showError is false, so API errors are not shown here. The offline and
                        // IOException paths show their dialog anyway.
                        if (showError && responseDTO is BaseResponseDTO.Error) {
                            controller.showErrorDialog(responseDTO)
                        }
                        responseDTO
                    } catch (e: IOException) {
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        controller.showErrorDialog(error)
                        error
                    }
                }

                // Any Error becomes an exception whose message is the error text, or empty if
                // none. The catch below turns it into Result.failure.
                if (doRequest !is BaseResponseDTO.Success) {
                    throw Exception(doRequest.getErrorMsg())
                }
                // For MoShop, "data" is one object holding product_id. Otherwise it is a list, and
                // the id is the first childId of the first item. An empty list throws and ends as
                // a failure. Null childIds give a null id.
                val result = if (SharedPrefGChat.isMoShop()) {
                    val productXfastPoint: CreateProductDTO = Gson().fromJson(
                        doRequest.body?.get("data").toString(),
                        CreateProductDTO::class.java
                    )
                    ProductXfastPoint(productXfastPoint.product_id)
                } else {
                    val productXfastPoint: List<CreateProductDTOAppShop> =
                        Gson().fromJson(
                            doRequest.body?.get("data").toString(),
                            object : TypeToken<List<CreateProductDTOAppShop>>() {}.type
                        )
                    ProductXfastPoint(productXfastPoint.first().childIds?.first())
                }
                Result.success(result)
            } catch (e: Throwable) {
                // Every error, from the request or from parsing, ends up here as a failure.
                Result.failure<ProductXfastPoint>(e)
            }
        }
    }

    /**
     * Returns an empty string for a Success, or for an Error whose exception has no message.
     */
    fun <T> BaseResponseDTO<T>.getErrorMsg(): String {
        return if (this is BaseResponseDTO.Error) {
            exception?.message.orEmpty()
        } else {
            ""
        }
    }
}
