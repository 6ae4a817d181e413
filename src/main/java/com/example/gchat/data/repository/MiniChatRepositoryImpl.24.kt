package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TextMessageDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.dto.CandidateDocument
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
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class MiniChatRepositoryImpl(
    val baseControllerV2: BaseControllerV2,
    val serverDataMapper: ServerDataMapper,
    private val baseController: BaseController,
) : MiniChatRepository {

    // Tra ve danh sach tai lieu cua ung vien
    override suspend fun getListCandidateDocument(textMessage: TextMessage): Resource<List<CandidateDocument>> {
        val params = HashMap<String, String>()
        params["candidateId"] = textMessage.candidateDesDTO.candidateId
        params["jobId"] = textMessage.candidateDesDTO.jobId
        var resultData: ArrayList<CandidateDocument>? = null
        var error: String = ""
        val commonDTO = baseController.getCandidateDocuments(
            BaseControllerV2.TypeDomain.DOMAIN_CANDIDATE,
            params
        )
        // Only the presence of "documents" makes the result a success, so an empty array gives an
        // empty list, not an error.
        if (commonDTO.jsonObject.has("documents")) {
            val data = JSONUtils.getJSONArrayFromJSON("documents", commonDTO.jsonObject)
            resultData = arrayListOf()
            (0 until data.length()).forEach { index ->
                val doc = JSONUtils.getJSONObjectInJSONArrayAtIndex(index, data)
                resultData.add(CandidateDocument(doc))
            }
        } else if (!commonDTO.msg.isNullOrEmpty()) {
            error = commonDTO.msg
        }
        // resultData stays null only when "documents" was absent; the error text is empty if msg
        // was also missing.
        return if (resultData == null) {
            Resource.error(error, null)
        } else {
            Resource.success(resultData)
        }
    }

override suspend fun sendMessageWithParam(requestParam: RequestParam): Resource<TextMessage> {
    val controller = baseControllerV2
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
    // Errors returned by the server are not shown as a dialog for this request
    val showError = false
    // Offline is detected before any request is built, and its dialog is shown regardless of
    // showError.
    val baseDT: BaseResponseDTO<TextMessageDTO> = if (!NetworkUtils.isOnline(controller.context)) {
        val message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
        val error = BaseResponseDTO.Error(Exception(message), message)
        controller.showErrorDialog(error)
        error
    } else {
        try {
            // typeRequest is fixed to POST_METHOD above, so only the doPost branch runs; the other
            // branches keep the when expression exhaustive.
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doGet("/api/v3/messages", requestParam.body)
                }
                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPut("/api/v3/messages", requestParam.body)
                }
                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPost("/api/v3/messages", requestParam.body)
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPost("application/json", "/api/v3/messages", body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doDelete("/api/v3/messages", requestParam.body)
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPut("/api/v3/messages", requestParam.body)
                }
            }
            val dto: BaseResponseDTO<TextMessageDTO> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written to a string and read back to get the shared envelope
                    // fields (success, message, data, paging) whatever its runtime type.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A response counts as failed only when success is not true and neither
                    // shipMoney nor fee is present; a body with either field goes down the success
                    // path even if success is false.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // If Gson throws, the raw JSON is null but the result can still be a
                        // Success.
                        val jsonObject: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = baseResult.message
                        // The account has to change its password before it can go on
                        if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                            BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                        } else if (baseResult.data != null) {
                            // This branch passes null for `after`, while the branch below passes
                            // baseResult.after.
                            if (baseResult.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(baseResult.data), TextMessageDTO::class.java)
                                BaseResponseDTO.Success(
                                    data, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                                )
                            } else {
                                val type = object : TypeToken<TextMessageDTO>() {}.type
                                try {
                                    val data = Gson().fromJson<TextMessageDTO>(gson.toJson(baseResult.data), type)
                                    BaseResponseDTO.Success(
                                        data, baseResult.after, baseResult.message, baseResult.view,
                                        baseResult.paging, jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A body that cannot be read as TextMessageDTO becomes an
                                    // Error carrying the HTTP status code.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // No data still counts as success, which reaches the caller as
                            // Resource.success(null).
                            BaseResponseDTO.Success(
                                null, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
            // With showError false, dialogs appear only when offline or on an IOException, never
            // for server errors.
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

    val result = baseDT

    if (result is BaseResponseDTO.Success) {
        val messageResult = result.successData as TextMessageDTO?
        return Resource.success(messageResult?.let { serverDataMapper.convertTextMessageToDomain(it) })
    } else {
        // An Error whose exception has no message reaches the caller as an empty string.
        return Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
    }
}
}
