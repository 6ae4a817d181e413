package com.bradenex.sendrequireorder.requestlist

import android.content.Context
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

// Sends the SOS request to the session-ticket API, turns the response into a result,
// and reports connection errors.
class RequestRepositoryImpl @Inject constructor(
    val controller: BaseControllerV2,
    val context: Context
) : IRequestRepository {

    /**
     * The outcome collapses to true on success or to an error message otherwise. No response data
     * is returned to the caller.
     */
    override suspend fun postSOSRequest(params: RequestParam): Resource<Boolean> {
        var typeDomain = TypeDomain.DOMAIN_TICKET
        val urlPath: String
        // Only a MoShop account whose role has the mobile ticket flag on (the admin flag for
        // admins, the staff flag for others) goes to DOMAIN_X with the fulfilment path. Every
        // other case keeps DOMAIN_TICKET with "api/session-tickets".
        if (SharedPrefGChat.isMoShop()) {
            if ((SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobile()) || (!SharedPrefGChat.isShopAdmin() && SharedPrefGChat.getValueEnableTicketMobileStaff())) {
                typeDomain = TypeDomain.DOMAIN_X
                urlPath = "api/fulfilment/v1/package/session-tickets-new"
            } else {
                urlPath = "api/session-tickets"
            }
        } else {
            urlPath = "api/session-tickets"
        }
        val typeRequest = TypeRequest.POST_METHOD
        // API errors are not shown in a dialog for this request
        val isShowError = false
        // The connectivity check comes first so no request is sent while offline. The offline
        // error is shown in a dialog whatever isShowError says.
        val dataResult = if (!NetworkUtils.isOnline(controller.context)) {
            val error = Error(
                exception = java.lang.Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."),
                errorMsg = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to POST_METHOD, so only the doPost branch runs here. The
                // other branches keep the when exhaustive.
                val res = when (typeRequest) {
                    TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(
                        urlPath,
                        params.body
                    )
                    TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(
                        urlPath,
                        params.body
                    )
                    TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(
                        urlPath,
                        params.body
                    )
                    TypeRequest.POST_JSON_METHOD -> {
                        val json = ""
                        val body: RequestBody =
                            json.toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", urlPath, body)
                    }
                    TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        .doDelete(urlPath, params.body)
                    TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    ).doPut(urlPath, params.body)
                }
                val dto = if (res.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val data = res.body()
                    if (data != null) {
                        // The body is round-tripped through objectMapper so it can be read as
                        // BaseResultDTO, whatever type the API call returned.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(data),
                            BaseResultDTO::class.java
                        )
                        // either success=true OR shipMoney/fee present indicates valid response
                        val hasValidResponse = baseResultDTO.success == true
                            || baseResultDTO.shipMoney != null
                            || baseResultDTO.fee != null

                        // A body that has neither success=true nor shipMoney/fee is passed to
                        // handleApiError, the same as a non-2xx response or an empty body.
                        if (!hasValidResponse) {
                            ServiceUtils.handleApiError(res)
                        } else {
                            // jsonObjectRS stays null if the raw body cannot be turned into JSON,
                            // and the Success results then carry null jsonData.
                            var jsonObjectRS: JSONObject? = null
                            try {
                                val jsonRS = gson.toJson(data)
                                jsonObjectRS = JSONObject(jsonRS)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // A message containing the password-change notice turns an otherwise
                            // valid response into an ExpireAccountException error. This check runs
                            // before data is read, so such a response never yields true.
                            if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val expirePWEx =
                                    ExpireAccountException(baseResultDTO.message)
                                Error(exception = expirePWEx)
                            } else {
                                if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        val resultDTO = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            Any::class.java
                                        )
                                        Success(
                                            data = resultDTO,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonData = jsonObjectRS
                                        )
                                    } else {
                                        // Data that is not a JSONObject is parsed as a list. If
                                        // that parse fails, the error carries the exception text
                                        // and the HTTP response code.
                                        val mapType: Type =
                                            object : TypeToken<List<Any>>() {}.type

                                        try {
                                            val resultDTO: List<Any> =
                                                Gson().fromJson(
                                                    gson.toJson(baseResultDTO.data),
                                                    mapType
                                                )
                                            Success(
                                                data = resultDTO,
                                                time = baseResultDTO.after,
                                                paging = baseResultDTO.paging,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                jsonData = jsonObjectRS
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            Error(
                                                exception = Exception(e.toString()),
                                                errorMsg = e.toString(),
                                                errorCode = res.code()
                                            )
                                        }
                                    }
                                } else {
                                    // Missing data still counts as success, so a valid response
                                    // with no payload gives true.
                                    Success(
                                        data = null,
                                        message = baseResultDTO.message,
                                        paging = baseResultDTO.paging,
                                        view = baseResultDTO.view,
                                        jsonData = jsonObjectRS
                                    )
                                }
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(res)
                    }
                } else {
                    ServiceUtils.handleApiError(res)
                }
                if (isShowError && dto is Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = Error(exception = Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        val result: Resource<Boolean> = if (dataResult is Success) {
            Resource.success(true, dataResult.message)
        } else {
            // Anything that is not Success is treated as Error. A null exception or message gives
            // an empty error string.
            Resource.error((dataResult as Error).exception?.message ?: "", null)
        }

        return result
    }
}
