/*
 * Fetches the marketplace shop's pick addresses over the network and turns the server reply into a
 * Resource. The call first checks connectivity, then issues a Retrofit request chosen by the
 * request type. A successful reply is read as a BaseResultDTO envelope, and its data is converted
 * with Gson into PickAddressModelMp. Every outcome is built as a BaseResponseDTO before the final
 * mapping, so success and failure leave through one exit. The offline and IOException paths show
 * an error dialog through the injected controller.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.address

import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.PickAddressModelMp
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * The BaseControllerV2 supplies the context for the connectivity check and the dialog used to show
 * errors.
 */
class WarehouseManagementMpRepositoryImpl(private val baseControllerV2: BaseControllerV2) : WarehouseManagementMpRepository {

    override suspend fun getPickAddress(): Resource<PickAddressModelMp> {
        // Running on Dispatchers.IO keeps the network call and JSON conversion off the caller's
        // thread, and the value of the final when becomes the suspend result.
        return withContext(Dispatchers.IO) {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_MKP
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val param = RequestParam()
            // Errors of a successful round trip are not shown in a dialog for this request
            val showError = false
            // When offline, no request is sent. An Error with the same text as its exception and
            // message is shown in a dialog at once and becomes the result, whatever showError
            // says.
            val result: BaseResponseDTO<PickAddressModelMp> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                        Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                )
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // The when covers every TypeRequest value, so response is always assigned, and
                    // each branch targets the same pick-addresses path on the marketplace domain.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("api/v1/mp-shop/pick-addresses", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v1/mp-shop/pick-addresses", param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("api/v1/mp-shop/pick-addresses", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            // The JSON variant sends an empty JSON body instead of param.body.
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", "api/v1/mp-shop/pick-addresses", body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete("api/v1/mp-shop/pick-addresses", param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("api/v1/mp-shop/pick-addresses", param.body)
                    }
                    // A non-2xx status or a null body goes to ServiceUtils.handleApiError, which
                    // builds the dto for those cases.
                    val dto: BaseResponseDTO<PickAddressModelMp> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The body is written to a string and read back with objectMapper, so
                            // any body shape is viewed through the BaseResultDTO fields such as
                            // success, message and data.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                            )
                            // A reply counts as failed only when success is not true and both
                            // shipMoney and fee are null. For example, success=false with fee set
                            // still goes down the parsing path.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // jsonObject carries the raw body into Success. If Gson throws
                                // JsonIOException, it stays null and parsing goes on.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    // This message check comes before the data check, so a reply
                                    // that has data but carries this message still yields an Error
                                    // wrapping ExpireAccountException.
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both branches serialize data with Gson and read it back as
                                    // PickAddressModelMp. Only this branch passes null for after,
                                    // while the other passes resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                                gson.fromJson(gson.toJson(resultDTO.data), PickAddressModelMp::class.java),
                                                null,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                        )
                                    } else {
                                        // The anonymous TypeToken subclass captures the target
                                        // type for the Gson call below.
                                        val type = object : TypeToken<PickAddressModelMp>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                    Gson().fromJson<PickAddressModelMp>(gson.toJson(resultDTO.data), type),
                                                    resultDTO.after,
                                                    resultDTO.message,
                                                    resultDTO.view,
                                                    resultDTO.paging,
                                                    jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A conversion failure becomes an Error carrying the
                                            // exception text and the HTTP status code instead of
                                            // being thrown.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // With no data in the reply, this is still a Success, so
                                    // Resource.success later receives null.
                                    BaseResponseDTO.Success(
                                            null,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // A dialog is shown here only when showError is set, unlike the offline and
                    // IOException paths.
                    if (showError && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            // A Success passes its successData through. An Error passes its exception message, or
            // an empty message when the exception or its message is null.
            return@withContext when (result) {
                is BaseResponseDTO.Success -> return@withContext Resource.success(result.successData)

                is BaseResponseDTO.Error -> return@withContext Resource.error(result.exception?.message ?: "", null)
            }
        }
    }
}
