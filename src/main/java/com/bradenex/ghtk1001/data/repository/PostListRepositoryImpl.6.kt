package com.bradenex.ghtk1001.data.repository

import com.bradenex.ghtk1001.data.remote.dto.ReactionRequest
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
import org.json.JSONObject
import retrofit2.Response

class PostListRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : PostListRepository {

    /**
     * Reports only whether the reaction went through: any reply data is dropped, and failures
     * carry just the exception message.
     */
    override suspend fun reactionComment(id: String, type: String): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            val path = "/api/v3/reactions"
            val requestModel = ReactionRequest().also {
                it.commentId = id
                it.type = type
            }
            val controller = baseControllerV2
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val requestType = BaseControllerV2.TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            // Errors from the server reply are not shown as a dialog for this request
            val showError = false

            // The connectivity check runs before any request is built, and the offline error
            // always opens a dialog, whatever showError says.
            val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống Exampleco, vui lòng kiểm tra lại kết nối mạng."
                BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage).also {
                    controller.showErrorDialog(it)
                }
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // requestType is fixed to POST_JSON_METHOD, so only the JSON POST branch runs
                    // here, and it sends requestModel rather than param.body.
                    val result: Response<*> = when (requestType) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, requestModel)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            api.doPost("application/json", path, requestModel)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, requestModel)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, requestModel)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    val dto: BaseResponseDTO<Any> = if (result.isSuccessful) {
                        val utils = ServiceUtils
                        val gson = GsonBuilder().create()
                        val body = result.body()
                        if (body != null) {
                            // Serializing the body and reading it back maps whatever type Retrofit
                            // returned onto BaseResultDTO's fields.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as a failure only when success is not true and
                            // neither shipMoney nor fee is set, so a reply with success false and
                            // a fee still goes on.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError(result)
                            } else {
                                // If Gson fails with JsonIOException, the raw JSON is passed on as
                                // null and parsing still continues.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (baseResult.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    // The message check comes before the data check, so this error
                                    // wins even when the reply also carries data.
                                    BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                                } else if (baseResult.data != null) {
                                    if (baseResult.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                        BaseResponseDTO.Success(
                                            data,
                                            null,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            json
                                        )
                                    } else {
                                        val dataType: Type = object : TypeToken<Any>() {}.type
                                        try {
                                            // If the data cannot be parsed, the result becomes an
                                            // error that keeps the HTTP status code.
                                            val data = Gson().fromJson<Any>(gson.toJson(baseResult.data), dataType)
                                            BaseResponseDTO.Success(
                                                data,
                                                baseResult.after,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                        }
                                    }
                                } else {
                                    // A successful reply with no data still counts as success.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        json
                                    )
                                }
                            }
                        } else {
                            utils.handleApiError(result)
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }

                    // showError is false, so server-side errors never open a dialog here. Offline
                    // and IOException errors do open one.
                    if (showError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    BaseResponseDTO.Error(Exception(e.message)).also {
                        controller.showErrorDialog(it)
                    }
                }
            }

            if (response is BaseResponseDTO.Success) {
                Resource.success(true)
            } else {
                // An error with no exception message gives an empty msg.
                Resource.error(
                    msg = (response as BaseResponseDTO.Error).exception?.message.orEmpty(),
                    null
                )
            }
        }
    }

}
