/*
 * Sends OTP confirmation and OTP resend requests to the shop API, and turns each reply into a
 * Result whose success value is the server's message. Both methods take the same path: they build
 * form params, check connectivity through NetworkUtils, pick a Retrofit call by request type, map
 * the body through BaseResultDTO into a BaseResponseDTO Success or Error, and then unwrap that. A
 * Success yields its message. An Error is thrown as an Exception carrying its getErrorMsg() text,
 * and runCatching turns it into Result.failure. The only shared state is the injected controller,
 * used for its context and to show error dialogs.
 */
package com.bradenex.shopwallet.ui.confirmotp.data

import com.bradenex.shopwallet.ui.confirmotp.domain.ConfirmOtpRepository
import com.bradenex.shopwallet.utils.getErrorMsg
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * The injected controller supplies the Android context for the connectivity check and the
 * showErrorDialog used on offline and IO failures.
 */
class ConfirmOtpRepositoryImpl @Inject constructor(private val controller: BaseControllerV2) :
    ConfirmOtpRepository {

    /**
     * Posts key as "action" and otp as "otp" to the confirm-otp path; any exception thrown inside,
     * including the final throw below, ends up as Result.failure through runCatching.
     */
    override suspend fun confirmOtp(otp: String, key: String): Result<String?> = runCatching {
        val params: RequestParam = RequestParam().apply {
            addParam("action", key)
            addParam("otp", otp)
        }
        val path = "api/v1/shop/confirm-otp"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val showErrorDialog = false
        // When offline no request is sent: the fixed connection message is used both as the
        // exception text and as the error text, and the dialog is shown whatever showErrorDialog
        // says.
        val dto: BaseResponseDTO<String> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // request is fixed to POST_METHOD above, so the doPost branch is the one taken;
                // since this when is an expression over TypeRequest it must name every constant to
                // compile.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                }
                // A non-2xx status and a null body both fall to ServiceUtils.handleApiError, and
                // whatever it returns becomes the result unchanged.
                val result: BaseResponseDTO<String> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written to a string and read back with the same
                        // objectMapper, so a body of any runtime shape ends up as typed
                        // BaseResultDTO fields for the checks below.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                        )
                        // A reply counts as an API error only when success is not true and
                        // shipMoney and fee are both null; for example success=false with fee
                        // present still goes to the success branch.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The whole body is kept as a JSONObject and passed into every
                            // Success; a JsonIOException from gson leaves it null.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message text marks an account that has to change its password
                            if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                // This test runs before the data checks, so a matching message
                                // yields an ExpireAccountException error even when data is
                                // present.
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    // data is serialised with gson and read back as a String; this
                                    // branch passes null where the other passes resultDto.after.
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDto.data), String::class.java),
                                        null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                } else {
                                    val type = object : TypeToken<String>() {}.type
                                    // A parse failure does not escape: it becomes an Error holding
                                    // the exception text and the HTTP status code.
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<String>(gson.toJson(resultDto.data), type),
                                            resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A reply without data is still a Success, which keeps the message
                                // that confirmOtp returns.
                                BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // Only the message of a Success leaves this method, and the parsed data is dropped; e.g. a
        // reply with success true and message "OK" gives Result.success("OK").
        if (dto is BaseResponseDTO.Success<*>) return@runCatching dto.message
        // Every Error, whether offline, HTTP, parse or expired account, is rethrown as a plain
        // Exception with getErrorMsg() text, so the original exception type is not kept in the
        // Result.
        throw Exception(dto.getErrorMsg())
    }

    /**
     * Asks for a new OTP by posting only the action key to the resend-confirm-otp path; the
     * connectivity check, call selection and reply mapping match confirmOtp step for step.
     */
    override suspend fun requestOtp(key: String): Result<String?> = runCatching {
        val params = RequestParam().apply { addParam("action", key) }
        val path = "api/v1/shop/resend-confirm-otp"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val showErrorDialog = false
        // The DTO is typed Any here, so data is read back as gson's generic structure rather than
        // a String; only the message is returned in the end.
        val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            // Shown before any network call is attempted, so the user sees the offline dialog even
            // though the Result also carries the failure.
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                }
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // As in confirmOtp, the round trip through objectMapper gives the checks
                        // typed access to success, shipMoney, fee, message and data.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                        )
                        // The same three-field rule decides between handleApiError and the success
                        // path: success true, or shipMoney or fee present, is enough.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This message text marks an account that has to change its password
                            if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                // The password-change message check again comes first and
                                // overrides any data in the reply.
                                BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                        null, resultDto.message, resultDto.view, resultDto.paging, json
                                    )
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        // Gson() with a TypeToken of Any reads whatever JSON data
                                        // holds, and a failure is turned into an Error with the
                                        // status code instead of being thrown.
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<Any>(gson.toJson(resultDto.data), type),
                                            resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A reply without data still counts as a successful resend and
                                // carries the server message.
                                BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // The IOException message becomes the error text and the dialog is shown before
                // the Error is returned.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // A successful resend returns the server message, which may be null when the reply has
        // none.
        if (dto is BaseResponseDTO.Success<*>) return@runCatching dto.message
        // The error text from getErrorMsg() is all that reaches the caller in Result.failure.
        throw Exception(dto.getErrorMsg())
    }
}
