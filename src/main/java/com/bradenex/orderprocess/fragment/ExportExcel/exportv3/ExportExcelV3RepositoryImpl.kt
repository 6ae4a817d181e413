/*
 * Sends a transaction-report export request (date range, payment keys, display columns, recipient
 * emails and a chats value) to one fixed endpoint and turns the reply into a Resource. exportData
 * switches to the IO dispatcher, builds an ExportExcelRequest, checks connectivity through the
 * controller's context, then posts the body as JSON through a service from ServiceBuilderV2. The
 * reply is re-read as a BaseResultDTO and sorted into a BaseResponseDTO Success or Error. That
 * result becomes Resource.success with data and message, or Resource.error with the exception
 * message. Offline and IOException failures also show an error dialog through baseControllerV2.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.exportv3

import com.bradenex.orderprocess.`object`.remote.ExportExcelRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uses the injected controller for its context (the connectivity check) and for showing error
 * dialogs; it keeps no other state.
 */
class ExportExcelV3RepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ExportExcelV3Repository {

    /**
     * Returns without throwing for the failures handled here: offline, HTTP failure, IOException
     * and data parse errors all come back as Resource.error.
     */
    override suspend fun exportData(
        fromDate: String,
        toDate: String,
        paymentKeys: List<String>,
        displayCols: List<String>,
        emails: List<String>,
        chats: Int
    ): Resource<Any> = withContext(Dispatchers.IO) {
        val requestBody = ExportExcelRequest().apply {
            this.fromDate = fromDate
            this.toDate = toDate
            this.paymentKeys = paymentKeys
            this.displayCols = displayCols
            this.emails = emails
            this.chats = chats
        }

        // The domain picks the Retrofit service's base URL and the key is the path used by every
        // request branch below.
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val key = "api/v1/payment/report-transaction"
        val redirectToAll = 0
        val response = RequestParam()
        var baseResponseDTO: gchat.ghtk.gservice.service.v2.BaseResponseDTO<*>
        // When offline, no request is made: an Error carrying the connection message is built,
        // shown in a dialog, and later returned as Resource.error.
        if (!com.bradenex.utils.NetworkUtils.isOnline(baseControllerV2.context)) {
            val ex = Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.")
            baseResponseDTO = gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error<Nothing>(
                ex,
                "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(baseResponseDTO)
        } else {
            baseResponseDTO =
                try {
                    val service =
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    val responseApi = when (BaseControllerV2.TypeRequest.POST_JSON_METHOD) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(key, response.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost("application/json", key, requestBody)
                        BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(key, response.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(key, requestBody)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(key, requestBody)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(key, requestBody)
                    }
                    // A non-2xx status or an empty body is handed to handleApiError, whose result
                    // becomes baseResponseDTO.
                    if (!responseApi.isSuccessful() || responseApi.body() == null) {
                        gchat.ghtk.gservice.service.v2.ServiceUtils.handleApiError(responseApi)
                    } else {
                        val responseDTO: com.google.gson.GsonBuilder = GsonBuilder()
                        val gson: com.google.gson.Gson = responseDTO.create()
                        // The body is written to a JSON string and read back as BaseResultDTO, so
                        // whatever type Retrofit produced is mapped onto the shared result fields.
                        val baseResultDTO: gchat.ghtk.gservice.service.v2.BaseResultDTO =
                            gchat.ghtk.gservice.service.v2.ServiceUtils
                                .objectMapper
                                .readValue(
                                    gchat.ghtk.gservice.service.v2.ServiceUtils
                                        .objectMapper
                                        .writeValueAsString(responseApi.body()),
                                    gchat.ghtk.gservice.service.v2.BaseResultDTO::class.java
                                )
                        // Failure requires all three conditions: success not true, and no
                        // shipMoney, and no fee. For example, success=false with fee present still
                        // continues to the success path.
                        if (baseResultDTO.success != true &&
                            baseResultDTO.shipMoney == null &&
                            baseResultDTO.fee == null
                        ) {
                            gchat.ghtk.gservice.service.v2.ServiceUtils.handleApiError(responseApi)
                        } else {
                            // Holds the whole raw body as a JSONObject for the last argument of
                            // each Success; if conversion throws JsonIOException it stays null.
                            var jsonObject: org.json.JSONObject? = null
                            try {
                                jsonObject = org.json.JSONObject(gson.toJson(responseApi.body()))
                            } catch (e: com.google.gson.JsonIOException) {
                                e.printStackTrace()
                            }
                            // Checked before data, so a message containing this phrase yields an
                            // ExpireAccountException even when data is present.
                            if (baseResultDTO.message != null &&
                                baseResultDTO.message!!.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                )
                            ) {
                                gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error(
                                    gchat.ghtk.gservice.service.v2.ExpireAccountException(
                                        baseResultDTO.message
                                    )
                                )
                            } else if (baseResultDTO.data == null) {
                                // A success with no data keeps message, view and paging;
                                // Resource.success then carries null data.
                                gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonObject
                                )
                            } else if (baseResultDTO.data is org.json.JSONObject) {
                                // JSONObject data is round-tripped through Gson into a plain Any;
                                // the after value is not passed in this branch.
                                gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success(
                                    gson.fromJson(
                                        gson.toJson(baseResultDTO.data),
                                        Any::class.java
                                    ),
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonObject
                                )
                            } else {
                                // Any other data shape is serialized and parsed back as Any,
                                // giving Gson's generic maps or lists; this is the only branch
                                // that forwards baseResultDTO.after.
                                val typeToken =
                                    object : TypeToken<Any>() {}.type
                                try {
                                    val data = Gson()
                                        .fromJson<Any>(
                                            gson.toJson(baseResultDTO.data),
                                            typeToken
                                        )
                                    gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success(
                                        data,
                                        baseResultDTO.after,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error that keeps the exception
                                    // text and the HTTP status code.
                                    gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error(
                                        Exception(e.toString()),
                                        e.toString(),
                                        responseApi.code()
                                    )
                                }
                            }
                        }
                    }
                } catch (e2: IOException) {
                    // Network or I/O failures during the call become an Error with the exception
                    // message, are shown in a dialog, and are the value of the try expression.
                    val error = gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error<Nothing>(
                        Exception(e2.message)
                    )
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            // redirectToAll is fixed at 0 above, so this condition is never true.
            if (redirectToAll != 0 && baseResponseDTO is gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(baseResponseDTO)
            }
        }
        // Only Success and Error reach here, and the controller's Success and Error types are
        // collapsed into the app-level Resource.
        if (baseResponseDTO is gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success<*>) {
            return@withContext Resource.success(baseResponseDTO.successData, baseResponseDTO.message)
        } else {
            // Any non-Success is cast to Error. A missing exception or message becomes an empty
            // string, and the data slot is null.
            return@withContext Resource.error((baseResponseDTO as gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
