/*
 * Fetches the package orders of one debt bill over HTTP and turns the reply into a Resource of
 * DebtBillsModel. The single method checks connectivity, sends a GET to the payment domain on the
 * IO dispatcher, and reads the raw body as a generic BaseResultDTO to decide between error and
 * success. Each handled outcome is first stored as a BaseResponseDTO. The last step converts it:
 * success data goes through convertToModel, and errors keep only the exception message. Offline
 * and IO failures also show an error dialog through the injected BaseControllerV2, whose context
 * is used for the connectivity check.
 */
package com.bradenex.orderprocess.fragment.transaction.debtbil

import com.bradenex.orderprocess.fragment.transaction.debtbil.model.DebtBillDTO
import com.bradenex.orderprocess.fragment.transaction.debtbil.model.DebtBillsModel
import com.bradenex.orderprocess.fragment.transaction.debtbil.model.convertToModel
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

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * baseControllerV2 supplies the Android context for the online check and shows error dialogs.
 * Requests themselves go through ServiceBuilderV2.
 */
class DebtBillTransactionRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : DebtBillTransactionRepository {
    /**
     * Returns Resource.success with the converted model, or Resource.error with a message.
     * Exceptions other than IOException thrown by the request are not caught here and reach the
     * caller.
     */
    override suspend fun getOrderListOfDebtBill(billId: String): Resource<DebtBillsModel> {
        // The bill id is placed into the path as given, so billId "B1" yields
        // "/shop/api/external/v2/shop-debt-bill/B1/package-orders".
        val domain = "/shop/api/external/v2/shop-debt-bill/${billId}/package-orders"

        // Both the network call and the JSON mapping run on Dispatchers.IO, so callers can invoke
        // this from the main thread.
        return withContext(Dispatchers.IO) {
            var baseResponseDTO: BaseResponseDTO<DebtBillDTO>

            // When the device is offline, no request is made. An Error carrying the user-facing
            // connectivity message is built and shown as a dialog before falling through to the
            // conversion at the end.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val rootException = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                baseResponseDTO = BaseResponseDTO.Error<DebtBillDTO>(
                    exception = rootException,
                    message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                )
                baseControllerV2.showErrorDialog(baseResponseDTO)

            } else {
                try {
                    // DOMAIN_PAYMENT chooses which Retrofit service, and so which base host, the
                    // relative path is resolved against.
                    val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_PAYMENT
                    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                    // A fresh RequestParam supplies the query or body for the call, and nothing is
                    // added to it.
                    val requestParam = RequestParam()
                    val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                    // typeRequest is set to GET_METHOD just above, so the GET branch is the one
                    // taken.
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> apiService.doGet(
                            domain,
                            requestParam.body
                        )

                        BaseControllerV2.TypeRequest.POST_METHOD -> apiService.doPost(
                            domain,
                            requestParam.body
                        )

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> apiService.doPost(
                            "application/json",
                            domain,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> apiService.doDelete(
                            domain,
                            requestParam.body
                        )

                        BaseControllerV2.TypeRequest.PUT_METHOD -> apiService.doPut(
                            domain,
                            requestParam.body
                        )

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                            apiService.doPut(
                                domain,
                                requestParam.body
                            )
                        }
                    }
                    // A non-2xx status skips body parsing entirely and is turned into an Error by
                    // ServiceUtils.handleApiError.
                    if (response.isSuccessful) {
                        val gson: Gson = GsonBuilder().create()
                        // The body is written to a string and read back as BaseResultDTO so its
                        // success, message, data and paging fields can be inspected. A null body
                        // falls to handleApiError through the trailing elvis.
                        baseResponseDTO = response.body()?.let { data ->
                            val baseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(data),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as failed only when success is not true and both
                            // shipMoney and fee are null. For example, success=false with fee set
                            // still continues to the success handling below.
                            if (baseResultDTO.success != true && baseResultDTO.shipMoney == null && baseResultDTO.fee == null) {
                                ServiceUtils.handleApiError<DebtBillDTO>(response)
                            } else {
                                // jsonObject keeps the whole raw body for the Success result. It
                                // stays null if Gson throws JsonIOException while serialising.
                                var jsonObject: JSONObject? = null
                                // Try to parse String to JsonObject
                                try {
                                    val jsonInString = gson.toJson(data)
                                    jsonObject = JSONObject(jsonInString)
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // A message containing this fixed account-settings password prompt
                                // is turned into an ExpireAccountException. This check runs even
                                // when success is true.
                                if (baseResultDTO.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<DebtBillDTO>(
                                        ExpireAccountException(baseResultDTO.message) as Exception
                                    )
                                } else if (baseResultDTO.data == null) {
                                    // Handle Response Success
                                    BaseResponseDTO.Success<DebtBillDTO>(
                                        successData = null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else if (baseResultDTO.data is JSONObject) {
                                    // The data is re-serialised with Gson and parsed straight into
                                    // DebtBillDTO. This branch does not pass the after field.
                                    val appDataClass = gson.fromJson(
                                        gson.toJson(baseResultDTO.data),
                                        DebtBillDTO::class.java
                                    )
                                    // Handle Response Success
                                    BaseResponseDTO.Success(
                                        successData = appDataClass,
                                        paging = baseResultDTO.paging,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken gives Gson the DebtBillDTO type for the
                                    // general case where data is a map or other JSON value.
                                    val type =
                                        object : TypeToken<DebtBillDTO>() {}.type
                                    try {
                                        val appDataClass: DebtBillDTO =
                                            Gson().fromJson(
                                                gson.toJson(baseResultDTO.data),
                                                type
                                            )
                                        // Handle Response Success
                                        BaseResponseDTO.Success(
                                            successData = appDataClass,
                                            after = baseResultDTO.after,
                                            paging = baseResultDTO.paging,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            jsonObject = jsonObject
                                        )
                                    } catch (e: Exception) {
                                        // A parse failure becomes an Error that carries the
                                        // exception text and the HTTP status code, instead of
                                        // propagating.
                                        e.printStackTrace()
                                        val rootException = Exception(e.toString())
                                        BaseResponseDTO.Error<DebtBillDTO>(
                                            exception = rootException,
                                            message = e.toString(),
                                            code = response.code()
                                        )
                                    }
                                }
                            }
                        } ?: ServiceUtils.handleApiError<DebtBillDTO>(response)
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError<DebtBillDTO>(response)
                    }
                } catch (exception: IOException) {
                    // The IOException message is wrapped in a new Exception, and the same dialog
                    // path used for offline errors is shown.
                    val rootException = Exception(exception.message)
                    baseResponseDTO = BaseResponseDTO.Error<DebtBillDTO>(exception = rootException)
                    baseControllerV2.showErrorDialog(baseResponseDTO)
                }
            }

            // A Success whose successData is null yields Resource.success(null), because the safe
            // call skips convertToModel.
            if (baseResponseDTO is BaseResponseDTO.Success<*>) {
                Resource.success(
                    ((baseResponseDTO as BaseResponseDTO.Success<*>)
                        .successData as DebtBillDTO?)
                        ?.convertToModel()
                )
            } else {
                // Any non-Success result is read as an Error. Its exception message becomes the
                // Resource message, and an empty string is used when the exception or its message
                // is null.
                Resource.error(
                    (baseResponseDTO as BaseResponseDTO.Error<*>)
                        .exception
                        ?.message
                        ?: "",
                    null
                )
            }
        }
    }
}
