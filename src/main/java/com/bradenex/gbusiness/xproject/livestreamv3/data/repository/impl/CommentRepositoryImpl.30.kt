package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
import com.bradenex.shopservice.data.remote.response.social.ShopCommentDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.pref.SharedPrefGChat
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

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
) : CommentRepository {

    companion object {
        // ==========================================================
        // V1 VS V2 COMPATIBILITY
        // ------------------------------------------------------------
        // V1 returns the shop comment id as "mid"
        // V2 returns the shop comment id as "ms_id"
        // ==========================================================
        private fun ShopCommentDTO?.valueId(isOptimizeChat: Boolean): String? =
            if (isOptimizeChat) {
                this?.msId
            } else {
                this?.mid
            }
    }

    override suspend fun addShopCommentPost(request: SocialNewRequest?): Resource<String> {
        var response: BaseResponseDTO
        // Read once so the URL and the id field chosen at the end always agree: the v2 path pairs
        // with ms_id, the v1 path with mid.
        val isOptimizeChat = SharedPrefGChat.getValueOptimizeChat()
        val urlPath =
            if (isOptimizeChat) {
                "/v2/social/comments"
            } else {
                "/v1/social/comments"
            }
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        if (NetworkUtils.isOnline(baseController.context)) {
            try {
                val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                val responseService =
                    if (request != null) {
                        service.doPost(
                            accept = "application/json",
                            url = urlPath,
                            body = request,
                        )
                    } else {
                        // With no request, an empty JSON body is posted rather than skipping the
                        // call.
                        service.doPost(
                            accept = "application/json",
                            url = urlPath,
                            body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()),
                        )
                    }

                if (!responseService.isSuccessful) {
                    response = ServiceUtils.handleApiError(responseService)
                } else {
                    val gsonParser = GsonBuilder().create()
                    val resultResponse = responseService.body()
                    if (resultResponse != null) {
                        // The body is written and read back through objectMapper to get a typed
                        // BaseResultDTO from an untyped body.
                        val baseResultDTO =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(resultResponse),
                                BaseResultDTO::class.java,
                            )
                        // A 2xx reply is accepted when success is true or shipMoney or fee is
                        // present. Otherwise it goes through the same error handling as a failed
                        // HTTP status.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var jsonReference: JSONObject? = null
                            try {
                                // If serialisation fails, jsonReference stays null and the Success
                                // is still built without it.
                                jsonReference = JSONObject(gsonParser.toJson(resultResponse))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            response =
                                when {
                                    // The account message is checked before data, so it wins even
                                    // when data is present.
                                    baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                        BaseResponseDTO.Error(
                                            ExpireAccountException(baseResultDTO.message),
                                        )
                                    }
                                    baseResultDTO.data != null -> {
                                        // A JSONObject payload is mapped directly. Any other shape
                                        // goes through the TypeToken path below, where a parse
                                        // failure becomes an Error carrying the HTTP code.
                                        if (baseResultDTO.data is JSONObject) {
                                            val successData =
                                                gsonParser.fromJson(
                                                    gsonParser.toJson(baseResultDTO.data),
                                                    ShopCommentDTO::class.java,
                                                )
                                            BaseResponseDTO.Success(
                                                successData = successData,
                                                message = baseResultDTO.message,
                                                view = baseResultDTO.view,
                                                paging = baseResultDTO.paging,
                                                jsonRef = jsonReference,
                                            )
                                        } else {
                                            val gsonSuccess = object : TypeToken<ShopCommentDTO>() {}.type
                                            try {
                                                val successUnknown =
                                                    Gson().fromJson<ShopCommentDTO>(
                                                        gsonParser.toJson(baseResultDTO.data),
                                                        gsonSuccess,
                                                    )
                                                BaseResponseDTO.Success(
                                                    successUnknown,
                                                    baseResultDTO.after,
                                                    baseResultDTO.message,
                                                    baseResultDTO.view,
                                                    baseResultDTO.paging,
                                                    jsonReference,
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()),
                                                    e.toString(),
                                                    responseService.code(),
                                                )
                                            }
                                        }
                                    }
                                    else -> {
                                        // No data still yields Success here, but the final step
                                        // turns it into an error because no id can be read.
                                        BaseResponseDTO.Success(
                                            successData = null,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonRef = jsonReference,
                                        )
                                    }
                                }
                        } else {
                            response = ServiceUtils.handleApiError(responseService)
                        }
                    } else {
                        response = ServiceUtils.handleApiError(responseService)
                    }
                }
            } catch (ioException: IOException) {
                // Only IOException is caught here. It shows the error dialog and returns the
                // Error. Other exceptions reach the caller.
                val error = BaseResponseDTO.Error(Exception(ioException.message))
                baseController.showErrorDialog(error)
                response = error
            }
        } else {
            // When offline, no request is made. The caller gets this message and a dialog is
            // shown.
            val message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val exception = Exception(message)
            val error = BaseResponseDTO.Error(exception, message)
            response = error
            baseController.showErrorDialog(error)
        }
        // Only a non-blank id counts as success. A Success with null data or a blank id becomes an
        // error with an empty message.
        return response.run {
            if (this is BaseResponseDTO.Success) {
                // This cast assumes every Success built above carries a ShopCommentDTO or null.
                val data = successData as ShopCommentDTO?
                val id = data.valueId(isOptimizeChat)
                if (id != null && id.isNotBlank()) {
                    Resource.success(id)
                } else {
                    Resource.error("", null)
                }
            } else {
                // If the Error has no exception, the message becomes an empty string.
                Resource.error(
                    (this as BaseResponseDTO.Error).exception?.message.orEmpty(),
                    null,
                )
            }
        }
    }

}
