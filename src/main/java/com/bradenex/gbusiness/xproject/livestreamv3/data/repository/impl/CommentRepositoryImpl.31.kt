package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
import com.bradenex.shopservice.data.remote.request.social.SocialNewRequest
import com.bradenex.shopservice.data.remote.response.social.ReplyCommentDTO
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

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
) : CommentRepository {

    /**
     * Chỉnh sửa bình luận
     */
    override suspend fun editCommentNew(request: SocialNewRequest?): Resource<Boolean> {
        val path = "/v1/social/comments"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        // typeRequest decides which branch of the request switch runs. With PUT_METHOD, the edit
        // is sent through doPut.
        val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD

        val requestParam = RequestParam()
        // Connectivity is checked before any request is built. When offline, an error dialog is
        // shown and an Error is returned without touching the network.
        val result = if (!NetworkUtils.isOnline(baseController.context)) {
            val e = Exception(
                "Không thể kết nối với hệ thống GHTK, " +
                        "vui lòng kiểm tra lại kết nối mạng."
            )
            val dialogFragment = BaseResponseDTO.Error(
                exception = e,
                message = "Không thể kết nối với hệ thống GHTK, " +
                        "vui lòng kiểm tra lại kết nối mạng."
            )
            baseController.showErrorDialog(dialogFragment)
            dialogFragment
        } else {
            try {
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val retrofit =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                        retrofit.doGet(path, requestParam.getBody())
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val retrofit =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                        // When request is null, the empty RequestParam body is sent instead, so
                        // the PUT still goes out.
                        if (request != null) {
                            retrofit.doPut(path, request)
                        } else {
                            retrofit.doPut(path, requestParam.getBody())
                        }
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val retrofit =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                        retrofit.doPost(path, requestParam.getBody())
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        if (request != null) {
                            val retrofit =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                            retrofit.doPost(
                                "application/json", path,
                                request
                            )
                        } else {
                            val valuesBody = "".toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                            val retrofit =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                            retrofit.doPost(
                                "application/json", path,
                                valuesBody
                            )
                        }
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        if (request != null) {
                            val retrofit =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                            retrofit.doDelete(path, request)
                        } else {
                            val retrofit =
                                ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                            retrofit.doDelete(path, requestParam.getBody())
                        }
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val retrofit =
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

                        if (request != null) {
                            retrofit.doPut(path, request)
                        } else {
                            retrofit.doPut(path, requestParam.getBody())
                        }
                    }
                }

                // A 2xx status alone is not enough. The body can still be null, and that case is
                // handed to handleApiError.
                if (response.isSuccessful()) {
                    val gson = GsonBuilder().create()
                    val res = response.body()
                    if (res == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // The body is round-tripped through JSON by objectMapper to read it as
                        // BaseResultDTO, whatever type response.body() returned.
                        val baseResultModel =
                            ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(res),
                                BaseResultDTO::class.java
                            )

                        // Any one of these counts as success: success == true, or a non-null
                        // shipMoney, or a non-null fee. Only when all three are absent does the
                        // response go to handleApiError.
                        if (baseResultModel.success == true || baseResultModel.shipMoney != null || baseResultModel.fee != null) {
                            var jsonObject: JSONObject? = null
                            // If Gson throws JsonIOException, jsonObject stays null and the result
                            // is still built, just without it.
                            try {
                                jsonObject = JSONObject(gson.toJson(res))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // This message marks an expired account even when the success flags
                            // are set. It is checked before data, so a matching response is always
                            // an Error.
                            if (baseResultModel.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error(
                                    exception = ExpireAccountException(baseResultModel.message),
                                )
                            } else {
                                when {
                                    // A null data field still yields Success, with a null payload.
                                    baseResultModel.data != null -> {
                                        // Response là một JsonObject
                                        if (baseResultModel.data is JSONObject) {
                                            val data = gson.fromJson(
                                                gson.toJson(baseResultModel.data),
                                                ReplyCommentDTO::class.java
                                            )
                                            BaseResponseDTO.Success(data,
                                                message = baseResultModel.message,
                                                view = baseResultModel.view,
                                                paging = baseResultModel.paging,
                                                jsonObject = jsonObject
                                            )
                                        } else {
                                            val type = object : TypeToken<ReplyCommentDTO>() {}.type
                                            // If ReplyCommentDTO cannot be parsed from data, the
                                            // result becomes an Error carrying the HTTP status
                                            // code instead of throwing.
                                            try {
                                                val data = Gson().fromJson<ReplyCommentDTO>(
                                                    gson.toJson(baseResultModel.data), type
                                                )

                                                BaseResponseDTO.Success(data,
                                                    baseResultModel.after,
                                                    baseResultModel.message,
                                                    baseResultModel.view,
                                                    baseResultModel.paging,
                                                    jsonObject
                                                )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                BaseResponseDTO.Error(
                                                    Exception(e.toString()),
                                                    e.toString(), response.code())
                                            }
                                        }
                                    }
                                    else -> BaseResponseDTO.Success(null,
                                        message = baseResultModel.message,
                                        view = baseResultModel.view,
                                        paging = baseResultModel.paging,
                                        jsonObject = jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (ex: IOException) {
                val e = Exception(ex.message)
                val dialogFragment = BaseResponseDTO.Error(exception = e)
                baseController.showErrorDialog(dialogFragment)
                dialogFragment
            }
        }

        // The parsed ReplyCommentDTO is discarded, and any Success maps to true. On failure, the
        // exception message becomes the Resource message, or an empty string when there is none.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            Resource.error(
                msg = (result as BaseResponseDTO.Error<Nothing>).exception?.message.orEmpty(),
                null
            ) as Resource<Boolean>
        }
    }
}
