package com.bradenex.sendrequireorder.pillar.data.repository

import com.bradenex.orderprocess.mm.data.mapper.toBalance
import com.bradenex.orderprocess.mm.data.response.BalanceDto
import com.bradenex.orderprocess.mm.domain.entity.Balance
import com.bradenex.sendrequireorder.pillar.domain.IPillarRepository
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain.DOMAIN_NEW
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.DELETE_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.GET_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.POST_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_JSON_METHOD
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest.PUT_METHOD
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

// Wallet balance lookup: dispatches the request by method type, turns the response
// into a result, and maps a successful payload to a Balance.
class PillarRepositoryImpl(
    private val controller: BaseControllerV2
) : IPillarRepository {

    /**
     * Any exception from the request or the mapping, including ones hitApi does not catch, becomes
     * a failed Result instead of propagating to the caller.
     */
    override suspend fun getBalance(): Result<Balance> = runCatching {
        val response: BaseResponseDTO? = hitApi(
            controller,
            typeDoamin = DOMAIN_NEW,
            typeOfRequest = GET_METHOD,
            body = RequestParam(),
            type = object : TypeToken<BalanceDto?>() {}.type,
            url = "api/v1/payment/wallet/balance",
            isShowDialogAlert = false
        )

        // Only a Success carries a payload; an Error's exception is wrapped and thrown, so it ends
        // up as the failure of the Result.
        val responseData = when (response) {
            is BaseResponseDTO.Success<*> -> response.successData as BalanceDto?
            else -> throw Exception((response as BaseResponseDTO.Error).exception)
        }

        // An empty payload yields a zero balance
        responseData?.toBalance() ?: Balance(0.0)
    }

    private suspend fun hitApi(
        controller: BaseControllerV2,
        typeDoamin: BaseControllerV2.TypeDomain,
        type: Type?,
        typeOfRequest: BaseControllerV2.TypeRequest,
        body: RequestParam,
        url: String,
        isShowDialogAlert: Boolean
    ): BaseResponseDTO? {
        var baseResponseDTO: BaseResponseDTO? = null

        // When offline the error dialog is shown even though isShowDialogAlert is false.
        if (!NetworkUtils.isOnline(controller.context)) {
            val exception = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
            baseResponseDTO = BaseResponseDTO.Error(exception, exception.message)
            controller.showErrorDialog(baseResponseDTO)
        } else {
            try {
                val response: Response<*> = when (typeOfRequest) {
                    GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                        doGet(url, body.body)
                    }
                    PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                        doPut(url, body.body)
                    }
                    POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                        doPost(url, body.body)
                    }
                    POST_JSON_METHOD -> {
                        val requestBody: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                            doPost("application/json", url, requestBody)
                        }
                    }
                    DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                        doDelete(url, body.body)
                    }
                    PUT_JSON_METHOD -> {
                        val requestBodyJson = body.body
                        ServiceBuilderV2.getRetrofitServiceApi(typeDoamin).run {
                            doPut(url, requestBodyJson)
                        }
                    }
                }

                if (response.isSuccessful) {
                    val gson: Gson = GsonBuilder().create()
                    val responseBodyObj = response.body()
                    if (responseBodyObj != null) {
                        // The Retrofit body is written out and read back as BaseResultDTO so the
                        // shared envelope fields can be read whatever type the body came in as.
                        val responseJsonStr: String? = ServiceUtils.objectMapper.writeValueAsString(responseBodyObj)
                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(responseJsonStr, BaseResultDTO::class.java)

                        // A response also counts as a success when success is false or absent but
                        // shipMoney or fee is present.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // The raw JSON only feeds rawResponse, so a serialization failure
                            // leaves it null instead of failing the call.
                            val json: JSONObject? = try {
                                val objectToJson = gson.toJson(responseBodyObj)
                                JSONObject(objectToJson)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }

                            // This message check runs before any data is read, so an
                            // expired-account message turns even a successful envelope into an
                            // ExpireAccountException error.
                            if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                baseResponseDTO = BaseResponseDTO.Error(ExpireAccountException(baseResultDTO.message))
                            } else if (baseResultDTO.data != null) {
                                // A data value that is already a JSONObject is parsed straight to
                                // BalanceDto, and the requested type is not used.
                                if (baseResultDTO.data is JSONObject) {
                                    val data: BalanceDto? = gson.fromJson(gson.toJson(baseResultDTO.data), BalanceDto::class.java)
                                    baseResponseDTO = BaseResponseDTO.Success(
                                        responseData = data,
                                        paging = baseResultDTO.paging,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        rawResponse = json
                                    )
                                } else {
                                    try {
                                        // Parsing against the caller's type can fail on a
                                        // mismatched shape. That failure becomes an Error with the
                                        // HTTP code instead of an exception.
                                        val data: Any? = Gson().fromJson(gson.toJson(baseResultDTO.data), type)
                                        baseResponseDTO = BaseResponseDTO.Success(
                                            after = baseResultDTO.after,
                                            responseData = data,
                                            paging = baseResultDTO.paging,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            rawResponse = json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        baseResponseDTO = BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful envelope without data yields a Success with null
                                // data, which getBalance turns into a zero balance.
                                baseResponseDTO = BaseResponseDTO.Success(
                                    responseData = null,
                                    message = baseResultDTO.message,
                                    view = baseResultDTO.view,
                                    paging = baseResultDTO.paging,
                                    rawResponse = json
                                )
                            }
                        } else {
                            // A non-2xx status, an empty body, or an envelope that fails the
                            // success test all go to handleApiError.
                            baseResponseDTO = ServiceUtils.handleApiError(response)
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError(response)
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError(response)
                }

                // isShowDialogAlert is checked only here. The offline and IOException paths show
                // their dialog whatever its value.
                if (isShowDialogAlert && baseResponseDTO is BaseResponseDTO.Error) {
                    controller.showErrorDialog(baseResponseDTO)
                }
            } catch (e: IOException) {
                // Only the message of the IOException is kept. Other exception types are not
                // caught here and reach the caller.
                val exception = Exception(e.message)
                baseResponseDTO = BaseResponseDTO.Error(exception)
                controller.showErrorDialog(baseResponseDTO)
            }
        }

        return baseResponseDTO
    }
}
