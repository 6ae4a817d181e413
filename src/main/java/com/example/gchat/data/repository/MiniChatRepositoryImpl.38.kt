package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ListMiniChatOrderDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.listorder.model.OrderModel
import com.bradenex.utils.NetworkUtils
import com.bradenex.utils.StringUtils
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
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class MiniChatRepositoryImpl @Inject constructor(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper,
) : MiniChatRepository {

    // Loads the package orders of a customer (by phone) or of a shop and maps them to domain models.
    // Any failure ends in an empty list.
    override suspend fun getMiniChatOrders(
        skip: Int,
        tel: String?,
        shopCode: String?
    ): Resource<List<OrderModel>> {
        val requestParam = RequestParam()
        // The page size is fixed at 10, and skip is passed through unchanged.
        requestParam.addParam("limit", 10)
        requestParam.addParam("skip", skip)
        // The phone number takes precedence: shop_code is sent only when tel is null or empty, and
        // it may itself be null.
        if (!StringUtils.isEmpty(tel))
            requestParam.addParam("tel", tel)
        else
            requestParam.addParam("shop_code", shopCode)
        return try {
            val url = "api/gc/v3/customer/packages"
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val request = BaseControllerV2.TypeRequest.GET_METHOD
            val showError = false
            // When offline, no request is made, and the dialog is shown even though showError is
            // false.
            val responseBaseDTO: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val response = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body as Any)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, jsonBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body as Any)
                    }
                    val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body's runtime type is not known here, so it is written out and
                            // read back with Jackson to reach the common envelope fields.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body whose success flag is not true still counts as a result if it
                            // carries shipMoney or fee. It becomes an API error only when all
                            // three checks fail.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                            } else {
                                // If Gson throws JsonIOException, json is left null and the
                                // response is still built. A JSONException from the constructor is
                                // not caught here and reaches the outer catch, which returns an
                                // empty list.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = result.message
                                // This message is checked before data, so a response that carries
                                // data but also this text becomes an expired-account error.
                                if (message != null && message.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    // Data is round-tripped through Gson to turn the generic
                                    // structure into ListMiniChatOrderDTO. This branch passes null
                                    // for after, while the other branch passes result.after.
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success<ListMiniChatOrderDTO>(
                                            gson.fromJson(gson.toJson(result.data), ListMiniChatOrderDTO::class.java),
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<ListMiniChatOrderDTO>() {}.type
                                        try {
                                            BaseResponseDTO.Success<ListMiniChatOrderDTO>(
                                                Gson().fromJson(gson.toJson(result.data), type),
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A parse failure becomes an Error that keeps the HTTP
                                            // status code. The final mapping below still turns it
                                            // into an empty list.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success<ListMiniChatOrderDTO>(
                                        null,
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                        }
                    } else {
                        ServiceUtils.handleApiError(response) as BaseResponseDTO<*>
                    }
                    if (showError && dto is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    // Network I/O failures always show the dialog, whatever showError says.
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
            // Every outcome other than Success with data resolves to Resource.success with an
            // empty list. Callers therefore see errors and "no orders" the same way.
            when (responseBaseDTO) {
                is BaseResponseDTO.Success -> {
                    if (responseBaseDTO.successData != null) {
                        val response =
                            responseBaseDTO.successData as ListMiniChatOrderDTO
                        // A null packageOrders gives an empty list. Each order is mapped in server
                        // order.
                        val orders = response.packageOrders?.map {
                            serverDataMapper.convertOrderToDomain(
                                it
                            )
                        }
                        Resource.success(orders ?: arrayListOf())
                    } else {
                        Resource.success(arrayListOf())
                    }
                }
                else -> Resource.success(arrayListOf())
            }
        } catch (e: Exception) {
            // Any other exception, including a failed cast of successData, also yields an empty
            // list instead of propagating.
            Resource.success(arrayListOf())
        }

    }
}
