package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.AttachmentDTO
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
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
import retrofit2.Response

class ChannelDetailRepositoryImpl(
    val baseControllerV2: BaseControllerV2
) : ChannelDetailRepository {

    /**
     * Loads image media for channelId on the IO dispatcher and maps each item to a GalleryDTO. Any
     * failure comes back as Resource.error carrying the exception message.
     */
    override suspend fun getGalleryList(
        limit: Int,
        skip: Int,
        channelId: String
    ): Resource<List<GalleryDTO>> = withContext(Dispatchers.IO) {
        val args = RequestParam().apply {
            put("limit", limit)
            put("channel_id", channelId)
            put("type", "image")
        }
        val controller = baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val urlAction = "api/v3/media"
        val isShowError = false

        // The network check runs before any request, so an offline device never reaches Retrofit.
        val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Nimbus, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // Since typeRequest is fixed to GET_METHOD, only the first branch runs here.
                val serverResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet(urlAction, args.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(urlAction, args.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost(urlAction, args.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", urlAction, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete(urlAction, args.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut(urlAction, args.getBody())
                }

                val dto: BaseResponseDTO<*> = if (serverResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = serverResponse.body()
                    if (body != null) {
                        // The body goes through objectMapper into BaseResultDTO so the envelope
                        // fields can be read whatever type Retrofit produced.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as a failure only when success is not true and both
                        // shipMoney and fee are null. Either of those fields alone lets the body
                        // through as a success.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(serverResponse)
                        } else {
                            // The whole body goes into every Success as a JSONObject. If Gson
                            // throws JsonIOException, it passes null instead and parsing goes on.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server signals an account that must change its password through this message
                            if (resultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // The data is written back to JSON and parsed as a list of
                                    // AttachmentDTO. If parsing fails, the result is an Error
                                    // holding the HTTP status code, and nothing is thrown.
                                    val type: Type = object : TypeToken<List<AttachmentDTO>>() {}.type
                                    try {
                                        val data: List<AttachmentDTO> =
                                            Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(
                                            Exception(e.toString()),
                                            e.toString(),
                                            serverResponse.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message,
                                    resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(serverResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(serverResponse)
                }
                // Because isShowError is false, errors from this path come back without a dialog.
                // Only the offline and IOException cases show one.
                if (isShowError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // Only IOException is caught here; other exceptions leave this function.
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        when (response) {
            is BaseResponseDTO.Success<*> -> {
                // A Success whose data is null gives Resource.success(null), not an empty list.
                val attachments = response.successData as List<AttachmentDTO>?
                val galleryList = attachments?.map { attachment ->
                    val jsonStr = Gson().toJson(attachment)
                    // Each attachment goes through JSON text because GalleryDTO is built from a
                    // JSONObject.
                    GalleryDTO(JSONObject(jsonStr))
                }
                Resource.Companion.success(galleryList)
            }
            else -> {
                // When the exception carries no message, the error message is an empty string.
                Resource.Companion.error(
                    (response as BaseResponseDTO.Error).exception?.message ?: "",
                    null
                )
            }
        }
    }
}
