/*
 * Fetches the gchat channel list for a channel mode, type and source, and returns the first
 * channel's id. The parameters go into a RequestParam, and the request is sent through the
 * Retrofit service from ServiceBuilderV2. The reply is first read as a generic BaseResultDTO to
 * choose between an API error, an expired-account error and success. Parsed channels are wrapped
 * in a BaseResponseDTO, then reduced to a Resource<String> that holds either the id or an error
 * message. Being offline or hitting an IOException also shows an error dialog through the
 * repository's baseController.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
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

/**
 * Suspends while the network call runs; callers get Resource.success(null) when the reply has no
 * data or an empty channel list.
 */
suspend fun chatSupport(repo: DetailLiveStreamV3RepositoryImpl,channelMode: String,channelType: String,src:String) : Resource<String> {
    val param = RequestParam()
    param.addParam("channel_mode",channelMode)
    param.addParam("channel_type",channelType)
    param.addParam("src",src)
    val baseController = repo.baseController
    val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
    val request = BaseControllerV2.TypeRequest.GET_METHOD
    val result : BaseResponseDTO<List<ChannelDTO>>
    // Connectivity is checked before any request; when offline, no call is made, a dialog is
    // shown, and the result is an Error built from the fixed message.
    if (!NetworkUtils.isOnline(baseController.context)) {
        val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
        baseController.showErrorDialog(error)
        result = error
    } else {
        result = try {
            // The service call is chosen by request type; with request set to GET_METHOD above,
            // doGet is the call made, with param.body as its data.
            val response: Response<*> = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("api/v3/channels", param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v3/channels", param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("api/v3/channels", param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", "api/v3/channels", body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("api/v3/channels", param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("api/v3/channels", param.body)
            }
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // The body is written out and read back with the Jackson mapper, so the common
                    // envelope fields (success, message, data, paging) can be read whatever the
                    // body's runtime type.
                    val baseResult = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                    // The reply is treated as an API error only when success is not true and
                    // neither shipMoney nor fee is present; for example, success=false with fee
                    // set still takes the success path.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body, as a JSONObject, is passed to Success as extra raw data;
                        // a JsonIOException leaves it null instead of failing the call.
                        val jsonObject = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks the user to change the password before the account can be used
                        if (baseResult.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                        } else if (baseResult.data != null) {
                            if (baseResult.data is JSONObject) {
                                @Suppress("UNCHECKED_CAST")
                                val data = gson.fromJson(gson.toJson(baseResult.data), List::class.java) as List<ChannelDTO>
                                BaseResponseDTO.Success(data, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject)
                            } else {
                                // The TypeToken keeps the List<ChannelDTO> element type so Gson
                                // builds ChannelDTO objects; any parse failure becomes an Error
                                // that carries the HTTP status code.
                                val type = object : TypeToken<List<ChannelDTO>>() {}.type
                                try {
                                    val data: List<ChannelDTO> = Gson().fromJson(gson.toJson(baseResult.data), type)
                                    BaseResponseDTO.Success(data, baseResult.after, baseResult.message, baseResult.view, baseResult.paging, jsonObject)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful envelope without data gives Success with null data,
                            // which ends up as Resource.success(null).
                            BaseResponseDTO.Success(null, null, baseResult.message, baseResult.view, baseResult.paging, jsonObject)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseController.showErrorDialog(error)
            error
        }
    }
    // Reduces the result to the first channel's channelId; for example, data [A, B] gives A's id.
    // An Error maps to its exception message, or "" when there is none.
    return if(result is BaseResponseDTO.Success) {
        Resource.success((result as BaseResponseDTO.Success<List<ChannelDTO>>).successData?.firstOrNull()?.channelId)
    } else {
        val error = (result as BaseResponseDTO.Error<*>).exception?.message
        Resource.error(error ?: "", null)
    }
}
