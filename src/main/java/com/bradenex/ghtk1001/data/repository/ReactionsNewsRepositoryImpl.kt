/*
 * Fetches one page of users who reacted to a post and returns them as app models wrapped in a
 * Resource. The single suspend method builds query parameters, checks connectivity, sends the
 * request through the Retrofit service for the chat domain, and unpacks the JSON envelope into a
 * BaseResponseDTO. That intermediate Success or Error is then mapped to Resource.success with
 * converted models, or to Resource.error with a message. Offline and IO failures are also shown to
 * the user through the controller's error dialog before being returned.
 */
package com.bradenex.ghtk1001.data.repository

import com.example.gchat.data.model.ReactionUser
import com.example.gchat.data.remote.dto.ReactionUserDTO
import com.bradenex.ghtk1001.data.remote.mappers.Mappers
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

/**
 * Holds only the controller, which supplies the Android context for the connectivity check and the
 * error dialog.
 */
class ReactionsNewsRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : ReactionsNewsRepository {

    /**
     * Paging works by cursor: lastId is sent as "before" and limit caps the page size, so a caller
     * passes the last id it received to get the next page.
     */
    override suspend fun getReactionUsers(
        pid: String?,
        lastId: String?,
        limit: Int,
        type: String?
    ): Resource<List<ReactionUser>> {
        val requestParam = RequestParam().apply {
            addParam("pid", pid)
            addParam("limit", limit)
            addParam("before", lastId)
            // The type filter is sent only when given, so a null type leaves the request
            // unfiltered by type.
            if(type!=null){
                addParam("type", type)
            }
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val url = "/api/v3/reactions"
        val response: BaseResponseDTO<List<ReactionUserDTO>> =
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val message = "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
                baseControllerV2.showErrorDialog(error)
                error
            } else {
                try {
                    // Picks the Retrofit call for the request kind and sends the collected
                    // parameters to the chat-domain service.
                    val apiResponse = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            val requestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, requestBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, requestParam.body)
                    }
                    if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            val objectMapper = ServiceUtils.objectMapper
                            // Re-serialises the untyped body and reads it back with Jackson as a
                            // BaseResultDTO, which exposes the envelope fields (success, message,
                            // data, paging, after).
                            val result = objectMapper.readValue(
                                objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as a failure only when success is not true and both
                            // shipMoney and fee are null; for example success=false with fee=0
                            // still goes on to parsing.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(apiResponse)
                            } else {
                                // The whole body is also kept as a JSONObject and attached to
                                // every Success built below; it is null if Gson raises
                                // JsonIOException.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before continuing
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        val data = gson.fromJson(gson.toJson(result.data), List::class.java) as List<ReactionUserDTO>
                                        BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, jsonObject)
                                    } else {
                                        // The TypeToken keeps the generic element type, so Gson
                                        // builds ReactionUserDTO objects instead of plain maps.
                                        val dataType = object : TypeToken<List<ReactionUserDTO>>() {}.type
                                        try {
                                            val data: List<ReactionUserDTO> = Gson().fromJson(gson.toJson(result.data), dataType)
                                            // result.after is carried into the Success alongside
                                            // the list.
                                            BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, jsonObject)
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A payload that cannot be parsed as the list becomes
                                            // an Error carrying the exception text and the HTTP
                                            // status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // A successful envelope with no data yields a Success with
                                    // null data, which later maps to Resource.success(null).
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(error)
                    error
                }
            }
        // Any response that is not Success is treated as Error; a missing exception message
        // becomes an empty string.
        return when (response) {
            is BaseResponseDTO.Success -> {
                val listDTO = response.successData as List<ReactionUserDTO>?
                val listProduct: List<ReactionUser>? = listDTO?.map { Mappers.toModel(it) }

                Resource.success(listProduct)
            }
            else -> Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
