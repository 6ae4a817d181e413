package com.bradenex.sendrequireorder.createbbs.detailorderbbs

import com.bradenex.orderprocess.fragment.newdetailorder.dto.GhRequests
import com.bradenex.orderprocess.fragment.newdetailorder.dto.MapRouteDTO
import com.bradenex.orderprocess.fragment.newdetailorder.dto.RouteRequest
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import org.json.JSONObject

import vn.bradenex.gmap.service.model.location.LatLng

/**
 * Never throws: every failure on the way, network or parsing, is returned as Result.failure.
 */
suspend fun NewDetailSessionRepositoryImpl.getRouteList(list: List<LatLng>): Result<MapRouteDTO> {
        val routeRequest = RouteRequest(
            ghRequests = listOf(
                GhRequests(
                    geometry = true,
                    overview = false,
                    mode = "motorcycle",
                    coordinates = list.map {
                        // Each point is sent as [longitude, latitude], longitude first; swapping
                        // the order would place the route at the wrong coordinates.
                        listOf(it.longitude, it.latitude)
                    }
                )
            )
        )
        try {
            val domain = getDomain()
            val path = getPath("services/gmap/save-route")
            // Fixed to POST_JSON_METHOD, so only the JSON POST branch below runs; the when still
            // has to list every request type because it is used as a value.
            val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            // Only governs the dialog after a completed HTTP call; the offline and IOException
            // paths show their dialog regardless.
            val showError = false
            val networkError =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Tranzo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            // Checked before any request, so no call is attempted while offline.
            val response: BaseResponseDTO<MapRouteDTO> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error(Exception(networkError), networkError)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val httpResponse = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, routeRequest)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, routeRequest)
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, routeRequest)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, routeRequest)
                    }
                    val result: BaseResponseDTO<MapRouteDTO> = if (httpResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = httpResponse.body()
                        if (body != null) {
                            // The body is written out and read back as BaseResultDTO to reach the
                            // envelope fields (success, message, data) whatever type Retrofit
                            // produced.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply is an error only if success is not true and it carries
                            // neither shipMoney nor fee; either field alone is enough to accept
                            // it.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(httpResponse)
                            } else {
                                // Kept as the raw response alongside the parsed data; null if Gson
                                // cannot serialise the body.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Only this branch drops resultDTO.after; the other branch
                                    // passes it through.
                                    if (resultDTO.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), MapRouteDTO::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<MapRouteDTO>() {}.type
                                        try {
                                            val data = Gson().fromJson<MapRouteDTO>(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            // A data payload that does not fit MapRouteDTO becomes
                                            // an Error carrying the HTTP status code.
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), httpResponse.code())
                                        }
                                    }
                                } else {
                                    // A success without data still counts as Success, with null
                                    // successData.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(httpResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(httpResponse)
                    }
                    if (showError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // Connection and read failures land here and are always shown to the user,
                    // unlike server errors.
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            if (response is BaseResponseDTO.Success) {
                return Result.success(response.successData as MapRouteDTO)
            } else {
                val errorResponse = response as BaseResponseDTO.Error
                // Falls back to the exception text when the error has no message, so the failure
                // always has some description.
                throw Throwable(
                    if (errorResponse.message.isNullOrEmpty()) "${errorResponse.exception}" else errorResponse.message
                )
            }
        } catch (e: Throwable) {
            return Result.failure(e)
        }
    }
