package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.utils.flowFromSuspend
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class BbsNewRepositoryImpl(private val controller: BaseControllerV2): BbsNewRepository {

    /**
     * Every failure, including exceptions other than IOException escaping requestPhoneSuccess, is
     * caught by runCatching and emitted as a failed Result rather than thrown.
     */
    override fun getPhoneSuccess(tels: List<String>): Flow<Result<Map<String, String>>> = flowFromSuspend {
        runCatching {
            when(val result = requestPhoneSuccess(tels)) {
                is BaseResponseDTO.Success<*> -> {
                    val map = hashMapOf<String, String>()
                    val jsonData = BaseObj.getJSONFromJSON("data", result.body)
                    if (jsonData.has("success_rates")) {
                        val jsonSuccessRates = BaseObj.getJSONFromJSON("success_rates", jsonData)
                        if (jsonSuccessRates != null) {
                            val convertType = object : TypeToken<Map<String, String>>() {}.type
                            // Returns straight out of runCatching with the parsed success_rates
                            // map, so the empty map below is used only when that key is absent or
                            // its value is null.
                            return@runCatching Gson().fromJson<Map<String, String>>(jsonSuccessRates.toString(), convertType)
                        }
                    }
                    map
                }
                is BaseResponseDTO.Error -> {
                    // Falls back to the exception's string form when the message is null or empty,
                    // so the Throwable always carries some text.
                    throw Throwable(result.message.takeUnless { it.isNullOrEmpty() } ?: "${result.exception}")
                }
            }
        }
    }


    private suspend fun requestPhoneSuccess(tels: List<String>): BaseResponseDTO {
        with (controller) {
            val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
            val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val apiUrl = "api/v1/customer/success-rate"
            // Errors parsed from the response are not shown as a dialog
            val showErrorAlert = false

            val param = RequestParam().apply {
                addParam("customer_tels", tels)
            }

            // The offline check runs before any request is built and shows its dialog regardless
            // of showErrorAlert.
            if (!NetworkUtils.isOnline(context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng.",
                    0
                )
                showErrorDialog(error)
                return error

            }
            val gson = GsonBuilder().create()

            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet(apiUrl, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(apiUrl, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost(apiUrl, param.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val json = ""
                        val body = json.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", apiUrl, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete(apiUrl, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(apiUrl, param.body)
                }
                val errorObj: BaseResponseDTO = when {
                    response.isSuccessful -> {
                        val body = response.body()
                        body?.let {
                            // The body is round-tripped through the object mapper so any body type
                            // can be read as BaseResultDTO.
                            val jsonString = ServiceUtils.getObjectMapper().writeValueAsString(it)
                            val result = ServiceUtils.getObjectMapper().readValue(jsonString, BaseResultDTO::class.java)

                            // A result counts as successful when success is true or when shipMoney
                            // or fee is present, even without the flag.
                            if (result.success == true || result.shipMoney != null || result.fee != null) {

                                // Stays null if Gson cannot serialize the body, and the Success
                                // results below then carry a null rawResponse.
                                var responseJson: JSONObject? = null
                                try {
                                    responseJson = JSONObject(gson.toJson(it))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // Even on a successful result, a message containing this account
                                // prompt is turned into an ExpireAccountException error.
                                if (result.message != null && result.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message!!))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        val jsonObject: Any =
                                            gson.fromJson(gson.toJson(result.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            jsonObject,
                                            message = result.message,
                                            paging = result.paging,
                                            view = result.view,
                                            rawResponse = responseJson
                                        )
                                    } else {
                                        // Any parse failure here becomes an Error carrying the
                                        // HTTP status code of a response that was itself
                                        // successful.
                                        try {
                                            val typeObject = object : TypeToken<Any>() {}.type
                                            val responseObject: Any =
                                                Gson().fromJson(
                                                    gson.toJson(result.data),
                                                    typeObject
                                                )
                                            BaseResponseDTO.Success(
                                                responseObject, result.after,
                                                result.message,
                                                result.view, result.paging,
                                                rawResponse = responseJson
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error(Exception(ex.toString()), ex.toString(), response.code())
                                        }

                                    }
                                } else {
                                    // A successful result with no data still yields Success, with
                                    // null as its payload.
                                    BaseResponseDTO.Success(
                                        result.data, message = result.message,
                                        paging = result.paging, view = result.view,
                                        rawResponse = responseJson
                                    )
                                }
                            } else {
                                // Results failing the success test, null bodies and non-2xx
                                // responses all go through handleApiError.
                                ServiceUtils.handleApiError<BaseResultDTO>(response)
                            }
                        } ?: ServiceUtils.handleApiError<BaseResultDTO>(response)
                    }
                    else -> ServiceUtils.handleApiError<BaseResultDTO>(response)
                }

                // With showErrorAlert false, parsed errors are returned without a dialog.
                if (showErrorAlert && errorObj is BaseResponseDTO.Error) {
                    showErrorDialog(errorObj)
                }

                return errorObj
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                showErrorDialog(error)
                return error
            }
        }
    }

}
