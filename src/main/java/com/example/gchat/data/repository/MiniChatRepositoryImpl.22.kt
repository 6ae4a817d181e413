package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.Conversation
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
import retrofit2.Response

// Fetches the channel for a session and maps the outcome to a Resource.
class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val serverDataMapper: ServerDataMapper,
) : MiniChatRepository {

    override suspend fun getChannelFromSessionId(sessionId: String): Resource<out Conversation> {
        val postKeys: RequestParam = RequestParam().apply {
            addParam("session_id", sessionId)
            addParam("mode", "shop")
            addParam("type", "session")
        }
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
        val uri = "api/gc/v3/channels"
        val showErrorDialog = false
        // Offline is checked first, so no request is built and the offline error is shown even
        // with showErrorDialog false.
        val result: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to POST_METHOD, so only the doPost branch runs; the when
                // still lists every TypeRequest so that it stays exhaustive.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(uri, postKeys.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(uri, postKeys.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(uri, postKeys.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", uri, jsonBody)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(uri, postKeys.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(uri, postKeys.body)
                }

                // Non-2xx responses, null bodies and unsuccessful bodies all go through
                // handleApiError.
                val mapped: BaseResponseDTO<ChannelDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The raw body is serialised and read back as BaseResultDTO so its
                        // success, data and message fields can be read whatever type Retrofit
                        // returned.
                        val responseDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java,
                        )

                        // check success
                        if (responseDTO.success == true || responseDTO.shipMoney != null || responseDTO.fee != null) {
                            // containerObject stays null if serialising the body fails, and the
                            // Success results still carry it.
                            var containerObject: JSONObject? = null
                            try {
                                val json = gson.toJson(body)
                                containerObject = JSONObject(json)
                            } catch ( e: JsonIOException ) {
                                e.printStackTrace()
                            }
                            // This message check runs before the data check, so an otherwise
                            // successful body carrying this text becomes an ExpireAccountException
                            // error.
                            if (responseDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val e = ExpireAccountException(responseDTO.message)
                                BaseResponseDTO.Error(e)
                            } else if (responseDTO.data != null) {
                                // This branch passes no after value, unlike the TypeToken branch
                                // below.
                                if (responseDTO.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        successData = gson.fromJson(
                                            gson.toJson(responseDTO.data),
                                            ChannelDTO::class.java
                                        ),
                                        message = responseDTO.message,
                                        view = responseDTO.view,
                                        paging = responseDTO.paging,
                                        containerObject = containerObject
                                    )

                                } else {

                                    val type = object : TypeToken<ChannelDTO>() {}.type

                                    // A data payload that Gson cannot parse as ChannelDTO becomes
                                    // an Error carrying the HTTP status code, rather than an
                                    // exception.
                                    try {
                                        BaseResponseDTO.Success(
                                            successData = Gson().fromJson<ChannelDTO>(gson.toJson(responseDTO.data), type),
                                            after = responseDTO.after,
                                            paging = responseDTO.paging,
                                            message = responseDTO.message,
                                            view = responseDTO.view,
                                            containerObject = containerObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(
                                            exception =  Exception(e.toString()),
                                            message = e.toString(),
                                            statusCode = response.code(),
                                        )
                                    }
                                }
                            } else {
                                // Missing data is still a success, and the caller receives
                                // Resource.success(null).
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = responseDTO.message,
                                    paging = responseDTO.paging,
                                    view = responseDTO.view,
                                    containerObject = containerObject
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showErrorDialog is false here, so mapped errors are returned silently, while the
                // offline and IOException paths always show the dialog.
                if (showErrorDialog && mapped is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(mapped)
                }
                mapped
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        return when (result) {
            is BaseResponseDTO.Success -> {
                val dto = result.successData
                // A null successData skips the mapper and returns success with null.
                return if (dto != null) {
                    val domain = serverDataMapper.convertToDomain(dto)
                    Resource.success(domain)
                } else {
                    Resource.success(null)
                }
            }

            else -> {
                // An Error with no exception or message yields an empty error string, never null.
                Resource.error((result as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }

}
