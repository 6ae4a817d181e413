/*
 * Fetches live-stream orders, channel info, channel lists and post settings from the DOMAIN_X
 * service and turns each reply into a Resource for the caller. Each public method builds its
 * parameters, calls the shared doRequest, then on Success maps the payload through a converter or
 * mapper and on Error passes the exception message (or an empty string) to Resource.error.
 * doRequest checks connectivity, runs the call, re-reads the body as a BaseResultDTO to decide
 * success or failure, and parses the data field into the requested type. Only the two converter
 * fields are kept as state; each request is otherwise independent.
 */
package com.bradenex.gbusiness.xproject.livestreamv3.data.repository.impl

import com.bradenex.gbusiness.xproject.livestreamv3.data.remote.OrderLiveStreamDTO

import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.CovertDataSetting
import com.bradenex.gbusiness.xproject.livestreamv2.listindexcustomerlive.settinglive.dto.SettingLiveDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelInLiveStreamDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.InfoChannelDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.DataChannelResponse
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.response.infochannelresponse.DataChannelInfo
import com.bradenex.gbusiness.xproject.livestreamv2.tablistlivestreamfragment.ConvertDataLiveStream
import com.bradenex.gbusiness.xproject.livestreamv3.data.mapper.LiveStreamV3Mapper
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.OrderLiveStreamModel
import com.bradenex.gbusiness.xproject.livestreamv3.data.repository.OrderRepository
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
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
 * Depends on baseController for its context (the connectivity check) and for showing error
 * dialogs; all network calls go through doRequest.
 */
class OrderRepositoryImpl(
    val baseController: BaseControllerV2
) : OrderRepository {

    /**
     * Reused for every item in getListChannelInLiveStream.
     */
    private val convertDataChannel = ConvertDataLiveStream()
    /**
     * Used only by getSettingInfo to turn the overview settings into a SettingLiveDTO.
     */
    val convertData = CovertDataSetting()

    override suspend fun getListOrderLiveStream(
        requestParam: RequestParam,
        postID: String
    ): Resource<List<OrderLiveStreamModel>> {
        // postID is inserted as-is into the path, so a postID of "42" gives
        // api/v3/scenario/post/42/packages.
        val url = String.format("api/v3/scenario/post/%s/packages", postID)
        // The reified type tells doRequest to build a list of OrderLiveStreamDTO elements, which
        // is what makes the cast below hold.
        val dto = doRequest<List<OrderLiveStreamDTO>>(url, requestParam.getBody())
        return if (dto is BaseResponseDTO.Success) {
            // Stays null when the reply has no data, so a successful reply with a null payload
            // yields Resource.success(null), not an empty list.
            var dataResult: List<OrderLiveStreamModel>? = null
            (dto.successData as List<OrderLiveStreamDTO>?)?.let { listOrderLiveStreamDTO ->
                dataResult = LiveStreamV3Mapper.convertOrderLiveStream(
                    listOrderLiveStreamDTO,
                    dto.after?.toString() ?: ""
                )
            }
            Resource.success(dataResult)
        } else {
            // The error's data is null; an exception with no message gives an empty error text.
            Resource.error(
                (dto as BaseResponseDTO.Error<*>).exception?.message ?: "",
                null
            )
        }
    }

    /**
     * channelsID is sent unchanged as the single channel_id parameter.
     */
    override suspend fun getDataInfoChannels(channelsID: String): Resource<HashMap<String, InfoChannelDTO>> {
        val param = RequestParam()
        param.addParam("channel_id", channelsID)
        val dto = doRequest<List<DataChannelInfo>>(
            "api/fulfilment/v2/customer/channels/extend_v2",
            param.getBody()
        )
        return if (dto is BaseResponseDTO.Success) {
            // Starts as an empty map, so a successful reply with null or empty data yields an
            // empty map rather than null.
            var dataInfoChannelsResult: HashMap<String, InfoChannelDTO>? =
                HashMap<String, InfoChannelDTO>()
            (dto.successData as List<DataChannelInfo>?)?.let { listDataChannelInfo ->
                (listDataChannelInfo.map {
                    // Each item is keyed by its channel below; items whose channel is null are
                    // dropped, and when two items share a channel the later one replaces the
                    // earlier, so channels a, b, a give a map with two keys holding the second a.
                    ConvertDataLiveStream().convertInfoChannel(it)
                }).forEach { infoChannel ->
                    infoChannel.channel?.let { dataChannel ->
                        dataInfoChannelsResult?.set(dataChannel, infoChannel)
                    }
                }
            }
            Resource.success(dataInfoChannelsResult)
        } else {
            Resource.error(
                (dto as BaseResponseDTO.Error<*>).exception?.message ?: "",
                null
            )
        }
    }

    /**
     * Adds its paging parameters to the caller's requestParam itself, so reusing one RequestParam
     * across pages carries the earlier values along.
     */
    override suspend fun getListChannelInLiveStream(
        requestParam: RequestParam,
        after: String,
        postID: String
    ): Resource<List<ChannelInLiveStreamDTO>> {
        requestParam.run {
            // Pages are fixed at 10 items.
            addParam("size", 10)
            addParam("fields", "unread")
            // A blank cursor means the first page; otherwise the cursor from the previous reply
            // requests the next one.
            if (after.isNotBlank()) {
                addParam("after", after)
            }
        }

        val url = String.format("api/v1/scenario/post/%s/channels/packages", postID)
        val dto = doRequest<List<DataChannelResponse>>(url, requestParam.getBody())
        return if (dto is BaseResponseDTO.Success) {
            // The reply's after cursor (possibly null) is handed to every converted item, so each
            // item carries the cursor for the next page.
            val dataResult =
                (dto.successData as List<DataChannelResponse>?)?.map { dataChannelResponse ->
                    return@map convertDataChannel.convertDataChannel(
                        dataChannelResponse,
                        dto.after?.toString()
                    )
                }
            Resource.success(dataResult)
        } else {
            // Unlike the other methods, a failure here returns an empty list as data instead of
            // null.
            Resource.error(
                (dto as BaseResponseDTO.Error<*>).exception?.message ?: "",
                ArrayList()
            )
        }
    }

    override suspend fun getSettingInfo(postID: String): Resource<SettingLiveDTO> {
        val param = RequestParam()
        param.addParam("post_id", postID)
        // The post is identified only by the post_id parameter.
        val dto = doRequest<OverviewSettingsDTO>("api/v3/scenario/settings", param.getBody())
        return if (dto is BaseResponseDTO.Success) {
            // A null payload gives Resource.success(null); otherwise the overview settings are
            // converted to a SettingLiveDTO.
            Resource.success(
                (dto.successData as OverviewSettingsDTO?)?.let { infoSetting ->
                    convertData.convertDataOverviewSettings(infoSetting)
                }
            )
        } else {
            Resource.error(
                (dto as BaseResponseDTO.Error<*>).exception?.message
                    ?: "",
                null
            )
        }
    }

    // Sends a GET request to the DOMAIN_X service and wraps the reply (or the failure) in a BaseResponseDTO.
    private suspend inline fun <reified T> doRequest(
        url: String,
        body: Map<String, String>,
        showError: Boolean = false
    ): BaseResponseDTO<T> {
        // Every caller in this class omits showError, so a dialog appears only when the device is
        // offline or an IOException is thrown.
        val baseController = this.baseController
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X
        // The request kind picks the service call in the when below; with GET set here, the body
        // map is passed to doGet.
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // When offline, no request is made: the fixed network message becomes both the exception
        // and the error text, and the dialog is shown regardless of showError.
        if (!NetworkUtils.isOnline(baseController.context)) {
            val networkError =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(networkError), networkError)
            baseController.showErrorDialog(error)
            return error
        }
        return try {
            val response = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, jsonBody)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, body)
            }
            // A non-2xx status or a missing body both go to ServiceUtils.handleApiError; only a
            // 2xx with a body is inspected further.
            val dto: BaseResponseDTO<T> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body is serialised and read back as BaseResultDTO so its success,
                    // message, data and paging fields can be read whatever raw shape the service
                    // returned.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // The reply counts as failed only when success is not true and both shipMoney
                    // and fee are null; a reply with success false but a shipMoney or fee value
                    // continues as a success.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // The whole body is kept as a JSONObject on the Success; a JsonIOException
                        // is printed and leaves it null.
                        val jsonObject = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // This fixed message is checked before the data, so a reply carrying it
                        // becomes an ExpireAccountException error even when data is present.
                        if (result.message?.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            ) == true
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            // An object payload is parsed as the erased class of T, and its after
                            // cursor is passed as null.
                            if (result.data is JSONObject) {
                                BaseResponseDTO.Success(
                                    gson.fromJson(gson.toJson(result.data), T::class.java),
                                    null,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    jsonObject
                                )
                            } else {
                                // This works only because the function is inline with reified T:
                                // the TypeToken captures the full type such as
                                // List<OrderLiveStreamDTO>, so elements are built as those
                                // classes and the callers' casts hold.
                                val type = object : TypeToken<T>() {}.type
                                // A parse failure is turned into an Error carrying the exception
                                // text and the HTTP status code instead of being thrown.
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson<T>(gson.toJson(result.data), type),
                                        result.after,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        jsonObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful reply with no data still succeeds, with a null payload
                            // and a null after cursor.
                            BaseResponseDTO.Success<T>(
                                null,
                                null,
                                result.message,
                                result.view,
                                result.paging,
                                jsonObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // The dialog for server and parse errors appears only when the caller asked for it.
            if (showError && dto is BaseResponseDTO.Error) {
                baseController.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseController.showErrorDialog(error)
            error
        }
    }
}
