package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
) : CommentRepository {
    // Marks the channel as seen; request errors are not shown, offline and I/O errors are.
    override suspend fun resetCountUnreadChannel(channelID: String, postID: String) {
        val param = RequestParam().apply {
            this.addParam("channel_id", channelID)
        }
        val endPoint = "api/fulfilment/v2/customer/channels/seen"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val request = BaseControllerV2.TypeRequest.PUT_METHOD
        val showDialog = false

        // Offline is checked first, so no request is sent and the user gets the fixed connection
        // message instead.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            return
        }

        try {
            val response: Response<*> = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(endPoint, param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(endPoint, param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", endPoint, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(endPoint, param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endPoint, param.body)
            }

            // The result decides only whether an error dialog is shown. It is not returned.
            val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // Serializing and reading back converts the untyped body into BaseResultDTO.
                    // This lets success, fee and shipMoney be checked on one shape.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // The call counts as accepted when success is true or either fee or shipMoney
                    // is present. A null success with neither present goes to the error path.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // The whole body is kept as a JSONObject for the Success result. If Gson
                        // throws JsonIOException, this is null and processing continues.
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = result.message
                        // A message containing this fixed text becomes an ExpireAccountException,
                        // even when success is true.
                        if (message != null && message.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            )
                        ) {
                            BaseResponseDTO.Error(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            if (result.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                                BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                            } else {
                                // If converting the data fails, the result is an Error carrying
                                // the HTTP status code, not an exception.
                                val type: Type = object : TypeToken<Any>() {}.type
                                try {
                                    val data: Any = Gson().fromJson(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(
                                        data, result.after, result.message, result.view, result.paging, json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A body without data still counts as Success, with null data.
                            BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }

            if (showDialog && dto is BaseResponseDTO.Error) {
                baseController.showErrorDialog(dto)
            }
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error(Exception(e.message))
            baseController.showErrorDialog(error)
        }
    }

}
