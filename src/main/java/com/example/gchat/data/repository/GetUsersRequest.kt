/*
 * Fetches the user list for optional station, gender and keyword filters and returns it as a
 * Resource of Author objects. execute first builds the query parameters. Inside the repository's
 * BaseControllerV2 it checks connectivity, then sends a GET to the users endpoint and reshapes the
 * body into a BaseResultDTO. It then picks a BaseResponseDTO success or error case. Finally it
 * maps that case onto Resource, converting UserDTO items to Author with GMappers.
 */
package com.example.gchat.data.repository

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.dto.UserDTO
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
import org.json.JSONObject

/**
 * Lấy danh sách người dùng
 */
internal class GetUsersRequest(
    private val station: String?,
    private val gender: String?,
    private val keyword: String?,
    private val repository: UserRepositoryImpl
) {
    /**
     * Thực hiện tạo request lấy danh sách người dùng
     */
    suspend fun execute(): Resource<List<Author>> {
        // Each filter is added only when it is neither null nor empty, so an empty string is
        // treated like a missing filter and that key is left out of the query.
        val param = RequestParam()
        if (!station.isNullOrEmpty()) {
            param.addParam("station_id", station)
        }
        if (!gender.isNullOrEmpty()) {
            param.addParam("gender", gender)
        }
        if (!keyword.isNullOrEmpty()) {
            param.addParam("keyword", keyword)
        }
        val baseControllerV2 = repository.baseControllerV2
        // apply exposes the controller's context and showErrorDialog as members. Because apply is
        // inline, the return below exits execute itself, not just the lambda.
        baseControllerV2.apply {
            // The connectivity check runs before any request is built. When offline, the error
            // carries the same text as both exception message and display message, and the dialog
            // is shown immediately.
            val result = if (!NetworkUtils.isOnline(context)) {
                val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                val errorMessage = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(exception, errorMessage)
                showErrorDialog(error)
                error
            } else {
                try {
                    val response = ServiceBuilderV2.getRetrofitServiceApi(
                        BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                    ).doGet(
                        "/api/v32/users",
                        param.body
                    )
                    if (response.isSuccessful) {
                        val gSon = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is serialized to a JSON string with
                            // ServiceUtils.objectMapper and read back as BaseResultDTO. This round
                            // trip turns whatever shape Retrofit produced into the typed result
                            // fields used below.
                            val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The elvis operator binds tighter than ||, so a null success counts
                            // as false. The body is still accepted when shipMoney or fee is
                            // present, even if success is false.
                            if (baseResultDTO.success?.let { it } ?: false ||
                                baseResultDTO.shipMoney != null ||
                                baseResultDTO.fee != null
                            ) {
                                var jsonResult: JSONObject? = null
                                // If Gson throws JsonIOException here, jsonResult stays null and
                                // every Success built below carries a null jsonObject.
                                try {
                                    jsonResult = JSONObject(gSon.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                val message = baseResultDTO.message
                                // A server message containing this fixed notice phrase becomes an
                                // ExpireAccountException error, even though the call itself
                                // succeeded.
                                if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                    BaseResponseDTO.Error<Nothing>(
                                        ExpireAccountException(baseResultDTO.message.toString())
                                    )
                                } else if (baseResultDTO.data != null) {
                                    // A JSONObject payload is parsed as a raw List. Every other
                                    // non-null payload goes through the typed UserDTO path below.
                                    if (baseResultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gSon.fromJson(
                                                gSon.toJson(baseResultDTO.data),
                                                List::class.java
                                            ),
                                            message = baseResultDTO.message,
                                            paging = baseResultDTO.paging,
                                            view = baseResultDTO.view,
                                            jsonObject = jsonResult
                                        )
                                    } else {
                                        // The anonymous TypeToken subclass keeps the generic
                                        // element type, so Gson builds UserDTO instances rather
                                        // than generic maps.
                                        val listType = object : TypeToken<List<UserDTO>>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson(
                                                    gSon.toJson(baseResultDTO.data),
                                                    listType
                                                ),
                                                after = baseResultDTO.after,
                                                message = baseResultDTO.message,
                                                paging = baseResultDTO.paging,
                                                view = baseResultDTO.view,
                                                jsonObject = jsonResult
                                            )
                                        } catch (e: Exception) {
                                            // A parse failure becomes an error that keeps the
                                            // exception text and the HTTP status code of the
                                            // otherwise successful response.
                                            e.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                message = e.toString(),
                                                code = response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // A response with no data still counts as a success, with a
                                    // null payload plus the message, paging and view fields.
                                    BaseResponseDTO.Success(
                                        null,
                                        message = baseResultDTO.message,
                                        paging = baseResultDTO.paging,
                                        view = baseResultDTO.view,
                                        jsonObject = jsonResult
                                    )
                                }
                            } else {
                                // Reached when success is false or null and neither shipMoney nor
                                // fee is set. The raw response is handed to
                                // ServiceUtils.handleApiError.
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            // A successful status with a null body is treated as an API error.
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        // Reached for non-2xx HTTP statuses.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } catch (e: IOException) {
                    // IOException thrown during the call is wrapped with its message and shown in
                    // a dialog, like the offline case. Within this method, showErrorDialog is
                    // called only on these two paths.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    showErrorDialog(error)
                    error
                }
            }
            // Success casts successData to a UserDTO list before conversion. Error passes the
            // exception message, or an empty string when the exception or its message is null,
            // with null data.
            return when (result) {
                is BaseResponseDTO.Success -> Resource.success(
                    GMappers.convertUserDtoListToAuthorList(result.successData as List<UserDTO>)
                )

                is BaseResponseDTO.Error -> Resource.error(
                    result.exception?.message ?: "",
                    null
                )
            }
        }
    }
}
