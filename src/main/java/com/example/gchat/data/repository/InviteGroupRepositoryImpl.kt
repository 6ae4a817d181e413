/*
 * Fetches or regenerates a group channel's share link over HTTP on the IO dispatcher and returns
 * it as a Resource of ShareLink. Both methods take the same path: check connectivity, call the
 * gchat domain through ServiceBuilderV2, re-read the body as a BaseResultDTO through the
 * objectMapper round trip, build a BaseResponseDTO Success or Error, and map that into a Resource.
 * The injected baseControllerV2 supplies the context for the connectivity check and shows error
 * dialogs. The methods differ in request shape, a POST with a ShareLinkRequest body versus a GET
 * with a channel_id parameter, and in decoding: one expects a single ShareLinkDTO, the other a
 * list whose first item is used.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.model.ShareLink
import com.example.gchat.data.remote.dto.ShareLinkDTO
import com.example.gchat.data.remote.dto.ShareLinkRequest
import com.example.gchat.data.remote.mapper.GMappers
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no state beyond the controller. Each call builds its own request objects and Gson
 * instances, so concurrent calls share no mutable data.
 */
class InviteGroupRepositoryImpl(
    private val baseControllerV2: BaseControllerV2  // ✅ Constructor injection
) : InviteGroupRepository {


    /**
     * Posts a share-link request for channelId and resolves to the mapped ShareLink or to an error
     * message.
     */
    override suspend fun generateShareLinkGroup(channelId: String, status: Boolean?): Resource<ShareLink> {
        return withContext(Dispatchers.IO) {
            val shareLinkRequest = ShareLinkRequest()
            shareLinkRequest.channelId = channelId
            // A null status leaves the request's status at its default, so only channelId is set.
            // Otherwise true sends 1 and false sends 0; for example, status=false sets status to
            // 0.
            if (status != null) {
                shareLinkRequest.status = if (status) 1 else 0
            }

            // This flag stays false, so API errors built below are returned without a dialog. Only
            // the offline branch and the IOException branch show one.
            val isShowErrorDialog = false
            val offlineMessage =
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            // Connectivity is checked before any request. When offline, no call is made, and the
            // error carries the message both as exception text and as display text, so the final
            // mapping returns that text as the Resource error.
            val result: BaseResponseDTO<*>? = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineError = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(offlineError)
                offlineError
            } else {
                try {
                    val response: Response<*> = ServiceBuilderV2
                        .getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doPost("application/json", "api/v3/share_link", shareLinkRequest)
                    val gson = GsonBuilder().create()
                    var baseResponse: BaseResponseDTO<*>? = null
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            // Serializing the body and reading it back through objectMapper turns
                            // whatever untyped structure Retrofit returned into typed
                            // BaseResultDTO fields.
                            val baseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(
                                    responseBody
                                ), BaseResultDTO::class.java
                            )
                            // A response counts as usable when success is true or when shipMoney
                            // or fee is present. For example, success=false with fee set still
                            // takes this branch. Any other 2xx body goes to handleApiError.
                            if (baseResultDTO.success == true || (baseResultDTO.shipMoney != null || baseResultDTO.fee != null)) {
                                var dataObject: JSONObject? = null
                                try {
                                    // The full body is also kept as a JSONObject and attached to
                                    // Success results. If Gson throws JsonIOException, the
                                    // exception is logged and dataObject stays null.
                                    dataObject = JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // A message containing this phrase overrides any data and yields
                                // an ExpireAccountException error, even when success was true.
                                if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                        "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                    )
                                ) {
                                    baseResponse =
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                                } else if (baseResultDTO.data != null) {
                                    // Data that is a JSONObject is re-serialized and decoded
                                    // straight into a ShareLinkDTO. This Success does not pass the
                                    // after field.
                                    if (baseResultDTO.data is JSONObject) {
                                        val successValue = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            ShareLinkDTO::class.java
                                        )
                                        baseResponse = BaseResponseDTO.Success(
                                            successValue, message = baseResultDTO.message,
                                            view = baseResultDTO.view, paging = baseResultDTO.paging,
                                            jsonObject = dataObject
                                        )
                                    } else {
                                        // Data of any other shape goes through a TypeToken decode.
                                        // A decode failure is logged and becomes an Error that
                                        // carries the exception text and the HTTP status code.
                                        val type = object : TypeToken<ShareLinkDTO?>() {}.type
                                        try {
                                            val successValue = Gson().fromJson<ShareLinkDTO>(
                                                gson.toJson(baseResultDTO.data),
                                                type
                                            )
                                            baseResponse = BaseResponseDTO.Success(
                                                successValue, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view,
                                                baseResultDTO.paging, jsonObject = dataObject
                                            )
                                        } catch (exc: Exception) {
                                            exc.printStackTrace()
                                            baseResponse = BaseResponseDTO.Error<Nothing>(
                                                Exception(exc.toString()), exc.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A usable response with null data still counts as a Success
                                    // with a null payload, and that null reaches the mapper below.
                                    baseResponse = BaseResponseDTO.Success(
                                        null,
                                        message = baseResultDTO.message, view = baseResultDTO.view,
                                        paging = baseResultDTO.paging, jsonObject = dataObject
                                    )
                                }
                            } else {
                                baseResponse = ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            // An empty body on a successful status is treated the same as a failed
                            // status: handleApiError builds the Error from the raw Response.
                            baseResponse = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        baseResponse = ServiceUtils.handleApiError<Nothing>(response)
                    }
                    // With the flag false this never fires, so the error is only returned and is
                    // turned into a Resource below.
                    if (isShowErrorDialog && baseResponse is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(baseResponse)
                    }
                    baseResponse
                } catch (e: IOException) {
                    // A network failure during the call becomes an Error holding the IO message
                    // and always shows a dialog, whatever the flag says.
                    val ioError = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(ioError)
                    ioError
                }
            }

            // The result is either a Success or an Error at this point. The cast assumes the
            // Success payload is a ShareLinkDTO or null.
            if (result is BaseResponseDTO.Success<*>) {
                Resource.success(
                    GMappers.convertShareLinkDtoToShareLink(result.successData as ShareLinkDTO?)
                )
            } else {
                result as BaseResponseDTO.Error<*>
                // The Resource error takes the exception message and falls back to an empty string
                // when that message is null.
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Reads the current share link for channelId with a GET. The payload is treated as a list, and
     * its first entry becomes the result.
     */
    override suspend fun getShareLinkGroup(channelId: String): Resource<ShareLink> {
        return withContext(Dispatchers.IO) {
            val requestParam = RequestParam()
            // channel_id is passed to doGet through requestParam.body rather than in a JSON
            // request body.
            requestParam.put("channel_id", channelId)

            val isShowErrorDialog = false
            val offlineMessage =
                "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            val result: BaseResponseDTO<*>? = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val offlineError = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                baseControllerV2.showErrorDialog(offlineError)
                offlineError
            } else {
                try {
                    val response: Response<*> = ServiceBuilderV2
                        .getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doGet("api/v3/share_link", requestParam.body)
                    var baseResponse: BaseResponseDTO<*>? = null
                    val gson = GsonBuilder().create()
                    if (response.isSuccessful) {
                        val responseBody = response.body()
                        if (responseBody != null) {
                            val baseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(
                                    responseBody
                                ), BaseResultDTO::class.java
                            )
                            // The usability rule matches the POST path: success true, or shipMoney
                            // or fee present.
                            if (baseResultDTO.success == true || (baseResultDTO.shipMoney != null || baseResultDTO.fee != null)) {
                                var dataObject: JSONObject? = null
                                try {
                                    // The whole body is kept as a JSONObject for the Success
                                    // result. A JsonIOException only logs and leaves dataObject
                                    // null.
                                    dataObject = JSONObject(gson.toJson(responseBody))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // An account message containing this phrase yields an
                                // ExpireAccountException error regardless of the data.
                                if (baseResultDTO.message != null && baseResultDTO.message!!.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    baseResponse =
                                        BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResultDTO.message))
                                } else if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        // JSONObject data is decoded by Gson into a raw List with
                                        // no element type.
                                        val successValue = gson.fromJson(
                                            gson.toJson(baseResultDTO.data),
                                            List::class.java
                                        )
                                        baseResponse = BaseResponseDTO.Success(
                                            successValue,
                                            message = baseResultDTO.message, view = baseResultDTO.view,
                                            paging = baseResultDTO.paging, jsonObject = dataObject
                                        )
                                    } else {
                                        // Other data shapes decode through a TypeToken for a list
                                        // of ShareLinkDTO, which gives typed elements. A failure
                                        // is logged and becomes an Error with the exception text
                                        // and the HTTP code.
                                        val type = object : TypeToken<MutableList<ShareLinkDTO>?>() {}.type
                                        try {
                                            val successValue = Gson().fromJson<Any?>(
                                                gson.toJson(baseResultDTO.data),
                                                type
                                            )
                                            baseResponse = BaseResponseDTO.Success(
                                                successValue, baseResultDTO.after, baseResultDTO.message, baseResultDTO.view,
                                                baseResultDTO.paging, dataObject
                                            )
                                        } catch (exc: Exception) {
                                            exc.printStackTrace()
                                            baseResponse = BaseResponseDTO.Error<Nothing>(
                                                Exception(exc.toString()),
                                                exc.toString(), response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // Null data gives a Success with a null payload, which later
                                    // maps a null ShareLinkDTO.
                                    baseResponse = BaseResponseDTO.Success(
                                        null,
                                        message = baseResultDTO.message, view = baseResultDTO.view,
                                        paging = baseResultDTO.paging, jsonObject = dataObject
                                    )
                                }
                            } else {
                                baseResponse = ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            baseResponse = ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        // A non-2xx status skips body parsing and goes straight to handleApiError.
                        baseResponse = ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (isShowErrorDialog && baseResponse is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(baseResponse)
                    }
                    baseResponse
                } catch (e: IOException) {
                    // An IOException always produces a dialog and an Error carrying the exception
                    // message.
                    val ioError = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    baseControllerV2.showErrorDialog(ioError)
                    ioError
                }
            }

            if (result is BaseResponseDTO.Success<*>) {
                // Only the first list entry is used. For example, a list of two links yields the
                // first one, and a null or empty list passes null to the mapper.
                val shareLinkDto = (result.successData as List<*>?)?.firstOrNull() as ShareLinkDTO?
                Resource.success(
                    GMappers.convertShareLinkDtoToShareLink(shareLinkDto)
                )
            } else {
                // A non-Success result is cast to Error, and its exception message, or an empty
                // string, becomes the Resource error.
                result as BaseResponseDTO.Error<*>
                Resource.error(result.exception?.message ?: "", null)
            }
        }
    }
}
