package com.example.gchat.data.repository.appointment

import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken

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

class BookingCalendarRepositoryImpl(private val baseControllerV2: BaseControllerV2) {

    suspend fun addMemberInvite(meetingId: String, members: String): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            var response: BaseResponseDTO<List<InviteAppointmentParticipants>>

            // Errors are only shown here for offline and IO failures
            val isShowErrorDialog = false
            val reqContent = JsonObject()
            reqContent.addProperty("meeting_id", meetingId)
            reqContent.addProperty("member", members)
            // When offline, no request is sent and an error is returned at once.
            if (NetworkUtils.isOnline(baseControllerV2.context)) {
                try {
                    val service =
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        )
                    val responseHttp = service.doPost(
                        "application/json",
                        "api/v3/meeting/members",
                        reqContent
                    )
                    if (responseHttp.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = responseHttp.body()
                        if (body != null) {
                            // The body is round-tripped through the object mapper so its fields
                            // can be read as BaseResultDTO whatever type Retrofit produced.
                            val dto: BaseResultDTO =
                                ServiceUtils.getObjectMapper().readValue(
                                    ServiceUtils.getObjectMapper()
                                        .writeValueAsString(body),
                                    BaseResultDTO::class.java
                                )
                            // A body counts as failed only when success is not true and neither
                            // shipMoney nor fee is present, so a null success with a fee still
                            // goes down the success path.
                            if (dto.success != true && dto.shipMoney == null && dto.fee == null) {
                                response = ServiceUtils.handleApiError(responseHttp)
                            } else {
                                var jsonObject: JSONObject?
                                try {
                                    // The raw body is kept for callers as jsonObject; it stays
                                    // null if Gson serialization fails.
                                    jsonObject = JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()

                                    jsonObject = null
                                }
                                val message = dto.message
                                //Handle expire account exception
                                if (message != null && message
                                        .contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                                ) {
                                    val exception = ExpireAccountException(dto.message)
                                    response = BaseResponseDTO.Error(exception)
                                } else if (dto.data != null) {
                                    if (dto.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val jsonObject2 = gson.fromJson(
                                            gson.toJson(dto.data),
                                            List::class.java
                                        ) as List<InviteAppointmentParticipants>
                                        response = BaseResponseDTO.Success(
                                            jsonObject2, dto.message, dto.view, dto.paging, jsonObject
                                        )
                                    } else {
                                        val type =
                                            object : TypeToken<List<InviteAppointmentParticipants>>() {}.type
                                        try {
                                            val data: List<InviteAppointmentParticipants> =
                                                Gson().fromJson(gson.toJson(dto.data), type)
                                            response = BaseResponseDTO.Success(
                                                data,
                                                dto.after,
                                                dto.message,
                                                dto.view,
                                                dto.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            // A parse failure becomes an Error carrying the HTTP
                                            // code, so a successful HTTP status can still yield an
                                            // error result.
                                            e.printStackTrace()
                                            response = BaseResponseDTO.Error(
                                                Exception(e.toString()),
                                                e.toString(),
                                                responseHttp.code()
                                            )
                                        }
                                    }
                                } else {
                                    // Missing data is still a success.
                                    response = BaseResponseDTO.Success(
                                        null,
                                        message = dto.message,
                                        view = dto.view,
                                        paging = dto.paging,
                                        jsonObject = jsonObject
                                    )
                                }
                            }
                        } else {
                            response = ServiceUtils.handleApiError(responseHttp)
                        }
                    } else {
                        response = ServiceUtils.handleApiError(responseHttp)
                    }

                    // With isShowErrorDialog false, API errors never show a dialog; only offline
                    // and IOException failures do.
                    if (isShowErrorDialog && response is BaseResponseDTO.Error) {
                        baseControllerV2.showErrorDialog(response)
                    }
                } catch (ex: IOException) {
                    val exception = Exception(ex.message)
                    response = BaseResponseDTO.Error(exception)
                    baseControllerV2.showErrorDialog(response)
                }
            } else {
                val exception =
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                response =
                    BaseResponseDTO.Error(
                        exception,
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                baseControllerV2.showErrorDialog(response)
            }

            // Any parsed list is dropped; callers get only true on success.
            when (response) {
                is BaseResponseDTO.Success -> {
                    Resource.success(true)
                }

                is BaseResponseDTO.Error -> {
                    // An exception without a message gives an empty error string.
                    Resource.error(response.exception?.message ?: "", null)
                }
            }
        }
}
