/*
 * Fetches a customer report list for a phone number through the shared Retrofit service and turns
 * every outcome into a Resource. It first checks connectivity using the controller's context. It
 * then sends the request built from a RequestParam and unwraps the response into a BaseResponseDTO
 * Success or Error. That result becomes Resource.success or Resource.error. The injected
 * BaseControllerV2 supplies the context and shows error dialogs on the offline and IOException
 * paths.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ReportDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Error
import gchat.ghtk.gservice.service.v2.BaseResponseDTO.Success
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

class CustomerRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : CustomerReportRepository{
    /**
     * typeDomain and typeRequest are fixed locals, so each call takes the GET branch of the when
     * below, with tel as its only parameter and apiResult as the first argument to doGet.
     */
    override suspend fun getCustomerReport(tel:String): Resource<List<ReportDTO>> {
        val reqParams = RequestParam()
        reqParams.addParam("tel", tel)
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_FANCY_FORWARD
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val apiResult = "ConstantData.getListReport"
        val isErrorHandle = false
        var dtoResult: BaseResponseDTO<List<ReportDTO>>

        // When offline, no request is made: an Error with the fixed message is shown in a dialog
        // and becomes the result, which the final when turns into Resource.error with that same
        // text.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val ex = Exception("Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng.")
            val errorDTO =
                Error<Nothing>(
                    ex,
                    "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
                )
            baseControllerV2.showErrorDialog(errorDTO)
            dtoResult = errorDTO
        } else {
            try {
                // Because this when is used as an expression, Kotlin requires it to cover every
                // TypeRequest value, so a new request type needs a branch here.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    )
                        .doGet(apiResult, reqParams.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    )
                        .doPut(apiResult, reqParams.body)

                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    )
                        .doPost(apiResult, reqParams.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    )
                        .doPost(
                            "application/json",
                            apiResult,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )

                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    )
                        .doDelete(apiResult, reqParams.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    )
                        .doPut(apiResult, reqParams.body)
                }

                dtoResult = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is serialized and read back through objectMapper into
                        // BaseResultDTO, so success, data, message and the paging fields can be
                        // read whatever type the body was declared as.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null; for example, success=false with fee set
                        // still goes on to parsing.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is also kept as a JSONObject and passed into each
                            // Success built below; a JsonIOException leaves it null instead of
                            // failing the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before going on
                            if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                // This Error reaches the caller as Resource.error carrying the
                                // server's message.
                                Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<ReportDTO>?
                                    Success(
                                        data,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the generic element type for Gson. A
                                    // parse failure becomes an Error carrying the exception text
                                    // and the HTTP status code.
                                    val type: Type = object : TypeToken<List<ReportDTO>>() {}.type
                                    try {
                                        val data: List<ReportDTO>? = Gson().fromJson(gson.toJson(result.data), type)
                                        Success(
                                            data,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A passing body with null data is still a success, so the caller
                                // receives Resource.success with null data.
                                Success(
                                    null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        // A successful HTTP status with an empty body goes to handleApiError, the
                        // same as a failed status.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (isErrorHandle && dtoResult is Error) baseControllerV2.showErrorDialog(dtoResult)
            } catch (e: IOException) {
                // Only IOExceptions are caught here and shown in a dialog; any other exception
                // thrown in the try propagates out of this suspend function to the caller.
                val errorDTO = Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(errorDTO)
                dtoResult = errorDTO
            }
        }

        return when (dtoResult) {
            is Success -> {
                Resource.success(dtoResult.successData)
            }
            else -> {
                // Any result that is not a Success is cast to Error; a null exception or null
                // message yields Resource.error with an empty string.
                Resource.error((dtoResult as Error).exception?.message ?:"", null)
            }
        }
    }
}
