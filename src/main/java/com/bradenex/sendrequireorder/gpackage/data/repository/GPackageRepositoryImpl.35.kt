package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
import com.bradenex.utils.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.Gson
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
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

class GPackageRepositoryImpl(private val controller: BaseControllerV2) : IGPackageRepository {

    // Deletes an XFast package booking: picks the endpoint, sends the request,
    // turns the reply into a result and shows an error dialog when offline or on I/O failure.
    override suspend fun deleteBookingForXFast(
        params: RequestParam
    ): Result<Boolean> = withContext(Dispatchers.IO) {
        // runCatching turns the exception thrown below, and anything else thrown inside, into
        // Result.failure instead of letting it reach the caller.
        runCatching {
            var result: BaseResponseDTO<*>? = null
            val prefix = getNormalDomain()
            // The isMoShop flag picks between two delete paths. Both go to the same prefix from
            // getNormalDomain.
            val shippingUrl = if (SharedPrefGChat.isMoShop()) {
                "api/fulfilment/v1/package/services/xfast/delete-booking"
            } else {
                "api/v1/package/xfast/booking/delete"
            }
            val type = BaseControllerV2.TypeRequest.POST_METHOD // Always POST_METHOD for deleting
            // When offline, no service is built and no request is sent. The error dialog shows at
            // once, and the Error result makes the call fail.
            if (!NetworkUtils.isOnline(controller.context)) {
                val exception =
                    Exception("Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng.")
                val baseResponseDTO = BaseResponseDTO.Error(
                    exception = exception,
                    errorMessage = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
                )
                result = baseResponseDTO
                controller.showErrorDialog(baseResponseDTO)
            } else {
                // Only IOException is caught here, and it shows the dialog. Other exceptions skip
                // the dialog and end up in runCatching.
                try {
                    val service: ApiServiceV2 =
                        ServiceBuilderV2.getRetrofitServiceApi(prefix)
                    var contentType = ""
                    val response: Response<*> = when (type) {
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            contentType = "application/json"
                            service.doPost(
                                contentType,
                                shippingUrl,
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            )
                        }

                        // With type fixed to POST_METHOD, this branch is the one taken, sending
                        // params.body to shippingUrl.
                        BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(shippingUrl, params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD,
                        BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(
                            shippingUrl,
                            params.body
                        )
                        BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(
                            shippingUrl,
                            params.body
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(
                            shippingUrl,
                            params.body
                        )
                    }

                    // Process the response
                    result = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written out and read back through the object mapper, so
                            // any body shape is read as BaseResultDTO.
                            val baseResult =
                                ServiceUtils.getObjectMapper().readValue<BaseResultDTO>(
                                    ServiceUtils.getObjectMapper().writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )

                            // A body counts as usable when success is true, or when shipMoney or
                            // fee is set even though success is not true. Any other body goes to
                            // handleApiError.
                            if (baseResult.success == true || baseResult.shipMoney != null || baseResult.fee != null) {
                                var bodyObj: JSONObject? = null
                                // bodyObj stays null when Gson throws JsonIOException, and the
                                // Success results then carry a null gson.
                                try {
                                    val json: String = gson.toJson(body)
                                    bodyObj = JSONObject(json)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                when {
                                    // This message check comes before the data check. A reply with
                                    // this text becomes an ExpireAccountException error even when
                                    // success is true and data is present.
                                    baseResult.message?.contains("Tài khoản c\u1EE7a b\u1EA1n c\u1EA7n vào mục Cài \u0110ặt (chức năng \u0110ổi mật khẩu)") == true -> {
                                        val exIT = ExpireAccountException(baseResult.message)
                                        BaseResponseDTO.Error(
                                            exception = exIT
                                        )
                                    }

                                    baseResult.data != null -> {
                                        if (baseResult.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                data = gson.fromJson(
                                                    gson.toJson(baseResult.data),
                                                    Any::class.java
                                                ),
                                                message = baseResult.message,
                                                view = baseResult.view,
                                                paging = baseResult.paging,
                                                gson = bodyObj
                                            )
                                        } else {
                                            // Here data is read back as a plain Any. A parse
                                            // failure becomes an Error with the HTTP status code,
                                            // even though the body passed the success check.
                                            val mapType: Type = object : TypeToken<Any>() {}.type
                                            try {
                                                BaseResponseDTO.Success(
                                                    data = Gson().fromJson<Any>(
                                                        gson.toJson(baseResult.data),
                                                        mapType
                                                    ),
                                                    after = baseResult.after,
                                                    message = baseResult.message,
                                                    view = baseResult.view,
                                                    paging = baseResult.paging,
                                                    gson = bodyObj,
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                // catch json cast err
                                                BaseResponseDTO.Error(
                                                    exception = Exception(e.toString()),
                                                    errorMessage = e.toString(),
                                                    code = response.code()
                                                )
                                            }
                                        }
                                    }

                                    else -> {
                                        // A usable body with no data still counts as Success, so
                                        // the delete reports true.
                                        BaseResponseDTO.Success(
                                            data = null,
                                            message = baseResult.message,
                                            view = baseResult.view,
                                            paging = baseResult.paging,
                                            gson = bodyObj,
                                        )
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (false && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                } catch (e: IOException) { // Handle exceptions
                    // Only the IOException message is kept. The Error is then shown and, at the
                    // end, turned into a failure.
                    val exception = Exception(e.message)
                    val baseResponseDTO = BaseResponseDTO.Error(
                        exception = exception
                    )
                    controller.showErrorDialog(baseResponseDTO)
                    result = baseResponseDTO
                }
            }
            // Only a Success reply maps to true, so the Result never holds false. Every Error ends
            // as a failure that carries the text from getErrorMsg.
            if (result is BaseResponseDTO.Success) {
                true
            } else {
                throw Exception(result?.getErrorMsg())
            }
        }

    }

}
