/*
 * Fetches one page of bookmarks for a channel and turns the server reply into a Resource of
 * BookMark domain objects. load builds the query parameters and checks connectivity through the
 * repository's controller context. It then sends a GET through the Retrofit service and unwraps
 * the common result envelope into an intermediate BaseResponseDTO. At the end a Success is mapped
 * with GMappers, and any error becomes Resource.error with the exception message. The offline and
 * IOException paths show an error dialog through the controller, but server-side errors do not,
 * because showErrorDialog is false.
 */
package com.example.gchat.data.repository.bookmark

import com.example.gchat.data.remote.dto.BookMarkDTO
import com.example.gchat.data.model.BookMark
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
import java.lang.reflect.Type

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

/**
 * Holds only the request inputs and the repository whose baseControllerV2 supplies the context and
 * the error dialog; load keeps no state, so repeated calls send independent requests.
 */
internal class BookmarkListLoader(
    private val channelId: String,
    private val before: String?,
    private val limit: Int,
    private val repository: BookmarkRepositoryImpl
) {

    suspend fun load(): Resource<List<BookMark>> {
        val param = RequestParam().apply {
            addParam("channel_id", channelId)
            // When before is null, the request carries only channel_id and limit.
            before?.let { addParam("before", it) }
            addParam("limit", limit)
        }

        val controller = repository.baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // The request type is fixed to GET, so only the GET branch of the when below runs; the
        // when is used as an expression and must cover every TypeRequest value.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors coming back from the server are not shown as a dialog here
        val showErrorDialog = false

        // Connectivity is checked before any request, and the offline error is shown as a dialog
        // whatever showErrorDialog says; its message reaches the caller through Resource.error.
        val result: BaseResponseDTO<List<BookMarkDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(NO_NETWORK_MESSAGE), NO_NETWORK_MESSAGE)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(URL, param.getBody())
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(URL, param.getBody())
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(URL, param.getBody())
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", URL, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(URL, param.getBody())
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(URL, param.getBody())
                }

                // A non-successful HTTP status skips envelope parsing and goes straight to
                // handleApiError.
                val responseResult: BaseResponseDTO<List<BookMarkDTO>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // Re-read the raw body as the common result envelope
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The envelope counts as failed only when success is not true and both
                        // shipMoney and fee are null; for example, success=false with a fee
                        // present still goes on to parsing.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // rawJson is best effort: a JsonIOException leaves it null and the
                            // result is still built.
                            val rawJson: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The expired-account check comes before the data check, so a message
                            // containing that text yields an error even when data is present.
                            if (resultDto.message?.contains(EXPIRED_ACCOUNT_MESSAGE) == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDto.data), List::class.java) as List<BookMarkDTO>?
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message, resultDto.view, resultDto.paging, rawJson
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // BookMarkDTO objects instead of generic maps.
                                    val type: Type = object : TypeToken<List<BookMarkDTO>>() {}.type
                                    try {
                                        // The data is serialized back to JSON and re-read with the
                                        // TypeToken; any parse failure becomes an Error carrying
                                        // the HTTP status code.
                                        val data = Gson().fromJson<List<BookMarkDTO>>(gson.toJson(resultDto.data), type)
                                        // Only this branch passes resultDto.after into the
                                        // Success; the other Success branches pass null in that
                                        // position.
                                        BaseResponseDTO.Success(
                                            data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, rawJson
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A missing data field still counts as success, with a null list
                                // handed on to the final mapping.
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message, resultDto.view, resultDto.paging, rawJson
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }

                // With showErrorDialog false this never fires, so server errors reach the caller
                // only as Resource.error.
                if (showErrorDialog && responseResult is BaseResponseDTO.Error) {
                    controller.showErrorDialog(responseResult)
                }
                responseResult
            } catch (e: IOException) {
                // A network failure during the call becomes an Error with the IOException message,
                // and the controller shows it as a dialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Only successData is kept from a Success; the message, view, paging and raw JSON are
        // dropped here.
        return when (result) {
            is BaseResponseDTO.Success -> {
                Resource.success(GMappers.convertBookmarkDtoListToBookmarkList(result.successData))
            }
            else -> {
                // Every result that is not a Success is cast to Error, and a null exception
                // message becomes an empty string.
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    companion object {
        /**
         * A relative path, resolved against the DOMAIN_GCHAT base of the Retrofit service.
         */
        private const val URL = "api/v3/bookmarks"

        private const val NO_NETWORK_MESSAGE =
            "Không thể kết nối với hệ thống ExampleCo, vui lòng kiểm tra lại kết nối mạng."

        /**
         * Matched with contains, so the server message only has to include this text somewhere.
         */
        private const val EXPIRED_ACCOUNT_MESSAGE =
            "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
    }
}
