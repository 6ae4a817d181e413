package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ColorDTO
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
import retrofit2.Response

class MiniChatRepositoryImpl(private val baseControllerV2: BaseControllerV2) : MiniChatRepository {

    // Loads the buyer colour report for a phone number; any failure yields an empty success resource.
    override suspend fun getBuyerColorInfo(phone: String, limit: Int): Resource<List<ColorDTO>> {
        val requestParam = RequestParam()
        requestParam.addParam("tel", phone)
        // Always requests the first page; limit sets the page size.
        requestParam.addParam("skip", 0)
        requestParam.addParam("limit", limit)

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val urlService = "api/gc/v3/tel/report"
        val showErrorDialog = false

        val baseResponse: BaseResponseDTO<List<ColorDTO>> =
                if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                    val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                    val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                    baseControllerV2.showErrorDialog(error)
                    error
                } else {
                    try {
                        val response: Response<*> = when (typeRequest) {
                            BaseControllerV2.TypeRequest.GET_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doGet(urlService, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPut(urlService, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost(urlService, requestParam.body)
                            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPost("application/json", urlService, body)
                            }
                            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doDelete(urlService, requestParam.body)
                            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                        .doPut(urlService, requestParam.body)
                        }

                        val result: BaseResponseDTO<List<ColorDTO>> = if (response.isSuccessful) {
                            val gson = GsonBuilder().create()
                            val responseBody = response.body()
                            if (responseBody != null) {
                                // Round-trips the untyped body through objectMapper so the
                                // envelope fields can be read as BaseResultDTO whatever concrete
                                // type Retrofit returned.
                                val resultDTO = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                        BaseResultDTO::class.java
                                )
                                // Treated as an API error only when success is not true and
                                // neither shipMoney nor fee is present; a null success with
                                // shipMoney or fee set still goes on to parse data.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError(response)
                                } else {
                                    // jsonObject is an optional raw copy of the body; it stays
                                    // null when Gson throws JsonIOException.
                                    val jsonObject: JSONObject? = try {
                                        JSONObject(gson.toJson(responseBody))
                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                        null
                                    }
                                    // The fixed-message check runs before the data checks, so a
                                    // response carrying that message becomes an
                                    // ExpireAccountException even when it also has data.
                                    if (resultDTO.message?.contains(
                                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            ) == true
                                    ) {
                                        BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // This branch passes no after cursor to the result, unlike
                                        // the typed-list branch.
                                        if (resultDTO.data is JSONObject) {
                                            @Suppress("UNCHECKED_CAST")
                                            val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<ColorDTO>
                                            BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view,
                                                    resultDTO.paging, jsonObject)
                                        } else {
                                            // The TypeToken keeps the element type so Gson builds
                                            // ColorDTO elements; a parse failure becomes an Error
                                            // carrying the HTTP code.
                                            val type: Type = object : TypeToken<List<ColorDTO>>() {}.type
                                            try {
                                                val data: List<ColorDTO> = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                                BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message,
                                                        resultDTO.view, resultDTO.paging, jsonObject)
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                            }
                                        }
                                    } else {
                                        // A response with no data is still a success, with null
                                        // data.
                                        BaseResponseDTO.Success<List<ColorDTO>>(null, null, resultDTO.message,
                                                resultDTO.view, resultDTO.paging, jsonObject)
                                    }
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }

                        // With showErrorDialog false, HTTP and API errors produce no dialog here,
                        // unlike the offline and IOException paths.
                        if (showErrorDialog && result is BaseResponseDTO.Error) {
                            baseControllerV2.showErrorDialog(result)
                        }
                        result
                    } catch (e: IOException) {
                        // Only IOException is caught here; other exceptions thrown by the request
                        // or parsing propagate to the caller.
                        val error = BaseResponseDTO.Error(Exception(e.message))
                        baseControllerV2.showErrorDialog(error)
                        error
                    }
                }
        // Offline, I/O, API and parse errors all reach the caller the same way as a successful
        // response with null data: as a success resource holding null.
        return when (baseResponse) {
            is BaseResponseDTO.Success -> Resource.success(baseResponse.successData)
            else -> Resource.success(null)
        }
    }
}
