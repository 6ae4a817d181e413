/*
 * Fetches bill-debt data from the payment domain through Retrofit services built by
 * ServiceBuilderV2. One call returns the payment filters as ItemAction entries, and the other
 * posts a BillDebtRaw filter and maps the reply to a HoldOrderModel. Both follow the same path:
 * check connectivity, send the request, re-read the body as a BaseResultDTO through the shared
 * Jackson mapper, wrap it in a BaseResponseDTO Success or Error, then turn that into a Resource.
 * Offline and I/O failures are also passed to the controller's error dialog before the Error is
 * returned, while other failures come back only as Resource.error.
 */
package com.bradenex.orderprocess.fragment.moneytransfer.billdebt

import com.bradenex.dialogdefaultios.ItemAction
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.BillDebtRaw
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.HoldOrderModel
import com.bradenex.orderprocess.fragment.moneytransfer.billdebt.model.HoldOrderResponse
import com.bradenex.orderprocess.utils.MapperUtils
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.BaseObj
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

/**
 * Used as both the exception message and the error text when the device is offline; that error is
 * then passed to showErrorDialog.
 */
private const val NO_CONNECTION_MESSAGE =
    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

// Server message telling the user the account must change its password
private const val EXPIRED_ACCOUNT_MESSAGE =
    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"

/**
 * Content type for the empty JSON body sent when a POST_JSON request has no payload.
 */
private const val JSON_MEDIA_TYPE = "application/json; charset=utf-8"

/**
 * Implements ListBillDebtRepository on top of a BaseControllerV2, which supplies the context for
 * the online check and the dialog for connection errors. The class holds no other state, so its
 * methods can be called in any order.
 */
class ListBillDebtRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ListBillDebtRepository {

    /**
     * Loads the payment keys offered as filters with an empty RequestParam and turns the reply's
     * data array into unselected ItemAction entries. It returns success with an empty list when
     * the Success has no raw body, and an error with the exception message otherwise.
     */
    override suspend fun getListFiller(): Resource<List<ItemAction>> {
        val param = RequestParam()
        val domain = BaseControllerV2.TypeDomain.DOMAIN_PAYMENT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val url = "/report/api/external/v1/hold-order/payment-key/list"
        // Offline short-circuits to an Error without any network call. The whole if-expression
        // yields a BaseResponseDTO that the end of the method converts into a Resource.
        val response = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                // Picks the Retrofit verb from the request type; JSON requests without a payload
                // send an empty body with the JSON media type.
                val apiResponse = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val emptyBody = "".toRequestBody(JSON_MEDIA_TYPE.toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", url, emptyBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                }
                if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        // Writing the body out and reading it back gives a typed BaseResultDTO
                        // whatever object Retrofit returned, so success, message and data can be
                        // read as fields.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and neither
                        // shipMoney nor fee is set; for example, success false with fee present
                        // still goes down the success path.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Any>(apiResponse)
                        } else {
                            // Keeps the raw reply as a JSONObject next to the parsed data; a
                            // JsonIOException from Gson leaves it null instead of failing the
                            // call.
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // An expired-account message overrides the rest of the reply and
                            // becomes an Error carrying an ExpireAccountException, even when data
                            // is present.
                            if (result.message?.contains(EXPIRED_ACCOUNT_MESSAGE) == true) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // Parsing into Any is enough here because this method later reads
                                // only the raw response body, not the parsed data.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        // A parse failure becomes an Error carrying the exception
                                        // text and the HTTP status code instead of being thrown.
                                        val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A reply without data still counts as a Success, with null data.
                                BaseResponseDTO.Success(
                                    null, null, result.message, result.view, result.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        // A successful HTTP status with no body is handled the same as a failed
                        // HTTP call.
                        ServiceUtils.handleApiError<Any>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Any>(apiResponse)
                }
            } catch (e: IOException) {
                // Network I/O failures such as timeouts become an Error with the exception's
                // message and are shown in the controller's dialog. Other exception types are not
                // caught here and reach the caller.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        } else {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_CONNECTION_MESSAGE), NO_CONNECTION_MESSAGE)
            baseControllerV2.showErrorDialog(error)
            error
        }
        // Each element of the data array in the raw body becomes an ItemAction built from
        // payment_name and payment_key, unselected; for example, a data array of two objects
        // yields two items in the same order.
        if (response is BaseResponseDTO.Success) {
            response.body?.let {
                val listFillerArr = BaseObj.getJSONArrayFromJSON("data", it)
                val listFillers = arrayListOf<ItemAction>()
                for (i in 0 until listFillerArr.length()) {
                    val listFillerObj = BaseObj.getJSONObjectInJSONArrayAtIndex(i, listFillerArr)
                    val paymentName = BaseObj.getStringFromJSON("payment_name", listFillerObj)
                    val paymentKey = BaseObj.getStringFromJSON("payment_key", listFillerObj)
                    listFillers.add(ItemAction(paymentName, paymentKey, false))
                }
                return Resource.success(listFillers)
            }
            return Resource.success(emptyList<ItemAction>())
        }
        // This cast is only reached when the result is an Error.
        response as BaseResponseDTO.Error
        // Only the exception message survives into the Resource; a missing message becomes an
        // empty string, and no data is attached.
        return Resource.error(response.exception?.message.orEmpty(), null)
    }

    /**
     * Posts the BillDebtRaw filter as JSON to the hold-order list endpoint, parses the data into a
     * HoldOrderResponse, and maps it to a HoldOrderModel through MapperUtils. A null filter is
     * sent as an empty JSON body instead.
     */
    override suspend fun getListHoldOrder(param: BillDebtRaw?): Resource<HoldOrderModel> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_PAYMENT
        val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        val url = "report/api/external/v1/hold-order/list"
        val response = if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val apiResponse = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param ?: requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // A non-null param is handed to Retrofit as the body object; null falls
                        // back to an empty request body with the JSON media type.
                        if (param != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, param)
                        } else {
                            val emptyBody = "".toRequestBody(JSON_MEDIA_TYPE.toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, emptyBody)
                        }
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        if (param != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                        }
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param ?: requestParam.body)
                }
                if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Same failure rule as getListFiller: only a reply with success not true
                        // and no shipMoney or fee goes to handleApiError.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<HoldOrderResponse>(apiResponse)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            if (result.message?.contains(EXPIRED_ACCOUNT_MESSAGE) == true) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // Here the data must be parsed into HoldOrderResponse, because the
                                // end of this method reads successData rather than the raw JSON.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), HoldOrderResponse::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, jsonObject
                                    )
                                } else {
                                    val type = object : TypeToken<HoldOrderResponse>() {}.type
                                    try {
                                        // Data that does not fit HoldOrderResponse becomes an
                                        // Error with the HTTP code rather than an exception.
                                        val data = Gson().fromJson<HoldOrderResponse>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // No data gives a Success with null, which ends as a success
                                // Resource holding a null model.
                                BaseResponseDTO.Success(
                                    null, null, result.message, result.view, result.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<HoldOrderResponse>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<HoldOrderResponse>(apiResponse)
                }
            } catch (e: IOException) {
                // I/O failures are shown in the dialog and returned as an Error, as in
                // getListFiller.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        } else {
            // When offline, no request is made; the connection message serves as both the
            // exception message and the error text.
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_CONNECTION_MESSAGE), NO_CONNECTION_MESSAGE)
            baseControllerV2.showErrorDialog(error)
            error
        }
        if (response is BaseResponseDTO.Success) {
            // The nullable cast lets a Success without data become a success Resource with a null
            // model, skipping the mapper.
            val body = response.successData as HoldOrderResponse?
            return Resource.success(body?.let { MapperUtils.toModel(it) })
        }
        response as BaseResponseDTO.Error
        // Only the exception message is kept; when it is absent the error text is empty.
        return Resource.error(response.exception?.message.orEmpty(), null)
    }
}
