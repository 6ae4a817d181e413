package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    // Requests the shop's CSKH channels and turns the reply or any failure into a resource.
    override suspend fun getCskhChannel(currentShopId: String): Resource<List<ChannelDTO>?> {
        // For shop id 42 this gives "/api/v3/channels?src=shop_cskh_shop_42/v3".
        val urlRequest: String = "/api/v3/channels?src=" + "shop_cskh_shop_" + currentShopId + "/v3"
        // Connectivity checks, the request and JSON parsing all run on the IO dispatcher, off the
        // caller's thread.
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val param = RequestParam()
            // API errors are not shown in a dialog; offline and I/O failures always are
            val showError = false
            // Being offline is checked before any request is built, so no call is attempted
            // without a connection.
            val baseResponseDTO: BaseResponseDTO<List<ChannelDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlRequest, param.body as Any)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", urlRequest, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(urlRequest, param.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(urlRequest, param.body as Any)
                    }
                    val dto: BaseResponseDTO<List<ChannelDTO>> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The body is written out and read back through the shared object
                            // mapper so its untyped shape can be read as the common result
                            // envelope.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // A body counts as a result when success is true or when either
                            // shipMoney or fee is present. Only when all three checks fail is it
                            // handed to the shared API error handler.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body is attached to every success as a JSONObject. A
                                // Gson I/O failure only leaves it null and does not fail the
                                // request.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // A message containing this fixed text becomes an
                                // ExpireAccountException error, even when data is also present.
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<ChannelDTO>
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // ChannelDTO items. Any parsing failure becomes an error
                                        // that carries the HTTP status code.
                                        val type: Type = object : TypeToken<List<ChannelDTO>>() {}.type
                                        try {
                                            val data: List<ChannelDTO> = Gson().fromJson(gson.toJson(result.data), type)
                                            BaseResponseDTO.Success(
                                                data, result.after, result.message, result.view, result.paging, json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A reply that passes the checks but has no data is still a
                                    // success, with a null list.
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> {
                    Resource.success(baseResponseDTO.successData)
                }
                else -> {
                    // Only the exception message survives into the resource. The status code and
                    // the exception itself are dropped.
                    Resource.error((baseResponseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
                }
            }
        }
    }
}
