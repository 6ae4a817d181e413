/*
 * Sends a DELETE to the bookmarks endpoint with the bookmark id in a JSON body and reduces the
 * server's reply to a Resource<Boolean>. When the device is offline, no request is made: an error
 * dialog is shown and an error is returned. Otherwise the Retrofit reply is checked for HTTP
 * success, its body is re-read as a BaseResultDTO through ServiceUtils.objectMapper, and that
 * result is mapped to a BaseResponseDTO Success or Error. At the end, any Success becomes true and
 * any Error becomes an error carrying the exception message, so the reply's data is never passed
 * on to the caller.
 */
package com.example.gchat.data.repository.bookmark

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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
import java.lang.reflect.Type
import org.json.JSONObject

internal suspend fun BookmarkRepositoryImpl.removeBookmarkRequest(bookmarkId: String): Resource<Boolean> {
    // The id travels in the JSON body, not in the URL; the empty RequestParam body is read only by
    // the GET and POST branches.
    val tempJson = JsonObject()
    tempJson.addProperty("id", bookmarkId)

    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val request = BaseControllerV2.TypeRequest.DELETE_METHOD
    val url = "api/v3/bookmarks"
    val param = RequestParam()
    val showErrorDialog = false

    // This early return shows the dialog no matter what showErrorDialog is set to.
    val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
        val error = BaseResponseDTO.Error<Nothing>(
            Exception("Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."),
            "Không thể kết nối với hệ thống Example, vui lòng kiểm tra lại kết nối mạng."
        )
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // The request type is fixed to DELETE_METHOD, so only the doDelete branch runs here.
            val response = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, tempJson)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, tempJson)
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, tempJson)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, tempJson)
                else -> throw NoWhenBranchMatchedException()
            }

            val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // Serialising the body and reading it back normalises whatever object Retrofit
                    // produced into the success, message, data, fee and shipMoney fields checked
                    // below.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A reply is treated as failed only when success is not true and both
                    // shipMoney and fee are null; for example, a body with success false and fee 0
                    // goes on to the Success mapping.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // rawJson keeps the whole body as an org.json object for the Success
                        // result; a JsonIOException only leaves it null and does not fail the
                        // call.
                        val rawJson: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks the user to change the password: the account is treated as expired
                        if (resultDto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            // This check runs before data is looked at, so such a message gives an
                            // Error even when data is present.
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            if (resultDto.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                    null,
                                    resultDto.message,
                                    resultDto.view,
                                    resultDto.paging,
                                    rawJson
                                )
                            } else {
                                // A TypeToken of Any lets Gson rebuild data as plain maps, lists
                                // and primitives.
                                val type: Type = object : TypeToken<Any>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<Any>(gson.toJson(resultDto.data), type),
                                        resultDto.after,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        rawJson
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A conversion failure becomes an Error that carries the HTTP
                                    // status code of the reply.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful reply without data still counts as success, so the
                            // removal reports true.
                            BaseResponseDTO.Success(
                                null,
                                null,
                                resultDto.message,
                                resultDto.view,
                                resultDto.paging,
                                rawJson
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                // Non-2xx responses are turned into an Error by handleApiError.
                ServiceUtils.handleApiError<Nothing>(response)
            }

            if (showErrorDialog && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }

    // Everything except success or failure is dropped; a null exception message becomes an empty
    // string.
    return result.let {
        when (it) {
            is BaseResponseDTO.Success -> Resource.success(true)
            is BaseResponseDTO.Error -> Resource.error(it.exception?.message
                .orEmpty(), null)
        }
    }

}
