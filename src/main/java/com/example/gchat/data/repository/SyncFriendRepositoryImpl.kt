/*
 * Fetches per-friend counts from the chat domain and turns every outcome into a Resource. The
 * single method first checks connectivity, then sends a request chosen by the request type. It
 * reads the response body as a BaseResultDTO to decide between success and error, and converts the
 * data to a list of CountDTO with Gson. Offline and IO failures show an error dialog through the
 * injected controller. Each branch yields a BaseResponseDTO, which the last step maps to
 * Resource.success or Resource.error.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.CountDTO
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * The controller supplies only the context for the connectivity check and the error dialog; the
 * Retrofit service is fetched from ServiceBuilderV2 for the domain on each call.
 */
class SyncFriendRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    SyncFriendRepository {
    @Suppress("UNCHECKED_CAST")
    override suspend fun getListFriendsCount(): Resource<ArrayList<CountDTO>> {
        // Domain, method, path and an empty RequestParam are fixed here, so the when below always
        // takes the GET branch.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val apiMethod = "api/v3/friends/count"
        val param = RequestParam()
        // Errors returned by a completed request are not shown in a dialog
        val showError = false
        // Offline is decided before any request is built, and the dialog here is shown whatever
        // showError says.
        val result: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val networkError =
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            BaseResponseDTO.Error<Nothing>(Exception(networkError), networkError).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                // Maps each request type to the matching service call; each branch returns a
                // Retrofit Response whose body is read below.
                val resultRequest: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(apiMethod, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiMethod, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(apiMethod, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody =
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", apiMethod, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(apiMethod, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(apiMethod, param.body)
                }
                val dto: BaseResponseDTO<*> = if (resultRequest.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseRequest = resultRequest.body()
                    if (responseRequest != null) {
                        // Serializing the body and reading it back with the same Jackson mapper
                        // turns an untyped body into BaseResultDTO fields.
                        val responseReq = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseRequest),
                            BaseResultDTO::class.java
                        )
                        // A body is an error only when success is not true and both shipMoney and
                        // fee are null; for example success=null with fee set still goes on to the
                        // data handling.
                        if (responseReq.success != true && responseReq.shipMoney == null && responseReq.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(resultRequest)
                        } else {
                            // Keeps the whole body as a JSONObject for the Success result; it
                            // stays null when Gson throws JsonIOException.
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseRequest))
                            } catch (ex: JsonIOException) {
                                ex.printStackTrace()
                                null
                            }
                            val message = responseReq.message
                            // The server asks the user to change the password
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                // This message is checked before the data, so it becomes an
                                // ExpireAccountException error even when data is present.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                            } else if (responseReq.data != null) {
                                if (responseReq.data is JSONObject) {
                                    val data = gson.fromJson(
                                        gson.toJson(responseReq.data),
                                        ArrayList::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        data,
                                        message = responseReq.message,
                                        view = responseReq.view,
                                        paging = responseReq.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // CountDTO items rather than plain maps.
                                    val myType: Type =
                                        object : TypeToken<ArrayList<CountDTO>>() {}.type

                                    // A conversion failure becomes an Error that carries the HTTP
                                    // status code instead of throwing out of the method.
                                    try {
                                        val data = Gson().fromJson<ArrayList<CountDTO>>(
                                            gson.toJson(responseReq.data),
                                            myType
                                        )
                                        BaseResponseDTO.Success(
                                            data,
                                            responseReq.after,
                                            responseReq.message,
                                            responseReq.view,
                                            responseReq.paging,
                                            jsonObject
                                        )
                                    } catch (ex: Exception) {
                                        ex.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            Exception(ex.toString()),
                                            ex.toString(),
                                            resultRequest.code()
                                        )
                                    }
                                }
                            } else {
                                // A body with no data still counts as success; the mapping at the
                                // end turns it into Resource.success(null).
                                BaseResponseDTO.Success(
                                    null,
                                    message = responseReq.message,
                                    view = responseReq.view,
                                    paging = responseReq.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(resultRequest)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(resultRequest)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (ex: IOException) {
                // Only IOException is caught here, and the dialog is shown whatever showError
                // says; any other exception leaves the method.
                BaseResponseDTO.Error<Nothing>(Exception(ex.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }
        // The cast is unchecked; Success data here is the CountDTO list from the TypeToken branch,
        // null, or the Gson ArrayList from the JSONObject branch.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData as ArrayList<CountDTO>?)
        } else {
            // Falls back to an empty string when the error has no exception or the exception has
            // no message.
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
}
