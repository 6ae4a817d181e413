/*
 * Wraps training-class endpoints on the ecom domain and returns each outcome as a Resource that
 * callers can consume directly. Every endpoint method except getTraining runs on the IO dispatcher
 * and goes through the shared doRequest helper. doRequest checks connectivity, chooses the HTTP
 * verb, and reads the response envelope before turning it into a BaseResponseDTO. Each public
 * method then turns that DTO into a Resource success value or a Resource error carrying a message.
 */
package com.example.gchat.data.repository.training

import com.example.gchat.data.model.Training
import com.example.gchat.data.remote.dto.AnswerRequestDto
import com.example.gchat.data.remote.dto.PermissionTrainingDto
import com.example.gchat.data.remote.dto.RollupClassRequestDto
import com.example.gchat.data.remote.mapper.GMapper
import com.example.gchat.internalchat.conversationdetails.dto.PermissionTraining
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import java.io.IOException

/**
 * The injected controller supplies the context for the connectivity check and shows error dialogs,
 * and doRequest depends on it for both.
 */
class TrainingRepositoryImpl(internal val baseControllerV2: BaseControllerV2) : TrainingRepository {

    override suspend fun getTraining(id: String): Resource<Training> = withContext(Dispatchers.IO) {
        // The fetch is delegated to a GetTrainingBlock built from the id and this repository, then
        // invoked, with the whole call running on the IO dispatcher.
        GetTrainingBlock(id, this@TrainingRepositoryImpl)()
    }

    override suspend fun submitTest(request: AnswerRequestDto): Resource<Boolean> = withContext(Dispatchers.IO) {
        // T is Any because any returned data is thrown away, so only success or error matters for
        // the result.
        when (val baseResponseDTO = doRequest<Any>(
            BaseControllerV2.TypeDomain.DOMAIN_ECOM,
            BaseControllerV2.TypeRequest.POST_JSON_METHOD,
            "/erp/ErpTpClass/calculateGradeTest",
            requestParam = RequestParam(),
            data = request,
        )) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
                // When the error has no exception, or the exception has no message, the Resource
                // error carries an empty string.
                Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    override suspend fun rollupClass(request: RollupClassRequestDto): Resource<Boolean> = withContext(Dispatchers.IO) {
        // Works like submitTest against a different path: the request DTO is posted as JSON, and
        // any success becomes true.
        when (val baseResponseDTO = doRequest<Any>(
            BaseControllerV2.TypeDomain.DOMAIN_ECOM,
            BaseControllerV2.TypeRequest.POST_JSON_METHOD,
            "/erp/ErpTpClass/rollUpStudent",
            requestParam = RequestParam(),
            data = request,
        )) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
                Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    override suspend fun getInfoPermissionClass(channelId: String, userId: String): Resource<PermissionTraining> {
        val requestParam = RequestParam()
        requestParam.addParam("channelId", channelId)
        // The userId argument is sent under the query key studentId.
        requestParam.addParam("studentId", userId)
        return withContext(Dispatchers.IO) {
            when (val baseResponseDTO = doRequest<PermissionTrainingDto>(
                BaseControllerV2.TypeDomain.DOMAIN_ECOM,
                BaseControllerV2.TypeRequest.GET_METHOD,
                "/erp/ErpTpClass/apiCheckStatusActionStudent",
                requestParam = requestParam,
            )) {
                is BaseResponseDTO.Success -> {
                    // The decoded PermissionTrainingDto is converted into the domain
                    // PermissionTraining through GMapper.
                    Resource.success(GMapper(PermissionTrainingDto::class, PermissionTraining::class).converter(baseResponseDTO.successData))
                }
                else -> {
                    Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
                }
            }
        }
    }

    /**
     * Sends the request with the given method and maps the raw response into a [BaseResponseDTO].
     * Offline and I/O failures always show the error dialog; other errors only when [isShowError] is set.
     */
    private suspend inline fun <reified T> doRequest(
        domain: BaseControllerV2.TypeDomain,
        requestType: BaseControllerV2.TypeRequest,
        path: String,
        requestParam: RequestParam = RequestParam(),
        data: Any? = null,
        isShowError: Boolean = false,
    ): BaseResponseDTO<T> {
        // T is reified because the function is inline, which lets T::class.java below name the
        // caller's concrete type.
        val controller = baseControllerV2
        // The check runs before any Retrofit call, so an offline device never touches the network.
        if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            return error
        }
        return try {
            val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
            val response = when (requestType) {
                // The methods treat data differently: GET and POST send only the request params,
                // PUT and PUT_JSON send data when present, and otherwise fall back to the params.
                BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, requestParam.body)
                BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, data ?: requestParam.body)
                BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, requestParam.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    // With data present it is sent as the JSON payload. Without data, the empty
                    // JSON request body is posted.
                    if (data != null) {
                        api.doPost("application/json", path, data)
                    } else {
                        // No payload: send an empty JSON body
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        api.doPost("application/json", path, body)
                    }
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    // DELETE sends data when it is non-null, and otherwise sends the request
                    // params.
                    if (data != null) {
                        api.doDelete(path, data)
                    } else {
                        api.doDelete(path, requestParam.body)
                    }
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, data ?: requestParam.body)
            }
            val dto: BaseResponseDTO<T> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is serialized and then read back as BaseResultDTO, so the envelope
                    // fields (success, message, data, paging and so on) can be read whatever the
                    // body's runtime type.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // A response counts as failed only if success is not true and both shipMoney
                    // and fee are null. For example, success=false with fee=5 still goes on to
                    // parsing.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        val json = try {
                            // The whole body is kept as a JSONObject and attached to every
                            // Success. It becomes null if conversion throws JsonIOException.
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = result.message
                        // The server asks the user to change the password: the account is treated as expired
                        if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            if (result.data is JSONObject) {
                                // This branch parses with the plain T class and passes null for
                                // after. The other branch keeps result.after.
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(result.data), T::class.java),
                                    null,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    json
                                )
                            } else {
                                // The TypeToken carries the full generic type of T, so that Gson
                                // can rebuild types such as lists.
                                val type = object : TypeToken<T>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<T>(gson.toJson(result.data), type),
                                        result.after,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        json
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A parse failure becomes an Error that carries the exception
                                    // text and the HTTP status code, so it is not thrown.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful envelope with no data still returns Success, with null
                            // as its payload.
                            BaseResponseDTO.Success<T>(null, null, result.message, result.view, result.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                // Both a non-2xx response and a 2xx response with a null body are handed to
                // ServiceUtils.handleApiError.
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // Errors built from the response body appear in a dialog only when the caller asks for
            // it.
            if (isShowError && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }
}
