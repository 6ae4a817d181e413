/*
 * Sends a branch account's join-wallet choice and terms confirmation to the shop API, then reports
 * the outcome as a single Resource. The suspend function fills a RequestParam from the use-case
 * params and returns a cold flow. Each time that flow is collected, it checks connectivity, sends
 * the request through a Retrofit service from ServiceBuilderV2 and maps the HTTP response into a
 * BaseResponseDTO. That DTO becomes one emission: the server message on success, or the exception
 * message (empty if missing) on error. The injected BaseControllerV2 supplies the context for the
 * connectivity check and shows the error dialogs.
 */
package vn.obtenia.ghtk_pro.shop.data.repository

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

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import vn.obtenia.ghtk_pro.shop.domain.repository.ConfirmJoinWalletRepository
import vn.obtenia.ghtk_pro.shop.domain.usecase.ConfirmJoinWalletBaseUseCase

/**
 * Implements the domain repository on top of the shared BaseControllerV2, which is used here only
 * for its context and its error dialog, not for sending the request.
 */
class ConfirmJoinWalletRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : ConfirmJoinWalletRepository {
    /**
     * The two fields are added once, outside the flow, so every collection of the returned flow
     * reuses the same RequestParam. No request is sent until the flow is collected.
     */
    override suspend fun confirmJoinWallet(params: ConfirmJoinWalletBaseUseCase.Params): Flow<Resource<String>> {
        val requestParam = RequestParam()
        requestParam.addParam("is_join_wallet", params.isJoinWallet)
        requestParam.addParam("is_confirm_term", params.isConfirmTerm)
        return flow {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_NEW
            val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
            // This flag only gates the dialog for errors produced from the HTTP response. The
            // offline and IOException paths below show a dialog regardless of it.
            val showErrorDialog = false
            val url = "api/v1/shop/master-shop/main-account/branch/join-wallet"
            val baseResponseDTO: BaseResponseDTO<Any?>
            // When offline, no request is made and a fixed Error with this message becomes the
            // result, so the flow emits that message as its error.
            if (!NetworkUtils.isOnline(controller.context)) {
                val message =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Any?>(Exception(message), message)
                controller.showErrorDialog(error)
                baseResponseDTO = error
            } else {
                baseResponseDTO = try {
                    val apiService = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // Because typeRequest is fixed to POST_METHOD above, this when resolves to
                    // doPost with the form body. The other branches map the remaining request
                    // kinds.
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> apiService.doGet(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> apiService.doPut(url, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD -> apiService.doPost(url, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> apiService.doPost(
                            "application/json",
                            url,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> apiService.doDelete(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> apiService.doPut(url, requestParam.body)
                    }
                    val result: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // Round-trips the raw body through the shared objectMapper so that the
                            // common result envelope fields (success, message, data, paging and
                            // the rest) can be read.
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as failed only when success is not true and both
                            // shipMoney and fee are null. For example, success=false with fee=5
                            // still takes the success path below.
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError(response)
                            } else {
                                // The whole body, as a JSONObject, is attached to every Success
                                // built below. If Gson throws JsonIOException, null is attached
                                // instead.
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server reports an expired account through this message text
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    // Both Success shapes convert data by serializing it with Gson
                                    // and parsing it back into a generic object. The JSONObject
                                    // branch passes null for the after cursor, while the other
                                    // passes resultDTO.after.
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success<Any?>(
                                            gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success<Any?>(
                                                Gson().fromJson(gson.toJson(resultDTO.data), type),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            // A conversion failure becomes an Error that carries
                                            // the exception text and the HTTP status code.
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Any?>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // Missing data is still a success; only the message, view,
                                    // paging and raw body are kept.
                                    BaseResponseDTO.Success<Any?>(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        // Non-2xx responses, like the failed-envelope and empty-body cases above,
                        // are turned into a result by ServiceUtils.handleApiError.
                        ServiceUtils.handleApiError(response)
                    }
                    if (showErrorDialog && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // Network I/O failures become an Error built from the exception message and
                    // always show a dialog. Other exception types are not caught here.
                    val error = BaseResponseDTO.Error<Any?>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            // Only the message string reaches the caller; data, paging and the raw JSON are
            // dropped.
            if (baseResponseDTO is BaseResponseDTO.Success<*>) {
                emit(
                    Resource.success(
                        baseResponseDTO.message
                    )
                )
            } else {
                // Anything that is not a Success is treated as an Error. A null exception or
                // message yields an empty error string, and no data is attached.
                emit(
                    Resource.error(
                        (baseResponseDTO as BaseResponseDTO.Error).exception?.message.orEmpty(),
                        null
                    )
                )
            }
        }
    }
}
