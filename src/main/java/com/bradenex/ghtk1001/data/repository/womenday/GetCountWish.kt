/*
 * Fetches wish counts from the chat domain's counts endpoint and reduces the reply to one integer
 * wrapped in a Resource. getCountWish checks connectivity, sends the request through the Retrofit
 * service for that domain, maps the body into BaseResultDTO and builds a BaseResponseDTO Success
 * or Error. finish then turns that result into Resource<Int>. When the device is offline or the
 * call throws an IOException, the base controller shows an error dialog before the function
 * returns.
 */
package com.bradenex.ghtk1001.data.repository.womenday

import com.bradenex.ghtk1001.data.remote.dto.CountDto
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

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Used both as the exception message and as the dialog text when the device is offline.
 */
private const val ERROR_INTERNET = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."

/**
 * Extension on WomenDayRepositoryImpl that borrows its baseControllerV2 for the context check and
 * error dialogs; every path ends in finish.
 */
internal suspend fun WomenDayRepositoryImpl.getCountWish(type: String?): Resource<Int> {
    val apiResult: BaseResponseDTO<*>
    val parameter: RequestParam = RequestParam()
    // Fallback count handed to finish, returned when a Success carries no data or an empty list.
    val count: Int = 0

    // The type filter is sent only when it is non-null and non-empty; otherwise the request has no
    // parameters.
    if (!type.isNullOrEmpty()) {
        parameter.addParam("type", type)
    }

    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
    val url = "/api/v3/wish/counts"
    // The offline check runs before any Retrofit service is built, so no request is attempted.
    if (!NetworkUtils.isOnline(controller.context)) {
        val exception = Exception(ERROR_INTERNET)
        val error = BaseResponseDTO.Error<Nothing>(exception, ERROR_INTERNET)
        controller.showErrorDialog(error)
        apiResult = error
    } else {
        val res: BaseResponseDTO<*>
        val response: Response<*> = try {
            val retrofitService: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
            val parameterBody = parameter.getBody()
            // typeRequest is set to GET_METHOD above, so the doGet branch is the one taken here.
            when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> retrofitService.doGet(url, parameterBody)
                BaseControllerV2.TypeRequest.PUT_METHOD -> retrofitService.doPut(url, parameterBody)
                BaseControllerV2.TypeRequest.POST_METHOD -> retrofitService.doPost(url, parameterBody)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val bodyRequest = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    retrofitService.doPost("application/json", url, bodyRequest)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> retrofitService.doDelete(url, parameterBody)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> retrofitService.doPut(url, parameterBody)
            }
        } catch (e: IOException) {
            // A failed call returns early through finish; the Resource error message is the
            // IOException's message.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            return finish(error, "", count)
        }
        res = try {
            if (response.isSuccessful) {
                val gson: Gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written and read back through the object mapper so success, data
                    // and message can be read whatever the body's runtime type is.
                    val bodyMapper = ServiceUtils.getObjectMapper().writeValueAsString(body)
                    val baseResultDTO: BaseResultDTO = ServiceUtils.getObjectMapper().readValue(bodyMapper, BaseResultDTO::class.java)
                    // A result counts as successful when flagged so or when it carries ship money or a fee
                    if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                        // Raw body snapshot attached to each Success; it stays null if Gson throws
                        // JsonIOException.
                        var jsonObject: JSONObject? = null
                        try {
                            val jsonInString = gson.toJson(body)
                            jsonObject = JSONObject(jsonInString)
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // The server asks the user to change an expired password
                        if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            // Wrapping the server message in ExpireAccountException lets finish
                            // report that text as the Resource error.
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                        } else if (baseResultDTO.data != null) {
                            if (baseResultDTO.data is JSONObject) {
                                BaseResponseDTO.Success(gson.fromJson(gson.toJson(baseResultDTO.data), MutableList::class.java),
                                    message = baseResultDTO.message, view = baseResultDTO.view, paging = baseResultDTO.paging, jsonObject = jsonObject
                                )
                            } else {
                                // Non-JSONObject data is re-serialized and parsed as
                                // List<CountDto>; a parse failure becomes an Error carrying
                                // e.toString() and the HTTP status code.
                                val expectedType = object : TypeToken<List<CountDto>>() {}.type
                                try {
                                    val response = Gson().fromJson<Any>(gson.toJson(baseResultDTO.data), expectedType)
                                    BaseResponseDTO.Success(response,
                                        after = baseResultDTO.after,
                                        paging = baseResultDTO.paging,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view, jsonObject = jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A success without data still counts as Success, so finish returns
                            // the fallback count.
                            BaseResponseDTO.Success(null, message = baseResultDTO.message, paging = baseResultDTO.paging, view = baseResultDTO.view, jsonObject = jsonObject)
                        }
                    } else {
                        // Reached when success is not true and neither shipMoney nor fee is set;
                        // handleApiError builds the error from the response.
                        ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                    }
                } else {
                    // A 2xx reply with an empty body is also handed to handleApiError.
                    ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
                }
            } else {
                // Non-2xx status codes go to handleApiError.
                ServiceUtils.handleApiError<Nothing>(response) as BaseResponseDTO<*>
            }
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            return finish(error, "", count)
        }
        apiResult = res
    }
    return finish(apiResult, "", count)
}

private fun finish(result: BaseResponseDTO<*>, defaultError: String, amount: Int): Resource<Int> {
    val dto = when (result) {
        is BaseResponseDTO.Success -> {
            var count = amount
            // Only the first element is read: data [{count: 5}, {count: 2}] yields 5, while null
            // data or an empty list keeps amount.
            count = (result.successData as List<CountDto>?)?.firstOrNull()?.count ?: count
            Resource.success<Int>(count)
        }

        is BaseResponseDTO.Error -> {
            // Falls back to defaultError when the exception or its message is null; no data
            // accompanies the error.
            Resource.error(result.exception?.message ?: defaultError, null)
        }
    }

    return dto
}
