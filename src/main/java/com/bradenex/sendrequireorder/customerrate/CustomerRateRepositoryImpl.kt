/*
 * Talks to the customer-report API: it loads the reason titles for a phone number, creates a new
 * reason title and creates a report. The endpoint set depends on SharedPrefGChat.isMoShop(). Every
 * method runs the same pipeline. Offline, it shows an error dialog through controllerV2 and
 * returns an error. Online, it sends a Retrofit request to the getDomainGHTK domain and rebuilds
 * the body through Jackson into a BaseResultDTO. It accepts the payload by its success, shipMoney
 * or fee fields and decodes data with Gson. Finally it converts the BaseResponseDTO Success/Error
 * outcome into a Resource for the caller. The only state shared between methods is the injected
 * controllerV2.
 */
package com.bradenex.sendrequireorder.customerrate

import android.net.Uri
import com.bradenex.orderprocess.controller.ConstantData
import com.bradenex.sendrequireorder.dto.ReasonReportDTO
import com.bradenex.sendrequireorder.model.ReasonReportModel
import com.bradenex.sendrequireorder.utils.getDomainGHTK
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import javax.inject.Inject
import org.json.JSONObject

/**
 * controllerV2 supplies the Android context for the connectivity check and displays error dialogs.
 * In this class a dialog is shown only on the offline path and the IOException path.
 */
class CustomerRateRepositoryImpl @Inject constructor(
    val controllerV2: BaseControllerV2
) : ICustomerRateRepository {
    /**
     * Returns the reason titles for one customer phone as ReasonReportModel items. A response that
     * is accepted but has no data gives an empty list, not an error.
     */
    override suspend fun getReasonModelList(phone: String): Resource<List<ReasonReportModel>> {
        var url = ""
        // MoShop accounts use a relative fulfilment path with no phone parameter. Other accounts
        // build the URL through ConstantData.getUrlGHTK and append the phone URI-encoded, so "+84
        // 9" is sent as "%2B84%209".
        url = if (SharedPrefGChat.isMoShop()) {
            "api/fulfilment/v2/customer/report/title/list"
        } else {
            ConstantData.getUrlGHTK("khach-hang/report/title/list") + "?tel=${Uri.encode(phone)}"
        }
        val domainName = getDomainGHTK()
        // The RequestParam is built here with nothing added to it, and its getBody() map is passed
        // to doGet. The phone reaches the server only through the URL.
        val args = RequestParam()
        val param = args.getBody()
        // When offline, no request is made. The error DTO is shown in a dialog and then goes
        // through the same final mapping as every other failure.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val baseDTO = BaseResponseDTO.Error<Nothing>(error, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            controllerV2.showErrorDialog(baseDTO)
            baseDTO
        } else {
            try {
                // The Retrofit service is bound to the domain from getDomainGHTK. url is either
                // the relative MoShop path or whatever getUrlGHTK returned.
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domainName)
                val response = retrofitServiceApi.doGet(url, param)
                if (response.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson = builder.create()
                    val body = response.body()
                    if (body != null) {
                        // The untyped body is written to a string and read back with Jackson to
                        // get typed fields such as success, message, data, after, view and paging.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        ) as BaseResultDTO
                        // The payload is accepted when success is true, or when shipMoney or fee
                        // is present even if success is not true. Otherwise handleApiError builds
                        // the failure from the raw response.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // jsonobj holds the whole body as a JSONObject and is passed as the
                            // last argument of every Success below. If Gson throws
                            // JsonIOException, it stays null and processing goes on.
                            var jsonobj: JSONObject? = null
                            try {
                                val jsonObject = gson.toJson(body)
                                jsonobj = JSONObject(jsonObject)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // If the message contains this fixed phrase, an otherwise accepted
                            // response becomes an ExpireAccountException error. The check runs
                            // before data is looked at.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val exception = ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error<Nothing>(exception)
                            } else if (baseResultDTO.data != null) {
                                // For a JSONObject, data is decoded as a raw List with no element
                                // type and after is dropped. Otherwise data becomes
                                // List<ReasonReportDTO> and after is kept.
                                if (baseResultDTO.data is JSONObject) {
                                    val dataFromObject : Any?
                                    dataFromObject = gson.fromJson(gson.toJson(baseResultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        dataFromObject,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonobj
                                    )
                                } else {
                                    // The anonymous TypeToken subclass keeps the ReasonReportDTO
                                    // element type, which List::class.java alone would lose to
                                    // erasure.
                                    val type = object : TypeToken<List<ReasonReportDTO>>() {}.type
                                    try {
                                        // data is turned back into JSON and parsed into the target
                                        // type. Any exception here becomes an Error that carries
                                        // the exception text and the HTTP status code.
                                        val dataFromObject = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            dataFromObject,
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonobj
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val error = Exception(e.toString())
                                        BaseResponseDTO.Error<Nothing>(error, e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted response with no data is a Success with a null
                                // payload, which the final mapping turns into an empty list.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonobj
                                )
                            }
                        } else {
                            // Reached when success is not true and neither shipMoney nor fee is
                            // set.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        // Reached when the HTTP status is successful but the body is null.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    // Reached for a non-successful HTTP status.
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // For a network I/O failure only the message is copied into a new Exception. The
                // error is shown in a dialog and also returned.
                val error1 = Exception(e.message)
                val baseDTO = BaseResponseDTO.Error<Nothing>(error1)
                controllerV2.showErrorDialog(baseDTO)
                baseDTO
            }
        }
        // Success data is cast to a nullable List<ReasonReportDTO>. Each element with a null type,
        // title or id gets empty strings for those fields, so the models never hold nulls.
        return if (result is BaseResponseDTO.Success<*>) {
            // The cast is unchecked because of erasure. Each element is checked as ReasonReportDTO
            // only when map reads it.
            val data = result.successData as List<ReasonReportDTO>?
            val mappedData = data?.map {
                ReasonReportModel(
                    type = it.type ?: "",
                    title = it.title ?: "",
                    id = it.id ?: ""
                )
            } ?: emptyList()
            Resource.success(mappedData)
        } else {
            // Any result that is not Success is treated as Error. Its exception message, or an
            // empty string when that is null, becomes the Resource error text, with no data.
            val error = result as BaseResponseDTO.Error<*>
            Resource.error(
                error.exception?.message ?: "",
                data = null
            )
        }
    }

    /**
     * Posts param's body to the create-title endpoint and returns the created reason as a single
     * ReasonReportModel. The handling matches getReasonModelList, except that data decodes to one
     * ReasonReportDTO.
     */
    override suspend fun createNewReason(param: RequestParam): Resource<ReasonReportModel> {
        var url = ""
        // No phone is appended here, so everything the server needs has to be in param.
        url = if (SharedPrefGChat.isMoShop()) {
            "api/fulfilment/v2/customer/report/title/create"
        } else {
            ConstantData.getUrlGHTK("khach-hang/report/title/create")
        }
        val domainName = getDomainGHTK()
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val baseDTO = BaseResponseDTO.Error<Nothing>(error, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            controllerV2.showErrorDialog(baseDTO)
            baseDTO
        } else {
            try {
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domainName)
                // This is the request body. Inside the success branch, the response body declared
                // below shadows the same name.
                val body = param.getBody()
                val response = retrofitServiceApi.doPost(url, body)
                if (response.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson = builder.create()
                    val body = response.body()
                    if (body != null) {
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        ) as BaseResultDTO
                        // The same acceptance rule as the list request: a true success flag, or
                        // any shipMoney or fee value.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var jsonobj: JSONObject? = null
                            try {
                                val jsonObject = gson.toJson(body)
                                jsonobj = JSONObject(jsonObject)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The fixed-phrase check maps an accepted response to
                            // ExpireAccountException before any data is decoded.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val exception = ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error<Nothing>(exception)
                            } else if (baseResultDTO.data != null) {
                                // Both branches decode one ReasonReportDTO. Only the JSONObject
                                // branch drops after.
                                if (baseResultDTO.data is JSONObject) {
                                    val dataFromObject : Any?
                                    dataFromObject = gson.fromJson(gson.toJson(baseResultDTO.data), ReasonReportDTO::class.java)
                                    BaseResponseDTO.Success(
                                        dataFromObject,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonobj
                                    )
                                } else {
                                    // A plain TypeToken for a non-generic class, giving the same
                                    // type as ReasonReportDTO::class.java.
                                    val type = object : TypeToken<ReasonReportDTO>() {}.type
                                    try {
                                        // A decoding exception here becomes an Error with the
                                        // exception text and the HTTP status code, not a crash.
                                        val dataFromObject = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            dataFromObject,
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonobj
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val error = Exception(e.toString())
                                        BaseResponseDTO.Error<Nothing>(error, e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted response with no data still becomes a Success. The
                                // final mapping then returns a model whose type, title and id are
                                // all empty strings.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonobj
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                val error1 = Exception(e.message)
                val baseDTO = BaseResponseDTO.Error<Nothing>(error1)
                controllerV2.showErrorDialog(baseDTO)
                baseDTO
            }
        }
        // Unlike the list method, a null payload still produces a model: type, title and id each
        // fall back to an empty string.
        return if (result is BaseResponseDTO.Success<*>) {
            val data = result.successData as ReasonReportDTO?
            val mappedData =
                ReasonReportModel(
                    type = data?.type ?: "",
                    title = data?.title ?: "",
                    id = data?.id ?: ""
            )
            Resource.success(mappedData)
        } else {
            // Only Error can reach this point, and its exception message, or an empty string, is
            // the only detail passed on.
            val error = result as BaseResponseDTO.Error<*>
            Resource.error(
                error.exception?.message ?: "",
                data = null
            )
        }
    }

    /**
     * Posts a new report built from param. The caller gets only success or failure: the Resource
     * holds true on success and null data on error.
     */
    override suspend fun createNewReport(param: RequestParam): Resource<out Any> {
        var url = ""
        // The MoShop account type again chooses between the relative fulfilment path and the
        // getUrlGHTK URL.
        url = if (SharedPrefGChat.isMoShop()) {
            "api/fulfilment/v2/customer/report/create"
        } else {
            ConstantData.getUrlGHTK("khach-hang/report/create")
        }
        val domainName = getDomainGHTK()
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controllerV2.context)) {
            val error = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val baseDTO = BaseResponseDTO.Error<Nothing>(error, "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            controllerV2.showErrorDialog(baseDTO)
            baseDTO
        } else {
            try {
                val retrofitServiceApi = ServiceBuilderV2.getRetrofitServiceApi(domainName)
                val body = param.getBody()
                val response = retrofitServiceApi.doPost(url, body)
                if (response.isSuccessful) {
                    val builder = GsonBuilder()
                    val gson = builder.create()
                    val body = response.body()
                    if (body != null) {
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        ) as BaseResultDTO
                        // Acceptance follows the same success, shipMoney or fee rule as the other
                        // two methods.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var jsonobj: JSONObject? = null
                            try {
                                val jsonObject = gson.toJson(body)
                                jsonobj = JSONObject(jsonObject)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // An accepted response whose message holds the fixed phrase still
                            // fails, as ExpireAccountException.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val exception = ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error<Nothing>(exception)
                            } else if (baseResultDTO.data != null) {
                                if (baseResultDTO.data is JSONObject) {
                                    val dataFromObject : Any?
                                    dataFromObject = gson.fromJson(gson.toJson(baseResultDTO.data), ReasonReportDTO::class.java)
                                    BaseResponseDTO.Success(
                                        dataFromObject,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        jsonobj
                                    )
                                } else {
                                    val type = object : TypeToken<ReasonReportDTO>() {}.type
                                    try {
                                        // If Gson throws here, the report call returns an error
                                        // with the exception text, even when the server accepted
                                        // the request.
                                        val dataFromObject = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            dataFromObject,
                                            baseResultDTO.after,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            jsonobj
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val error = Exception(e.toString())
                                        BaseResponseDTO.Error<Nothing>(error, e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A Success with null data still counts as a created report.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResultDTO.message,
                                    baseResultDTO.view,
                                    baseResultDTO.paging,
                                    jsonobj
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                val error1 = Exception(e.message)
                val baseDTO = BaseResponseDTO.Error<Nothing>(error1)
                controllerV2.showErrorDialog(baseDTO)
                baseDTO
            }
        }
        // Any Success, including one with null data, gives Resource.success(true).
        return if (result is BaseResponseDTO.Success<*>) {
            return Resource.success(true)
        } else {
            // The error text comes from the exception message, or is empty when the exception or
            // its message is null.
            val error = result as BaseResponseDTO.Error<*>
            Resource.error(
                error.exception?.message ?: "",
                data = null
            )
        }
    }
}
