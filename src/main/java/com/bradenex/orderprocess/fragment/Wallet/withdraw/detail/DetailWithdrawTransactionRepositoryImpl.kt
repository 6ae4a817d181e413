/*
 * Fetches a withdraw detail for a bank payment schedule session with a GET request and turns the
 * reply into a Resource. Work runs on the IO dispatcher. It first checks connectivity through the
 * controller's context. If online, it sends params.body, converts the reply into a BaseResultDTO
 * and maps it to a BaseResponseDTO Success or Error. That result is then reduced to
 * Resource.success with the parsed data, or Resource.error with the exception message. Offline and
 * IO failures show an error dialog through the controller; API errors do not, because showError is
 * false.
 */
package com.bradenex.orderprocess.fragment.Wallet.withdraw.detail

import com.bradenex.orderprocess.fragment.Wallet.`object`.WithdrawDetail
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Implements the repository by calling the backend through ServiceBuilderV2, using the injected
 * controller only for its context and for error dialogs.
 */
class DetailWithdrawTransactionRepositoryImpl(private val baseControllerV2: BaseControllerV2) : DetailWithdrawTransactionRepository {
    override suspend fun getDetailWithdrawTransaction(params: RequestParam): Resource<WithdrawDetail> =
        withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // Relative path, resolved against the domain chosen by typeDomain.
            val path = "api/v1/payment/bank-payment-schedule-session-summary"
            // Errors from the API itself are not shown in a dialog for this request
            val showError = false

            // Connectivity is checked before any request is made; in this branch the dialog is
            // shown whatever showError says.
            val baseResult: BaseResponseDTO<WithdrawDetail> = if (!NetworkUtils.isOnline(controller.context)) {
                val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<WithdrawDetail>(Exception(message), message)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // Picks the service call by HTTP verb; with GET, params.body supplies the
                    // request values passed to doGet.
                    val response: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, params.body)
                    }

                    // Non-2xx replies and 2xx replies with a null body both go to handleApiError,
                    // which supplies the Error result.
                    val result: BaseResponseDTO<WithdrawDetail> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // Writing the untyped body to a string and reading it back yields a
                            // BaseResultDTO, whose success, message and data fields can then be
                            // read.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // A reply is treated as failed only when success is not true and both
                            // shipMoney and fee are null. For example, success=false with fee set
                            // still goes on to parsing.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body is kept as a JSONObject and passed into each
                                // Success result; a JsonIOException from Gson leaves it null
                                // instead of failing the call.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // A message containing this fixed text yields an
                                // ExpireAccountException error even when data is present, because
                                // this check runs first.
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), WithdrawDetail::class.java)
                                        BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                    } else {
                                        // The data is re-serialized to JSON and parsed as
                                        // WithdrawDetail; a parse failure becomes an Error
                                        // carrying the HTTP status code rather than throwing.
                                        val type: Type = object : TypeToken<WithdrawDetail>() {}.type
                                        try {
                                            val data = Gson().fromJson<WithdrawDetail>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // With no data in the reply the result is still a Success,
                                    // which later becomes Resource.success(null).
                                    BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }

                    // With showError false, API errors reach the caller only through the returned
                    // Resource.
                    if (showError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<WithdrawDetail>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Any result that is not a Success is cast to Error, and an empty string stands in for
            // a missing message. For example, an IOException with a null message gives
            // Resource.error("", null).
            if (baseResult is BaseResponseDTO.Success) {
                Resource.success(baseResult.successData)
            } else {
                Resource.error((baseResult as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
}
