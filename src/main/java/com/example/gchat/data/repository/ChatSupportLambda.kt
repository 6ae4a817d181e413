/*
 * Fetches the channel list from the `api/v3/channels` endpoint of the gchat domain, using the
 * given channel mode, channel type and source, and returns the first channel's id as a `Resource`.
 * `invoke` first checks connectivity, then `fetchResponse` makes the raw Retrofit call and
 * `processResponse` turns it into a `BaseResponseDTO`. `invoke` then maps that result to
 * `Resource.success` or `Resource.error`. The repository's `baseControllerV2` supplies the context
 * for the connectivity check and shows the error dialog for offline and IO failures.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ChannelDTO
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
 * Holds the three request values for a single call. `repo` is read only for its
 * `baseControllerV2`.
 */
internal class ChatSupportLambda(
    private val channelMode: String,
    private val channelType: String,
    private val src: String,
    private val repo: AccountProfileRepositoryImpl
) {
    /**
     * A success whose list is empty or null yields `Resource.success(null)`. An error yields the
     * exception message, or an empty string if there is none.
     */
    suspend operator fun invoke(): Resource<String?> {

        val baseControllerV2 = repo.baseControllerV2

        // When offline, no request is sent. The message passed as both exception and error text
        // becomes the `Resource` error message.
        val body = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception =
                Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val errorDTO =
                BaseResponseDTO.Error<Nothing>(exception, exception.message)

            // Hiển thị dialog hoặc xử lý lỗi
            baseControllerV2.showErrorDialog(errorDTO)
            errorDTO
        } else {
            // Only `IOException` is turned into an error result here. Any other exception from the
            // call or from parsing propagates to the caller of `invoke`.
            try {

                // Gọi API không callBack
                val response = fetchResponse()

                // Xử lý phản hồi
                processResponse(response!!)
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val errorDTO = BaseResponseDTO.Error<Nothing>(exception)
                // Hiển thị dialog hoặc xử lý lỗi
                baseControllerV2.showErrorDialog(errorDTO)
                errorDTO
            }
        }

        // For example, data `[{channelId:"c1"},{channelId:"c2"}]` produces
        // `Resource.success("c1")`. The remaining channels are dropped.
        return when (body) {
            is BaseResponseDTO.Success<*> -> {
                val dataList = body.successData as List<ChannelDTO>?
                Resource.success(dataList?.firstOrNull()?.channelId)
            }

            is BaseResponseDTO.Error -> {
                val exception = body.exception
                Resource.error(exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Builds the request parameters and returns the undecoded Retrofit response. Status handling
     * is left to `processResponse`.
     */
    private suspend fun fetchResponse(): Response<*> {
        // Tạo các tham số của request
        val requestParam = RequestParam().apply {

            addParam("channel_mode", channelMode)
            addParam("channel_type", channelType)
            addParam("src", src)

        }

        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // Lấy API Service
        val apiService = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)

        // Gọi API tương ứng
        val controller = "api/v3/channels"
        // With `typeRequest` set to `GET_METHOD` above, dispatch goes to `doGet` with the
        // parameter body.
        return when (typeRequest) {
            BaseControllerV2.TypeRequest.GET_METHOD ->
                apiService.doGet(controller, requestParam.body)

            BaseControllerV2.TypeRequest.POST_METHOD ->
                apiService.doPost(controller, requestParam.body)

            BaseControllerV2.TypeRequest.PUT_METHOD ->
                apiService.doPut(controller, requestParam.body)

            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                apiService.doDelete(controller, requestParam.body)

            BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                apiService.doPut(controller, requestParam.body)

            BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                apiService.doPost(
                    "application/json",
                    controller,
                    "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
        }
    }

    /**
     * Checks run in order: HTTP failure, missing body, the success flag, the expired-account
     * message, then data parsing. If no data is present, the result is a success with null data.
     */
    private fun processResponse(response: Response<*>): BaseResponseDTO<*> {
        if (!response.isSuccessful) {
            // Xử lý lỗi nếu mã phản hồi không thành công
            return ServiceUtils.handleApiError<Nothing>(response)
        }

        val gson = GsonBuilder().create()

        // Lấy phần body của phản hồi
        val responseBody = response.body() ?: return ServiceUtils.handleApiError<Nothing>(response)

        // Parse body vào đối tượng `BaseResultDTO`
        val baseResultDTO =
            ServiceUtils.objectMapper.readValue(
                ServiceUtils.objectMapper.writeValueAsString(responseBody),
                BaseResultDTO::class.java
            )

        // Kiểm tra tính thành công của body
        if (baseResultDTO.success != true &&
            baseResultDTO.shipMoney == null &&
            baseResultDTO.fee == null
        ) {
            // Trả về lỗi nếu không thành công và không có dữ liệu giao dịch
            return ServiceUtils.handleApiError<Nothing>(response)
        }

        // Chuyển body thành JSONObject nếu cần xử lý thêm
        val jsonObject = try {
            // Only `JsonIOException` is caught. In that case `jsonObject` is null and is passed on
            // as null in the success results.
            JSONObject(gson.toJson(responseBody))
        } catch (e: JsonIOException) {
            e.printStackTrace()
            null
        }

        // Xử lý các trường hợp lỗi đặc biệt
        return when {
            // This check comes before the data check, so a matching message produces an
            // `ExpireAccountException` error even when data is present.
            baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                BaseResponseDTO.Error<Nothing>(
                    ExpireAccountException(baseResultDTO.message!!)
                )
            }

            baseResultDTO.data != null -> {
                val data = baseResultDTO.data

                // Xử lý khi `data` là JSONObject
                if (data is JSONObject) {
                    // A `JSONObject` payload is re-encoded with Gson and decoded as a plain
                    // `List`, not as `ChannelDTO` items.
                    val obj = gson.fromJson(gson.toJson(data), List::class.java)
                    BaseResponseDTO.Success(
                        obj,
                        message = baseResultDTO.message,
                        view = baseResultDTO.view,
                        paging = baseResultDTO.paging,
                        jsonObject = jsonObject
                    )
                } else {
                    // Xử lý các trường hợp còn lại
                    val dataType = object : TypeToken<List<ChannelDTO>>() {}.type
                    try {
                        // Decodes the data through a JSON round trip into `List<ChannelDTO>`, the
                        // element type that `invoke` casts to. Any parse failure becomes an error
                        // carrying the exception text and the HTTP status code.
                        val parsedData = Gson().fromJson<Any>(gson.toJson(data), dataType)
                        BaseResponseDTO.Success(
                            parsedData,
                            after = baseResultDTO.after,
                            message = baseResultDTO.message,
                            view = baseResultDTO.view,
                            paging = baseResultDTO.paging,
                            jsonObject
                        )
                    } catch (e: Exception) {
                        e.printStackTrace()
                        BaseResponseDTO.Error<Nothing>(
                            Exception(
                                e.toString()
                            ), e.toString(), response.code()
                        )
                    }
                }
            }

            else -> BaseResponseDTO.Success(
                null,
                message = baseResultDTO.message,
                view = baseResultDTO.view,
                paging = baseResultDTO.paging,
                jsonObject = jsonObject
            )
        }
    }
}
