package com.example.gchat.data.repository.appointment

import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.RepeatedTypeEnum
import com.example.gchat.data.remote.dto.AppointmentDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.example.gchat.internalchat.internalchatmodels.UserDTO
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
import java.lang.reflect.Type
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

/**
 * Appointment repository backed by the Gchat API through baseControllerV2.
 */
class BookingCalendarRepositoryImpl constructor(val baseControllerV2: BaseControllerV2,
                                                private val gchatDatabase: GchatDatabase): BookingCalendarRepository {

    /**
     * Network work is moved onto Dispatchers.IO so callers may invoke this from the main thread.
     */
    override suspend fun getAppointmentFromId(id: String?): Resource<Appointment> = withContext(Dispatchers.IO) {
        appointmentFromIdRequest(id)
    }

    override suspend fun joinAppointment(id: String?, confirm: String?) = withContext(Dispatchers.IO) {
        joinAppointmentRequest(id, confirm)
    }

    override suspend fun getMemberAppointment(id: String?, skip: Int, type: String?): Resource<out List<UserDTO>?> = withContext(Dispatchers.IO) {
        memberAppointmentRequest(id, skip, type)
    }

    override suspend fun bookingAppointment(
        appointmentTitle: String?,
        appointmentAddress: String?,
        startTime: String?,
        endTime: String?,
        repeatedTypeEnum: RepeatedTypeEnum?,
        channelId: String?,
        memberIdIgnores: String?,
        memberIds: String?,
        roomId: String?,
        remind: Int?
    ): Resource<Appointment> {
        // Request body for the v3 meetings endpoint. The five core fields are always added, even
        // when null.
        val jsonObject = JsonObject()
        jsonObject.addProperty("channel_id", channelId)
        jsonObject.addProperty("subject", appointmentTitle)
        jsonObject.addProperty("location", appointmentAddress)
        jsonObject.addProperty("start", startTime)
        jsonObject.addProperty("finish", endTime)
        // Member lists and roomId are left out when null or empty.
        if (!memberIdIgnores.isNullOrEmpty()) {
            jsonObject.addProperty("member_ignore", memberIdIgnores)
        }
        if (!memberIds.isNullOrEmpty()) {
            jsonObject.addProperty("member", memberIds)
        }

        if (!roomId.isNullOrEmpty()) {
            jsonObject.addProperty("room_id", roomId)
        }

        // Only null is skipped, so a remind of 0 is still sent as "period".
        remind?.let {
            jsonObject.addProperty("period", it)
        }

        // Sends the enum's value rather than its name.
        repeatedTypeEnum?.let {
            jsonObject.addProperty("repeated", it.value)
        }

        val result: BaseResponseDTO<*>

        // When offline, no request is sent. The error carries code 0 and the dialog is shown right
        // away.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val errorResponse = BaseResponseDTO.Error(exception, exception.message, 0)
            result = errorResponse
            baseControllerV2.showErrorDialog(errorResponse)
        } else {
            result = try {
                val apiService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                // Exec POST method
                val response: Response<Any> = apiService.doPost(
                    "application/json",
                    "api/v3/meetings",
                    jsonObject
                )
                if (response.isSuccessful) {
                    val result = response.body()

                    if (result != null) {
                        val gson = GsonBuilder().create()
                        // The untyped body is round-tripped through objectMapper to read it as a
                        // BaseResultDTO.
                        val resultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(result),
                            BaseResultDTO::class.java
                        )
                        // Success is assumed when the flag is true, and also when shipMoney or fee
                        // is present even though success is false or null.
                        if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                            // jsonParse stays null if Gson fails with JsonIOException. Every
                            // Success below then carries a null jsonObject.
                            var jsonParse: JSONObject? = null
                            try {
                                val jsonInString: String = gson.toJson(result)
                                jsonParse = JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            val message: String? = resultDTO.message
                            // A message containing this account text becomes an
                            // ExpireAccountException even when the success checks above passed.
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val exception: Exception = ExpireAccountException(resultDTO.message)
                                BaseResponseDTO.Error(exception)
                            } else if (resultDTO.data != null) {
                                // A JSONObject payload is read as a plain list
                                if (resultDTO.data is JSONObject) {
                                    val dataList = gson.fromJson<List<*>>(
                                        gson.toJson(resultDTO.data),
                                        MutableList::class.java
                                    )
                                    BaseResponseDTO.Success(
                                        successData = dataList,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonParse
                                    )
                                } else {
                                    // Parse data as a list of appointment DTOs
                                    val typeToken: Type = object : TypeToken<List<AppointmentDTO>>() {}.type

                                    // A body that Gson cannot read as appointment DTOs becomes an
                                    // Error carrying the HTTP status code.
                                    try {
                                        val data: List<AppointmentDTO>? =
                                            Gson().fromJson(gson.toJson(resultDTO.data), typeToken)
                                        BaseResponseDTO.Success(
                                            successData = data,
                                            after = resultDTO.after,
                                            paging = resultDTO.paging,
                                            message = resultDTO.message,
                                            view = resultDTO.view,
                                            jsonObject = jsonParse
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(
                                            exception = Exception(
                                                e.toString()
                                            ), message = e.toString(), code = response.code()
                                        )
                                    }
                                }
                            } else {
                                // Null data still counts as success, so the mapper below receives
                                // null.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = resultDTO.message,
                                    paging = resultDTO.paging,
                                    view = resultDTO.view,
                                    jsonObject = jsonParse
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError(response = response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response = response)
                    }
                } else {
                    ServiceUtils.handleApiError(response = response)
                }
            } catch (exception: IOException) {
                val ex = Exception(exception.message)
                val errorResponse = BaseResponseDTO.Error(ex)
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        }

        // Only the first appointment in the list is mapped. An empty or null list passes null to
        // the mapper.
        return when (result) {
            is BaseResponseDTO.Success -> {
                @Suppress("UNCHECKED_CAST")
                val data = (result.successData as List<AppointmentDTO>?)?.firstOrNull()
                return Resource.success(GMappers.convertAppointmentDtoToAppointment(data))
            }

            else -> Resource.error((result as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
