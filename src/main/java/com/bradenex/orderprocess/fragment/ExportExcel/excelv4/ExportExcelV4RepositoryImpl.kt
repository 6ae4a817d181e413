/*
 * Turns three cashflow and payment export actions into JSON POST calls and wraps each reply in a
 * Resource for the caller. Each public method fills its own request object with the given dates,
 * keys, emails and chat count, then hands it to doRequest. doRequest checks connectivity, sends
 * the call through the Retrofit service for the chosen domain, and reduces the raw reply to a
 * BaseResponseDTO Success or Error. The public method then maps Success to Resource.success with
 * the data and message, and anything else to Resource.error with the exception message.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.excelv4

import com.bradenex.orderprocess.`object`.remote.ExportExcelRequest
import com.bradenex.orderprocess.`object`.remote.ExportPackageMoneyExcelRequest
import com.bradenex.orderprocess.`object`.remote.ExportSummarySessionRequest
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
import org.json.JSONObject
import retrofit2.Response

/**
 * Talks to the server only through the Retrofit services from ServiceBuilderV2; the injected
 * controller supplies the context for the connectivity check and shows the error dialog.
 */
class ExportExcelV4RepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
) : ExportExcelV4Repository {

    override suspend fun exportSummarySession(
        date: String,
        keys: List<String>,
        emails: List<String>,
        chats: Int
    ): Resource<out Any> {
        // Runs the whole call on the IO dispatcher, and the value of the trailing when block
        // becomes the returned Resource.
        return withContext(Dispatchers.IO) {
            val exportSummarySessionRequest = ExportSummarySessionRequest()
            exportSummarySessionRequest.date = date
            exportSummarySessionRequest.keys = keys
            exportSummarySessionRequest.emails = emails
            exportSummarySessionRequest.chats = chats
            // Passes showError as false, so doRequest itself shows a dialog only when the device
            // is offline or an IOException is thrown.
            val response = doRequest(
                "api/v1/cashflow/export-summary-session",
                BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                exportSummarySessionRequest,
                false
            )
            when (response) {
                is BaseResponseDTO.Success -> {
                    Resource.success(
                        response.successData,
                        response.message
                    )
                }
                else -> {
                    // Any result that is not Success is cast to Error; a missing exception message
                    // turns into an empty error string, not null.
                    Resource.error(
                        (response as BaseResponseDTO.Error).exception?.message ?: "",
                        null
                    )
                }
            }
        }
    }

    override suspend fun exportPackageMoney(
        fromDate: String,
        toDate: String,
        pickAddressId: List<String>?,
        packageStatusId: List<String>?,
        keys: List<String>,
        emails: List<String>,
        chats: Int
    ): Resource<out Any> {
        return withContext(Dispatchers.IO) {
            val request = ExportPackageMoneyExcelRequest()
            request.fromDate = fromDate
            request.toDate = toDate
            // Both filter lists may be null and are copied onto the request as they are.
            request.pickAddressId = pickAddressId
            request.packageStatusId = packageStatusId
            request.keys = keys
            request.emails = emails
            request.chats = chats
            val response = doRequest(
                "api/v1/cashflow/export-package-money",
                BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                request,
                false
            )
            when (response) {
                is BaseResponseDTO.Success -> {
                    Resource.success(
                        response.successData,
                        response.message
                    )
                }
                else -> {
                    Resource.error(
                        (response as BaseResponseDTO.Error).exception?.message ?: "",
                        null
                    )
                }
            }
        }
    }

    override suspend fun exportWalletTransaction(
        fromDate: String,
        toDate: String,
        paymentKeys: List<String>,
        displayCols: List<String>,
        emails: List<String>,
        chats: Int
    ): Resource<out Any> {
        return withContext(Dispatchers.IO) {
            val exportExcelRequest = ExportExcelRequest()
            exportExcelRequest.fromDate = fromDate
            exportExcelRequest.toDate = toDate
            exportExcelRequest.paymentKeys = paymentKeys
            exportExcelRequest.displayCols = displayCols
            exportExcelRequest.emails = emails
            exportExcelRequest.chats = chats
            // Unlike the two cashflow exports, this one goes to the payment report path, and the
            // columns to show come from displayCols.
            val response = doRequest(
                "api/v1/payment/report-transaction",
                BaseControllerV2.TypeDomain.DOMAIN_NEW,
                BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                exportExcelRequest,
                false
            )
            when (response) {
                is BaseResponseDTO.Success -> {
                    Resource.success(
                        response.successData,
                        response.message
                    )
                }
                else -> {
                    Resource.error(
                        (response as BaseResponseDTO.Error).exception?.message ?: "",
                        null
                    )
                }
            }
        }
    }

    // Sends the request and maps the raw response into a BaseResponseDTO, reporting
    // network failures through the controller's error dialog.
    private suspend fun doRequest(
        path: String,
        domain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        body: Any,
        showError: Boolean
    ): BaseResponseDTO<Any> {
        val controller = baseControllerV2
        // A new RequestParam is built on every call, so the GET and plain POST branches send its
        // body and never use the body argument.
        val param = RequestParam()
        // When offline, the dialog is shown whatever showError says, and no network call is made.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Vantrix, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Vantrix, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            return error
        }
        try {
            val response: Response<Any> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                // Only the JSON POST branch passes a content type; the public methods of this
                // class all use this branch.
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, body)
            }
            val result: BaseResponseDTO<Any>
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // Writes the already-parsed body back to a string and reads it into
                    // BaseResultDTO, which gives typed access to success, message, data and the
                    // paging fields.
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A reply is a failure only when success is not true and both shipMoney and
                    // fee are null; for example, success false with fee 0 still follows the
                    // success path.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        result = ServiceUtils.handleApiError(response)
                    } else {
                        // Keeps the whole body as a JSONObject for the Success result; if Gson
                        // throws JsonIOException this is null and the reply is still used.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // Checks the message for a fixed account phrase before looking at data, so
                        // such a reply becomes an ExpireAccountException error even if it carries
                        // data.
                        if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            result = BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // When data is already a JSONObject it is turned into a plain value
                            // through Gson, and after is passed as null.
                            if (resultDTO.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                result = BaseResponseDTO.Success(
                                    data,
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    jsonObject
                                )
                            } else {
                                // TypeToken of Any lets Gson build generic maps, lists and
                                // numbers; for example, data {"count":3} becomes a map whose count
                                // is the Double 3.0.
                                val type = object : TypeToken<Any>() {}.type
                                result = try {
                                    val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        resultDTO.after,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error carrying the exception text
                                    // and the HTTP status code, not a thrown exception.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A reply that passes the success check but has no data is still a
                            // Success, with null data and null after.
                            result = BaseResponseDTO.Success(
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
                    // A successful HTTP status with an empty body is handed to
                    // ServiceUtils.handleApiError, just like a failed status.
                    result = ServiceUtils.handleApiError(response)
                }
            } else {
                result = ServiceUtils.handleApiError(response)
            }
            // Only errors built during reply mapping honour showError; the offline and IOException
            // paths always show the dialog.
            if (showError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            return result
        } catch (e: IOException) {
            // Only IOException is caught here; any other exception thrown by the service call or
            // the mapping goes to the caller.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            return error
        }
    }

}
