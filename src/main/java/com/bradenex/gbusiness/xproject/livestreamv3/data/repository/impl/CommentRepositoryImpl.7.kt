package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.SpecialTagDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.SpecialResponse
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
 * Fetches and maps channel special tags, turning network, server and parse failures into Resource
 * results.
 */
class CommentRepositoryImpl(
    private val baseController: BaseControllerV2,
    private val convertDataChannel: ConvertDataLiveStream,
) : CommentRepository {

    /**
     * Loads the special tags of the given channels from the server and returns them
     * as a map keyed by channel.
     */
    override suspend fun getDataSpecialTagChannels(channelsID: List<String>): Resource<HashMap<String, SpecialTagDTO>> {
        val body = hashMapOf<String, Any>(
            "channels" to channelsID
        )
        val path = "api/v1/crm/customer/channels/get-special-tags"
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        val request = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        val showError = false

        // The offline and IOException paths always show an error dialog, whatever showError says.
        val result: BaseResponseDTO<List<SpecialResponse>> = if (!NetworkUtils.isOnline(baseController.context)) {
            val message = "Không thể kết nối với hệ thống Nexa, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(message), message)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val response = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", path, body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, body)
                }

                val dto: BaseResponseDTO<List<SpecialResponse>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // Round-tripping the body through the object mapper reads the generic
                        // success, fee, shipMoney and message fields, whatever the data type.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A body counts as an error only when success is not true and neither
                        // shipMoney nor fee is present.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // The raw body is kept as a JSONObject for the result; it is null if
                            // Gson cannot serialise it.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks for a password change through this message
                            if (resultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<SpecialResponse>
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // SpecialResponse objects and not untyped maps.
                                    val type: Type = object : TypeToken<List<SpecialResponse>>() {}.type
                                    try {
                                        val data = Gson().fromJson<List<SpecialResponse>>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A data parse failure becomes an Error that carries the
                                        // HTTP status code.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A missing data field is still a success; it ends up as an empty
                                // map below.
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

                // With showError false, server and parse errors reach the caller without a dialog.
                if (showError && dto is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        return when (result) {
            is BaseResponseDTO.Success -> {
                // An empty or null list gives an empty map that is still a success.
                val data = hashMapOf<String, SpecialTagDTO>()
                (result.successData)?.let {
                    it.map { responseChannel ->
                        convertDataChannel.convertSpecialTagChannel(responseChannel)
                    }
                }?.forEach {
                    val channel = it.channel
                    // Tags without a channel are dropped, and for a repeated channel the later
                    // entry wins.
                    if (channel != null) {
                        data[channel] = it
                    }
                }
                Resource.success(data)
            }
            else -> Resource.error(
                (result as BaseResponseDTO.Error).exception?.message ?: "",
                data = null
            )
        }
    }
}
