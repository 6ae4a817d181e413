package com.example.gchat.data.repository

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
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject

class AccountProfileRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : AccountProfileRepository {

    override suspend fun getMediaCount(): Resource<Int> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestParam = RequestParam()
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors from a parsed response are not shown as a dialog for this request
        val showErrorDialog = false
        // The connectivity check runs before any request. When offline, the dialog is always shown
        // and nothing is sent.
        val baseResponseDTO: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Any>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val path = "api/v3/media/counts"
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                }

                val parsed: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The untyped body is written out and read back with the shared mapper so
                        // its fields can be read through BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The body counts as a failure only when success is not true and neither
                        // shipMoney nor fee is present. Any one of these sends it down the success
                        // path.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept as a JSONObject and passed along with a
                            // Success. It is null if Gson throws JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This message marks an expired account even when success is true. It
                            // is checked before any data is read.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Here `after` is passed as null, while the branch below keeps
                                // resultDTO.after.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A failed conversion becomes an Error that carries the
                                        // HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // With no data the result is still a Success, and the count below
                                // then reads as 0.
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                // showErrorDialog is false, so parsed errors return silently. Offline and
                // IOException errors still show a dialog.
                if (showErrorDialog && parsed is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(parsed)
                }
                parsed
            } catch (e: IOException) {
                // Only IOException is caught here. Other exceptions leave this method.
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                if (baseResponseDTO.successData == null) {
                    return Resource.success(0)
                } else {
                    // The data is expected to serialize to a JSON array. Only the first element's
                    // "count" is read, so [{"count":12},{"count":3}] gives 12. A value that is not
                    // an array makes JSONArray throw.
                    val result = Gson().toJson(baseResponseDTO.successData)
                    val arrMedia = JSONArray(result)
                    return if (arrMedia.length() > 0) {
                        val mediaDTO: JSONObject = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, arrMedia)
                        val count: Int = JSONUtils.getIntFromJSON("count", mediaDTO)
                        Resource.success(count)
                    } else {
                        Resource.success(0)
                    }
                }
            }
            is BaseResponseDTO.Error -> {
                // If the exception or its message is null, the error text is empty.
                return Resource.error(baseResponseDTO.exception?.message.orEmpty(), null)
            }
        }
    }

}
