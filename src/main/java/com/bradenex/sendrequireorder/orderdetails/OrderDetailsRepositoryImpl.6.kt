package com.bradenex.sendrequireorder.orderdetails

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
import gchat.ghtk.gservice.utils.JSONUtils

import java.io.IOException

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONArray
import org.json.JSONObject

class OrderDetailsRepositoryImpl(
    private val controllerV2: BaseControllerV2
) : IOrderDetailsRepository {
    override suspend fun getStandardPhoneNumber(customerPhoneNumber: String): Resource<String> {
        val param = RequestParam()
        param.addParam("tel", customerPhoneNumber)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "api/v3/plus/standard"
        val showError = false

        // The offline check runs before any request is built, and its dialog is shown whatever
        // showError says.
        val response = if (!NetworkUtils.isOnline(controllerV2.context)) {
            val message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            controllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val apiResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }

                // Non-2xx responses go straight to handleApiError without their body being read.
                val result = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The body is written out and read back through objectMapper so that it
                        // maps into BaseResultDTO whatever its runtime type.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as failed unless it is marked successful or carries fee data
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // If Gson fails here, jsonObject is null and the response is still
                            // returned as Success without the raw JSON.
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired password through this message text
                            if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Only the non-JSONObject branch passes resultDTO.after on; a
                                // JSONObject payload is returned with a null after.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                } else {
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                // showError is false, so the offline check and IOException are the only paths that
                // show a dialog; server and parsing errors are just returned.
                if (showError && result is BaseResponseDTO.Error) {
                    controllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controllerV2.showErrorDialog(error)
                error
            }
        }

        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                val json = Gson().toJson(response.successData)
                // successData must serialize to a JSON array here; any other shape makes the
                // JSONArray constructor throw, and that exception is not caught in this method.
                val json_array = JSONArray(json)
                // An empty array counts as a failed lookup rather than a blank number.
                if (json_array.length() == 0) {
                    return Resource.error("Không lấy được thông tin SĐT", null)
                }
                // Only the "standard" field of the first element is read; any later elements are
                // ignored.
                val standardPhoneNumber = JSONUtils.getStringFromJSON(
                    "standard",
                    JSONUtils.getJSONObjectInJSONArrayAtIndex(0, json_array)
                )

                Resource.success(standardPhoneNumber)
            }
            is BaseResponseDTO.Error -> {
                // A null exception message gives an error with empty text.
                Resource.error(response.exception?.message ?: "", null)
            }
        }
    }
}
