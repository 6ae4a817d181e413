/*
 * Loads one page of direct buyer-shop chat history and maps it to PersonalChat items wrapped in a
 * Resource. invoke calls loadDto, which builds the query parameters, checks connectivity through
 * the repository's controller and sends a GET to the search endpoint. parseResponse then turns the
 * Retrofit response into a BaseResponseDTO. Offline and IO failures show an error dialog before
 * returning an error, and invoke maps any non-success result to Resource.error.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.SearchUserDto
import com.example.gchat.internalchat.createchats.model.PersonalChat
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

import org.json.JSONObject

import retrofit2.Response

/**
 * skip and limit are sent unchanged as paging parameters, and the repository supplies both the
 * controller and the data mapper.
 */
internal class HistoryListLoader(
    private val skip: Int,
    private val limit: Int,
    private val repository: CreateChatRepositoryImpl,
) {

    suspend operator fun invoke(): Resource<List<PersonalChat>> {
        // A Success whose data is null still yields Resource.success, with a null list passed to
        // the mapper.
        return when (val response = loadDto()) {
            is BaseResponseDTO.Success -> {
                val searchUserDto = response.successData as SearchUserDto?
                Resource.success(
                    repository.serverDataMapper.convertUserDtoListToPersonChat(
                        searchUserDto?.userDtoList,
                    )
                )
            }

            else -> {
                // Every result that is not Success is cast to Error, and a missing exception
                // message becomes an empty string.
                Resource.error((response as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    private suspend fun loadDto(): BaseResponseDTO<SearchUserDto> {
        val requestParam = RequestParam().apply {
            addParam("skip", skip)
            addParam("limit", limit)
            addParam("type", "direct")
            addParam("channel_mode", "buyer_shop")
        }
        val baseControllerV2 = repository.baseControllerV2
        // The connectivity check runs before any request, so when offline no call is made and the
        // dialog is shown once.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Không thể kết nối với hệ thống Nexora, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            return error
        }
        // Only IOException is caught here, so other exceptions from the call reach invoke's
        // caller.
        return try {
            val result = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                .doGet("/api/v3/search", requestParam.body)
            parseResponse(result)
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }

    // Maps the raw server response to a success or error DTO; errors here do not show a dialog.
    private fun parseResponse(response: Response<*>): BaseResponseDTO<SearchUserDto> {
        // Non-2xx responses go straight to the shared error handler.
        if (!response.isSuccessful) {
            return ServiceUtils.handleApiError<Nothing>(response)
        }
        val gsonBuilder = GsonBuilder().create()
        val body = response.body()
            ?: return ServiceUtils.handleApiError<Nothing>(response)
        // The body is written out and read back with the shared objectMapper to reach its common
        // fields as a BaseResultDTO.
        val baseResultDTO =
            ServiceUtils.objectMapper.readValue<BaseResultDTO>(
                ServiceUtils.objectMapper.writeValueAsString(body),
                BaseResultDTO::class.java,
            )
        // The response counts as usable when success is true or when shipMoney or fee is present.
        // Otherwise it falls through to handleApiError.
        if (baseResultDTO.success == true
            || baseResultDTO.shipMoney != null
            || baseResultDTO.fee != null
        ) {
            // serverResponse keeps the whole body as a JSONObject for the Success result. A Gson
            // IO failure leaves it null without aborting the parse.
            var serverResponse: JSONObject? = null
            try {
                serverResponse = gsonBuilder.toJson(body).let { JSONObject(it) }
            } catch (ex: JsonIOException) {
                ex.printStackTrace()
            }

            // A message containing this fixed text overrides the success flags and returns an
            // ExpireAccountException error.
            if (baseResultDTO.message
                    ?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
            ) {
                return BaseResponseDTO.Error<Nothing>(
                    ExpireAccountException(baseResultDTO.message)
                )
            }
            // With no data, the Success has a null payload but still keeps the message, view,
            // paging and raw response.
            return if (baseResultDTO.data == null) {
                BaseResponseDTO.Success(
                    null,
                    null,
                    baseResultDTO.message,
                    baseResultDTO.view,
                    baseResultDTO.paging,
                    serverResponse,
                )
            } else if (baseResultDTO.data is JSONObject) {
                val dtoResponse = gsonBuilder.fromJson(
                    gsonBuilder.toJson(baseResultDTO.data),
                    SearchUserDto::class.java,
                )
                BaseResponseDTO.Success(
                    dtoResponse,
                    null,
                    baseResultDTO.message,
                    baseResultDTO.view,
                    baseResultDTO.paging,
                    serverResponse,
                )
            } else {
                // Other data shapes are round-tripped through Gson JSON into SearchUserDto, and
                // only this branch passes the after value along. A parse failure becomes an Error
                // carrying the HTTP status code.
                val tType = object : TypeToken<SearchUserDto>() {}.type
                try {
                    BaseResponseDTO.Success(
                        Gson().fromJson<SearchUserDto>(
                            gsonBuilder.toJson(baseResultDTO.data),
                            tType,
                        ),
                        baseResultDTO.after,
                        baseResultDTO.message,
                        baseResultDTO.view,
                        baseResultDTO.paging,
                        serverResponse,
                    )
                } catch (e: Exception) {
                    e.printStackTrace()
                    BaseResponseDTO.Error<Nothing>(
                        Exception(e.toString()),
                        e.toString(),
                        response.code(),
                    )
                }
            }
        }
        // Reached when the body has none of the success markers.
        return ServiceUtils.handleApiError<Nothing>(response)
    }
}
