package com.bradenex.sendrequireorder.gpackage.data.repository

import com.bradenex.sendrequireorder.gpackage.data.mapper.covertSessionToModel
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.response.session.SessionDraftResponse
import com.bradenex.sendrequireorder.gpackage.domain.repository.IGPackageRepository
import com.bradenex.sendrequireorder.utils.getErrorMsg
import com.bradenex.sendrequireorder.utils.getNormalDomain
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
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class GPackageRepositoryImpl(
    private val controller: BaseControllerV2
) : IGPackageRepository {

    /**
     * Looks up whether the given session has a pending draft package and maps the session data to
     * a ResultPackageModel. Errors come back as a failure Result whose message comes from
     * getErrorMsg.
     */
    override suspend fun checkPendingPackageNormal(sessionId: String): Result<ResultPackageModel> {
        // The network call and parsing run on the IO dispatcher so the caller's thread is not
        // blocked.
        return withContext(Dispatchers.IO) {
            // runCatching turns every exception thrown below into a failure Result, including the
            // one thrown for an Error response and any that escapes the IOException handler.
            runCatching {
                val domain = getNormalDomain()
                val url = "/api/fulfilment/v1/package/draft/pending/sessions/check-v3/$sessionId"
                val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
                val param = RequestParam()
                // This flag only governs HTTP and API errors. The offline branch and the
                // IOException handler show a dialog regardless of it.
                val showErrorDialog = false

                // When the device is offline, no request is sent and an Error is built directly.
                val response: BaseResponseDTO<SessionDraftResponse> =
                    if (!NetworkUtils.isOnline(controller.context)) {
                        val offlineMessage =
                            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                        val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                        controller.showErrorDialog(error)
                        error
                    } else {
                        try {
                            // typeRequest is fixed to GET above, so only the GET branch runs. The
                            // when still has to list every TypeRequest value because it is used as
                            // an expression.
                            val httpResponse: Response<*> = when (typeRequest) {
                                BaseControllerV2.TypeRequest.GET_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)

                                BaseControllerV2.TypeRequest.PUT_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)

                                BaseControllerV2.TypeRequest.POST_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)

                                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                                    // The JSON body is empty because no payload is built for this
                                    // request.
                                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                                        .doPost("application/json", url, body)
                                }

                                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)

                                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                            }

                            val result: BaseResponseDTO<SessionDraftResponse> = if (httpResponse.isSuccessful) {
                                val gson = GsonBuilder().create()
                                val body = httpResponse.body()
                                if (body != null) {
                                    // The untyped body is serialised and read back so that its
                                    // common fields can be read from a BaseResultDTO.
                                    val resultDto = ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                    // A response counts as failed only when it is not marked successful
                                    // and carries neither ship money nor a fee.
                                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                        ServiceUtils.handleApiError(httpResponse)
                                    } else {
                                        // The whole body is kept as a JSONObject for the Success
                                        // result. Only JsonIOException is caught here, so other
                                        // parse errors go up to runCatching.
                                        val json = try {
                                            JSONObject(gson.toJson(body))
                                        } catch (e: JsonIOException) {
                                            e.printStackTrace()
                                            null
                                        }
                                        val message = resultDto.message
                                        // The account message is checked before the data, so a
                                        // response that carries it becomes an
                                        // ExpireAccountException even when data is present.
                                        if (message != null && message.contains(
                                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                            )
                                        ) {
                                            BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                        } else if (resultDto.data != null) {
                                            // This branch passes null for after, while the branch
                                            // below passes resultDto.after.
                                            if (resultDto.data is JSONObject) {
                                                val data = gson.fromJson(
                                                    gson.toJson(resultDto.data),
                                                    SessionDraftResponse::class.java
                                                )
                                                BaseResponseDTO.Success(
                                                    data, null, resultDto.message,
                                                    resultDto.view, resultDto.paging, json
                                                )
                                            } else {
                                                val type = object : TypeToken<SessionDraftResponse>() {}.type
                                                try {
                                                    val data = Gson().fromJson<SessionDraftResponse>(
                                                        gson.toJson(resultDto.data),
                                                        type
                                                    )
                                                    BaseResponseDTO.Success(
                                                        data, resultDto.after, resultDto.message,
                                                        resultDto.view, resultDto.paging, json
                                                    )
                                                } catch (e: Exception) {
                                                    e.printStackTrace()
                                                    BaseResponseDTO.Error(
                                                        Exception(e.toString()),
                                                        e.toString(),
                                                        httpResponse.code()
                                                    )
                                                }
                                            }
                                        } else {
                                            BaseResponseDTO.Success<SessionDraftResponse>(
                                                null, null, resultDto.message,
                                                resultDto.view, resultDto.paging, json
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

                when (response) {
                    is BaseResponseDTO.Success -> {
                        // A Success whose data is null fails this cast, so runCatching turns that
                        // case into a failure Result rather than a model.
                        covertSessionToModel(response.successData as SessionDraftResponse)
                    }

                    else -> {
                        // Any non-Success response becomes an exception so that runCatching
                        // reports it as a failure.
                        throw Exception(getErrorMsg(response))
                    }
                }
            }
        }
    }

}
