/*
 * Fetches one order from the QLTS domain by its code and turns the reply into a Resource of
 * OrderQlts. invoke checks connectivity, sends the request through a Retrofit service from
 * ServiceBuilderV2 and hands the raw Response to processResponse, which returns a BaseResponseDTO.
 * invoke then maps a Success through GMappers, and turns an Error into Resource.error carrying the
 * exception message. The controller taken from impl supplies the context for the network check and
 * shows error dialogs on the offline and IOException paths.
 */
package com.example.gchat.data.repository.qlts

import com.example.gchat.data.model.qlts.OrderQlts
import com.example.gchat.data.remote.dto.qlts.OrderQltsResponse
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Relative endpoint path passed to whichever ApiServiceV2 call the request type selects.
 */
private const val API_ORDER_BY_CODE = "admin/AdOrders/getOrderByCode"

    /**
     * Each invoke call builds a fresh request for code, so one instance can be invoked repeatedly.
     */
    class GetOrderByCodeCoroutine(val code: String,  val impl: QltsRepositoryImpl){

    suspend operator fun invoke(): Resource<OrderQlts> {
            val doRequest: BaseResponseDTO<*>

            val controller = impl.baseControllerV2
            val requestParams = RequestParam()
        requestParams.put("code", code)
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_QLTS
            // With typeRequest fixed to GET_METHOD, the when below runs its first branch, calling
            // doGet with requestParams.body that holds only code.
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // Errors of a successful request are not shown in a dialog
            val isShowError = false
            val connected: Boolean = NetworkUtils.isOnline(controller.context)
            // The network check runs before any service is built, so no request is attempted while
            // offline.
            doRequest = if (!connected) {
                val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                val error = BaseResponseDTO.Error<Nothing>(exception, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // The when covers every TypeRequest value, so it can serve as an expression
                    // yielding the Response.
                    val response: Response<Any> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doGet(API_ORDER_BY_CODE, requestParams.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPut(API_ORDER_BY_CODE, requestParams.body)
                        }
                        BaseControllerV2.TypeRequest.POST_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPost(API_ORDER_BY_CODE, requestParams.body)
                        }
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            // This branch posts an empty JSON body rather than requestParams.
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPost("application/json", API_ORDER_BY_CODE, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doDelete(API_ORDER_BY_CODE, requestParams.body)
                        }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            val api: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            api.doPut(API_ORDER_BY_CODE, requestParams.body)
                        }
                    }
                    val result = processResponse(response)
                    if (isShowError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (exception: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(exception.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            return if (doRequest is BaseResponseDTO.Success<*>) {
                Resource.success(
                GMappers.convertQltsOrderResponseToQltsOrder(
                    doRequest.successData as OrderQltsResponse?
                ))
            }else{
                val dto = doRequest as BaseResponseDTO.Error<*>
                // A missing exception or message yields an empty error string.
                Resource.error(dto.exception?.message ?: "", null)
            }
    }


    /**
     * Returns Success only for a 2xx reply with a non-null body whose success flag is true or
     * whose shipMoney or fee is set; everything else goes to ServiceUtils.handleApiError.
     */
    private fun processResponse(response: Response<Any>): BaseResponseDTO<*> {
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val any = response.body()
                if (any != null) {
                    val objectMapper = ServiceUtils.objectMapper
                    // The body arrives as an untyped Any, so it is written to a JSON string and
                    // read back as BaseResultDTO to reach typed fields.
                    val value = objectMapper.writeValueAsString(any)
                    val resultDTO: BaseResultDTO = objectMapper.readValue(value, BaseResultDTO::class.java)
                    // For example, an HTTP 200 body with success false and no shipMoney or fee
                    // skips this block and falls through to handleApiError.
                    if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                        var jsonObject: JSONObject?
                        try {
                            // The full body is also kept as a JSONObject and attached to the
                            // Success as dataJsonObject; on JsonIOException it stays null.
                            jsonObject = JSONObject(gson.toJson(any))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            jsonObject = null
                        }
                        // The account has to change its password before using the service
                        if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            val exception = ExpireAccountException(resultDTO.message)
                            return BaseResponseDTO.Error<Nothing>(exception)
                        }
                        return if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                // data is round-tripped through Gson JSON into OrderQltsResponse,
                                // the type invoke later casts successData to.
                                val data = gson.fromJson(gson.toJson(resultDTO.data), OrderQltsResponse::class.java)
                                BaseResponseDTO.Success(data, message = resultDTO.message, view = resultDTO.view, paging = resultDTO.paging, dataJsonObject = jsonObject)
                            } else {
                                // This branch targets OrderQltsResponse as well; a parse failure
                                // turns into an Error carrying the exception text and the HTTP
                                // status code.
                                val type: Type = object : TypeToken<OrderQltsResponse>() {}.type
                                try {
                                    val dataMulti = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                    BaseResponseDTO.Success(dataMulti, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    val ex = Exception(e.toString())
                                    BaseResponseDTO.Error<Nothing>(ex, e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful reply without data is still a Success, so invoke passes
                            // null to the mapper.
                            BaseResponseDTO.Success(null, message = resultDTO.message, view = resultDTO.view, paging = resultDTO.paging, dataJsonObject = jsonObject)
                        }
                    }
                }
            }
            // Reached for non-2xx replies, a null body, or a body whose flags do not mark success.
            return ServiceUtils.handleApiError<Nothing>(response)
    }


}
