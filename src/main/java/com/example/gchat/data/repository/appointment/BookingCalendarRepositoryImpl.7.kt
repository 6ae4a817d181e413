package com.example.gchat.data.repository.appointment

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class BookingCalendarRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    BookingCalendarRepository {
    override suspend fun getChannelDetail(requestParam: RequestParam): Resource<ChannelDTO?> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/v1/social/channel/detail"
        // API errors are returned without showing a dialog; offline and I/O failures always show one.
        val showApiErrorDialog = false
        // When offline, no request is sent and the error dialog is always shown.
        val response: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // request is fixed to GET_METHOD above, so only the doGet branch runs here. It
                // sends requestParam.body to path on the DOMAIN_X_NEW service.
                val apiResponse = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                }
                val result: BaseResponseDTO<ChannelDTO> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The body is round-tripped through objectMapper into BaseResultDTO, so
                        // the shared fields (success, message, data, paging) can be read whatever
                        // the raw body type.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                        // A body counts as a failure only when success is not true and neither
                        // shipMoney nor fee is present. success == null with a fee still goes on
                        // to parse.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // If Gson throws JsonIOException, the raw jsonObject is null and the
                            // result is still built without it.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This runs before the data checks, so a password-change message gives
                            // ExpireAccountException even when data is present.
                            if (resultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // This branch passes null for `after`. The other branch forwards
                                // resultDTO.after.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view,
                                        resultDTO.paging, jsonObject)
                                } else {
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<ChannelDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data parse failure becomes an Error that keeps the
                                        // HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(),
                                            apiResponse.code())
                                    }
                                }
                            } else {
                                // Missing data is still a Success, with null data.
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view,
                                    resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                if (showApiErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        return when (response) {
            is BaseResponseDTO.Success -> {
                // Only the data reaches the caller; message, view, paging and the raw JSON are
                // dropped.
                Resource.success(data = response.successData)
            }
            is BaseResponseDTO.Error -> {
                // A missing exception message becomes an empty string, so callers never get a null
                // message.
                Resource.error(data = null, message = response.exception?.message.orEmpty())
            }
        }
    }
}
