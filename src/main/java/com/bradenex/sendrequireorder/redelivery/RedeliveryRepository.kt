/*
 * Sends a redelivery ticket and fetches the pick shifts open for redelivery, choosing both the
 * domain and the path from SharedPrefGChat.isMoShop(). Each call moves to Dispatchers.IO, runs
 * inside the injected BaseControllerV2 so it can use its context and showErrorDialog, and checks
 * connectivity before any request. A response body is re-read through ServiceUtils.objectMapper
 * into BaseResultDTO and folded into a BaseResponseDTO Success or Error. That intermediate result
 * is then narrowed to a Resource: a plain true for the ticket, or RedeliveryPickShiftModel items
 * built by Mapper.toModel for the shifts.
 */
package com.bradenex.sendrequireorder.redelivery

import com.bradenex.sendrequireorder.dto.RedeliveryPickShiftDTO
import com.bradenex.sendrequireorder.model.RedeliveryPickShiftModel
import com.bradenex.sendrequireorder.model.RedeliveryRequest
import com.bradenex.sendrequireorder.utils.Mapper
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
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no state of its own beyond the injected controller, so calls are independent and may run
 * in any order.
 */
class RedeliveryRepository @Inject constructor(val controller: BaseControllerV2) :
    IRedeliveryRepository {
    /**
     * Yields Resource.success(true) whenever the server path ends in BaseResponseDTO.Success,
     * whatever data came back, and otherwise Resource.error carrying only the exception message.
     */
    override suspend fun redelivery(redeliveryRequest: RedeliveryRequest): Resource<Boolean> {
        // Both domain and path switch together, so a shop flagged by isMoShop() never mixes
        // DOMAIN_X with the other path.
        val (TYPE_DOMAIN, url) = if (SharedPrefGChat.isMoShop()) {
            Pair(TypeDomain.DOMAIN_X, "api/fulfilment/v1/wrap-fancy/ticket/add")
        } else {
            Pair(TypeDomain.DOMAIN_NEW, "api/v1/ticket/add")
        }
        // All network and JSON work below runs on the IO dispatcher, so callers may invoke this
        // from the main thread.
        return withContext(Dispatchers.IO) {
            with(controller) {
                // The request type is fixed here, so only the POST_JSON_METHOD branch of the when
                // below is ever taken for this call.
                val TYPE_REQUEST: TypeRequest = TypeRequest.POST_JSON_METHOD
                // Left empty: the ticket travels as the JSON body, and params.body is used only by
                // the other branches.
                val params = RequestParam()
                var response: Response<Any>
                // When offline, no request is made; the user sees a dialog and the same fixed text
                // becomes the exception message passed on to Resource.error.
                val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                    val err = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                    val error = BaseResponseDTO.Error<Any>(
                        exception = err,
                        message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    )
                    showErrorDialog(error)
                    error
                } else {
                    try {
                        // The when is an expression assigned to response, so every TypeRequest
                        // branch must yield a Response<Any>.
                        response = when (TYPE_REQUEST) {
                            TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                TYPE_DOMAIN
                            ).doGet(url, params.body)
                            TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                TYPE_DOMAIN
                            ).doPost(url, params.body)
                            TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                TYPE_DOMAIN
                            ).doPut(url, redeliveryRequest ?: params.body)
                            TypeRequest.DELETE_METHOD -> {
                                redeliveryRequest?.let {
                                    ServiceBuilderV2.getRetrofitServiceApi(TYPE_DOMAIN)
                                        .doDelete(url, it)
                                } ?: run {
                                    ServiceBuilderV2.getRetrofitServiceApi(TYPE_DOMAIN)
                                        .doDelete(url, params.body)
                                }
                            }

                            // Sends redeliveryRequest as the JSON body with an explicit
                            // application/json content type, which is what the ticket endpoint
                            // receives.
                            TypeRequest.POST_JSON_METHOD -> {
                                redeliveryRequest?.let {
                                    ServiceBuilderV2.getRetrofitServiceApi(TYPE_DOMAIN)
                                        .doPost("application/json", url, it)
                                } ?: run {
                                    // Fallback body is an empty JSON-typed request body, so the
                                    // call signature stays the same as the branch above.
                                    val body = "".toRequestBody(
                                        "application/json; charset=utf-8".toMediaTypeOrNull()
                                    )
                                    ServiceBuilderV2.getRetrofitServiceApi(TYPE_DOMAIN)
                                        .doPost("application/json", url, body)
                                }
                            }
                            TypeRequest.PUT_JSON_METHOD -> {

                                ServiceBuilderV2.getRetrofitServiceApi(TYPE_DOMAIN)
                                    .doPut(url, redeliveryRequest ?: params.body)
                            }
                        }


                        // HTTP status outside 2xx goes straight to ServiceUtils.handleApiError,
                        // whose returned value becomes the result.
                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // The body arrives as an untyped Any, so it is serialized and read
                                // back to obtain a typed BaseResultDTO with success, data, message
                                // and paging fields.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // Counted as a failure only when success is not true and both
                                // shipMoney and fee are null; for example success=false with a
                                // non-null fee still goes down the success path.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // The whole raw body is also kept as a JSONObject and handed
                                    // to Success; if building it throws JsonIOException it is
                                    // logged and null is passed instead.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // A message containing this fixed fragment turns an otherwise
                                    // accepted response into an Error holding
                                    // ExpireAccountException, checked before any data parsing.
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Any>(exception = ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // Data that is a JSONObject is re-read as a List and
                                        // returned with no after cursor.
                                        if (resultDTO.data is JSONObject) {
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                            BaseResponseDTO.Success<Any>(
                                                data, null, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            // A TypeToken of Any lets Gson build generic maps and
                                            // lists, since this method only needs to know the call
                                            // succeeded.
                                            val type: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success<Any>(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                    resultDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<Any>(
                                                    Exception(e.toString()), e.toString(), response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // A successful response with no data is still Success,
                                        // which this method reports as true.
                                        BaseResponseDTO.Success<Any>(
                                            null, null, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } catch (ioE: IOException) {
                        val error = BaseResponseDTO.Error<Any>(exception = Exception(ioE.message))
                        showErrorDialog(error)
                        error
                    }
                }
                // Collapses the detailed result: the payload is dropped on success, and on error a
                // missing exception message becomes an empty string.
                when (result) {
                    is BaseResponseDTO.Success -> {
                        Resource.success(true, result.message)
                    }
                    else -> {
                        result as BaseResponseDTO.Error<*>
                        Resource.error(result.exception?.message ?: "", null)
                    }
                }
            }
        }
    }

    /**
     * Follows the same request and parsing flow as redelivery but as a GET, keeping the decoded
     * shift list for the caller.
     */
    override suspend fun getRedeliveryShift(pgkOrder: String): Resource<List<RedeliveryPickShiftModel>> {
        // Same domain and path switch as redelivery, pointing at the shift-listing endpoint.
        val (TYPE_DOMAIN, url) = if (SharedPrefGChat.isMoShop()) {
            Pair(TypeDomain.DOMAIN_X, "api/fulfilment/v1/wrap-fancy/ticket/list-time-shift-ticket")
        } else {
            Pair(TypeDomain.DOMAIN_NEW, "api/v1/ticket/list-time-shift-ticket")
        }
        return withContext(Dispatchers.IO) {
            with(controller) {
                // Fixed to GET, so the parameters below travel through doGet and the remaining
                // branches are not reached.
                val TYPE_REQUEST: TypeRequest = TypeRequest.GET_METHOD
                val params = RequestParam()
                // Both values are sent as strings; pkg_order carries the caller's pgkOrder
                // unchanged.
                params.put("feedback_type_id", "254")
                params.put("pkg_order", pgkOrder)
                var response: Response<Any>
                // The intermediate result is typed as a list so the success branch can hand
                // successData to Mapper.toModel.
                val result: BaseResponseDTO<List<Any>> = if (!NetworkUtils.isOnline(controller.context)) {
                    val err = Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                    val error = BaseResponseDTO.Error<List<Any>>(
                        exception = err,
                        message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                    )
                    showErrorDialog(error)
                    error
                } else {
                    try {
                        response = when (TYPE_REQUEST) {
                            // The only branch taken here; params.body supplies the query values
                            // added above.
                            TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                TYPE_DOMAIN
                            ).doGet(url, params.body)
                            TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                TYPE_DOMAIN
                            ).doPost(url, params.body)
                            TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                                TYPE_DOMAIN
                            ).doPut(url, params.body)
                            TypeRequest.DELETE_METHOD -> {
                                ServiceBuilderV2.getRetrofitServiceApi(TYPE_DOMAIN)
                                    .doDelete(url, params.body)
                            }

                            TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody(
                                    "application/json; charset=utf-8".toMediaTypeOrNull()
                                )
                                ServiceBuilderV2.getRetrofitServiceApi(TYPE_DOMAIN)
                                    .doPost("application/json", url, body)
                            }

                            TypeRequest.PUT_JSON_METHOD -> {

                                ServiceBuilderV2.getRetrofitServiceApi(TYPE_DOMAIN)
                                    .doPut(url, params.body)
                            }
                        }


                        if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                    BaseResultDTO::class.java
                                )
                                // Same acceptance rule as in redelivery: rejected only when
                                // success is not true and shipMoney and fee are both null.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The account message check runs first, so a response carrying
                                    // shifts is still an Error if the message matches.
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<List<Any>>(exception = ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        if (resultDTO.data is JSONObject) {
                                            // The result of fromJson is unchecked and cast to
                                            // List<Any>; its elements are generic values, not
                                            // RedeliveryPickShiftDTO.
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                            BaseResponseDTO.Success<List<Any>>(
                                                data as List<Any>, null, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, jsonObject
                                            )
                                        } else {
                                            // The TypeToken names RedeliveryPickShiftDTO, so Gson
                                            // builds typed DTO elements; the later cast to
                                            // List<RedeliveryPickShiftDTO> relies on this.
                                            val type: Type = object : TypeToken<List<RedeliveryPickShiftDTO>>() {}.type
                                            try {
                                                // data is serialized again by the local gson and
                                                // parsed by a fresh Gson instance against the DTO
                                                // list type.
                                                val data = Gson().fromJson<List<Any>>(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success<List<Any>>(
                                                    data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                    resultDTO.paging, jsonObject
                                                )
                                            } catch (e: Exception) {
                                                // A mismatch between the payload and the DTO shape
                                                // lands here and becomes an Error with the status
                                                // code instead of a crash.
                                                e.printStackTrace()
                                                BaseResponseDTO.Error<List<Any>>(
                                                    Exception(e.toString()), e.toString(), response.code()
                                                )
                                            }
                                        }
                                    } else {
                                        // No data gives Success with null, which reaches the
                                        // caller as Resource.success(null) rather than an empty
                                        // list.
                                        BaseResponseDTO.Success<List<Any>>(
                                            null, null, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } catch (ioE: IOException) {
                        val error = BaseResponseDTO.Error<List<Any>>(exception = Exception(ioE.message))
                        showErrorDialog(error)
                        error
                    }
                }
                when (result) {
                    is BaseResponseDTO.Success -> {
                        // A null successData stays null, and anything else is cast to a DTO list
                        // before mapping, so the result holds models only when data came back.
                        val successData = result.successData
                        Resource.success(
                            if (successData != null) Mapper.toModel(successData as List<RedeliveryPickShiftDTO>) else null,
                            result.message
                        )
                    }
                    else -> {
                        // Every other outcome is an Error; the cast makes its exception readable,
                        // and an absent message becomes an empty string.
                        result as BaseResponseDTO.Error<*>
                        Resource.error(result.exception?.message ?: "", null)
                    }
                }
            }
        }
    }
}
