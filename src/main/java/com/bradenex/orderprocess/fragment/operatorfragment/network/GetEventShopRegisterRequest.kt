/*
 * Fetches a page of event shop registrations from the api/v3/events endpoint and turns the reply
 * into a Resource holding a list of EventShopRegisterModel. GetEventShopRegisterRequest keeps the
 * query values and the repository, whose baseControllerV2 supplies the context for the
 * connectivity check and the error dialog. Calling the instance runs the whole request. It first
 * reduces the reply to a BaseResponseDTO Success or Error, then maps Success data through
 * MapperUtils and turns Error into Resource.error.
 */
package com.bradenex.orderprocess.fragment.operatorfragment.network

import com.bradenex.orderprocess.`object`.dto.EventShopRegisterDTO
import com.bradenex.orderprocess.`object`.model.EventShopRegisterModel
import com.bradenex.orderprocess.utils.MapperUtils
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
 * Each instance describes a single request, and every call to it sends that request again with the
 * same limit, cursor and channel id.
 */
internal class GetEventShopRegisterRequest(
    private val limit: Int,
    private val before: String,
    private val channelId: String,
    private val repository: ReferralNetworkRepositoryImpl
) {
    /**
     * Runs in two stages: the network stage yields apiResponse, and the final when turns it into a
     * Resource, so every failure path ends as Resource.error with a message.
     */
    suspend operator fun invoke(): Resource<ArrayList<EventShopRegisterModel>> {
        // These three values become the query body for every request verb below; the keys limit,
        // before and channel_id are what the endpoint reads.
        val requestParam = RequestParam()
        requestParam.addParam("limit", limit)
        requestParam.addParam("before", before)
        requestParam.addParam("channel_id", channelId)

        val controller = repository.baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors from a handled response are not shown as a dialog for this request
        val showErrorDialog = false

        // When the device is offline no request is made, and the offline message is wrapped in an
        // Error and shown in a dialog at once, even though showErrorDialog is false.
        val apiResponse: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Nexa, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Any>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // Because typeRequest is fixed at GET_METHOD, this when resolves to doGet on the
                // gchat domain with the query parameters.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doGet("api/v3/events", requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut("api/v3/events", requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("api/v3/events", requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", "api/v3/events", jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doDelete("api/v3/events", requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPut("api/v3/events", requestParam.body)
                }

                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is serialized and read back with Jackson so its success,
                        // message, data, paging and related fields can be read through
                        // BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only if success is not true and both shipMoney
                        // and fee are null. For example, success false with a non-null fee still
                        // goes down the success path.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // Keeps the whole body as a JSONObject for the Success result, or null
                            // if Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // When the message contains this fixed phrase, the reply becomes an
                            // Error carrying ExpireAccountException, even if data is present.
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    // The TypeToken keeps the generic element type, so Gson builds
                                    // EventShopRegisterDTO items rather than maps; the later cast
                                    // at the mapping step relies on this.
                                    val type = object : TypeToken<List<EventShopRegisterDTO>>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any?>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A reply without data is still a Success with null data, and the
                                // mapping step turns it into an empty list.
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    // Non-2xx responses are converted to an error result by
                    // ServiceUtils.handleApiError.
                    ServiceUtils.handleApiError<Any>(response)
                }
                // Since showErrorDialog is false, handled error results are returned without a
                // dialog; only the offline and IOException paths show one.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // A Success with a null or empty list yields an empty ArrayList, so callers get a list
        // rather than null. A list of three DTOs yields three models in the same order.
        return when (apiResponse) {
            is BaseResponseDTO.Success<*> -> {
                val eventList = apiResponse.successData as List<*>?
                if (eventList != null && eventList.isNotEmpty()) {
                    val result = arrayListOf<EventShopRegisterModel>()
                    for (item in eventList) {
                        result.add(MapperUtils.pasreModel(item as EventShopRegisterDTO))
                    }
                    Resource.success(result, apiResponse.message)
                } else
                    Resource.success(arrayListOf(), apiResponse.message)
            }
            else -> {
                // Any non-Success response is cast to Error, and its exception message, or an
                // empty text if there is none, becomes the error message with no data.
                Resource.error((apiResponse as BaseResponseDTO.Error).exception?.message ?: "", null)
            }
        }
    }
}

/**
 * Loads one page of event shop registrations through [GetEventShopRegisterRequest]; a missing
 * before cursor or channel id is sent empty.
 */
internal suspend fun getEventShopRegisterBlock(
    limit: Int,
    before: String?,
    channelId: String?,
    repository: ReferralNetworkRepositoryImpl
): Resource<ArrayList<EventShopRegisterModel>> =
    GetEventShopRegisterRequest(limit, before ?: "", channelId ?: "", repository)()
