package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.model.DeleteDraftOrderRequest
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CustomerRepository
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
import retrofit2.Response

class CustomerRepositoryImpl(private val baseController: BaseControllerV2) :
    CustomerRepository {

    override suspend fun deleteLiveStreamDraft(
        request: DeleteDraftOrderRequest?,
        postID: String?,
    ): Resource<Boolean> {
        // A null postID is formatted as the text "null" in the path rather than rejected.
        val path = String.format(
            "api/v1/scenario/post/%s/channel/remove-package-info/multiple",
            postID
        )
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val method = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // With showError false, an error dialog is shown only for the offline and IOException
        // cases, never for API errors.
        val showError = false
        // Connectivity is checked first, so no request is sent while offline.
        val result: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                // Because method is fixed above, this always takes the POST_JSON_METHOD branch.
                val response: Response<*> = when (method) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(path, request ?: param.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", path, request)
                        } else {
                            // A null request is still sent as a POST, with an empty body typed as
                            // UTF-8 JSON.
                            val emptyBody = "".toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                            ServiceBuilderV2.getRetrofitServiceApi(domain)
                                .doPost("application/json", path, emptyBody)
                        }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        if (request != null) {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, request)
                        } else {
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                        }

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut(path, request ?: param.body)
                }
                // A non-2xx status, a null body, or a reply that is neither flagged successful nor
                // carries shipMoney or fee all go to handleApiError.
                val dto: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back with the shared mapper so any body
                        // type maps onto BaseResultDTO.
                        val responseDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as valid when flagged successful or when it carries ship money or a fee
                        if (responseDTO.success == true || responseDTO.shipMoney != null || responseDTO.fee != null) {
                            // Gson failure leaves jsonObject null, and Success then carries a null
                            // second.
                            val jsonObject = try {
                                val jsonString = gson.toJson(body)
                                JSONObject(jsonString)
                            } catch (ignored: JsonIOException) {
                                ignored.printStackTrace()
                                null
                            }
                            // A reply whose message contains this password-change prompt is turned
                            // into an ExpireAccountException error even when flagged successful,
                            // so the deletion is reported as failed.
                            if (responseDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(
                                    ExpireAccountException(
                                        responseDTO.message
                                    )
                                )
                            } else {
                                if (responseDTO.data != null) {
                                    if (responseDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(
                                                gson.toJson(responseDTO.data),
                                                Any::class.java
                                            ),
                                            message = responseDTO.message,
                                            view = responseDTO.view,
                                            paging = responseDTO.paging,
                                            second = jsonObject
                                        )

                                    } else {
                                        val objectType = object :
                                            TypeToken<Any>() {}.type
                                        // If Gson cannot convert the data, the reply becomes an
                                        // Error that carries the exception text and the HTTP
                                        // status code.
                                        try {
                                            val data = Gson().fromJson<Any>(
                                                gson.toJson(responseDTO.data),
                                                objectType
                                            )
                                            BaseResponseDTO.Success(
                                                data, responseDTO.after,
                                                responseDTO.message, responseDTO.view,
                                                responseDTO.paging, second = jsonObject,
                                            )
                                        } catch (ignored: Exception) {
                                            ignored.printStackTrace()
                                            BaseResponseDTO.Error(
                                                Exception(
                                                    ignored.toString()
                                                ), ignored.toString(), response.code()
                                            )
                                        }
                                    }

                                } else {
                                    // A successful reply without data still counts as Success, so
                                    // the deletion is reported as done.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = responseDTO.message,
                                        view = responseDTO.view,
                                        paging = responseDTO.paging,
                                        second = jsonObject
                                    )
                                }
                            }
                        } else ServiceUtils.handleApiError(response)
                    } else ServiceUtils.handleApiError(response)
                } else ServiceUtils.handleApiError(response)
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // Only IOException is caught here; any other exception thrown by the call or the
                // parsing reaches the caller.
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // Only success or failure reaches the caller; any parsed data, message or paging is
        // dropped, and every Success maps to true.
        return when (result) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            else -> {
                // The message is empty when the exception or its message is null.
                Resource.error((result as BaseResponseDTO.Error).exception?.message.orEmpty(), null)
            }
        }
    }
}
