/*
 * Checks a proposed resignation date and reason against the ERP HR endpoint and reduces the reply
 * to a warning message. invoke calls fetchDto, which posts the two fields as JSON, handles being
 * offline or an I/O failure, and passes the HTTP response to processResponse. processResponse
 * decides success from the body's flags, extracts a ResignDateDto, and otherwise defers to
 * ServiceUtils.handleApiError. Error dialogs go through the shared BaseControllerV2, whose context
 * also drives the connectivity check.
 */
package com.example.gchat.data.repository.offerhr

import com.example.gchat.data.remote.dto.offerhr.ResignDateDto
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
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

import org.json.JSONObject

import retrofit2.Response

class CheckResignDateRequest(
    private val baseController: BaseControllerV2,
    private val date: String,
    private val reason: String,
) {
    /**
     * Callers get only the warning text: a Success becomes Resource.success with warningMsg, which
     * is null when successData is null, and anything else becomes Resource.error with the
     * exception's message, or an empty string when there is none.
     */
    suspend operator fun invoke(): Resource<String?> {
        return when (val result = fetchDto()) {
            is BaseResponseDTO.Success -> Resource.success(data = result.successData?.warningMsg)
            else -> Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Builds the body, picks the HTTP verb and turns network problems into Error values; only
     * IOException is caught, so other exceptions from the call or from parsing reach invoke's
     * caller.
     */
    private suspend fun fetchDto(): BaseResponseDTO<ResignDateDto> {
        val jsonBody = JsonObject()
        jsonBody.addProperty("resign_date", date)
        jsonBody.addProperty("resign_reason", reason)
        val domain = TypeDomain.DOMAIN_ECOM
        val typeRequest = TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // API errors are returned to the caller without a dialog
        val showErrorOnFailure = false

        // Offline is detected before any call is made; this path shows the dialog whatever
        // showErrorOnFailure says and returns an Error carrying the fixed message as both
        // exception text and message.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(exception = Exception(message), message = message)
            baseController.showErrorDialog(error)
            return error
        }

        return try {
            val response: Response<*> = when (typeRequest) {
                TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("/erp/ErpHrOrder/checkResignDate", param.body)
                TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/erp/ErpHrOrder/checkResignDate", jsonBody)
                TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("/erp/ErpHrOrder/checkResignDate", param.body)
                // typeRequest is fixed to POST_JSON_METHOD, so this is the branch taken: a
                // JSON-typed POST of jsonBody to the checkResignDate path on the ecom domain.
                TypeRequest.POST_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPost("application/json", "/erp/ErpHrOrder/checkResignDate", jsonBody)
                TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("/erp/ErpHrOrder/checkResignDate", jsonBody)
                TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("/erp/ErpHrOrder/checkResignDate", jsonBody)
                else -> throw NoWhenBranchMatchedException()
            }
            val dto = processResponse(response)
            // Server-side errors from processResponse are shown here only when the flag is set;
            // with false they travel back to invoke without a dialog.
            if (showErrorOnFailure && dto is BaseResponseDTO.Error) {
                baseController.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(exception = Exception(e.message))
            baseController.showErrorDialog(error)
            error
        }
    }

    /**
     * Every return inside the let block leaves this method, so reaching the final handleApiError
     * means the body was null or carried none of the success markers.
     */
    private fun processResponse(response: Response<*>): BaseResponseDTO<ResignDateDto> {
        return if (!response.isSuccessful) {
            ServiceUtils.handleApiError<Nothing>(response)
        } else {
            val gson = GsonBuilder().create()

            // The untyped body is written to a string and read back as BaseResultDTO so its
            // success, message and data fields can be inspected.
            response.body()?.let { body ->
                val jsonResult = ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(body),
                    BaseResultDTO::class.java
                )

                // Responses carrying shipMoney or fee count as successful even without the success flag
                if (jsonResult.success == true || jsonResult.shipMoney != null || jsonResult.fee != null) {
                    var jsonObject: JSONObject? = null

                    try {
                        // The whole body is also kept as an org.json object for callers; if Gson
                        // fails with JsonIOException it stays null and parsing continues.
                        val jTag: String = gson.toJson(body)
                        jsonObject = JSONObject(jTag)
                    } catch (e: JsonIOException) {
                        e.printStackTrace()
                    }

                    // This is checked before data is parsed, so this server message turns even a
                    // reply marked successful into an ExpireAccountException error.
                    if (jsonResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                        return BaseResponseDTO.Error<Nothing>(exception = ExpireAccountException(jsonResult.message))
                    }

                    if (jsonResult.data == null) {
                        return BaseResponseDTO.Success(
                            successData = null,
                            paging = jsonResult.paging,
                            message = jsonResult.message,
                            jsonObject = jsonObject,
                            view = jsonResult.view
                        )
                    }

                    if (jsonResult.data is JSONObject) {
                        return BaseResponseDTO.Success(
                            successData = gson.fromJson(gson.toJson(jsonResult.data), ResignDateDto::class.java),
                            paging = jsonResult.paging,
                            message = jsonResult.message,
                            jsonObject = jsonObject,
                            view = jsonResult.view
                        )
                    }

                    // The remaining data is re-serialized with Gson and mapped onto ResignDateDto;
                    // a mismatch, such as an array where an object is expected, yields an Error
                    // tagged with the HTTP status, for example 200, rather than throwing.
                    val type = object : TypeToken<ResignDateDto>() {}.type

                    return try {
                        val data: ResignDateDto = Gson().fromJson(gson.toJson(jsonResult.data), type)

                        BaseResponseDTO.Success(
                            successData = data,
                            after = jsonResult.after,
                            paging = jsonResult.paging,
                            message = jsonResult.message,
                            jsonObject = jsonObject,
                            view = jsonResult.view
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()

                        BaseResponseDTO.Error<Nothing>(exception = Exception(e.toString()), message = e.toString(), status = response.code())
                    }
                }
            }

            ServiceUtils.handleApiError<Nothing>(response)
        }
    }
}
