/*
 * Fetches the SOS configure list for an optional type from a remote endpoint and returns it as a
 * Resource of domain models. The request goes through a connectivity check, then an HTTP call
 * picked by the request method. The response body is read as a BaseResultDTO to decide between
 * success and error. A successful payload is passed to GMappers for conversion, and an error keeps
 * only its exception message.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.sos.me.model.SosConfigure
import com.example.gchat.data.remote.dto.SosConfigureDto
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

internal suspend fun DoneSosRepositoryImpl.getConfigure(id: String?): Resource<List<SosConfigure>> {

    //call api
    val params = RequestParam()
    // The type parameter is added only when id is non-null, so a null id sends the request without
    // it.
    id?.let { params.put("type", it) }

    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
    val method = BaseControllerV2.TypeRequest.GET_METHOD
    val showError = false
    val apiPath = "erp/sos/apiGetInputOfCompleteScreen"

    // When offline, no request is made; an error with a fixed message is built and shown in a
    // dialog straight away, whatever showError says.
    val result = if (!NetworkUtils.isOnline(controller.context)) {
        val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
        BaseResponseDTO.Error<Nothing>(Exception(message), message).also { controller.showErrorDialog(it) }
    } else {
        try {
            val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
            // With method set to GET above, only the doGet branch runs here.
            val response = when (method) {
                BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(apiPath, params.body)
                BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(apiPath, params.body)
                BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(apiPath, params.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost(
                    "application/json",
                    apiPath,
                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(apiPath, params.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(apiPath, params.body)
            }

            val parsed = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written out and read back through objectMapper so that fields
                    // such as success, data and message can be read as a BaseResultDTO, whatever
                    // the body's runtime type.
                    val dto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                    )
                    // A response carrying ship money or fee counts as a result even without the success flag
                    if (dto.success != true && dto.shipMoney == null && dto.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body as a JSONObject is attached to the Success result; a
                        // JsonIOException while building it leaves this null instead of failing
                        // the call.
                        val json = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed phrase turns an otherwise successful
                        // response into an ExpireAccountException error, before data is looked at.
                        if (dto.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(dto.message))
                        } else if (dto.data != null) {
                            // Data that is a JSONObject is re-read by Gson as an untyped List, and
                            // after is passed as null.
                            if (dto.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(dto.data), List::class.java),
                                    null, dto.message, dto.view, dto.paging, json
                                )
                            } else {
                                // The TypeToken keeps the generic element type so Gson builds
                                // SosConfigure objects rather than maps. Any parse failure becomes
                                // an Error that carries the HTTP status code.
                                val type: Type = object : TypeToken<List<SosConfigure>>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<List<SosConfigure>>(gson.toJson(dto.data), type),
                                        dto.after, dto.message, dto.view, dto.paging, json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A response that passes the checks but has no data still counts as
                            // Success, with a null payload.
                            BaseResponseDTO.Success(null, null, dto.message, dto.view, dto.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }

            // showError is false, so errors from this path get no dialog; only the offline and
            // IOException paths show one.
            if (showError && parsed is BaseResponseDTO.Error) {
                controller.showErrorDialog(parsed)
            }
            parsed
        } catch (e: IOException) {
            BaseResponseDTO.Error<Nothing>(Exception(e.message)).also { controller.showErrorDialog(it) }
        }
    }

    // A Success payload is cast to a list of SosConfigureDto and converted by GMappers into the
    // returned list.
    if (result is BaseResponseDTO.Success) {
        return Resource.success(
            GMappers.convertSosConfigureDtoListToSosConfigureList(result.successData as List<SosConfigureDto>)
        )
    } else {
        // Any result that is not Success is treated as an Error; only its exception message is
        // kept, and the data is null.
        val error = (result as BaseResponseDTO.Error<*>).exception
        return Resource.error(error?.message ?: "", null)
    }
}
