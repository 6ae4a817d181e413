package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.fragment.ReviewCustomer.reportcustomer.PointOrderObj
import com.bradenex.orderprocess.neworderv3.connectpoint.model.PhoneColorAppshop
import com.bradenex.orderprocess.neworderv3.connectpoint.model.toPointOrderObj
import com.bradenex.orderprocess.utils.flowFromSuspend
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
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Serves the phone-report list from the customer tel-report endpoint as a Flow that emits one
 * Result.
 */
class BbsNewRepositoryImpl(private val controller: BaseControllerV2) : BbsNewRepository {

    /**
     * Any throwable, including the one raised for an Error response below, reaches the collector
     * as Result.failure rather than propagating.
     */
    override fun getPhoneColorAppShop(param: RequestParam): Flow<Result<List<PointOrderObj>>> = flowFromSuspend {
        runCatching {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val url = "api/v1/customer/tel-report"
            val showError = false

            val dto: BaseResponseDTO<ArrayList<PhoneColorAppshop>> = run {
                // When offline, no request is built; the error dialog is shown even though
                // showError is false.
                if (!NetworkUtils.isOnline(controller.context)) {
                    val offlineMessage =
                        "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    controller.showErrorDialog(error)
                    return@run error
                }
                try {
                    val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // The request type is fixed to GET above, so only the doGet branch runs.
                    val response: Response<Any> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(url, param.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(url, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            service.doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(url, param.body)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val result: BaseResponseDTO<ArrayList<PhoneColorAppshop>> = if (response.isSuccessful) {
                        val gson: Gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            val mapper = ServiceUtils.objectMapper
                            // Round-tripping the untyped body through the mapper gives
                            // BaseResultDTO fields to inspect.
                            val resultDto = mapper.readValue(mapper.writeValueAsString(body), BaseResultDTO::class.java)
                            // The response fails only when success is not true and both shipMoney
                            // and fee are null; any one of them lets it through.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body is kept as a JSONObject on the result; on
                                // JsonIOException it is null and parsing still goes on.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // This message check runs before data is read, so a response
                                // carrying it becomes an ExpireAccountException even with data
                                // present.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(resultDto.data), ArrayList::class.java)
                                            as ArrayList<PhoneColorAppshop>?
                                        BaseResponseDTO.Success(
                                            data, null, resultDto.message, resultDto.view, resultDto.paging, json
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so items
                                        // deserialize as PhoneColorAppshop rather than generic
                                        // maps.
                                        val type: Type = object : TypeToken<ArrayList<PhoneColorAppshop>>() {}.type
                                        try {
                                            val data: ArrayList<PhoneColorAppshop>? =
                                                Gson().fromJson(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDto.after, resultDto.message, resultDto.view,
                                                resultDto.paging, json
                                            )
                                        } catch (e: Exception) {
                                            // A malformed data payload becomes an Error that
                                            // carries the HTTP status code.
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Missing data is still a success; it is mapped to an empty
                                    // list below.
                                    BaseResponseDTO.Success(
                                        null, null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }

                    // showError is false here, so this dialog never appears; only the offline and
                    // IOException paths show one.
                    if (showError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (dto is BaseResponseDTO.Success) {
                val successData = dto.successData as ArrayList<PhoneColorAppshop>?
                val list: List<PointOrderObj> = successData?.map { it.toPointOrderObj() } ?: ArrayList()
                return@runCatching list
            }
            // Anything that is not Success is treated as Error.
            val error = dto as BaseResponseDTO.Error
            // An empty message falls back to the exception's text
            val errorMessage = if (error.message.isNullOrEmpty()) error.exception.toString() else error.message
            throw Throwable(errorMessage)
        }
    }
}
