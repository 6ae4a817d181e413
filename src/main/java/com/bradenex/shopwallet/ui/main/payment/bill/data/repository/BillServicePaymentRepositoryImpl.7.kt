package com.bradenex.shopwallet.ui.main.payment.bill.data.repository

import com.bradenex.shopwallet.ui.main.payment.bill.data.mapper.toBalance
import com.bradenex.shopwallet.ui.main.payment.bill.data.model.BalanceDTO
import com.bradenex.shopwallet.ui.main.payment.bill.domain.entity.Balance
import com.bradenex.shopwallet.ui.main.payment.bill.domain.repository.IBillServicePaymentRepository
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException

/**
 * Fetches the wallet balance through the shared controller and wraps the outcome in a Result.
 * Offline, HTTP, backend and parsing errors all come back as a failure instead of being thrown.
 */
class BillServicePaymentRepositoryImpl(
    private val controller: BaseControllerV2
) : IBillServicePaymentRepository {

    override suspend fun getBalance(value: Any?): Result<Balance> {
        return try {
            var responseDto: BaseResponseDTO<*>? = null
            val param = RequestParam()
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val isShowDialog = false
            // When offline no request is sent, and the error dialog is shown whatever isShowDialog
            // says.
            if (!NetworkUtils.isOnline(controller.context)) {
                val exception = Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.")
                responseDto = BaseResponseDTO.Error(
                    exception,
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                )
                controller.showErrorDialog(responseDto)

            } else {
                try {
                    val url = "api/v1/payment/wallet/balance"
                    val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // typeRequest is fixed to GET_METHOD, so only the first branch runs. The other
                    // branches keep the when expression exhaustive over TypeRequest.
                    val response: Response<Any?> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            retrofitServiceApi.doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            retrofitServiceApi.doPut(url, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            retrofitServiceApi.doPost(url, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            retrofitServiceApi.doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            retrofitServiceApi.doDelete(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            retrofitServiceApi.doPut(url, param.body)
                    }

                    if (!response.isSuccessful) {
                        //Not successful
                        responseDto = ServiceUtils.handleApiError(response)
                    } else {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            //Convert body to dto
                            val dtoSrc = ServiceUtils.objectMapper.let {
                                // The untyped body is written back to JSON and read again so the
                                // mapper can fill BaseResultDTO from whatever shape Retrofit
                                // returned.
                                it.readValue(
                                    it.writeValueAsString(body), BaseResultDTO::class.java
                                )
                            }
                            // A body counts as usable when success is true, or when shipMoney or
                            // fee is present even without the flag. Anything else goes through the
                            // shared API error handling.
                            if (dtoSrc.success == true
                                || dtoSrc.shipMoney != null
                                || dtoSrc.fee != null
                            ) {
                                val msg = dtoSrc.message
                                //Convert full body to jsonObject
                                val jsonObject: JSONObject? = try {
                                    val content = gson.toJson(body)
                                    JSONObject(content)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This check runs before the data is read. A body that passes the
                                // success test but whose message contains this account text still
                                // becomes an ExpireAccountException error.
                                if (msg != null && msg.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    val exception = ExpireAccountException(
                                        dtoSrc.message
                                    )
                                    responseDto = BaseResponseDTO.Error(exception)
                                } else {
                                    if (dtoSrc.data != null) {
                                        // Both branches turn data into BalanceDTO through a Gson
                                        // round trip. Only the second one passes dtoSrc.after, and
                                        // it turns a parse error into an Error carrying the HTTP
                                        // status code.
                                        if (dtoSrc.data is JSONObject) {
                                            //If data is a json object
                                            val modelClass: Class<*>? = BalanceDTO::class.java
                                            val item =
                                                gson.fromJson(dtoSrc.data.let {
                                                    gson.toJson(
                                                        it
                                                    )
                                                }, modelClass)
                                            responseDto = BaseResponseDTO.Success(
                                                item,
                                                message = dtoSrc.message,
                                                responseView = dtoSrc.view,
                                                paging = dtoSrc.paging,
                                                rawBackendResponse = jsonObject
                                            )
                                        } else {
                                            //Otherwise parse data with the type token
                                            val listType = object :
                                                TypeToken<BalanceDTO>() {}.type
                                            try {
                                                val gsonMapper = Gson()
                                                val item =
                                                    gsonMapper.fromJson<Any>(
                                                        dtoSrc.data.let {
                                                            gson.toJson(
                                                                it
                                                            )
                                                        }, listType
                                                    )
                                                responseDto = BaseResponseDTO.Success(
                                                    item,
                                                    dtoSrc.after,
                                                    dtoSrc.message,
                                                    dtoSrc.view,
                                                    dtoSrc.paging, jsonObject
                                                )
                                            } catch (exc: Exception) {
                                                exc.printStackTrace()
                                                val exception = Exception(exc.toString())
                                                responseDto = BaseResponseDTO.Error(
                                                    exception,
                                                    exc.toString(),
                                                    response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        responseDto = BaseResponseDTO.Success(
                                            null,
                                            message = dtoSrc.message,
                                            paging = dtoSrc.paging,
                                            responseView = dtoSrc.view,
                                            rawBackendResponse = jsonObject
                                        )
                                    }
                                }
                            } else {
                                //Not success
                                responseDto = ServiceUtils.handleApiError(response)
                            }
                        } else {
                            //Not success
                            responseDto = ServiceUtils.handleApiError(response)
                        }
                    }

                    // isShowDialog is false, so HTTP and parsing errors never show a dialog here.
                    // Only the offline and IOException paths show one.
                    if (isShowDialog
                        && responseDto is BaseResponseDTO.Error
                    ) {
                        controller.showErrorDialog(responseDto)
                    }
                } catch (exc: IOException) {
                    // Network I/O failures become an Error with the same message and always show
                    // the dialog.
                    val message = exc.message
                    val exception = Exception(message)
                    responseDto = BaseResponseDTO.Error(exception)
                    controller.showErrorDialog(responseDto)
                }
            }

            //Check error
            if (responseDto !is BaseResponseDTO.Success) {
                // Every Error is rethrown with its exception as the cause and ends up in
                // Result.failure below.
                throw Exception((responseDto as BaseResponseDTO.Error).exception)
            }

            // Any non-BalanceDTO payload throws ClassCastException, which the outer catch returns
            // as a failure. Missing data or a null mapping gives Balance(0.0), so an empty
            // response reads the same as a zero balance.
            val balanceDTO = responseDto.successData as BalanceDTO?
            val balance = if (balanceDTO == null) Balance(0.0) else {
                balanceDTO.toBalance() ?: Balance(0.0)
            }
            Result.success(balance)
        } catch (e: Throwable) {
            Result.failure(e)
        }
    }
}
