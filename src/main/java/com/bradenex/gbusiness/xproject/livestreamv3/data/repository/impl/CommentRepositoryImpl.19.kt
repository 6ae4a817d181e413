package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.CommentRepository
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
import java.lang.reflect.Type
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

class CommentRepositoryImpl(
    private val baseController: BaseControllerV2
) : CommentRepository {

    /**
     * Fetches channel details with a GET on the new X domain. Every failure path ends as
     * Resource.error and never throws IOException to the caller.
     */
    override suspend fun getChannelInfo(uid: String, pid: String): Resource<ChannelDTO> {
        val requestData = RequestParam()
        requestData.put("uid", uid)
        requestData.put("pid", pid)
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val url = "v1/social/channel/detail"
        // Failed replies of this request are not shown in a dialog; offline and I/O failures are
        val showError = false
        val apiResponse: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error<ChannelDTO>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestData.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestData.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestData.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestData.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestData.body)
                    else -> throw NoWhenBranchMatchedException()
                }

                val result: BaseResponseDTO<ChannelDTO> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written out and read back with the shared mapper to get the
                        // common BaseResultDTO envelope fields.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and neither
                        // shipMoney nor fee is present, so a reply carrying either field is parsed
                        // even without success.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If the raw body cannot be turned into JSON, the reply is still
                            // handled, just without the raw object attached.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // A message containing this fixed text becomes ExpireAccountException,
                            // even when data is present.
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // This branch passes null for after, while the other branch passes
                                // resultDTO.after.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<ChannelDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data payload that does not map to ChannelDTO becomes
                                        // an Error carrying the exception text and the HTTP status
                                        // code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A reply with no data is a Success here, but the mapping at the
                                // end turns it into an error.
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
                if (showError && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<ChannelDTO>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // Only a Success with non-null data reaches the caller as success.
        return if (apiResponse is BaseResponseDTO.Success) {
            val successData = apiResponse.successData
            if (successData == null) {
                Resource.error("", null)
            } else {
                Resource.success(successData)
            }
        } else {
            // Falls back to an empty message when the error has no exception or the exception has
            // no message.
            Resource.error((apiResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
