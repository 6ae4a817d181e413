package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.DataChannelInfo
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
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
import java.lang.reflect.Type
import java.util.HashMap
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Fetches extended channel info for the given channel id and returns it keyed by each entry's
 * channel value.
 */
class CustomerRepositoryImpl(private val baseController: BaseControllerV2) : CustomerRepository {
    override suspend fun getDataInfoChannels(channelsID: String): Resource<HashMap<String,InfoChannelDTO>> {
        val params = RequestParam()
        params.addParam("channel_id", channelsID)
        val path = "api/fulfilment/v2/customer/channels/extend_v2"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val showErrorDialog = false
        val noNetworkMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng EXAMPLE, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        // The connectivity check runs before any request. When offline, the error dialog is shown
        // even though showErrorDialog is false.
        val response: BaseResponseDTO<List<DataChannelInfo>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val error = BaseResponseDTO.Error(Exception(noNetworkMessage), noNetworkMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val apiResponse: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, params.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, params.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, params.body)
                }

                val result: BaseResponseDTO<List<DataChannelInfo>> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The body is written out and read back through objectMapper so the
                        // envelope fields (success, message, data, shipMoney, fee) can be read
                        // whatever the body's runtime type.
                        val baseResult = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A response counts as a failure only when success is not true and both
                        // shipMoney and fee are absent. Any one of these makes the body be treated
                        // as a result.
                        if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                            ServiceUtils.handleApiError(apiResponse)
                        } else {
                            // The raw body is kept as a JSONObject and passed along with Success.
                            // It is null if Gson cannot serialize the body.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = baseResult.message
                            // The message is checked before data, so a message containing this
                            // text produces ExpireAccountException even when data is present.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(baseResult.message))
                            } else if (baseResult.data != null) {
                                if (baseResult.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val list = gson.fromJson(gson.toJson(baseResult.data), List::class.java) as List<DataChannelInfo>
                                    BaseResponseDTO.Success(
                                        list, null, baseResult.message, baseResult.view, baseResult.paging, json
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // DataChannelInfo objects instead of generic maps.
                                    val type: Type = object : TypeToken<List<DataChannelInfo>>() {}.type
                                    try {
                                        val data: List<DataChannelInfo> = Gson().fromJson(gson.toJson(baseResult.data), type)
                                        BaseResponseDTO.Success(
                                            data, baseResult.after, baseResult.message, baseResult.view,
                                            baseResult.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A successful envelope with no data is still Success with a null
                                // payload. The caller turns it into an empty map.
                                BaseResponseDTO.Success(
                                    null, null, baseResult.message, baseResult.view, baseResult.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError(apiResponse)
                }
                // showErrorDialog is false here, so API errors return silently. Only the offline
                // and IOException paths show a dialog.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        return when (response) {
            is BaseResponseDTO.Success<*> -> {
                // Entries with a null channel are dropped. When two entries share a channel, the
                // later one overwrites the earlier.
                val dataChannel : HashMap<String,InfoChannelDTO> = HashMap<String,InfoChannelDTO> ()
                val listData = (response.successData as List<DataChannelInfo>?)
                    ?.map { ConvertDataLiveStream().convertInfoChannel(it) }
                listData?.forEach {
                    if (it.channel != null) {
                        dataChannel[it.channel!!] = it
                    }
                }
                Resource.success(dataChannel)
            }

            else -> {
                // A null exception or message yields an empty error string.
                Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}
