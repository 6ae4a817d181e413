package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import android.app.Application
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.CheckMessageDTO
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CheckMessageModel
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
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

@Suppress("UNCHECKED_CAST")
class CommentRepositoryImpl(application: Application?) : CommentRepository {

    private val baseController = BaseControllerV2(application)
    private val convertDataChannel = ConvertDataLiveStream(application)

    // Asks the server whether the comment's message was handled and maps the reply to a Resource.
    override suspend fun checkMessage(pageChannel: ChannelInLiveStreamDTO): Resource<CheckMessageModel> {
        val path = "api/v1/channel/check-message-status"
        val param = RequestParam()
        param.addParam("channel", pageChannel.channel)
        param.addParam("comment_id", pageChannel.commentId)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_WH
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // With showError false, server and parse errors produce no dialog. The offline and
        // IOException paths show one regardless.
        val showError = false
        // When offline, no request is made and the error dialog is always shown.
        val msgDTO: BaseResponseDTO<CheckMessageDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseController.showErrorDialog(error)
            error as BaseResponseDTO<CheckMessageDTO>
        } else {
            try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }
                val dto: BaseResponseDTO<CheckMessageDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Round-trips the body through the object mapper so the untyped response
                        // can be read as BaseResultDTO.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body is treated as an API error only when success is not true and both
                        // shipMoney and fee are null. Either of those fields being present lets
                        // the reply through even without a success flag.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response) as BaseResponseDTO<CheckMessageDTO>
                        } else {
                            // If serialising the raw body fails, the result is still built, but
                            // the attached raw json is null.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // This message check runs before the data check, so a reply containing
                            // this text becomes an ExpireAccountException error even when it
                            // carries data.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message)) as BaseResponseDTO<CheckMessageDTO>
                            } else if (result.data != null) {
                                // The JSONObject branch passes null for the after value. The other
                                // branch passes result.after.
                                if (result.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), CheckMessageDTO::class.java),
                                        null, result.message, result.view, result.paging, json
                                    )
                                } else {
                                    val type = object : TypeToken<CheckMessageDTO?>() {}.type
                                    try {
                                        BaseResponseDTO.Success(
                                            Gson().fromJson<CheckMessageDTO>(gson.toJson(result.data), type),
                                            result.after, result.message, result.view, result.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A payload that cannot be parsed into CheckMessageDTO
                                        // becomes an Error carrying the HTTP status code, not an
                                        // exception thrown to the caller.
                                        BaseResponseDTO.Error(
                                            Exception(e.toString()), e.toString(), response.code()
                                        ) as BaseResponseDTO<CheckMessageDTO>
                                    }
                                }
                            } else {
                                // Success with no data still yields Success, which ends up as
                                // Resource.success(null).
                                BaseResponseDTO.Success<CheckMessageDTO>(
                                    null, null, result.message, result.view, result.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response) as BaseResponseDTO<CheckMessageDTO>
                    }
                } else {
                    ServiceUtils.handleApiError(response) as BaseResponseDTO<CheckMessageDTO>
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error as BaseResponseDTO<CheckMessageDTO>
            }
        }
        return if (msgDTO is BaseResponseDTO.Success<*>) {
            // A null successData gives Resource.success(null) without calling convertCheckMessage.
            val successData = msgDTO.successData as CheckMessageDTO?
            Resource.success(successData?.let { convertDataChannel.convertCheckMessage(it) })
        } else {
            // An error with no exception message is reported as an empty string.
            Resource.error((msgDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }

}
