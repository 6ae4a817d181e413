package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ListMiniChatOrderDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MiniChatRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    MiniChatRepository {

    override suspend fun getListMiniChatOrder(skip: Int, tel: String?, shopCode: String?)
            : Resource<ListMiniChatOrderDTO> {
        val paramApi = RequestParam()
        // The page size is fixed at 10; skip is passed through unchanged, so with skip 20 the
        // server is asked for items 21 to 30.
        paramApi.addParam("limit", 10)
        paramApi.addParam("skip", skip)
        // A non-empty tel takes precedence, and shop_code is sent only when tel is empty, so the
        // two filters never go out together.
        if (!StringUtils.isEmpty(tel)) {
            paramApi.addParam("tel", tel)
        } else {
            paramApi.addParam("shop_code", shopCode)
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val url = "api/gc/v3/customer/packages"
        // Error dialogs for failed responses are not shown for this request
        val showError = false
        val dto: BaseResponseDTO<ListMiniChatOrderDTO> =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (request) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, paramApi.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, paramApi.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, paramApi.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val body: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", url, body)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, paramApi.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, paramApi.body)
                    }
                    val result: BaseResponseDTO<ListMiniChatOrderDTO> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The body is serialized and read back as BaseResultDTO so the shared
                            // envelope fields (success, shipMoney, fee, message, data) can be
                            // checked before the payload is typed.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // Treated as an API error unless success is true or ship money or fee is present
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // If the body cannot be turned into a JSONObject, the result is
                                // still built with a null jsonObject.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDTO.message
                                // This check runs before the data check, so a response carrying
                                // this message becomes an ExpireAccountException error even when
                                // data is present.
                                if (message != null && message.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    )
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both branches re-serialize data with Gson and parse it into
                                    // ListMiniChatOrderDTO; only the JSONObject branch omits
                                    // resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), ListMiniChatOrderDTO::class.java),
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            paging = resultDTO.paging,
                                            jsonObject = jsonObject
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<ListMiniChatOrderDTO>() {}.type
                                        try {
                                            val data: ListMiniChatOrderDTO? =
                                                Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A payload that fails to parse becomes an error
                                            // carrying the HTTP status code instead of being
                                            // thrown.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful envelope with no data yields a Success whose
                                    // payload is null.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    // Because showError is false, failed responses show no dialog here; only the
                    // offline and IOException paths show one.
                    if (showError && result is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }

        // Only the exception message survives on failure; the status code, view and paging are not
        // passed on to the Resource.
        return when (dto) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(dto.successData as ListMiniChatOrderDTO?)
            }
            else -> Resource.error((dto as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
