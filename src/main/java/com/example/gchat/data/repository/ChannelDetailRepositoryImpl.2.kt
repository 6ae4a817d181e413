package com.example.gchat.data.repository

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class ChannelDetailRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) {
    suspend fun getCustomerAddressCount(
        channeId: String,
        pid: String
    ): Resource<Int> = withContext(Dispatchers.IO) {

        var param = RequestParam()
        // The channel id is sent under the "uid" key.
        param.put("uid", channeId)
        param.put("pid", pid)

        val controller = baseControllerV2
        val typeUrl = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val type = BaseControllerV2.TypeRequest.GET_METHOD
        val apiPath = "v1/user-address/count"
        // This only silences dialogs for API errors; the offline branch and the IOException branch
        // still show one.
        val isShowDialogError = false

        // Connectivity is checked before any request, so nothing is sent while offline.
        val result: BaseResponseDTO<Int> = if (!NetworkUtils.isOnline(controller.context)) {
            val message =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // Type is fixed to GET, so only the doGet branch runs here.
                val response = when (type) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doGet(apiPath, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doPut(apiPath, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doPost(apiPath, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doPost("application/json", apiPath, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doDelete(apiPath, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeUrl).doPut(apiPath, param.body)
                }

                val dto: BaseResponseDTO<Int> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Round-trips the body through objectMapper so the envelope fields can be
                        // read whatever type Retrofit produced.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null; success=false with a fee present still goes
                        // on to parse data.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // Left null when Gson throws JsonIOException; the result is still
                            // built, just without jsonObject.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before continuing
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // This check comes before the data check, so this message yields
                                // an error even when data is present.
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Int::class.javaObjectType)
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // Non-object data such as 5 parses to 5; something Gson cannot
                                    // read as Int becomes an Error with the HTTP code.
                                    val dataType = object : TypeToken<Int>() {}.type
                                    try {
                                        val data: Int? = Gson().fromJson(gson.toJson(resultDTO.data), dataType)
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
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // Absent data gives Success with null, which the fallback below
                                // turns into 0.
                                BaseResponseDTO.Success<Int>(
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
                if (isShowDialogError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Only a Success with non-null data returns its value, e.g. data 5 gives success(5).
        if (result is BaseResponseDTO.Success) {
            var data = result.successData
            data?.let {
                return@withContext Resource.success(it)
            }
        }
        // Offline, HTTP errors, parse errors and null data all end here as success(0), so callers
        // cannot tell a failure from a zero count.
        Resource.success(0)
    }
}
