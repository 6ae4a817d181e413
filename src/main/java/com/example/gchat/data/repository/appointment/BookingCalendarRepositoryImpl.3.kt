package com.example.gchat.data.repository.appointment

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.remote.dto.AppointmentDTO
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
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class BookingCalendarRepositoryImpl @Inject constructor(
    private val baseControllerV2: BaseControllerV2
) : BookingCalendarRepository {

    override suspend fun getListAppointments(
        channelId: String,
        limit: Int,
        before: String?,
        requestParam: RequestParam?
    ): Resource<List<Appointment>> {
        // A requestParam passed in is sent unchanged, and channelId, limit and before are then
        // ignored. before is added only when it is non-null.
        val specificRequestParam = requestParam ?: RequestParam().apply {
            addParam("channel_id", channelId)
            addParam("limit", limit)
            before?.let { addParam("before", it.toString()) }
        }
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // This gates the dialog only for errors built from a response. The offline and IOException
        // paths show it anyway.
        val showErrorDialog = false

        // When offline, no request is made. An Error carrying the message is returned, and its
        // dialog is shown whatever showErrorDialog says.
        val responseDTO: BaseResponseDTO<List<AppointmentDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Nexora, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // With request fixed to GET_METHOD, this resolves to doGet on the meetings path
                // with the parameters built above.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doGet("api/v3/meetings", specificRequestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v3/meetings", specificRequestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("api/v3/meetings", specificRequestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "api/v3/meetings", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doDelete("api/v3/meetings", specificRequestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPut("api/v3/meetings", specificRequestParam.body)
                }

                val result: BaseResponseDTO<List<AppointmentDTO>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body is written out and read back through ServiceUtils.objectMapper,
                        // so the common fields are read as BaseResultDTO whatever the body's
                        // runtime type is.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body whose success flag is not true still counts as a result if it
                        // carries shipMoney or fee. It goes to the API error handler only when all
                        // three are absent.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError(response)
                        } else {
                            // If Gson cannot serialize the body, the raw JSON stays null and the
                            // response is still parsed.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // Accounts that must change their password are reported as expired
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<AppointmentDTO>
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the element type, so Gson builds
                                    // AppointmentDTO items rather than generic maps.
                                    val type: Type = object : TypeToken<List<AppointmentDTO>>() {}.type
                                    try {
                                        val data: List<AppointmentDTO> = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        // This path passes resultDTO.after through. The other
                                        // Success paths leave it null.
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // A parse failure becomes an Error with the HTTP status
                                        // code instead of being thrown to the caller.
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // When there is no data, the result is a Success with null data,
                                // which becomes Resource.success(null) below.
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message,
                                    resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        return if (responseDTO is BaseResponseDTO.Success) {
            // Chuyển đổi BaseResponseDTO.Success<Any?> thành BaseResponseDTO.Success<List<Appointment>>
            val appointmentDTOs = responseDTO.successData as List<AppointmentDTO>?

            val appointments = appointmentDTOs?.mapNotNull { dto ->
                GMappers.convertAppointmentDtoToAppointment(dto)
            }
            Resource.success(appointments)
        } else {
            Resource.error((responseDTO as BaseResponseDTO.Error).exception?.message ?: "", null)
        }
    }
}
