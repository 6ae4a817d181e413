package com.example.gchat.data.repository.appointment

import com.example.gchat.data.model.Appointment
import com.example.gchat.data.model.RepeatedTypeEnum
import com.example.gchat.data.remote.dto.AppointmentDTO
import com.example.gchat.data.remote.dto.appointments.HistoryLocationAppointmentDto
import com.example.gchat.data.remote.dto.appointments.LocationAppointmentDto
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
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

class BookingCalendarRepositoryImpl(
    private val baseControllerV2: BaseControllerV2
) : BookingCalendarRepository {

    override suspend fun updateAppointment(
        mid: String?,
        id: String?,
        repeatedTypeEnum: RepeatedTypeEnum?,
        subject: String?,
        location: LocationAppointmentDto?,
        startTime: String?,
        endTime: String?,
        roomId: String?,
        remind: Int?
    ): Resource<Appointment> {
        val jsonObject = JsonObject()

        if (mid.isNullOrEmpty().not()) jsonObject.addProperty("mid", mid)

        // meeting_id is always written, and a null id is sent as JSON null, while the optional
        // fields below are left out when null or empty.
        jsonObject.addProperty("meeting_id", id)

        if (subject.isNullOrEmpty().not()) {
            jsonObject.addProperty("subject", subject)
        }

        if (location != null) {
            // The location is sent as a JSON-encoded string inside the body, not as a nested
            // object.
            jsonObject.addProperty(
                "location",
                ServiceUtils.gson.toJson(location)
            )
        }

        if (startTime.isNullOrEmpty().not()) {
            jsonObject.addProperty("start", startTime)
        }

        if (endTime.isNullOrEmpty().not()) {
            jsonObject.addProperty("finish", endTime)
        }

        if (repeatedTypeEnum != null) {
            jsonObject.addProperty("repeated", repeatedTypeEnum.value)
        }
        if (roomId.isNullOrEmpty().not()) {
            jsonObject.addProperty("room_id", roomId)
        }
        if (remind != null) {
            // The remind value is sent under the key "period".
            jsonObject.addProperty("period", remind)
        }

        val controller = baseControllerV2
        val domain = TypeDomain.DOMAIN_GCHAT
        val typeRequest = TypeRequest.PUT_METHOD
        val param = RequestParam()
        // API errors are returned to the caller without showing a dialog
        val showError = false

        // When offline, no request is sent and the dialog is shown even though showError is false.
        val response: BaseResponseDTO<List<AppointmentDTO>> =
            if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // typeRequest is fixed to PUT_METHOD above, so only the doPut branch runs; the
                    // other branches only make the when cover every TypeRequest.
                    val result: Response<*> = when (typeRequest) {
                        TypeRequest.GET_METHOD -> api.doGet("api/v3/meetings", param.body)
                        TypeRequest.PUT_METHOD -> api.doPut("api/v3/meetings", jsonObject)
                        TypeRequest.POST_METHOD -> api.doPost("api/v3/meetings", param.body)
                        TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", "api/v3/meetings", jsonObject)
                        TypeRequest.DELETE_METHOD -> api.doDelete("api/v3/meetings", jsonObject)
                        TypeRequest.PUT_JSON_METHOD -> api.doPut("api/v3/meetings", jsonObject)
                    }

                    val parsed: BaseResponseDTO<List<AppointmentDTO>> = if (result.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = result.body()
                        if (body != null) {
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // The call counts as failed only when success is not true and neither
                            // shipMoney nor fee is present, so a body carrying either field goes
                            // on to parsing even without a success flag.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError(result)
                            } else {
                                // If the body cannot be turned into JSON here, rawJson is null and
                                // parsing still goes on; only the raw JSON is missing from the
                                // result.
                                val rawJson: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                val message = resultDto.message
                                // the server asks the user to change an expired password
                                if (message != null && message.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    // A message containing this text becomes an
                                    // ExpireAccountException error, so the caller gets an error
                                    // Resource carrying the server message, even though the HTTP
                                    // call succeeded.
                                    BaseResponseDTO.Error(ExpireAccountException(message))
                                } else if (resultDto.data != null) {
                                    if (resultDto.data is JSONObject) {
                                        @Suppress("UNCHECKED_CAST")
                                        val list = gson.fromJson(
                                            gson.toJson(resultDto.data),
                                            List::class.java
                                        ) as List<AppointmentDTO>?
                                        BaseResponseDTO.Success(
                                            list,
                                            null,
                                            resultDto.message,
                                            resultDto.view,
                                            resultDto.paging,
                                            rawJson
                                        )
                                    } else {
                                        // The TypeToken keeps the element type, so Gson builds
                                        // AppointmentDTO items rather than generic maps.
                                        val type = object : TypeToken<List<AppointmentDTO>>() {}.type
                                        try {
                                            val data: List<AppointmentDTO>? =
                                                Gson().fromJson(gson.toJson(resultDto.data), type)
                                            BaseResponseDTO.Success(
                                                data,
                                                resultDto.after,
                                                resultDto.message,
                                                resultDto.view,
                                                resultDto.paging,
                                                rawJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A data payload that cannot be parsed becomes an
                                            // Error with the HTTP status code, although the HTTP
                                            // call itself succeeded.
                                            BaseResponseDTO.Error(Exception(e.toString()), e.toString(), result.code())
                                        }
                                    }
                                } else {
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDto.message,
                                        resultDto.view,
                                        resultDto.paging,
                                        rawJson
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError(result)
                        }
                    } else {
                        ServiceUtils.handleApiError(result)
                    }

                    if (showError && parsed is BaseResponseDTO.Error) {
                        controller.showErrorDialog(parsed)
                    }
                    parsed
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

        return when (response) {
            is BaseResponseDTO.Success -> {
                val dataList = response.successData
                // Only the first returned appointment is used; null data or an empty list passes
                // null to the mapper.
                val appointment = dataList?.firstOrNull()
                Resource.success(GMappers.convertAppointmentDtoToAppointment(appointment))
            }
            is BaseResponseDTO.Error -> {
                // An error without an exception message is reported with an empty string.
                Resource.error(response.exception?.message ?: "", null)
            }
        }

    }

    override suspend fun getAddressSuggest(
        type: String?,
        startTime: String?,
        endTime: String?
    ): Resource<List<HistoryLocationAppointmentDto>> = withContext(Dispatchers.IO) {

        val params = RequestParam()
        if (type.isNullOrEmpty().not()) params.add("type", type)
        if (startTime.isNullOrEmpty().not()) {
            params.add("start", startTime)
        }
        if (endTime.isNullOrEmpty().not()) {
            params.add("finish", endTime)
        }

        val response = baseControllerV2.doRequest<List<Any>>(
            TypeDomain.DOMAIN_GCHAT,
            TypeRequest.GET_METHOD,
            "api/v3/meetings",
            params,
            JsonObject(),
            null,
            null
        )
        when (response) {
            is BaseResponseDTO.Success -> {
                val successData = response.successData
                val data: ArrayList<LocationAppointmentDto> =
                    if (
                        successData != null && successData.isNotEmpty() && successData[0] is String
                    ) {
                        @Suppress("UNCHECKED_CAST")
                        val list: MutableList<String> =
                            successData as MutableList<String>

                        val listResult = arrayListOf<LocationAppointmentDto>()
                        list.forEach {
                            listResult.add(
                                LocationAppointmentDto().apply {
                                    address = it
                                }
                            )
                        }
                        listResult

                    } else {
                        // An empty list reaches this branch and gives an empty result.
                        @Suppress("UNCHECKED_CAST")
                        successData as ArrayList<LocationAppointmentDto>
                    }
                // khong dung chung model location
                val locations: ArrayList<HistoryLocationAppointmentDto> =
                    data.mapTo(arrayListOf()) {
                        // Every entry is marked as history, and a null address becomes an empty
                        // string.
                        return@mapTo HistoryLocationAppointmentDto().apply {
                            address = it.address.orEmpty()
                            isHistory = true
                        }
                    }
                return@withContext Resource.success(
                    locations,
                    null
                )
            }
            is BaseResponseDTO.Error -> {
                return@withContext Resource.error(response.exception?.message ?: "", null)
            }
        }
    }

    override suspend fun removeAddressSuggest(location: String?): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            val jsonObject = JsonObject()
            // A null location is sent as JSON null instead of being left out.
            jsonObject.addProperty("location", location)


            val response = baseControllerV2.doRequest<Boolean>(
                TypeDomain.DOMAIN_GCHAT,
                TypeRequest.DELETE_METHOD,
                "api/v3/meetings",
                RequestParam(),
                jsonObject,
                null, null
            )
            when (response) {
                is BaseResponseDTO.Success -> {
                    // successData is passed through as returned, so it can be null on success.
                    return@withContext Resource.success(
                        response.successData, null
                    )
                }
                is BaseResponseDTO.Error -> {
                    return@withContext Resource.error(response.exception?.message ?: "", null)
                }
            }
        }

    override suspend fun addAddressSuggest(location: String?, roomId: String?, type: String?): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            val jsonObject = JsonObject()
            // A null location, roomId or type is sent as JSON null.
            jsonObject.addProperty("location", location)
            jsonObject.addProperty("room_id", roomId)
            jsonObject.addProperty("type", type)

            val response = baseControllerV2.doRequest<Any>(
                TypeDomain.DOMAIN_GCHAT,
                TypeRequest.PUT_JSON_METHOD,
                "api/v3/meetings",
                RequestParam(),
                jsonObject,
                null,
                null
            )
            when (response) {
                is BaseResponseDTO.Success -> {
                    // Any successful response reports true; the response data is not read.
                    return@withContext Resource.success(
                        true,
                        null
                    )
                }
                is BaseResponseDTO.Error -> {
                    return@withContext Resource.error(response.exception?.message ?: "", null)
                }
            }

        }

}
