/*
 * Fetches withdrawal payment schedules and withdrawal file transactions from the server and hands
 * them back as Resource values. Each public method switches to the IO dispatcher, calls the
 * private doRequest with a fixed endpoint path, and maps the resulting BaseResponseDTO onto
 * Resource.success or Resource.error. doRequest checks connectivity, picks the Retrofit call for
 * the request type, and normalises the response body through BaseResultDTO. It then parses the
 * data field into the caller's type with Gson. The injected baseControllerV2 is the only shared
 * state, used for the Android context and for error dialogs.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw

import com.bradenex.orderprocess.fragment.Wallet.`object`.FileTransaction
import com.bradenex.orderprocess.fragment.Wallet.`object`.Transaction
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

class WithdrawTransactionRepositoryImpl (
    private val baseControllerV2: BaseControllerV2
) : WithdrawTransactionRepository {

    /**
     * All three public methods share one shape: a GET on DOMAIN_NEW (the doRequest defaults), then
     * a Success-or-Error branch; only the path and the target type differ.
     */
    override suspend fun getNextBankPaymentSchedule(params: RequestParam): Resource<Transaction> = withContext(
        Dispatchers.IO) {
        val responseDto = doRequest<Transaction>(BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/payment/next-bank-payment-schedule-v2", params)

        if(responseDto is BaseResponseDTO.Success) {
            Resource.success(responseDto.successData)
        } else {
            // Any result that is not Success is cast to Error here; a response of another subtype
            // would throw ClassCastException.
            val dataError = responseDto as BaseResponseDTO.Error
            // A missing exception or message becomes an empty string, and the error Resource
            // carries no data.
            Resource.error(dataError.exception?.message ?: "", null)
        }
    }

    override suspend fun getPackageWithdraw(params: RequestParam): Resource<Transaction> = withContext(
        Dispatchers.IO) {
        // Same flow as the schedule call above, against the latest-schedule endpoint.
        val responseDto = doRequest<Transaction>(BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/payment/latest-bank-payment-schedule", params)
        if(responseDto is BaseResponseDTO.Success) {
            Resource.success(responseDto.successData)
        } else {
            val dataError = responseDto as BaseResponseDTO.Error
            Resource.error(dataError.exception?.message ?: "", null)
        }
    }

    override suspend fun getFileTransaction(params: RequestParam): Resource<FileTransaction> = withContext(
        Dispatchers.IO) {
        // Parses the data field into FileTransaction rather than Transaction; otherwise identical
        // to the other two calls.
        val responseDto = doRequest<FileTransaction>(BaseControllerV2.TypeDomain.DOMAIN_NEW, "api/v1/payment/get-file-transaction-withdrawal", params)

        if(responseDto is BaseResponseDTO.Success) {
            Resource.success(responseDto.successData)
        } else {
            val dataError = responseDto as BaseResponseDTO.Error
            Resource.error(dataError.exception?.message ?: "", null)
        }
    }

    // Sends the request through the API service and maps the raw result into a response DTO;
    // offline and I/O failures always show the error dialog.
    private suspend inline fun <reified T : Any> doRequest(
        typeDomain: BaseControllerV2.TypeDomain,
        url: String,
        params: RequestParam,
        typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
        showError: Boolean = false
    ): BaseResponseDTO<T> {
        // Checked before any network work, so an offline device returns at once with the fixed
        // offline text as both the exception message and the error text.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<T>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            return error
        }
        return try {
            // The Retrofit service is looked up per call from the domain; every branch below sends
            // params.body except the POST_JSON one.
            val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            val response = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, params.body)
                BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, params.body)
                BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, params.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    api.doPost("application/json", url, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, params.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, params.body)
            }

            val responseDto: BaseResponseDTO<T> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // Writing the body out with the shared ObjectMapper and reading it back gives
                    // a typed BaseResultDTO whose success, data, message, view and paging fields
                    // can be inspected whatever the body's runtime shape.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                    // A body counts as failed only when success is not true and both shipMoney and
                    // fee are null; for example success=false with fee=10 still takes the success
                    // path.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // The whole body is also kept as a JSONObject and passed into every
                        // Success; a JsonIOException from Gson leaves it null instead of failing
                        // the call.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed text is turned into an
                        // ExpireAccountException even though the HTTP call and body were otherwise
                        // accepted.
                        if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            if (resultDto.data is JSONObject) {
                                // This branch parses through T's class directly and passes null
                                // for the after field, unlike the TypeToken branch below.
                                val data = gson.fromJson(gson.toJson(resultDto.data), T::class.java)
                                BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                            } else {
                                // The TypeToken built from the reified T gives Gson a full Type
                                // for T, so the data is re-serialised and read back as T.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(resultDto.data), type)
                                    BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A Gson parse failure becomes an Error carrying the HTTP
                                    // status code, so a 200 response can still reach callers as an
                                    // error.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // An accepted body with no data still yields Success, so callers end
                            // up with Resource.success(null).
                            BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, jsonObject)
                        }
                    }
                } else {
                    // An empty body on a successful HTTP status is handed to the same error
                    // handler as a failed status.
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            // showError defaults to false and none of the calls in this class pass it, so
            // API-level errors reach callers without a dialog.
            if (showError && responseDto is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(responseDto)
            }
            responseDto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<T>(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }

}
