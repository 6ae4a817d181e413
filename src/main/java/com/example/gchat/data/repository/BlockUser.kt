/*
 * Sends a block request for one user to the chat backend and reduces the server's answer to a
 * Resource of Boolean. The request is built as a JSON body, checked against connectivity, and
 * posted through the service for the chat domain. A successful HTTP reply is converted into a
 * BaseResultDTO and then sorted into a BaseResponseDTO Success or Error, while failed replies go
 * to ServiceUtils.handleApiError. The function then maps any Success to true and any Error to its
 * exception message. Offline and IOException cases show an error dialog through baseControllerV2
 * before returning.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.BlockRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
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

/**
 * Runs as an extension on ChannelDetailRepositoryImpl so it can reach that repository's
 * baseControllerV2 for the context and the error dialog; id becomes the friendId of the request
 * body.
 */
internal suspend fun ChannelDetailRepositoryImpl.blockUserBlock(id: String): Resource<Boolean> {
        val typeDomain = TypeDomain.DOMAIN_GCHAT
    val typeRequest = TypeRequest.POST_JSON_METHOD
    val showErrorResult = false
    val requestParam = RequestParam()
    // The request object is non-null here, so the POST_JSON_METHOD branch below sends it as the
    // body and requestParam.body is not used.
    val requestObject: Any? = BlockRequest().apply {
        friendId = id
    }
    // Inlined body of BaseControllerV2.doRequest
            val response: Response<*>
            // Every path below assigns result before the final check: the offline branch, each
            // branch of the response handling, and the IOException handler.
            var result: BaseResponseDTO<*>
    
            var MESSAGE: String?
    
            // check common error
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                // When the device is offline no request is made, and the dialog is shown here even
                // though showErrorResult is false.
                val exception = Exception("Không thể kết nối với hệ thống Orbiton, vui lòng kiểm tra lại kết nối mạng.")
                result = BaseResponseDTO.Error<Nothing>(
                    exception = exception,
                    message = "Không thể kết nối với hệ thống Orbiton, vui lòng kiểm tra lại kết nối mạng."
                )
    
                baseControllerV2.showErrorDialog(result)
            } else {
                try {
                    val apiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    // typeRequest is fixed to POST_JSON_METHOD above, so only that branch runs;
                    // the other branches keep the when exhaustive over TypeRequest.
                    response = when (typeRequest) {
                        TypeRequest.GET_METHOD -> apiServiceV2.doGet(
                            "api/v3/blocks",
                            requestParam.body
                        )
    
                        TypeRequest.POST_METHOD -> apiServiceV2.doPost(
                            "api/v3/blocks",
                            requestParam.body
                        )
    
                        TypeRequest.POST_JSON_METHOD -> if (requestObject != null) {
                            // This overload takes an explicit content type, so the BlockRequest is
                            // serialised as a JSON body to the blocks endpoint.
                            apiServiceV2.doPost(
                                "application/json",
                                "api/v3/blocks",
                                requestObject
                            )
                        } else apiServiceV2.doPost(
                            "api/v3/blocks",
                            requestParam.body
                        )
    
    
                        TypeRequest.PUT_METHOD -> if (requestObject != null) {
                            //  nếu có request object
                            // mới sử dụng request object làm request body
                            apiServiceV2.doPut("api/v3/blocks", requestObject)
                        } else apiServiceV2.doPut(
                            "api/v3/blocks",
                            requestParam.body
                        )
    
                        TypeRequest.PUT_JSON_METHOD -> apiServiceV2.doPut(
                            "api/v3/blocks",
                            requestObject
                        )
    
                        TypeRequest.DELETE_METHOD -> apiServiceV2.doDelete(
                            "api/v3/blocks",
                            requestObject
                        )
                    }
    
                    // Only a 2xx HTTP status enters this branch; a non-2xx status, a null body or
                    // an unexpected body shape is handed to ServiceUtils.handleApiError.
                    result = if (response.isSuccessful) {
                        val resultDTO: BaseResultDTO
                        val gson = GsonBuilder()
                            .create()
                        if (response.body() != null) {
                            // The body is written to a string and read back with objectMapper to
                            // turn the untyped Retrofit body into BaseResultDTO fields.
                            resultDTO = ServiceUtils.objectMapper
                                .readValue(
                                    ServiceUtils.objectMapper
                                        .writeValueAsString(response.body()),
                                    BaseResultDTO::class.java
                                )
                            // Any one flag is enough: a body with success false but a non-null fee
                            // still counts as expected and is parsed as a result.
                            val isExpectedResponse = resultDTO.success == true
                                    || resultDTO.shipMoney != null
                                    || resultDTO.fee != null
    
    
                            if (isExpectedResponse) {
    
                                // JSON stays null when Gson throws JsonIOException, and every
                                // Success built below then carries a null jsonObject.
                                var JSON: JSONObject? = null
                                try {
                                    JSON = JSONObject(gson.toJson(response.body()))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
    
                                MESSAGE = resultDTO.message
                                // A message containing this fixed phrase becomes an
                                // ExpireAccountException error even when success is true, so the
                                // caller receives an error instead of true.
                                if (MESSAGE != null && MESSAGE.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    )
                                ) {
                                    val exception: Exception =
                                        ExpireAccountException(resultDTO.message)
                                    BaseResponseDTO.Error<Nothing>(exception)
                                } else if (resultDTO.data != null) {
    
                                    // For JSONObject data, the data is passed through Gson JSON
                                    // once more to get plain Gson types before it is wrapped in
                                    // Success.
                                    if (resultDTO.data is JSONObject) {
    
                                        val data: Any? = gson.fromJson(
                                            gson.toJson(resultDTO.data),
                                            Any::class.java
                                        )
    
                                        BaseResponseDTO.Success(
                                            view = resultDTO.view,
                                            successData = data,
                                            message = resultDTO.message,
                                            paging = resultDTO.paging,
                                            jsonObject = JSON
                                        )
                                    } else { //check array
    
                                        // With a type of Any, Gson returns maps for objects, lists
                                        // for arrays and plain values for primitives, so any data
                                        // shape is accepted.
                                        val typeOfT = object : TypeToken<Any?>() {
    
                                        }.type
                                        try {
                                            val data: Any? = Gson().fromJson(
                                                gson.toJson(resultDTO.data),
                                                typeOfT
                                            )
    
                                            BaseResponseDTO.Success(
                                                view = resultDTO.view,
                                                successData = data,
                                                after = resultDTO.after,
                                                message = resultDTO.message,
                                                paging = resultDTO.paging,
                                                jsonObject = JSON
                                            )
                                        } catch (e: Exception) {
                                            // Only a failure while Gson reparses the data is
                                            // caught here; it becomes an Error carrying the
                                            // exception text and the HTTP status code.
                                            e.printStackTrace()
    
                                            val exception = Exception(
                                                e.toString()
                                            )
    
                                            BaseResponseDTO.Error<Nothing>(
                                                exception = exception,
                                                message = e.toString(),
                                                code = response.code()
                                            )
                                        }
    
                                    }
                                } else {
                                    // A success body without data still counts as Success, so a
                                    // block reply that has only a message makes the function
                                    // return true.
                                    BaseResponseDTO.Success(
                                        view = resultDTO.view,
                                        successData = null,
                                        message = resultDTO.message,
                                        paging = resultDTO.paging,
                                        jsonObject = JSON
                                    )
                                }
                            } else ServiceUtils.handleApiError<Nothing>(response)
                        } else ServiceUtils.handleApiError<Nothing>(response)
                    } else ServiceUtils.handleApiError<Nothing>(response)
    
                    //xử lý lỗi chung
                    if (showErrorResult && result is BaseResponseDTO.Error) {
                        // Because showErrorResult is false, errors built inside the try reach the
                        // caller only through the returned Resource, with no dialog from this
                        // step.
                        baseControllerV2.showErrorDialog(error = result)
                    }
    
                } catch (e: IOException) {
                    // Only IOException is caught; e.message may be null, and then the error text
                    // at the end becomes an empty string.
                    val exception = Exception(e.message)
    
                    result = BaseResponseDTO.Error<Nothing>(
                        exception = exception
                    )
    
                    // The dialog appears for network I/O failures whatever the value of
                    // showErrorResult.
                    baseControllerV2.showErrorDialog(result)
                }
    
            }
            // end of inlined body of BaseControllerV2.doRequest

    if (result is BaseResponseDTO.Success) {
        // The Success payload is discarded, so a reply with data and a reply without data both
        // give true.
        return Resource.success(true)
    }
    // Any non-success result is read as BaseResponseDTO.Error<*>. When the exception or its message
    // is null, the error text is an empty string.
    return Resource.error((result as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)
}
