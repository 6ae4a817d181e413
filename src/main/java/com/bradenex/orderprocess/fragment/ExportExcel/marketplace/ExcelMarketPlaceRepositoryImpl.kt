/*
 * Sends an export-file request for marketplace packages and turns the server reply into a
 * Resource. exportExcel first checks connectivity, then posts the filter values as JSON to the
 * marketplace domain, reads the body into a BaseResultDTO and builds a BaseResponseDTO Success or
 * Error from it. That intermediate mResult is then mapped to Resource.success with the data and
 * message, or to Resource.error with the exception's message. Dialogs are shown only when offline
 * or on an IOException; errors found in a completed response are returned without one.
 */
package com.bradenex.orderprocess.fragment.ExportExcel.marketplace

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

import org.json.JSONObject

import retrofit2.Response

/**
 * Repository backed by BaseControllerV2, which supplies the Android context for the connectivity
 * check and shows the error dialog.
 */
class ExcelMarketPlaceRepositoryImpl(private val baseControllerV2: BaseControllerV2):ExcelMarketPlaceRepository {
    override suspend fun exportExcel(emails: List<String>?, exportType: String?, fromDate: String?, toDate: String?,value: List<String>?, status: List<String>?, customerProvinceIds: List<String>?): Resource<out Any> {
        // The seven filter arguments go into the request body in the order received; null lists or
        // dates are passed through unchanged.
        val param = ExportMpRequest(
            emails, exportType, fromDate, toDate, value, status, customerProvinceIds)
        // Holds the outcome of whichever branch runs; every path that reaches the final mapping
        // assigns it first.
        var mResult: BaseResponseDTO<Any?>? = null
        val typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_MKP
        // Fixed to POST_JSON_METHOD, so the dispatch below always takes the JSON POST branch.
        val typeRequest: BaseControllerV2.TypeRequest =BaseControllerV2.TypeRequest.POST_JSON_METHOD
        // Empty parameter set, sent only by the GET and POST branches.
        val dynamicParam = RequestParam()
        // Errors from a completed request are not shown in a dialog here
        val isShowErrorDialog = false
        var hasNetwork = false

        hasNetwork = NetworkUtils.isOnline(baseControllerV2.context)
        // When offline, no request is made; an Error with a fixed message is built and shown in a
        // dialog, and the method returns Resource.error with that message.
        if (!hasNetwork) {
            mResult = BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(mResult)
        } else {
            try {

                val requestResult: Response<*>
                // Each branch calls the same endpoint path; GET and POST send dynamicParam's body,
                // while PUT, DELETE and the JSON variants send the ExportMpRequest.
                when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        requestResult = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet("api/v1/package/export-file", dynamicParam.getBody())
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        requestResult = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("api/v1/package/export-file", dynamicParam.getBody())
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        requestResult = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut("api/v1/package/export-file", param)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        requestResult = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete("api/v1/package/export-file", param)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        requestResult = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", "api/v1/package/export-file", param)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> requestResult = ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut("api/v1/package/export-file", param)
                    else -> throw NoWhenBranchMatchedException()
                }
                if (requestResult.isSuccessful) {
                    val gson = GsonBuilder().create()
                    if (requestResult.body() != null) {
                        // The body is serialized and read back with the shared objectMapper so its
                        // fields can be read as a BaseResultDTO.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(requestResult.body()),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as usable when success is true or when shipMoney or fee
                        // is present, so success=false with a non-null fee still goes down this
                        // path; otherwise handleApiError builds the Error.
                        if (result.success == true || result.shipMoney != null || result.fee != null) {
                            var jsonObjectAsync: JSONObject? = null
                            // Keeps the whole body as a JSONObject for callers; if Gson fails with
                            // JsonIOException it stays null and processing continues.
                            try {
                                val jsonElement = gson.toJson(requestResult.body())
                                jsonObjectAsync = JSONObject(jsonElement)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // A message containing this fixed phrase turns even a usable reply
                            // into an Error carrying ExpireAccountException.
                            if (result.message != null && result.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val networkException =
                                    ExpireAccountException(result.message?:"")
                                mResult =
                                    BaseResponseDTO.Error<Nothing>(exception = networkException)
                            } else if (result.data != null) {
                                // JSONObject data is converted through Gson to a plain object;
                                // this branch does not copy result.after into the Success.
                                if (result.data is JSONObject) {
                                    val resultData = result.data
                                    val jsonElement = gson.toJson(resultData)
                                    val `object` = gson.fromJson<Any>(jsonElement,
                                        Object::class.java
                                    )
                                    mResult = BaseResponseDTO.Success(
                                        successData = `object`,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObjectAsync = jsonObjectAsync
                                    )

                                } else {
                                    // TypeToken<Any> lets Gson pick generic containers such as
                                    // maps, lists, strings or numbers for the data.
                                    val type = object : TypeToken<Any>() {

                                    }.type
                                    try {
                                        val gson2 = Gson()
                                        val jsonElement =
                                            gson.toJson(result.data)
                                        val `object` = gson2.fromJson<Any>(jsonElement, type)
                                        mResult = BaseResponseDTO.Success(
                                            successData = `object`,
                                            after = result.after,
                                            message = result.message,
                                            view = result.view,
                                            paging = result.paging,
                                            jsonObjectAsync = jsonObjectAsync
                                        )
                                    } catch (e: Exception) {
                                        // A Gson failure becomes an Error carrying the exception
                                        // text and the HTTP status code.
                                        e.printStackTrace()
                                        val networkException =
                                            Exception(e.toString())
                                        mResult =
                                            BaseResponseDTO.Error<Nothing>(exception = networkException, message = e.toString(), statusCode = requestResult.code())
                                    }

                                }
                            } else {
                                // With no data the reply is still a Success, with null successData
                                // but the message, view and paging kept.
                                mResult = BaseResponseDTO.Success(
                                    successData = null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObjectAsync = jsonObjectAsync
                                )
                            }
                        } else {
                            mResult = ServiceUtils.handleApiError<Nothing>(requestResult)
                        }
                    } else {
                        mResult = ServiceUtils.handleApiError<Nothing>(requestResult)
                    }
                } else {
                    // Non-2xx responses are handed to handleApiError.
                    mResult = ServiceUtils.handleApiError<Nothing>(requestResult)
                }
                // isShowErrorDialog is false, so errors from a completed request reach the caller
                // only through the returned Resource.
                if (isShowErrorDialog && mResult is BaseResponseDTO.Error<*>) {
                    baseControllerV2.showErrorDialog(mResult)
                }
            } catch (e: IOException) {
                // Network I/O failures become an Error with the IOException message and, unlike
                // errors in a completed response, are shown in a dialog.
                val networkException =
                    Exception(e.message)
                mResult = BaseResponseDTO.Error<Nothing>(exception = networkException)
                baseControllerV2.showErrorDialog(mResult)
            }
        }

        // A Success yields Resource.success with its data and message; anything else is cast to
        // Error and yields Resource.error with the exception message, or an empty string when that
        // message is null, and no data.
        return when (mResult) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(
                    (mResult as BaseResponseDTO.Success<Any?>).successData,
                    (mResult as BaseResponseDTO.Success<Any?>).message
                )
            }
            else -> {
                Resource.error(
                    (mResult as BaseResponseDTO.Error<*>).exception?.message ?: "",
                    null
                )
            }
        }
    }
}
