package com.bradenex.ghtk1001.data.repository.womenday

import com.bradenex.ghtk1001.data.model.WishWomenDay
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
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

class WomenDayRepositoryImpl(private val baseControllerV2: BaseControllerV2) {

    /**
     * Runs on the IO dispatcher; type and before are sent only when non-empty, limit is always
     * sent.
     */
    suspend fun getWishList(type: String?, limit: Int, before: String?): Resource<List<WishWomenDay>> =
        withContext(Dispatchers.IO) {
            val params = RequestParam().apply {
                if (!type.isNullOrEmpty()) {
                    addParam("type", type)
                }
                addParam("limit", limit)
                if (!before.isNullOrEmpty()) {
                    addParam("before", before)
                }
            }
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val method = BaseControllerV2.TypeRequest.GET_METHOD
            val showErrorOnFailure = false

            // Connectivity is checked first, so no request is built or sent while offline.
            val response: BaseResponseDTO<List<WishDto>> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
                BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage).also {
                    controller.showErrorDialog(it)
                }
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    val httpResponse = when (method) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet("/api/v3/wish", params.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut("/api/v3/wish", params.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost("/api/v3/wish", params.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                            "application/json",
                            "/api/v3/wish",
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete("/api/v3/wish", params.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut("/api/v3/wish", params.body)
                    }

                    val result: BaseResponseDTO<List<WishDto>> = if (httpResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = httpResponse.body()
                        if (body != null) {
                            // The body is written out and read back as BaseResultDTO so the shared
                            // envelope fields (success, message, data, paging) can be read before
                            // the payload type is known.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body only counts as failure when success is not true and neither
                            // shipMoney nor fee is present, so a body carrying shipMoney or fee is
                            // parsed even if success is false or null.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(httpResponse)
                            } else {
                                // The whole body is kept as a JSONObject and handed on with the
                                // result; it is null if Gson cannot serialize the body.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server reports an expired password through this message
                                if (resultDto.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    // Wrapping it as ExpireAccountException lets callers tell an
                                    // expired password apart from other errors.
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<WishDto>
                                        BaseResponseDTO.Success(
                                            data,
                                            message = resultDto.message,
                                            view = resultDto.view,
                                            paging = resultDto.paging,
                                            jsonObject = json
                                        )
                                    } else {
                                        // The TypeToken keeps the generic element type, so Gson
                                        // builds WishDto items instead of generic maps.
                                        val listType: Type = object : TypeToken<List<WishDto>>() {}.type
                                        try {
                                            val data: List<WishDto> = Gson().fromJson(gson.toJson(resultDto.data), listType)
                                            // Only this branch forwards resultDto.after; the other
                                            // Success results leave it unset.
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            // A payload that fails to parse becomes an Error
                                            // carrying the HTTP status code instead of propagating
                                            // the exception.
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), httpResponse.code())
                                        }
                                    }
                                } else {
                                    // No data still counts as success, so the mapper receives a
                                    // null list.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        jsonObject = json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(httpResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(httpResponse)
                    }
                    // With showErrorOnFailure false, server-side errors reach the caller silently,
                    // while offline and IO failures always show a dialog.
                    if (showErrorOnFailure && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    BaseResponseDTO.Error(Exception(e.message)).also {
                        controller.showErrorDialog(it)
                    }
                }
            }

            // Only the exception message survives into Resource; status code and server message
            // are dropped.
            when (response) {
                is BaseResponseDTO.Success -> Resource.success(
                    Mappers.convertWishDtoToWishWomenDay(response.successData)
                )
                is BaseResponseDTO.Error -> Resource.error(response.exception?.message ?: "", null)
            }
        }
}
