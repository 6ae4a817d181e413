package com.bradenex.sendrequireorder.orderdetails

import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.ChannelDTO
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

class OrderDetailsRepositoryImpl(private val controllerV2: BaseControllerV2) : IOrderDetailsRepository {

    override suspend fun getChannelFromPhoneNumber(userKey: String): Resource<String> {
        val response: BaseResponseDTO
        val param = RequestParam()
        param.addParam("partner_id", userKey)

        // When offline, the request is never sent, and the error dialog is shown at once.
        if (NetworkUtils.isOnline(controllerV2.context)) {
            response = try {
                val apiResponse = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                    .doGet(
                        "api/v31/channels/direct",
                        param.body
                    )
                if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // Re-read the raw body as the common result envelope
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The body counts as a failure only when success is not true and neither
                        // shipMoney nor fee is present. Either of those fields alone is enough to
                        // treat the call as successful.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // The raw JSON copy is optional, so a Gson failure only sets it to
                            // null.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // A message containing this fixed text becomes an
                            // ExpireAccountException, even when the envelope reports success.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // This branch passes no `after` cursor to the result, unlike the
                                // ChannelDTO branch.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, jsonObject
                                    )
                                } else {
                                    // A TypeToken keeps the ChannelDTO element type, which a plain
                                    // List class would lose to erasure.
                                    val type = object : TypeToken<List<ChannelDTO>>() {}.type
                                    try {
                                        val data: List<ChannelDTO>? = Gson().fromJson(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, result.message, result.view, result.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controllerV2.showErrorDialog(error)
                error
            }
        } else {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controllerV2.showErrorDialog(error)
            response = error
        }

        var channelId: String? = null

        // Any non-success response leaves channelId null, so network and API errors also reach the
        // caller as Resource.success(null), after any error dialog has been shown.
        if (response is BaseResponseDTO.Success<*>) {
            if (response.successData == null) return Resource.success(null)
            // Only the first channel's id is used. Elements are assumed to be ChannelDTO, and any
            // other element type throws a ClassCastException here.
            val channels = response.successData as List<*>
            // An empty channel list yields an empty id rather than null
            channelId = if (channels.isEmpty()) "" else (channels[0] as ChannelDTO).channelId
        }

        return Resource.success(channelId)
    }

}
