package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.DataChannelInfo
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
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
import org.json.JSONObject

/**
 * Fetches channel details over the network and turns them into InfoChannelDTO values keyed by
 * channel name.
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream
) : CommentRepository {

    // Loads the channel info for the given channels and maps it by channel name.
    override suspend fun getDataInfoChannels(channelsID: String): Resource<HashMap<String, InfoChannelDTO>> {
        val requestParam = RequestParam()
        requestParam.addParam("channel_id", channelsID)
        val response: BaseResponseDTO<*> =
            if (!NetworkUtils.isOnline(baseController.context)) {
                val error = BaseResponseDTO.Error(
                    Exception("Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống ShipCo, vui lòng kiểm tra lại kết nối mạng."
                )
                baseController.showErrorDialog(error)
                error
            } else {
                try {
                    val apiResponse = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X)
                        .doGet("api/fulfilment/v2/customer/channels/extend_v2", requestParam.body)
                    if (apiResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = apiResponse.body()
                        if (body != null) {
                            // Round-tripping the body through the object mapper lets it be read as
                            // BaseResultDTO whatever type the call declares.
                            val result = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A body counts as a failure only when success is not true and both
                            // shipMoney and fee are null; either field being present lets it
                            // through.
                            if (result.success != true && result.shipMoney == null && result.fee == null) {
                                ServiceUtils.handleApiError(apiResponse)
                            } else {
                                // If Gson cannot write the body, the raw JSON is dropped and null
                                // is passed on; the result itself still goes through.
                                val jsonObject = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change the password before going on
                                if (result.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    BaseResponseDTO.Error(ExpireAccountException(result.message))
                                } else if (result.data != null) {
                                    if (result.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(result.data), List::class.java),
                                            null, result.message, result.view, result.paging, jsonObject
                                        )
                                    } else {
                                        val type: Type = object : TypeToken<List<DataChannelInfo>>() {}.type
                                        // A payload that does not parse as a list of
                                        // DataChannelInfo becomes an Error carrying the HTTP code
                                        // instead of being thrown.
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<List<DataChannelInfo>>(gson.toJson(result.data), type),
                                                result.after, result.message, result.view, result.paging, jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), apiResponse.code())
                                        }
                                    }
                                } else {
                                    // No data still counts as success, which later gives an empty
                                    // map.
                                    BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, jsonObject)
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(apiResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError(apiResponse)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    baseController.showErrorDialog(error)
                    error
                }
            }
        return if (response is BaseResponseDTO.Success<*>) {
            // Entries with a null channel are skipped, and a repeated channel name keeps the last
            // entry.
            val map = HashMap<String, InfoChannelDTO>()
            (response.successData as List<DataChannelInfo>?)
                ?.map { convertDataChannel.convertInfoChannel(it) }
                ?.forEach { dto ->
                    dto.channel?.let { map.put(it, dto) }
                }
            Resource.success(map)
        } else {
            // An exception without a message gives an empty error message.
            Resource.error((response as BaseResponseDTO.Error).exception?.message ?: "" , null)
        }
    }
}
