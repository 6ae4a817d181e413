/*
 * Fetches two payment records from the server, the withdrawn-transaction totals and the latest
 * session, and returns each as a Resource. Both methods run on Dispatchers.IO and follow the same
 * steps. They check connectivity, send a GET through the Retrofit service that ServiceBuilderV2
 * provides, and re-read the body into the BaseResultDTO envelope through Jackson. Gson then turns
 * the envelope's data into the target type, and the result is wrapped in a BaseResponseDTO that is
 * finally mapped to a Resource. Nothing is kept between calls; every request builds its own
 * converters and result.
 */
package com.bradenex.orderprocess.fragment.transaction.withdraw

import com.bradenex.orderprocess.`object`.remote.totalWithdraw.LastSession
import com.bradenex.orderprocess.`object`.remote.totalWithdraw.TotalWithdrawResponse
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
 * Repository backed by baseControllerV2, which supplies the Android context for the connectivity
 * check and shows the error dialog on the offline and I/O failure paths.
 */
class TotalAmountWithdrawnRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
): TotalAmountWithdrawnRepository {

    /**
     * Sends params.body with the GET. It returns Resource.success with the parsed data, which may
     * be null, or Resource.error carrying only an exception message.
     */
    override suspend fun getWithdrawTransaction(params: RequestParam): Resource<TotalWithdrawResponse> = withContext(Dispatchers.IO) {
        // Declared without a value; every branch below assigns it before the final when, which
        // Kotlin's definite-assignment check enforces.
        var dto: BaseResponseDTO<TotalWithdrawResponse>
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val action = "api/v1/payment/order/paid/withdrawn-transaction"
        // API errors are returned to the caller without showing a dialog
        val onDisplayNotify = false
        // When offline, no request is made. The fixed message becomes both the exception and the
        // error text, and the dialog is shown even though onDisplayNotify is false.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<TotalWithdrawResponse>(Exception(message), message)
            dto = error
            baseControllerV2.showErrorDialog(error)
        } else {
            try {
                // typeRequest decides which verb is sent; action is a path relative to the domain
                // that typeDomain selects.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(action, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(action, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(action, params.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", action, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(action, params.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(action, params.body)
                    }
                }
                // Retrofit treats only HTTP 2xx as successful; any other status goes straight to
                // handleApiError.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body's type is unknown here, so it is written to a JSON string and
                        // read back as BaseResultDTO to reach the envelope fields.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as a failure only when success is not true and both
                        // shipMoney and fee are null. For example, success=false with fee=0 still
                        // takes the success path.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            dto = ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body as a JSONObject is handed to Success as the raw
                            // payload; if building it throws JsonIOException, null is passed
                            // instead.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // Checked before data, so a message containing this fixed text becomes
                            // an ExpireAccountException error even when the response carries data.
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                dto = BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // Both branches go through a Gson round trip. This branch converts
                                // by class and passes null for after; the other uses a TypeToken
                                // and forwards result.after.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), TotalWithdrawResponse::class.java)
                                    dto = BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type = object : TypeToken<TotalWithdrawResponse>() {}.type
                                    try {
                                        val data = Gson().fromJson<TotalWithdrawResponse>(gson.toJson(result.data), type)
                                        dto = BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Any conversion failure in the TypeToken path becomes an
                                        // Error carrying the exception text and the HTTP code.
                                        dto = BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful envelope without data still yields Success, so the
                                // caller receives Resource.success(null).
                                dto = BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        dto = ServiceUtils.handleApiError(response)
                    }
                } else {
                    dto = ServiceUtils.handleApiError(response)
                }
                if (onDisplayNotify && dto is BaseResponseDTO.Error<*>) {
                    baseControllerV2.showErrorDialog(dto)
                }
            } catch (e: IOException) {
                // Exception(e.message) keeps only the message; if that is null, the final mapping
                // yields an empty error string.
                val error = BaseResponseDTO.Error<TotalWithdrawResponse>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                dto = error
            }
        }
        // Success data is cast to the nullable type. For an Error, a missing exception or message
        // falls back to "", so Resource.error never receives a null message.
        when(dto) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(dto.successData as TotalWithdrawResponse?)
            }
            else -> {
                Resource.error(
                    msg =  (dto as BaseResponseDTO.Error<*>).exception?.message ?: "",
                    data = null
                )
            }
        }
    }

    /**
     * Same flow as getWithdrawTransaction, aimed at the latest-session endpoint and parsed into
     * LastSession.
     */
    override suspend fun getLastSession(): Resource<LastSession> {
        // The method takes no arguments, so a new RequestParam is built here and its default body
        // goes out with the GET.
        val params = RequestParam()
        return withContext(Dispatchers.IO) {
            var dto: BaseResponseDTO<LastSession>
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val action = "api/v1/payment/latest-session"
            // API errors are returned to the caller without showing a dialog
            val onDisplayNotify = false
            // As above, when offline no request is sent and the dialog is shown with the fixed
            // message.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<LastSession>(Exception(message), message)
                dto = error
                baseControllerV2.showErrorDialog(error)
            } else {
                try {
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(action, params.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(action, params.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(action, params.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", action, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(action, params.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(action, params.body)
                        }
                    }
                    if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Same Jackson round trip to reach the envelope fields of a body whose
                            // type is unknown.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The same failure rule: success not true and both shipMoney and fee
                            // null.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                dto = ServiceUtils.handleApiError(response)
                            } else {
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The same fixed-text check turns the response into an
                                // ExpireAccountException before any data is read.
                                if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    dto = BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), LastSession::class.java)
                                        dto = BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        val type = object : TypeToken<LastSession>() {}.type
                                        try {
                                            // As in the first method, a Gson failure here becomes
                                            // an Error with the HTTP code.
                                            val data = Gson().fromJson<LastSession>(gson.toJson(result.data), type)
                                            dto = BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            dto = BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // No data still means success, with a null LastSession.
                                    dto = BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            dto = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        dto = ServiceUtils.handleApiError(response)
                    }
                    if (onDisplayNotify && dto is BaseResponseDTO.Error<*>) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<LastSession>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    dto = error
                }
            }
            // The final mapping works as in getWithdrawTransaction, with an empty string when
            // there is no message.
            when(dto) {
                is BaseResponseDTO.Success<*> -> {
                    Resource.success(dto.successData as LastSession?)
                }
                else -> {
                    Resource.error(
                        msg =  (dto as BaseResponseDTO.Error<*>).exception?.message ?: "",
                        data = null
                    )
                }
            }
        }
    }
}
