/*
 * Sends the master-shop main-account sign confirmation as a JSON POST and turns the reply into one
 * Resource<String> emitted by a cold flow. The token from the use-case params is wrapped in a
 * ConfirmSigningRequest, connectivity is checked through the injected controller's context, and
 * the call goes to the Retrofit API that ServiceBuilderV2 builds for the new domain. The raw reply
 * body is round-tripped through ServiceUtils.objectMapper into BaseResultDTO and mapped to a
 * BaseResponseDTO success or error. Being offline and I/O failures both show an error dialog
 * through the controller. Only a message string reaches the collector, never the parsed data.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

import vn.obtenia.ghtk_pro.shop.data.remote.ConfirmSigningRequest
import vn.obtenia.ghtk_pro.shop.domain.repository.ConfirmSigningRepository
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmSigningBaseUseCase

/**
 * The injected controller supplies the context for the connectivity check and the error dialogs.
 */
class ConfirmSigningRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : ConfirmSigningRepository {
    /**
     * Returns at once after building the request; no network call happens until the flow is
     * collected, and each collection repeats the whole call.
     */
    override suspend fun confirmSigning(params: ConfirmSigningBaseUseCase.Params): Flow<Resource<String>> {
        // Of the params, only the token is sent, under the name branchToken.
        val request = ConfirmSigningRequest(branchToken = params.token)
        return flow {
            val domain = TypeDomain.DOMAIN_NEW
            val requestType = TypeRequest.POST_JSON_METHOD
            val param = RequestParam()
            val body: Any? = request
            val showError = false
            val url = "api/v1/shop/master-shop/main-account/sign-confirmation"
            val offlineMessage =
                "Không thể kết nối với hệ thống Shipora, vui lòng kiểm tra lại kết nối mạng."

            // When offline, no request is made; the offline text is both the exception message and
            // the error text, so the collector receives that text.
            val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val response: Response<*> = when (requestType) {
                        TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                        TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
                        TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                        TypeRequest.POST_JSON_METHOD ->
                            if (body != null) {
                                // The request object goes straight to doPost with an explicit JSON
                                // content type.
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", url, body)
                            } else {
                                val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                ServiceBuilderV2.getRetrofitServiceApi(domain)
                                    .doPost("application/json", url, emptyBody)
                            }
                        TypeRequest.DELETE_METHOD ->
                            if (body != null) {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body)
                            } else {
                                ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                            }
                        TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body ?: param.body)
                    }

                    // A non-2xx status skips parsing and goes directly to
                    // ServiceUtils.handleApiError.
                    val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // The untyped body becomes a BaseResultDTO by writing it out as a JSON
                            // string and reading it back with the same mapper.
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as failed only when success is not true and both
                            // shipMoney and fee are null; for example, success=false with fee=0
                            // still takes the success path.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // A second copy of the body is kept as an org.json JSONObject for
                                // the DTO's jsonObject field; a Gson JsonIOException leaves it
                                // null instead of failing the call.
                                val json: JSONObject? = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before continuing
                                if (resultDto.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDto.message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDto.data), Any::class.java),
                                            message = resultDto.message,
                                            view = resultDto.view,
                                            paging = resultDto.paging,
                                            jsonObject = json
                                        )
                                    } else {
                                        // The target type is Any, so Gson yields its generic maps,
                                        // lists, strings and numbers; for example, a JSON number 5
                                        // comes back as the Double 5.0.
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(resultDto.data), type),
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A failure while re-parsing data becomes an error
                                            // carrying the exception text and the HTTP status
                                            // code.
                                            BaseResponseDTO.Error<Any>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // With no data in the reply, the result is still a success,
                                    // and the server message is kept for the collector.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = resultDto.message,
                                        view = resultDto.view,
                                        paging = resultDto.paging,
                                        jsonObject = json
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                    if (showError && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // Only IOException is caught here, giving an error with its message plus a
                    // dialog; any other exception leaves the flow and reaches the collector.
                    val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            // Emits exactly one value per collection: the server message on success, which may be
            // null, or the error's exception message, falling back to an empty string when there
            // is no exception or message. Any non-success result is cast to Error.
            if (result is BaseResponseDTO.Success<*>) {
                emit(Resource.success(result.message))
            } else {
                emit(Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null))
            }
        }
    }
}
