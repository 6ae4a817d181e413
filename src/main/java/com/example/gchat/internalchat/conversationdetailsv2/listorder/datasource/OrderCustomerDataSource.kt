/*
 * Loads a customer's order list page by page from the "/v1/package/list-by-customer" endpoint for
 * Jetpack Paging. load writes the page key into the shared request object as its after cursor and
 * posts that object as JSON. It passes the Retrofit response to parseResponse and turns the
 * resulting success or error DTO into a Paging LoadResult. The next key is the after value of the
 * last item in the page, and no previous key is ever given, so paging only moves forward. Because
 * the same request object is changed on every load, loads are not independent of each other.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder.datasource

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.OrderByCustomerRequest
import com.example.gchat.internalchat.conversationdetailsv2.listorder.response.OrderByCustomerResponse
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

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class OrderCustomerDataSource(private val baseControllerV2: BaseControllerV2,
    private val orderByCustomerRequest: OrderByCustomerRequest) : PagingSource<String, OrderByCustomerResponse>() {

    @Suppress("UNCHECKED_CAST")
    override suspend fun load(params: LoadParams<String>): LoadResult<String, OrderByCustomerResponse> {
        try {
            // params.key is null on the first load, so after is cleared there. Each later load
            // sets it to the key that the previous page returned.
            orderByCustomerRequest.after = params.key

            val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
            // With the type fixed to POST_JSON_METHOD, the when below takes the POST_JSON branch,
            // which posts orderByCustomerRequest as the JSON body.
            val request: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD

            val param = RequestParam()

            // When the device is offline, no call is made. An error DTO is built and shown in a
            // dialog, and it later becomes LoadResult.Error carrying the same message.
            val baseResponse: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val ex = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                BaseResponseDTO.Error<Any>(ex, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                    .also { baseControllerV2.showErrorDialog(it) }
            } else {

                try {

                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doGet("/v1/package/list-by-customer", param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("/v1/package/list-by-customer", orderByCustomerRequest ?: param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("/v1/package/list-by-customer", param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> when {
                            orderByCustomerRequest != null -> baseControllerV2.let {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost(
                                        "application/json",
                                        "/v1/package/list-by-customer",
                                        orderByCustomerRequest
                                    )
                            }
                            else -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                baseControllerV2.let {
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost(
                                            "application/json",
                                            "/v1/package/list-by-customer",
                                            body
                                        )
                                }
                            }
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> if (orderByCustomerRequest != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete("/v1/package/list-by-customer", orderByCustomerRequest)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doDelete("/v1/package/list-by-customer", param.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPut("/v1/package/list-by-customer", orderByCustomerRequest ?: param.body)
                    }
                    parseResponse(response)
                } catch (e: IOException) {
                    BaseResponseDTO.Error<Any>(Exception(e.message))
                        .also { baseControllerV2.showErrorDialog(it) }
                }

            }

            return when (baseResponse) {
                is BaseResponseDTO.Success -> {
                    // The cast is unchecked, and a null successData gives an empty page. For
                    // example, items whose after values are "a" and "b" give the next key "b". An
                    // empty list, or a last item with a null after, gives a null next key, which
                    // ends paging.
                    val successData = baseResponse.successData as List<OrderByCustomerResponse>? ?: arrayListOf()
                    LoadResult.Page(successData, null, successData.lastOrNull()?.after)
                }
                else -> LoadResult.Error(
                    Throwable((baseResponse as BaseResponseDTO.Error).exception?.message ?: "")
                )
            }
        } catch (e: Exception) {
            return LoadResult.Error(e)
        }
    }


    /**
     * Converts the body with objectMapper into BaseResultDTO only to read its flags, message and
     * data. It then decides between an error from ServiceUtils.handleApiError and a Success that
     * also keeps the raw body as a JSONObject.
     */
    private fun parseResponse(response: Response<*>): BaseResponseDTO<*> {
        val gson: Gson = GsonBuilder().create()
        val res = response.body()
        return when {
            // A non-2xx status or an empty body is handed to handleApiError without any parsing.
            !response.isSuccessful -> ServiceUtils.handleApiError<Any>(response)
            res == null -> ServiceUtils.handleApiError<Any>(response)
            else -> {
                val json = ServiceUtils.objectMapper.writeValueAsString(res)
                val result = ServiceUtils.objectMapper.readValue(json, BaseResultDTO::class.java)
                // A response without the success flag still counts when it carries ship money or a fee
                val success = result.success == true || result.shipMoney != null || result.fee != null
                if (!success) {
                    ServiceUtils.handleApiError(response)
                } else {
                    // The raw body is re-serialized with Gson and kept in every Success. If Gson
                    // fails with JsonIOException, null is stored instead.
                    val jsonObject = try {
                        JSONObject(gson.toJson(res))
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                        null
                    }
                    when {
                        // This message text is checked before the data, so a matching message
                        // yields ExpireAccountException even when success is true.
                        result.message?.contains(
                            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true ->
                            BaseResponseDTO.Error(ExpireAccountException(result.message))
                        // A null data field gives a Success with a null list, and load turns that
                        // into an empty last page.
                        result.data == null -> BaseResponseDTO.Success(null, null, result.message,
                            result.view, result.paging, jsonObject)
                        result.data is JSONObject -> {
                            // Data of type JSONObject is converted into an untyped List through
                            // Gson, and no after value is passed on.
                            val dataList = gson.fromJson(gson.toJson(result.data), List::class.java)
                            BaseResponseDTO.Success(dataList, null, result.message, result.view,
                                result.paging, jsonObject)
                        }
                        else -> {
                            // Other data is parsed as a typed list of OrderByCustomerResponse,
                            // together with result.after. If that parsing fails, the method
                            // returns an Error holding the exception text and the HTTP code
                            // instead of throwing.
                            val type = object : TypeToken<List<OrderByCustomerResponse>>() {}.type
                            try {
                                BaseResponseDTO.Success(
                                    Gson().fromJson<List<OrderByCustomerResponse>>(gson.toJson(result.data), type),
                                    result.after, result.message, result.view, result.paging, jsonObject)
                            } catch (e: Exception) {
                                e.printStackTrace()
                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(),
                                    response.code())
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * A null refresh key makes every refresh restart from the first page, with after cleared.
     */
    override fun getRefreshKey(state: PagingState<String, OrderByCustomerResponse>): String? {
        return null
    }

}
