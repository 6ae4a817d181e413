package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ShareLocationDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Uses the controller's context for the online check and its dialog for offline and I/O failures.
 */
class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : MiniChatRepository {

    // Fetches the shared locations of a channel. Offline and I/O failures are shown as an
    // error dialog; both end up as an error resource.
    @Suppress("UNCHECKED_CAST")
    override suspend fun getListShareLocation(conversationId: String): Resource<List<ShareLocationDTO>> {
        val requestParam: RequestParam = RequestParam()
        requestParam.put("channel_id", conversationId)
        val controller = baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "api/inc/v3/share/location"
        // Errors parsed from a received response are not shown as a dialog here.
        val showErrorDialog = false
        val response: BaseResponseDTO<List<ShareLocationDTO>>
        // When offline, no request is sent, and the offline message is used both for the dialog
        // and for the returned error.
        if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            response = error
            controller.showErrorDialog(error)
        } else {
            response = try {
                // This when has no else branch, so a new TypeRequest value will not compile until
                // it gets a branch here. With typeRequest fixed to GET_METHOD, only doGet runs.
                val httpResponse = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                }
                val result: BaseResponseDTO<List<ShareLocationDTO>> = if (httpResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = httpResponse.body()
                    if (body != null) {
                        // The body is serialized and read back as BaseResultDTO, so the envelope
                        // fields can be read whatever type Retrofit produced.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Only a body whose success is not true and has neither shipMoney nor fee
                        // counts as an API error; a null success also counts as not true.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(httpResponse)
                        } else {
                            // The whole body is kept as a JSONObject for the result; it is null
                            // when Gson throws JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The message check runs before the data check, so a response with
                            // this message becomes an ExpireAccountException error even when it
                            // carries data.
                            if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<ShareLocationDTO>?
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // ShareLocationDTO items instead of generic maps.
                                    val type = object : TypeToken<List<ShareLocationDTO>>() {}.type
                                    try {
                                        val data: List<ShareLocationDTO>? = Gson().fromJson(gson.toJson(resultDTO.data), type)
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
                                        // A parse failure becomes an error carrying the HTTP
                                        // status code instead of being thrown.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), httpResponse.code())
                                    }
                                }
                            } else {
                                // A successful envelope with no data still yields success, with
                                // null data.
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(httpResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(httpResponse)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        val result = response
        if (result is BaseResponseDTO.Success) {
            return Resource.success(result.successData)
        }
        // Anything that is not Success is cast to Error. A null exception or message gives an
        // error with an empty message.
        return Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
    }
}
