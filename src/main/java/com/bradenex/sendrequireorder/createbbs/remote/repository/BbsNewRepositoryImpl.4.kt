package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.model.CreateSessionRaw
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.utils.getErrorMsg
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
import java.lang.reflect.Type
import kotlinx.coroutines.flow.Flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class BbsNewRepositoryImpl(private val controller: BaseControllerV2) : BbsNewRepository {

    // Sends the session update (xfast connection check for MoShop accounts) and maps the outcome to a Resource.
    override fun updateSession(param: CreateSessionRaw): Flow<Result<Resource<SessionBBSResponse>>> = flowFromSuspend {
        // runCatching puts exceptions not handled below, such as a mapping failure, into a Result
        // failure instead of a Resource error.
        runCatching {
            val domain: BaseControllerV2.TypeDomain
            val urlPath: String
            // MoShop accounts use DOMAIN_X with the xfast connection-check path. All others use
            // DOMAIN_NEW.
            if (SharedPrefGChat.isMoShop()) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                urlPath = "api/fulfilment/v1/wrap-fancy/package/xfast/check-package-connection"
            } else {
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                urlPath = "/api/v1/package-session/bbs/update"
            }
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val requestParam = RequestParam()
            val requestBody: Any? = param
            // Because this is false, API errors reach the caller without a dialog. The offline and
            // IOException paths still always show one.
            val showErrorDialog = false

            // When offline, no request is sent and the error carries no response code.
            val dto: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val noNetworkMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(noNetworkMessage), noNetworkMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    // With typeRequest fixed to POST_JSON_METHOD and requestBody set to the
                    // non-null param, this sends param as the JSON body.
                    val response: Response<Any> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(urlPath, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlPath, requestBody ?: requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(urlPath, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            if (requestBody != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", urlPath, requestBody)
                            } else {
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", urlPath, emptyBody)
                            }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            if (requestBody != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlPath, requestBody)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlPath, requestParam.body)
                            }
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlPath, requestBody ?: requestParam.body)
                    }

                    val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body arrives untyped, so it is written to JSON and read back to
                            // reach BaseResultDTO's fields.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body fails only when success is not true and both shipMoney and
                            // fee are null. A null success counts as not true, and a body with
                            // success false but a fee set still goes on to parsing.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The raw body is kept as a JSONObject for the Success value. It
                                // is null if Gson fails with JsonIOException.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // The fixed account phrase is checked before data. It yields
                                // ExpireAccountException even when success is true and data is
                                // present.
                                if (message != null &&
                                    message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // This branch passes null for after, while the other branch
                                    // forwards resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view,
                                                resultDTO.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A conversion failure becomes an Error that keeps the
                                            // HTTP status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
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
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // On success the response data is never mapped: callers always get an empty
            // SessionBBSResponse. Only the error path carries the message and code through.
            if (dto is BaseResponseDTO.Success) {
                Resource.success(SessionBBSResponse())
            } else {
                val error = dto as BaseResponseDTO.Error
                Resource.error(dto.getErrorMsg(), null, error.code)
            }
        }
    }
}
