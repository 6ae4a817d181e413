package com.example.gchat.data.repository

import android.content.Context
import com.example.gchat.data.constants.SocialChannelType
import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.internalchatmodels.TextMessage
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import org.json.JSONObject
import java.io.IOException
import java.lang.reflect.Type

class MiniChatRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val context: Context
) : MiniChatRepository {

    private val serverDataMapper = ServerDataMapper()
    private val baseController = BaseController(context)
    private val invalidPage = arrayListOf(
        SocialChannelType.FACEBOOK.value,
        SocialChannelType.ZALO.value,
        SocialChannelType.INSTAGRAM.value,
        SocialChannelType.FACEBOOK_PERSONAL.value
    )

    override suspend fun getListMessages(
        conversationId: String,
        msgLimit: Int
    ): Resource<ArrayList<TextMessage>> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // The connectivity check comes before any request. When offline, the dialog is shown and
        // the error is returned without building a request.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val errorMessage = "Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng."
            val dto = BaseResponseDTO.Error(
                exception = Exception(errorMessage),
                message = errorMessage
            )
            baseControllerV2.showErrorDialog(dto)
            return errorOf(dto)
        }

        val dto: BaseResponseDTO = try {
            val dataParam = RequestParam().apply {
                addParam("channel_id", conversationId)
                addParam("limit", msgLimit)
            }

            val response = ServiceBuilderV2.getRetrofitServiceApi(domain)
                .doGet("api/v3/messages", dataParam.getBody())

            val result = if (response.isSuccessful) {
                val resultBody = response.body()

                if (resultBody != null) {
                    // Re-serialising the body and reading it back with the Jackson objectMapper
                    // turns the untyped Retrofit body into BaseResultDTO fields.
                    val result1 = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(resultBody),
                        BaseResultDTO::class.java
                    )

                    // Fee responses carry no success flag but are still valid results
                    if (result1.success == true || result1.shipMoney != null || result1.fee != null) {
                        val gson: Gson = GsonBuilder().create()
                        var infoObj: JSONObject? = null
                        try {
                            // If Gson throws JsonIOException, infoObj stays null and the Success
                            // below is still built with info = null.
                            val infoJsonStr: String? = gson.toJson(resultBody)
                            infoObj = JSONObject(infoJsonStr)
                        } catch (ex: JsonIOException) {
                            ex.printStackTrace()
                        }
                        // A reply that passes the success check but whose message contains this
                        // fixed text becomes an ExpireAccountException error. This check runs
                        // before data is looked at, so such a reply never yields messages.
                        if (result1.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            BaseResponseDTO.Error(ExpireAccountException(result1.message))
                        } else {
                            if (result1.data != null) {
                                if (result1.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        successData = gson.fromJson(gson.toJson(result1.data), MutableList::class.java),
                                        paging = result1.paging,
                                        info = infoObj,
                                        message = result1.message,
                                        view = result1.view
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // TextMessageDTO objects that mapResult can hand to the
                                    // mapper.
                                    val responseType: Type = object : TypeToken<List<TextMessageDTO>>() {}.type
                                    try {

                                        // A parse failure here becomes an Error that carries the
                                        // HTTP status code, instead of escaping the call.
                                        BaseResponseDTO.Success(
                                            successData = Gson().fromJson(gson.toJson(result1.data), responseType),
                                            paging = result1.paging,
                                            info = infoObj,
                                            after = result1.after,
                                            message = result1.message,
                                            view = result1.view
                                        )
                                    } catch (e: java.lang.Exception) {
                                        e.printStackTrace()
                                        val message = "$e"
                                        BaseResponseDTO.Error(
                                            exception = java.lang.Exception(message),
                                            message = "$e",
                                            code = response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    successData = null,
                                    paging = result1.paging,
                                    info = infoObj,
                                    message = result1.message,
                                    view = result1.view
                                )
                            }
                        }
                    } else {
                        // A parsed body with no success flag and no shipMoney or fee is handled as
                        // an API error, as are an empty body and a non-2xx status.
                        ServiceUtils.handleApiError(response)
                    }

                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }

            result
        } catch (e: IOException) {
            // Only IOException is caught, and it gets the same dialog as the offline case. Other
            // exceptions propagate to the caller.
            val dto = BaseResponseDTO.Error(exception = Exception(e.message))
            baseControllerV2.showErrorDialog(dto)
            dto
        }

        return mapResult(dto)
    }

    /**
     * Success with null successData gives Resource.success(null). A non-null list is converted
     * item by item. Every other result goes to errorOf.
     */
    private fun mapResult(result: BaseResponseDTO?): Resource<ArrayList<TextMessage>> = when (result) {
        is BaseResponseDTO.Success -> {
            val hasData = result.successData != null
            if (!hasData) {
                Resource.success(null)
            } else {
                val dtoList = result.successData as List<TextMessageDTO>?
                val domainList = dtoList?.map { serverDataMapper.convertTextMessageToDomain(it) }
                Resource.success(domainList) as Resource<ArrayList<TextMessage>>
            }
        }
        else -> errorOf(result)
    }

    private fun errorOf(result: BaseResponseDTO?): Resource<ArrayList<TextMessage>> {
        // The cast requires an Error. Any other value, including null, throws ClassCastException.
        val e = (result as BaseResponseDTO.Error).exception
        return Resource.error(e?.message ?: "", null)
    }
}
