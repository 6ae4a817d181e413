package com.bradenex.sendrequireorder.createbbs.remote.repository

import com.bradenex.orderprocess.utils.flowFromSuspend
import com.bradenex.sendrequireorder.createbbs.bbs.data.BbsRoutingDto
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsRouting
import com.bradenex.sendrequireorder.createbbs.mapper.toModel
import com.bradenex.sendrequireorder.createbbs.model.RoutingRaw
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import kotlinx.coroutines.flow.Flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

class BbsNewRepositoryImpl(
    private val controller: BaseControllerV2
) : BbsNewRepository {

    /**
     * Sends the routing request to the BBS entire-route service (or the fulfilment
     * fee service for MoShop accounts) and maps the reply to a [BbsRouting].
     */
    override fun getRoutingBBS(raw: RoutingRaw): Flow<Result<BbsRouting>> = flowFromSuspend {
        // Any exception thrown below, including the Throwable built at the end, becomes a failed
        // Result instead of ending the flow.
        runCatching {
            val domain: BaseControllerV2.TypeDomain
            val path: String

            // MoShop accounts get their result from the fulfilment fee endpoint on DOMAIN_X; all
            // other accounts use the entire-route routing endpoint.
            if (SharedPrefGChat.isMoShop()) {
                domain = BaseControllerV2.TypeDomain.DOMAIN_X
                path = "/api/fulfilment/fancy/package/fee"
            } else {
                domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
                path = "api/v1/package-session/bbs/entire-route/routing"
            }

            val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val payload: Any? = raw
            val param = RequestParam()
            // Error dialogs for API errors stay off; offline and I/O failures always show one
            val isShowError = false

            // Connectivity is checked before any call, and this offline error shows a dialog even
            // though isShowError is false.
            val data: BaseResponseDTO<BbsRoutingDto> = if (!NetworkUtils.isOnline(controller.context)) {
                val message =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                BaseResponseDTO.Error(Exception(message), message).also { controller.showErrorDialog(it) }
            } else {
                try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, payload ?: param.body)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            if (payload != null) {
                                // raw is passed as the request body, so it is serialized as the
                                // JSON payload.
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", path, payload)
                            } else {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", path, body)
                            }
                        }

                        BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                            if (payload != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, payload)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                            }
                        }

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, payload ?: param.body)
                    }

                    val dto: BaseResponseDTO<BbsRoutingDto> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Writing the body out and reading it back gives the reply envelope as
                            // a BaseResultDTO, whatever type Retrofit produced.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as an API error only when success is not true and
                            // neither shipMoney nor fee is present, so replies without a success
                            // flag still pass if they carry a fee.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The full reply as a JSONObject is attached to every Success
                                // below; it is null if Gson cannot write it.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // This message text is turned into ExpireAccountException even
                                // when the reply otherwise succeeded.
                                if (result.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // Both branches re-serialize data with Gson and parse it as
                                    // BbsRoutingDto; only this one drops result.after.
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), BbsRoutingDto::class.java),
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            jsonObject
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<BbsRoutingDto>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<BbsRoutingDto>(gson.toJson(result.data), type),
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data payload that does not parse becomes an Error
                                            // carrying the HTTP status code.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful reply with no data gives a Success with null
                                    // successData.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // Because isShowError is false, API errors never open a dialog here; they are
                    // only passed on to the caller.
                    if (isShowError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    BaseResponseDTO.Error(Exception(e.message)).also { controller.showErrorDialog(it) }
                }
            }

            // Only a Success with non-null data is mapped to the domain model.
            if (data is BaseResponseDTO.Success && data.successData != null) {
                data.successData!!.toModel()
            } else {
                data as BaseResponseDTO.Error
                // The error's message is used when it is non-empty; otherwise the exception's
                // toString() is used.
                throw Throwable(
                    if (data.message.isNullOrEmpty()) data.exception.toString() else data.message
                )
            }
        }
    }

}
