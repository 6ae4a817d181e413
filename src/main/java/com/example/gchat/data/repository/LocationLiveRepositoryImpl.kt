/*
 * Implements the live location-sharing repository over HTTP, turning each server reply into a
 * Resource result. Each public method builds either a LocationLiveRequest body or a RequestParam
 * and passes it to doRequest with a request type and endpoint. The BaseResponseDTO it gets back is
 * then mapped: Success becomes Resource.success, converted through ServerDataMapper where data is
 * returned, and anything else becomes Resource.error with the exception message or an empty
 * string. doRequest checks connectivity, picks the Retrofit call for the request type and hands
 * the raw Response to handleLocationResponse. That function unwraps the BaseResultDTO envelope and
 * converts its data field into the reified type T. Create, status update and list share one
 * share-location endpoint, told apart by HTTP verb, while coordinate edits go to the messages
 * endpoint.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.LocationLiveDto
import com.example.gchat.data.remote.dto.LocationLiveRequest
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.internalchat.conversationdetails.sharelocation.model.LocationLive
import com.bradenex.utils.DeviceUtils
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import java.io.IOException
import java.lang.reflect.Type

class LocationLiveRepositoryImpl(private val baseControllerV2: BaseControllerV2) :
    LocationLiveRepository {
    /**
     * One mapper per repository instance, used to turn LocationLiveDto values into LocationLive
     * models for create and list results.
     */
    private val serverDataMapper = ServerDataMapper()

    override suspend fun createLocationLive(
        channelId: String?,
        duration: Int,
        lat: Double,
        lng: Double
    ): Resource<LocationLive> {
        // Runs on Dispatchers.IO because building the request reads the device id and the call
        // does network work.
        return withContext(Dispatchers.IO) {
            val itemRequest = LocationLiveRequest().apply {
                // The content is a Google Maps search URL built from the coordinates, not raw
                // numbers.
                this.content = buildMsgFromLatLng(lat, lng)
                this.duration = duration
                this.channelId = channelId
                deviceId = DeviceUtils.getDeviceId(GchatApplicationContext.getInstance().applicationContext)
            }
            // POST_JSON sends itemRequest as the JSON body; the param argument stays an empty
            // RequestParam.
            val baseResponseDTO = doRequest<LocationLiveDto>(
                BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                "api/inc/v3/share/location",
                body = itemRequest
            )

            // Every non-Success result is cast to Error; a null exception message becomes an empty
            // error string.
            when (baseResponseDTO) {
                is BaseResponseDTO.Success<*> ->
                    Resource.success(
                        serverDataMapper.convertLocationLiveDtoToLocationLive(baseResponseDTO.successData as LocationLiveDto?)
                    )

                else -> Resource.error(
                    (baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "",
                    null
                )
            }
        }
    }

    override suspend fun updateLocationLive(
        messageId: String?,
        status: Boolean?,
        channelId: String?
    ): Resource<Boolean> {
        val requestParam = RequestParam().apply {
            put("msg_id", messageId)
            put("channel_id", channelId)
            // A null status adds no status key at all, while true is sent as 1 and false as 0.
            status?.let {
                val requestStatus: Int = if (status) 1 else 0
                put("status", requestStatus)
            }
        }
        // Body is left null, so doRequest's PUT branch sends requestParam.body.
        val baseResponseDTO = doRequest<Any>(
            BaseControllerV2.TypeRequest.PUT_METHOD,
            "api/inc/v3/share/location",
            requestParam
        )

        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> Resource.success(true)
            else -> Resource.error(
                (baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "",
                null
            )
        }
    }

    override suspend fun updateMessage(
        channelId: String?,
        messageId: String?,
        lat: Double?,
        lng: Double?
    ): Resource<Boolean?> {
        return withContext(Dispatchers.IO) {
            val requestParam = RequestParam().apply {
                put("message_id", messageId)
                put("channel_id", channelId)
                // Fixed JSON description marking the message as an active journey with empty title
                // and address.
                put(
                    "desc",
                    "{\"title\":\"\",\"is_active\":true,\"type\":\"journey\",\"address\":\"\"}"
                )
                put(
                    "text",
                    buildMsgFromLatLng(
                        lat ?: 0.0,
                        lng ?: 0.0
                    )
                )
            }
            val baseResponseDTO = doRequest<Any>(
                BaseControllerV2.TypeRequest.PUT_METHOD,
                "/api/v3/messages",
                requestParam
            )

            // Success yields true even when the server returned no data.
            when (baseResponseDTO) {
                is BaseResponseDTO.Success<*> -> Resource.success(true)
                else -> Resource.error(
                    (baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "",
                    null
                )
            }
        }
    }

    @Throws(JSONException::class)
    override suspend fun getLocationLiveList(): Resource<out List<LocationLive?>?> {
        // T is List<LocationLiveDto>, so a non-null list in the reply goes through the TypeToken
        // branch of handleLocationResponse.
        val baseResponseDTO = doRequest<List<LocationLiveDto>>(
            BaseControllerV2.TypeRequest.GET_METHOD,
            "api/inc/v3/share/location",
            RequestParam()
        )

        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> Resource.success(
                serverDataMapper.convertListLocationLiveDtoToListLocationLive(baseResponseDTO.successData as List<LocationLiveDto?>?)
            )

            else -> Resource.error(
                (baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "",
                null
            )
        }
    }

    /**
     * Sends the request to the chat domain; when offline or on an I/O failure an error is
     * returned and the error dialog is shown.
     */
    private suspend inline fun <reified T : Any> doRequest(
        typeRequest: BaseControllerV2.TypeRequest,
        endpoint: String,
        param: RequestParam = RequestParam(),
        body: Any? = null
    ): BaseResponseDTO<T> {
        // When offline, no request is made: the offline message is wrapped in an Error, shown in
        // the error dialog and returned at once.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<T>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            return error
        }
        // Only IOException is caught here; any other exception from the Retrofit call or parsing
        // reaches the caller.
        return try {
            val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val response: Response<Any> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(endpoint, param.body)

                // PUT and PUT_JSON make the same call, preferring an explicit body over the form
                // parameters.
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endpoint, body ?: param.body)

                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(endpoint, param.body)

                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    // Without a body, an empty RequestBody typed as UTF-8 JSON is posted; the
                    // content type is also passed as the first argument.
                    val jsonBody = body
                        ?: "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                        .doPost("application/json", endpoint, jsonBody)
                }

                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(endpoint, body ?: param.body)

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(endpoint, body ?: param.body)
            }
            // The flag is false, so errors built during parsing are returned without showing the
            // dialog.
            handleLocationResponse<T>(response, false)
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<T>(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }

    /**
     * Converts a raw Retrofit response into Success or Error, reading the server's envelope of
     * success, message, data, paging, view and after.
     */
    private inline fun <reified T : Any> handleLocationResponse(
        response: Response<Any>,
        showErrorDialog: Boolean
    ): BaseResponseDTO<T> {
        var baseResponseDTO: BaseResponseDTO<T>
        val gson: Gson = GsonBuilder().create()
        // A non-2xx status and a null body both go to ServiceUtils.handleApiError.
        val body = if (response.isSuccessful) response.body() else null

        if (body == null) {
            baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
        } else {
            // The untyped body is written to a string and read back through Jackson to get a typed
            // BaseResultDTO.
            val baseResultDTO =
                ServiceUtils.objectMapper.readValue(
                    ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java
                )

            // The reply counts as successful when success is true, or when shipMoney or fee is
            // present even if success is not true.
            if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                var paginationObject: JSONObject? = null
                try {
                    // The whole body is kept as a JSONObject for the jsonObject field; on
                    // JsonIOException it stays null.
                    paginationObject = JSONObject(gson.toJson(body))
                } catch (e: JsonIOException) {
                    e.printStackTrace()
                }

                val message = baseResultDTO.message
                // A message containing this fixed notice becomes an ExpireAccountException error
                // regardless of the data field.
                if (message != null && message
                        .contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")
                ) {
                    baseResponseDTO = BaseResponseDTO.Error<Nothing>(
                        ExpireAccountException(baseResultDTO.message),
                    )
                } else {
                    if (baseResultDTO.data != null) {
                        // JSONObject data is decoded with T::class.java, a raw class without
                        // generic arguments.
                        if (baseResultDTO.data is JSONObject) {
                            baseResponseDTO = BaseResponseDTO.Success<T>(
                                gson.fromJson(
                                    gson.toJson(baseResultDTO.data),
                                    T::class.java
                                ),
                                message = baseResultDTO.message,
                                view = baseResultDTO.view,
                                paging = baseResultDTO.paging,
                                jsonObject = paginationObject
                            )
                        } else {
                            // Other data, such as a JSON array, is decoded with a TypeToken of the
                            // reified T so generic element types are kept.
                            val listType: Type = object : TypeToken<T>() {}.type
                            try {
                                baseResponseDTO = BaseResponseDTO.Success<T>(
                                    Gson().fromJson<T>(
                                        gson.toJson(baseResultDTO.data),
                                        listType
                                    ),
                                    paging = baseResultDTO.paging,
                                    message = baseResultDTO.message,
                                    view = baseResultDTO.view,
                                    after = baseResultDTO.after,
                                    jsonObject = paginationObject
                                )
                            } catch (ex: Exception) {
                                ex.printStackTrace()
                                // A decoding failure becomes an Error carrying the exception text
                                // and the HTTP status code.
                                baseResponseDTO = BaseResponseDTO.Error<Nothing>(
                                    Exception(ex.toString()),
                                    ex.toString(),
                                    response.code()
                                )
                            }
                        }
                    } else {
                        // A successful envelope with null data still counts as Success, with a
                        // null payload.
                        baseResponseDTO = BaseResponseDTO.Success<T>(
                            null,
                            message = baseResultDTO.message,
                            view = baseResultDTO.view,
                            paging = baseResultDTO.paging,
                            jsonObject = paginationObject
                        )
                    }
                }
            } else
                baseResponseDTO = ServiceUtils.handleApiError<Nothing>(
                    response
                )
        }
        // The dialog is shown only for errors and only when the caller asks for it.
        if (baseResponseDTO is BaseResponseDTO.Error<*> && showErrorDialog)
            baseControllerV2.showErrorDialog(baseResponseDTO)
        return baseResponseDTO
    }


    /**
     * Uses Double's default string form, so 21.0 and 105.85 give the query 21.0,105.85.
     */
    private fun buildMsgFromLatLng(latitude: Double, longitude: Double): String {
        return "https://www.google.com/maps/search/?api=1&query=$latitude,$longitude"
    }
}
