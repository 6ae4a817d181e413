/*
 * Sends a PUT request to update one saved customer address and reduces the server's answer to a
 * yes/no result. The address id goes into the URL and the request object is the body. It uses the
 * repository's baseControllerV2 for the network context and for error dialogs. First it checks
 * connectivity, then it sends the call through a Retrofit service built for DOMAIN_X_NEW. It maps
 * the response into a BaseResponseDTO Success or Error, then into a Resource<Boolean>. Callers get
 * only success or an error message, because the parsed data, paging and header JSON are dropped.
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
 * Holds the address that supplies the URL id, the repository that supplies baseControllerV2, and
 * the body to send.
 */
internal class UpdateCustomerAddressSuspendBlock(
    private val customerAddress: CustomerAddressModel,
    private val repository: CustomerAddressRepositoryImpl,
    private val request: CustomerAddressRequest,
) {
    /**
     * Returns Resource.success(true) only when dtoResponse ends up as BaseResponseDTO.Success. Any
     * other result becomes Resource.error with the exception's message.
     */
    suspend fun invoke(): Resource<Boolean> {
        val param = RequestParam()
        var dtoResponse: BaseResponseDTO<Any?>? = null
        // For an address with id 42, this gives "v1/user-address/42".
        val url = "v1/user-address/${customerAddress.id}"
        val domain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val requestMethod: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
        // Error responses are not shown in a dialog for this request
        val showDialog = false
        // The connectivity check runs before any service is built. When offline, the error dialog
        // is shown here whatever showDialog says, and no request is sent.
        if (!NetworkUtils.isOnline(repository.baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
            dtoResponse = BaseResponseDTO.Error(
                exception,
                "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            repository.baseControllerV2.showErrorDialog(dtoResponse)
        } else {
            try {
                // The chosen domain decides which base service handles the relative URL built
                // above.
                val apiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val response =
                    when (requestMethod) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            apiServiceV2.doGet(url, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            apiServiceV2.doPost(url, param.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            if (request != null) {
                                apiServiceV2.doPost("application/json", url, request)
                            } else {
                                apiServiceV2.doPost(
                                    "application/json",
                                    url,
                                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                )
                            }
                        }
                        // PUT sends the request object itself as the body and falls back to the
                        // empty RequestParam body.
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            apiServiceV2.doPut(url, request ?: param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            apiServiceV2.doPut(url, request ?: param.body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            if (request != null) {
                                apiServiceV2.doDelete(url, request)
                            } else {
                                apiServiceV2.doDelete(url, param.body)
                            }
                        }
                    }
                // A non-2xx status skips all parsing and goes straight to
                // ServiceUtils.handleApiError.
                if (response.isSuccessful) {
                    val mapper = ServiceUtils.objectMapper
                    val gson = GsonBuilder().create()
                    // if success
                    val body = response.body()
                    if (body != null) {
                        // The body is written back to a JSON string and read again as
                        // BaseResultDTO, so fields can be read whatever type Retrofit returned.
                        val resultDTO: BaseResultDTO =
                            mapper.readValue(
                                mapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                        // The call counts as accepted if success is true, or if shipMoney or fee
                        // is present. For example, success=false with fee=0 still takes this
                        // branch.
                        if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                            var responseHeaderJSON: JSONObject? = null
                            // A JSON copy of the whole body is kept for the Success result. If
                            // Gson throws JsonIOException, the trace is printed and the copy stays
                            // null.
                            try {
                                responseHeaderJSON = JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The server reports an expired account password through this message
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val exception = ExpireAccountException(resultDTO.message)
                                dtoResponse = BaseResponseDTO.Error(exception)
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    dtoResponse = BaseResponseDTO.Success(
                                        data,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        responseHeaderJSON
                                    )
                                } else {
                                    // Data that is not a JSONObject is decoded as an untyped
                                    // value. A decode failure becomes an Error carrying the
                                    // exception text and the HTTP status code.
                                    val type = object : TypeToken<Any?>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(
                                            gson.toJson(resultDTO.data),
                                            type
                                        )
                                        dtoResponse = BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            responseHeaderJSON
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val errorException = Exception(e.toString())
                                        dtoResponse = BaseResponseDTO.Error(
                                            errorException, e.toString(), response.code()
                                        )
                                    }
                                }
                            } else {
                                // A body with no data field still produces Success, so invoke
                                // returns true.
                                dtoResponse = BaseResponseDTO.Success(
                                    null,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    responseHeaderJSON
                                )
                            }
                        } else {
                            // A parsed body with success not true and no shipMoney or fee is
                            // handed to the shared API error handling.
                            dtoResponse = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        // A 2xx response with a null body is treated as an error, not as success.
                        dtoResponse = ServiceUtils.handleApiError(response)
                    }
                } else {
                    dtoResponse = ServiceUtils.handleApiError(response)
                }
                if (showDialog && dtoResponse is BaseResponseDTO.Error) {
                    repository.baseControllerV2.showErrorDialog(dtoResponse)
                }
            } catch (e: IOException) {
                // Network I/O failures are turned into an Error with the same message, and a
                // dialog is shown. Other exception types are not caught here and propagate to the
                // caller.
                val exception = Exception(e.message)
                dtoResponse = BaseResponseDTO.Error(exception)
                repository.baseControllerV2.showErrorDialog(dtoResponse)
            }
        }
        // Every path above assigns dtoResponse, so this check only separates Success from Error.
        return if (dtoResponse is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            // If the exception or its message is null, the error message passed on is an empty
            // string.
            Resource.error((dtoResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
