package com.bradenex.sendrequireorder.requestlist

import com.bradenex.sendrequireorder.gpackage.data.mapper.convertMethodToModel
import com.bradenex.sendrequireorder.model.MethodModel
import com.bradenex.sendrequireorder.utils.getNormalDomain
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

// Repository for request data. getListMethod calls the server for the method list,
// maps the reply to a BaseResponseDTO and returns it as a Resource.
class RequestRepositoryImpl(
    val controller: BaseControllerV2
) : IRequestRepository {
    /**
     * Sends alias as the only parameter and returns the method list converted to MethodModel, or
     * an error Resource carrying the failure message.
     */
    override suspend fun getListMethod(alias: String): Resource<ArrayList<MethodModel>> {
        val mParam = RequestParam()
        mParam.addParam("alias", alias)

        // Runs on the IO dispatcher because the network call and the JSON conversions below block.
        return withContext(Dispatchers.IO) {
            val domain = getNormalDomain()
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            val path = "api/v2/ticket/receive/list-method"
            val showError = false

            // The connectivity check comes before any request, so when offline the server is never
            // called and the error dialog is always shown.
            val response: BaseResponseDTO<ArrayList<MethodDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val result = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, mParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, mParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, mParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, jsonBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, mParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, mParam.body)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val dto: BaseResponseDTO<ArrayList<MethodDTO>> = if (result.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = result.body()
                        if (body != null) {
                            // Round-trips the body through objectMapper so the shared fields
                            // (success, message, data, paging) can be read whatever the body's
                            // declared type.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The reply is a failure only when success is not true and neither
                            // shipMoney nor fee is present; a null success counts as not true.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(result)
                            } else {
                                // The whole body is also kept as a JSONObject and passed on with
                                // Success; it is null when Gson throws JsonIOException.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val data = gson.fromJson(gson.toJson(resultDTO.data), ArrayList::class.java) as ArrayList<MethodDTO>
                                        BaseResponseDTO.Success(
                                            data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps MethodDTO as the element type, so
                                        // Gson builds MethodDTO items rather than generic maps.
                                        val type: Type = object : TypeToken<ArrayList<MethodDTO>>() {}.type
                                        try {
                                            val data: ArrayList<MethodDTO> = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                            BaseResponseDTO.Success(
                                                data, resultDTO.after, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                        }
                                    }
                                } else {
                                    // A successful reply with no data still counts as Success,
                                    // with null data.
                                    BaseResponseDTO.Success(
                                        null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(result)
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }
                    // Server-side errors reach the dialog only when showError is set, while
                    // offline and IOException failures always show it.
                    if (showError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (response is BaseResponseDTO.Success) {
                Resource.success((response.successData as ArrayList<MethodDTO>).convertMethodToModel())
            } else {
                // Only the exception message survives into the Resource; it becomes an empty
                // string when the message is null.
                Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }
}
