package com.bradenex.gbusiness.xproject.chatinput.data.repository

import com.bradenex.gbusiness.xproject.model.PopularQuestionRequest
import com.bradenex.gbusiness.xproject.model.QuickAnswerResponse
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class ChatInputRepositoryImpl(
    private val baseController: BaseControllerV2
) : ChatInputRepository {
    override suspend fun updateFaq(request: PopularQuestionRequest?): Resource<Boolean> {
        val path = "/api/v2/update-faqs"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_WH
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        val showError = false

        // The connectivity check runs before any request, and the offline error always shows a
        // dialog, whatever showError says.
        val response: BaseResponseDTO<QuickAnswerResponse> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage = "Không thể kết nối với hệ thống Deliverly, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // This `when` is used as an expression, so it must cover every TypeRequest value.
                // With typeRequest fixed to GET_METHOD, the body sent is param.body from an empty
                // RequestParam.
                val apiResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, request ?: param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", path, request)
                        } else {
                            val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", path, emptyBody)
                        }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, param.body)
                        }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, request ?: param.body)
                }

                val dto: BaseResponseDTO<QuickAnswerResponse> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // Writing the untyped body out and reading it back as BaseResultDTO gives
                        // typed access to success, message, data and the other fields.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply without success flag still counts when it carries shipping money or a fee
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // The whole body as a JSONObject is attached to each Success. It is
                            // null when Gson cannot serialize it, and parsing still goes on.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // A message containing this account notice becomes
                            // ExpireAccountException, even when success is true or data is
                            // present.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                // Only this branch drops result.after (it passes null). The other
                                // branch keeps it.
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), QuickAnswerResponse::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, result.message, result.view, result.paging, json
                                    )
                                } else {
                                    val type: Type = object : TypeToken<QuickAnswerResponse>() {}.type
                                    try {
                                        val data = Gson().fromJson<QuickAnswerResponse>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, json
                                        )
                                    } catch (e: Exception) {
                                        // A data payload that does not fit QuickAnswerResponse
                                        // becomes an Error carrying the HTTP status code, not a
                                        // thrown exception.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A reply with no data still counts as Success, so updateFaq
                                // reports true.
                                BaseResponseDTO.Success<QuickAnswerResponse>(
                                    null, null, result.message, result.view, result.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }

                // showError is false, so error dialogs appear only for the offline and IOException
                // cases.
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // Callers see only true or an error message. The message is empty when the Error has no
        // exception.
        return when (response) {
            is BaseResponseDTO.Success -> Resource.success(data = true)
            else -> Resource.error((response as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
        }
    }
}
