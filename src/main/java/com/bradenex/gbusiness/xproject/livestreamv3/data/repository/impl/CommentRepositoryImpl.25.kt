package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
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
import kotlin.NoWhenBranchMatchedException
import org.json.JSONObject
import retrofit2.Response

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2
) : CommentRepository {

    override suspend fun reactionNewComment(
        uid: String,
        pid: String,
        commentId: String,
        type: String
    ): Resource<Boolean> {
        // The type is upper-cased before sending, so "like" and "LIKE" reach the server as the
        // same value.
        val body = SocialNewRequest(uid, pid, type.uppercase(), commentId)
        val controller = baseController
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val url = "/v1/social/interact-comment"
        val param = RequestParam()
        val showErrorDialog = false

        // The network check happens before any request is built. When offline, the dialog is shown
        // whatever showErrorDialog says.
        val resultFinal: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // typeRequest is fixed above, so only the POST_JSON branch runs. It sends the body
                // as application/json.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", url, body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, body)
                    else -> throw NoWhenBranchMatchedException()
                }
                val result: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val mapper = ServiceUtils.objectMapper
                        // The body is written out and read back through the same mapper so that
                        // whatever shape it arrived in becomes a BaseResultDTO.
                        val baseResult = mapper.readValue(
                            mapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The reply counts as a failure only when success is not true and neither
                        // shipMoney nor fee is set. Any one of these three being present lets it
                        // through.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept as a JSONObject for the Success result. A
                            // JsonIOException here only leaves it null; it does not fail the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before going on
                            if (baseResult.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                // JSONObject data is returned without the after value, while any
                                // other data keeps it.
                                if (baseResult.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(baseResult.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        jsonObject
                                    )
                                } else {
                                    val dataType = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), dataType)
                                        BaseResponseDTO.Success(
                                            data,
                                            baseResult.after,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data conversion failure becomes an Error that carries
                                        // the HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    jsonObject
                                )
                            }
                        }
                    } else {
                        // A successful status with an empty body is handled as an error, the same
                        // as a failed status.
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // Errors read from the response show the dialog only when showErrorDialog is set.
                // An IOException below always shows it.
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
        // Any Success maps to true, even when its data is null. An Error maps to its exception
        // message, or to an empty string when there is none.
        return when (resultFinal) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }

            is BaseResponseDTO.Error -> {
                Resource.error(resultFinal.exception?.message.orEmpty(), null)
            }
        }
    }

}
