/*
 * Deletes one saved customer address on the server and reports the outcome as a Resource<Boolean>.
 * It first checks connectivity through the repository's controller, then sends a DELETE to a URL
 * built from the address id through the Retrofit API that ServiceBuilderV2 supplies for the chosen
 * domain. The raw response is mapped into a BaseResponseDTO success or error, with a transport
 * failure becoming an error too. That result is then reduced to success(true) or an error carrying
 * the exception's message. No state is kept between calls.
 */
package com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress

import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressRequest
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

import retrofit2.Response

/**
 * Suspending entry point. Of the address model only its id is read, and of the repository only
 * baseControllerV2. The optional request, when given, becomes the DELETE body.
 */
suspend fun deleteCustomerAddressBody(
    mCustomerAddress: CustomerAddressModel,
    repository: CustomerAddressRepositoryImpl,
    request: CustomerAddressRequest? = null
): Resource<Boolean> {
    // The id is appended as text to a relative path, so id 42 yields "v1/user-address/42". The
    // domain chosen below supplies the base.
    val url = "v1/user-address/" + mCustomerAddress.id
    val controller = repository.baseControllerV2
    val domainType = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
    val typeRequest = BaseControllerV2.TypeRequest.DELETE_METHOD
    val param = RequestParam()
    // This value decides the body in the DELETE branch. When it is null, that branch sends the
    // body of a freshly created RequestParam instead.
    val requestData: Any? = request
    val showErrorDialog = false

    // Connectivity is checked before any request is built. When offline, an error dialog is shown
    // at once and no network call is made.
    val responseDTO: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
        val message =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        // The same fixed text goes into both the exception and the message field. The final
        // Resource.error reads exception.message, so this text reaches the caller.
        val error = BaseResponseDTO.Error<Any>(Exception(message), message)
        controller.showErrorDialog(error)
        error
    } else {
        // Only IOException is caught here. Any other exception thrown by the call or the mapping
        // leaves this suspend function.
        try {
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domainType).doGet(url, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domainType).doPut(url, requestData ?: param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domainType).doPost(url, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    if (requestData != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doPost("application/json", url, requestData)
                    } else {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domainType)
                            .doPost("application/json", url, body)
                    }
                }
                // Sends the caller's request as the body when one is given, otherwise the default
                // parameter body.
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    if (requestData != null) {
                        ServiceBuilderV2.getRetrofitServiceApi(domainType).doDelete(url, requestData)
                    } else {
                        ServiceBuilderV2.getRetrofitServiceApi(domainType).doDelete(url, param.body)
                    }
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domainType).doPut(url, requestData ?: param.body)
            }

            // Map the raw response body to a success or error result
            val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // Serialising the body and reading it back yields a typed BaseResultDTO
                    // whatever the body's runtime type is.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // The response counts as a failure only when success is not true and both
                    // shipMoney and fee are null. A body with success false but a non-null fee
                    // still takes the success path.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // When Gson serialisation throws JsonIOException, jsonObject is null and
                        // is passed on as null.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = result.message
                        // A message containing this fixed phrase turns the response into an
                        // ExpireAccountException error. This check comes before any data handling,
                        // even when success is true.
                        if (message != null && message.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            )
                        ) {
                            BaseResponseDTO.Error(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            if (result.data is JSONObject) {
                                // Data is round-tripped through JSON into an untyped value, and
                                // after is not passed in this branch.
                                val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                                BaseResponseDTO.Success(
                                    data,
                                    null,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    jsonObject
                                )
                            } else {
                                val type = object : TypeToken<Any>() {}.type
                                try {
                                    // A parse failure here becomes an error carrying the exception
                                    // text and the HTTP status code, not a thrown exception.
                                    val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        result.after,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A result with null data is still a success, so a delete reply with
                            // no payload counts as done.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                result.message,
                                result.view,
                                result.paging,
                                jsonObject
                            )
                        }
                    }
                } else {
                    // An HTTP success with a null body is handed to the shared API error handling.
                    ServiceUtils.handleApiError(response)
                }
            } else {
                // Non-successful HTTP statuses are turned into an error by the shared handler.
                ServiceUtils.handleApiError<Any>(response)
            }

            if (showErrorDialog && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            // Network-level failures during the call become an error built from the IOException
            // message, and a dialog is shown.
            val error = BaseResponseDTO.Error<Any>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    // Any data in a success is discarded, and only the success itself becomes true. Every
    // non-success result is treated as BaseResponseDTO.Error.
    return if (responseDTO is BaseResponseDTO.Success) {
        Resource.success(true)
    } else {
        // The error text comes from the exception's message, and an empty string is used when
        // there is none. No data is attached.
        Resource.error(
            (responseDTO as BaseResponseDTO.Error).exception?.message ?: "",
            null
        )
    }
}
