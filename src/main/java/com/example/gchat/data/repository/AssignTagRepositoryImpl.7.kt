package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.TagRequest
import com.example.gchat.internalchat.assigntag.tagcolor.model.TagColorModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.data.remote.TagDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.Response

class AssignTagRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : AssignTagRepository {

    override suspend fun createTagColor(tag: String, background: String): Resource<TagColorModel> {
        // The request and the JSON conversions run on the IO dispatcher, so the caller's thread is
        // not blocked.
        return withContext(Dispatchers.IO) {
        // API errors of this request are not shown in a dialog
        val isShowErrorDialog = false
        val baseResponseDTO =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val networkException =
                    Exception("Không thể kết nối với hệ thống Northwind, vui lòng kiểm tra lại kết nối mạng.")
                val errorDTO = BaseResponseDTO.Error(
                    exception = networkException,
                    errorMsg = networkException.message ?: ""
                )
                baseControllerV2.showErrorDialog(errorDTO)
                errorDTO
            } else {
                try {
                    val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
                    val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
                    val url = "/v1/social/tags"

                    val data = TagRequest()
                    data.name = tag
                    // Text colour is always sent as white, so only the background comes from the
                    // caller.
                    data.color = "#FFFFFF"
                    data.backgroundColor = background

                    val requestParam = RequestParam()
                    val call: Response<*> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet(url, requestParam.body)

                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(url, requestParam.body)

                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("application/json", url, data)

                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, data)

                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, data)

                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, data)
                    }

                    val responseDTO: BaseResponseDTO<TagDTO> = if (call.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val responseBody = call.body()
                        if (responseBody != null) {
                            // The body goes through Jackson and back so the shared envelope fields
                            // can be read whatever the body's runtime type is.
                            val baseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                                BaseResultDTO::class.java
                            )
                            // A response counts as an API error only when success is not true and
                            // both shipMoney and fee are null, so one with success false but a fee
                            // still goes down the success path.
                            if (baseResultDTO.success != true && baseResultDTO.shipMoney == null
                                && baseResultDTO.fee == null
                            ) {
                                ServiceUtils.handleApiError(call)
                            } else {
                                // If Gson fails here, rawJson is null and the result is still
                                // built from the parsed envelope.
                                val rawJson = try {
                                    JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (baseResultDTO.message?.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    ) == true
                                ) {
                                    // The password-change message wins over any payload, so even a
                                    // response carrying data comes back as an
                                    // ExpireAccountException error.
                                    BaseResponseDTO.Error(
                                        exception = ExpireAccountException(baseResultDTO.message)
                                    )
                                } else if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        val successData = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            TagDTO::class.java
                                        )
                                        // This branch passes null for after, while the branch
                                        // below forwards baseResultDTO.after.
                                        BaseResponseDTO.Success(
                                            successData,
                                            null,
                                            baseResultDTO.message,
                                            baseResultDTO.view,
                                            baseResultDTO.paging,
                                            rawJson
                                        )
                                    } else {
                                        val type = object : TypeToken<TagDTO>() {}.type
                                        try {
                                            val successData = Gson().fromJson<TagDTO>(
                                                gson.toJson(baseResultDTO.data),
                                                type
                                            )
                                            BaseResponseDTO.Success(
                                                successData,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                rawJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A payload Gson cannot map to TagDTO becomes an Error
                                            // that carries the HTTP status code.
                                            BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                call.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A response with no data is still a success, and it reaches
                                    // the caller as Resource.success(null).
                                    BaseResponseDTO.Success<TagDTO>(
                                        null,
                                        null,
                                        baseResultDTO.message,
                                        baseResultDTO.view,
                                        baseResultDTO.paging,
                                        rawJson
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(call)
                        }
                    } else {
                        ServiceUtils.handleApiError(call)
                    }
                    // With the flag false, API errors from this request never raise a dialog here,
                    // while the offline and IOException paths always show one.
                    if (isShowErrorDialog && responseDTO is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(responseDTO)
                    }
                    responseDTO
                } catch (e: IOException) {
                    val networkException = java.lang.Exception(e.message)
                    val errorDTO = BaseResponseDTO.Error(exception = networkException)
                    baseControllerV2.showErrorDialog(errorDTO)
                    errorDTO
                }
            }
            when (baseResponseDTO) {
                is BaseResponseDTO.Success -> {
                    // successData is nullable here, and a null means no tag was returned.
                    val tagDTO = baseResponseDTO.successData as TagDTO?
                    val data = if (tagDTO != null) {
                        TagColorModel().apply {
                            // The string templates turn a null name or id into the text "null"
                            // rather than leaving them null.
                            this.text = "${tagDTO.name}"
                            this.id = "${tagDTO.id}"
                            // When the server omits colours, the model falls back to white text on
                            // "#DA49A0".
                            this.color = "${tagDTO.color ?: "#FFFFFF"}"
                            this.backgroundColor =
                                "${tagDTO.backgroundColor ?: "#DA49A0"}"
                        }
                    } else {
                        null
                    }
                    Resource.success(data)
                }

                else -> {
                    val errorDTO = baseResponseDTO as BaseResponseDTO.Error
                    // A missing exception message becomes an empty string, and the error never
                    // carries data.
                    Resource.error(errorDTO.exception?.message.orEmpty(), null)
                }
            }
        }
    }

}
