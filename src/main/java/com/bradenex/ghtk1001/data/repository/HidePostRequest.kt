/*
 * Sends a hide request for one post to the gchat blocks endpoint and reduces the reply to a
 * Resource<Boolean>. Control runs through an offline check, a Retrofit call built by
 * ServiceBuilderV2, a re-read of the body as BaseResultDTO, and a split into BaseResponseDTO
 * Success or Error. That result then becomes success(true) or an error carrying the exception
 * message. The repository supplies only its BaseControllerV2, whose context drives the
 * connectivity check and which shows the error dialogs. Offline and IOException failures show a
 * dialog, while failures found in the response do not, because showError is false.
 */
package com.bradenex.ghtk1001.data.repository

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
import retrofit2.Response

suspend fun hidePostRequest(postId: String, repo: PostListRepositoryImpl): Resource<Boolean> {
    // The request body is a JSON object with a single post_id field, and it is sent unchanged.
    val postParam = JsonObject().also {
        it.addProperty("post_id", postId)
    }
    val controller = repo.baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
    val param = RequestParam()
    val endPoint = "api/v3/blocks"
    // Failed responses only open the error dialog when this is set
    val showError = false

    // When the device is offline no request is made, and the result is an Error holding the fixed
    // offline message, shown at once in a dialog.
    val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
        val offlineMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage).also {
            controller.showErrorDialog(it)
        }
    } else {
        try {
            val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
            // Since request is fixed to POST_JSON_METHOD, the call made is doPost with an
            // application/json content type and postParam as the body.
            val response: Response<*> = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(endPoint, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(endPoint, postParam)
                BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(endPoint, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", endPoint, postParam)
                BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(endPoint, postParam)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(endPoint, postParam)
                else -> throw NoWhenBranchMatchedException()
            }
            val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written to a string and read back with objectMapper, so it
                    // becomes a BaseResultDTO whatever runtime type Retrofit produced.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A body counts as failed only when success is not true and both shipMoney and
                    // fee are null; for example, success=false with a fee present still takes the
                    // success path.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body is kept as a JSONObject for the Success result; if Gson
                        // throws JsonIOException, jsonObject is null but a result is still built.
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDto.message
                        // A message containing this fixed text turns an otherwise successful reply
                        // into an Error wrapping ExpireAccountException.
                        if (message != null && message.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            )
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            if (resultDto.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                BaseResponseDTO.Success(
                                    data,
                                    message = resultDto.message,
                                    view = resultDto.view,
                                    paging = resultDto.paging,
                                    jsonObject = json
                                )
                            } else {
                                val type: Type = object : TypeToken<Any>() {}.type
                                try {
                                    // A Gson conversion failure becomes an Error carrying the HTTP
                                    // status code instead of escaping the function.
                                    val data: Any? = Gson().fromJson(gson.toJson(resultDto.data), type)
                                    BaseResponseDTO.Success(
                                        data,
                                        resultDto.after,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A reply without data is still a Success with a null payload, and the
                            // caller sees only true.
                            BaseResponseDTO.Success<Any?>(
                                null,
                                message = resultDto.message,
                                view = resultDto.view,
                                paging = resultDto.paging,
                                jsonObject = json
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // With showError false, this branch never shows a dialog for response-level errors.
            if (showError && result is BaseResponseDTO.Error) {
                controller.showErrorDialog(result)
            }
            result
        } catch (e: IOException) {
            BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                controller.showErrorDialog(it)
            }
        }
    }

    // Any Success maps to true, whatever its payload. An Error gives its exception message, or an
    // empty string when there is none, with null data.
    return if (dto is BaseResponseDTO.Success<*>) {
        Resource.success(true)
    } else {
        Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
    }
}
