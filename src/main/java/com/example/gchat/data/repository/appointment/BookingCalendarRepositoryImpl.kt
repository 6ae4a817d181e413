/*
 * Sends the booking calendar's meeting, address-history, address-search, member and social-event
 * requests, and turns every HTTP reply into a Resource for the caller. Many methods repeat one
 * inline pipeline. It checks connectivity first, then makes a Retrofit call chosen by a fixed
 * TypeRequest. A successful body is converted through ServiceUtils.objectMapper into a
 * BaseResultDTO envelope and accepted only when success is true or shipMoney or fee is present.
 * Gson then reads the envelope's data into DTOs. The resulting BaseResponseDTO.Success or Error is
 * mapped into Resource.success with converted models, or into Resource.error with the exception
 * message. Inside those pipelines, offline and I/O failures always open baseControllerV2's error
 * dialog, while API rejections are only returned. The remaining methods delegate to helper call
 * objects or to baseControllerV2.doRequest.
 */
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
import gchat.ghtk.gservice.model.RequestParam
import javax.inject.Inject
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import com.bradenex.gbusiness.xproject.model.appointment.HistoryLocationAppointmentDto
import com.bradenex.gbusiness.xproject.model.appointment.LocationAppointmentDto
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import com.example.gchat.data.remote.dto.LocationDTO
import com.example.gchat.data.remote.dto.moshop_appointments.AppointmentMoShopDTO
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
import com.example.gchat.data.remote.dto.moshop_appointments.UpdateAppointmentResultDTO
import com.example.gchat.data.remote.dto.moshop_appointments.request.SocialRequest

/**
 * baseControllerV2 is public. Its context is what NetworkUtils.isOnline checks, and its
 * showErrorDialog is the only channel these methods use to report failures to the user. The
 * repository itself is handed to the helper call objects in the first three methods, so they can
 * reach the same controller.
 */
class BookingCalendarRepositoryImpl constructor(val baseControllerV2: BaseControllerV2,
                                                private val gchatDatabase: GchatDatabase): BookingCalendarRepository {
    /**
     * Switches to Dispatchers.IO and passes a null id on as an empty string. The Resource from
     * appointmentFromIdRequest is returned unchanged.
     */
    override suspend fun getAppointmentFromId(id: String?): Resource<Appointment> = withContext(Dispatchers.IO) {
        appointmentFromIdRequest(id.orEmpty())
    }

    /**
     * Null id or confirm become empty strings. JoinAppointmentCall is built with this repository
     * and called immediately through its invoke operator, all on Dispatchers.IO, and its result is
     * the return value.
     */
    override suspend fun joinAppointment(id: String?, confirm: String?) = withContext(Dispatchers.IO) {
        JoinAppointmentCall(id.orEmpty(), confirm.orEmpty(), this@BookingCalendarRepositoryImpl)()
    }

    /**
     * Only id is defaulted to an empty string; skip and a possibly null type are passed through
     * unchanged. The call object runs through its invoke operator on Dispatchers.IO.
     */
    override suspend fun getMemberAppointment(id: String?, skip: Int, type: String?): Resource<out List<UserDTO>?> = withContext(Dispatchers.IO) {
        BookingCalendarRepositoryImplGetMemberAppointment2(id.orEmpty(), skip, type, this@BookingCalendarRepositoryImpl)()
    }

    /**
     * Creates a meeting with a JSON POST to api/v3/meetings and returns only the first appointment
     * in the reply. Unlike the wrapped methods above, there is no withContext here, so the request
     * runs in the caller's coroutine context. Offline, HTTP, envelope and I/O failures all end as
     * Resource.error carrying the exception message.
     */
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
        // channel_id, subject, location, start and finish are always written. Gson's addProperty
        // stores a null String as JSON null, so a null argument still sends the key with a null
        // value.
        val jsonObject = JsonObject()
        jsonObject.addProperty("channel_id", channelId)
        jsonObject.addProperty("subject", appointmentTitle)
        jsonObject.addProperty("location", appointmentAddress)
        jsonObject.addProperty("start", startTime)
        jsonObject.addProperty("finish", endTime)
        // member_ignore, member and room_id are added only when non-empty, so both null and ""
        // leave the key out. For example, memberIds = "" sends no member key, while "a,b" sends
        // "member": "a,b" exactly as given.
        if (!memberIdIgnores.isNullOrEmpty()) {
            jsonObject.addProperty("member_ignore", memberIdIgnores)
        }
        if (!memberIds.isNullOrEmpty()) {
            jsonObject.addProperty("member", memberIds)
        }

        if (!roomId.isNullOrEmpty()) {
            jsonObject.addProperty("room_id", roomId)
        }

        // Only null skips this field. A remind of 0 is still sent as "period": 0.
        remind?.let {
            jsonObject.addProperty("period", it)
        }

        // The server receives the enum's value field, not its name. A null repeatedTypeEnum leaves
        // "repeated" out entirely.
        repeatedTypeEnum?.let {
            jsonObject.addProperty("repeated", it.value)
        }

        // Declared without an initial value and assigned exactly once, by either the offline
        // branch or the try expression, before the final when reads it.
        val result: BaseResponseDTO<*>

        // When offline, no request is made. An Error with code 0 and the fixed message is built,
        // shown in the controller's dialog, and becomes the result.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
            val errorResponse = BaseResponseDTO.Error<Nothing>(exception, exception.message, 0)
            result = errorResponse
            baseControllerV2.showErrorDialog(errorResponse)
        } else {
            result = try {
                // The service is fetched per call for the chat domain. An IOException raised
                // anywhere in this try, including during the request, is caught by the handler at
                // its end.
                val apiService = ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                // Exec POST method
                val response: Response<Any> = apiService.doPost(
                    "application/json",
                    "api/v3/meetings",
                    jsonObject
                )
                // handleApiError is reached in three cases: a non-2xx HTTP status, a 2xx reply
                // with a null body, or an envelope that fails the acceptance rule below.
                if (response.isSuccessful) {
                    val result = response.body()

                    if (result != null) {
                        val gson = GsonBuilder().create()
                        // Writes the untyped body to a string and reads it back as BaseResultDTO.
                        // This turns whatever Retrofit's converter produced into the typed
                        // envelope whose success, message, data, paging, view and after fields are
                        // read below.
                        val resultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(result),
                            BaseResultDTO::class.java
                        )
                        // Acceptance rule: success must be exactly true, or shipMoney or fee must
                        // be non-null. For example, {success:false, fee:0} is accepted because fee
                        // is present, while {success:null} with neither field goes to
                        // handleApiError.
                        if (resultDTO.success == true || resultDTO.shipMoney != null || resultDTO.fee != null) {
                            // Keeps the whole reply body as a JSONObject for the Success. A Gson
                            // JsonIOException is printed and leaves it null instead of failing the
                            // request.
                            var jsonParse: JSONObject? = null
                            try {
                                val jsonInString: String = gson.toJson(result)
                                jsonParse = JSONObject(jsonInString)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            val message: String? = resultDTO.message
                            // Checked before data. When the message contains this server text, the
                            // reply becomes an Error wrapping ExpireAccountException, even though
                            // the envelope passed the acceptance rule.
                            if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                                val exception: Exception = ExpireAccountException(resultDTO.message)
                                BaseResponseDTO.Error<Nothing>(exception)
                            } else if (resultDTO.data != null) {
                                // A JSONObject payload is read as a plain list
                                if (resultDTO.data is JSONObject) {
                                    // MutableList::class.java carries no element type, so Gson
                                    // builds a list without AppointmentDTO conversion. The after
                                    // cursor is also not copied in this branch.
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
                                        // If Gson cannot fit data to List<AppointmentDTO>, the
                                        // failure becomes an Error. Its exception and message both
                                        // hold the exception text, and its code is the HTTP status
                                        // of the otherwise successful response.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(
                                            exception = Exception(
                                                e.toString()
                                            ), message = e.toString(), code = response.code()
                                        )
                                    }
                                }
                            } else {
                                // An accepted envelope without data is still a success, with null
                                // successData. The final mapping then calls firstOrNull on null
                                // and hands null to the mapper.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = resultDTO.message,
                                    paging = resultDTO.paging,
                                    view = resultDTO.view,
                                    jsonObject = jsonParse
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response = response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response = response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response = response)
                }
            } catch (exception: IOException) {
                // On an I/O failure, only the message is kept, wrapped in a plain Exception. The
                // error is shown in a dialog before being returned as the result.
                val ex = Exception(exception.message)
                val errorResponse = BaseResponseDTO.Error<Nothing>(ex)
                baseControllerV2.showErrorDialog(errorResponse)
                errorResponse
            }
        }

        // For a Success, the list is cast unchecked, which does not inspect its elements. The
        // first DTO, or null for a null or empty list, is converted by GMappers. Any other result
        // becomes Resource.error with the exception message, or "" when the exception or its
        // message is null.
        return when (result) {
            is BaseResponseDTO.Success -> {
                @Suppress("UNCHECKED_CAST")
                val data = (result.successData as List<AppointmentDTO>?)?.firstOrNull()
                return Resource.success(GMappers.convertAppointmentDtoToAppointment(data))
            }

            else -> Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    // Sends the request, maps the response body to a BaseResponseDTO and reports failures
    // through the controller's error dialog.
    private suspend inline fun <reified T> BaseControllerV2.handleApiResponseV2(
        request: BaseControllerV2.TypeRequest,
        endPoint: String,
        jsonObject: JsonObject,
        params: RequestParam = RequestParam(),
        typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
        isShowErrorDialog: Boolean = false
    ): BaseResponseDTO<*> {
        // When offline, the error dialog is always shown, whatever isShowErrorDialog says, and no
        // service is created.
        if (!NetworkUtils.isOnline(context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            return BaseResponseDTO.Error<Nothing>(exception, message).also {
                showErrorDialog(it)
            }
        }
        return try {
            val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            // GET and POST send params.body as a parameter map. PUT, PUT_JSON, DELETE and
            // POST_JSON send jsonObject, and only POST_JSON passes an explicit application/json
            // content type. The when must name every TypeRequest to compile as an expression.
            val response: Response<*> = when (request) {
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    service.doGet(endPoint, params.body)
                }

                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                    service.doPut(endPoint, jsonObject)
                }

                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    service.doPost(endPoint, params.body)
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    service.doPost("application/json", endPoint, jsonObject)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    service.doDelete(endPoint, jsonObject)
                }

                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    service.doPut(endPoint, jsonObject)
                }
            }
            val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = response.body()
                if (body != null) {
                    // Same body-to-envelope round trip through ServiceUtils.objectMapper as in
                    // bookingAppointment, producing the BaseResultDTO checked next.
                    val resultDto = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java
                    )
                    // This is the negated acceptance rule. Only when success is not true and both
                    // shipMoney and fee are null is the reply handed to handleApiError.
                    if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                        ServiceUtils.handleApiError<Nothing>(response)
                    } else {
                        // A failed Gson conversion of the body yields null here rather than an
                        // error, so the Success simply carries no raw JSON.
                        val json: JSONObject? = try {
                            JSONObject(gson.toJson(body))
                        } catch (exception: JsonIOException) {
                            exception.printStackTrace()
                            null
                        }
                        // The server asks the user to change the password before going on
                        if (resultDto.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                        } else if (resultDto.data != null) {
                            // When data is a JSONObject, it is read with T's erased class, so any
                            // generic arguments of T are not used. The after cursor is dropped,
                            // passed as null.
                            if (resultDto.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(resultDto.data), T::class.java)
                                BaseResponseDTO.Success(data, null, resultDto.message, resultDto.view, resultDto.paging, json)
                            } else {
                                // Because T is reified and the function is inline, this anonymous
                                // TypeToken captures each call site's full type. A call with
                                // List<X>, for example, parses elements as X.
                                val type: Type = object : TypeToken<T>() {}.type
                                try {
                                    val data = Gson().fromJson<T>(gson.toJson(resultDto.data), type)
                                    BaseResponseDTO.Success(data, resultDto.after, resultDto.message, resultDto.view, resultDto.paging, json)
                                } catch (exception: Exception) {
                                    exception.printStackTrace()
                                    // A Gson failure on data becomes an Error that carries the
                                    // exception text twice along with the HTTP status code.
                                    BaseResponseDTO.Error<Nothing>(Exception(exception.toString()), exception.toString(), response.code())
                                }
                            }
                        } else {
                            // Accepted replies without data give a Success with null data, while
                            // message, view, paging and the raw JSON are still carried through.
                            BaseResponseDTO.Success(null, null, resultDto.message, resultDto.view, resultDto.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // Only errors built from an answered request are gated by the flag. With the default
            // of false, callers receive them without a dialog.
            if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                showErrorDialog(result)
            }
            result
        } catch (exception: IOException) {
            // Network I/O failures always open the dialog, independent of isShowErrorDialog, and
            // are returned as an Error wrapping only the message.
            val message = exception.message
            BaseResponseDTO.Error<Nothing>(Exception(message)).also { showErrorDialog(it) }
        }
    }

    /**
     * Deletes one meeting. handleApiResponseV2 sends a DELETE to api/v3/meetings with the JSON
     * body {"meeting_id": id}, keeping its defaults of the chat domain, an empty RequestParam and
     * no dialog for API errors.
     */
    override suspend fun removeAppointment(id: String): Resource<Any?> {
        // Typed as Any?, so whatever data the server returns is passed to the caller unconverted.
        val result = baseControllerV2.handleApiResponseV2<Any?>(
            request = BaseControllerV2.TypeRequest.DELETE_METHOD,
            endPoint = "api/v3/meetings",
            jsonObject = JsonObject().apply {
                addProperty("meeting_id", id)
            }
        )
        // A Success passes its successData straight into Resource.success. An Error yields its
        // exception message, or "" when there is none.
        return when (result) {
            is BaseResponseDTO.Success -> {
                Resource.success(result.successData)
            }
            else -> {
                Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * Lists one channel's meetings with a GET to api/v3/meetings using query parameters. Like the
     * other non-wrapped methods, it runs in the caller's coroutine context.
     */
    override suspend fun getListAppointments(
        channelId: String,
        limit: Int,
        before: String?,
        requestParam: RequestParam?
    ): Resource<List<Appointment>> {
        // A supplied requestParam replaces the built one completely, so channelId, limit and
        // before are then ignored. Without one, channelId "c1", limit 20 and before "x" give
        // channel_id=c1, limit=20, before=x.
        val specificRequestParam = requestParam ?: RequestParam().apply {
            addParam("channel_id", channelId)
            addParam("limit", limit)
            // before is added only when non-null, so the first page omits it.
            before?.let { addParam("before", it.toString()) }
        }
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        // Always false here. Errors parsed from the reply are returned without a dialog, while
        // offline and I/O failures still show one below.
        val showErrorDialog = false

        // When offline, no request is made. The fixed message serves as both the exception text
        // and the Error message, and the dialog is shown.
        val responseDTO: BaseResponseDTO<List<AppointmentDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Nexora, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // request is fixed to GET_METHOD, so only the first branch runs. The others keep
                // the when exhaustive, and every non-JSON branch sends specificRequestParam.body.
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
                        // An empty string sent as an application/json body is what the POST_JSON
                        // branch would post. It is not reached while request is GET_METHOD.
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
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // The same acceptance rule as in bookingAppointment is applied: success
                        // true, or shipMoney or fee present. Anything else goes to handleApiError.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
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
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // A JSONObject payload is read as a raw List and cast unchecked to
                                // List<AppointmentDTO>, so its elements are not converted here.
                                // The after cursor is not kept.
                                if (resultDTO.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<AppointmentDTO>
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message,
                                        resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // Non-JSONObject data is parsed with a full
                                    // List<AppointmentDTO> TypeToken, and after is carried into
                                    // the Success. A parse failure becomes an Error with the HTTP
                                    // status code.
                                    val type: Type = object : TypeToken<List<AppointmentDTO>>() {}.type
                                    try {
                                        val data: List<AppointmentDTO> = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message,
                                    resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // The condition can never hold while showErrorDialog is false. The block remains
                // so the flag alone controls dialogs for parsed errors.
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Only a Success produces appointments. mapNotNull drops every DTO for which GMappers
        // returns null, so the list may be shorter than the reply. Null successData gives
        // Resource.success(null).
        return if (responseDTO is BaseResponseDTO.Success) {
            // Chuyển đổi BaseResponseDTO.Success<Any?> thành BaseResponseDTO.Success<List<Appointment>>
            val appointmentDTOs = responseDTO.successData as List<AppointmentDTO>?

            val appointments = appointmentDTOs?.mapNotNull { dto ->
                GMappers.convertAppointmentDtoToAppointment(dto)
            }
            Resource.success(appointments)
        } else {
            Resource.error((responseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Partially updates a meeting with a PUT to api/v3/meetings. Only the fields that are provided
     * are sent, and the reply is read as a list whose first element becomes the returned
     * Appointment.
     */
    override suspend fun updateAppointment(
        mid: String?,
        id: String?,
        repeatedTypeEnum: RepeatedTypeEnum?,
        subject: String?,
        location: LocationAppointmentDto?,
        startTime: String?,
        endTime: String?,
        roomId: String?,
        period: Int?
    ): Resource<Appointment> {
        // The request body collects the changed fields. Each optional field is added only when it
        // carries a value.
        val jsonObject = JsonObject()

        // mid is included only when non-empty, so null and "" both leave it out.
        if (mid.isNullOrEmpty().not()) jsonObject.addProperty("mid", mid)

        // meeting_id is written unconditionally. A null id is sent as JSON null rather than being
        // omitted.
        jsonObject.addProperty("meeting_id", id)

        if (subject.isNullOrEmpty().not()) {
            jsonObject.addProperty("subject", subject)
        }

        // The location DTO is serialised to JSON text by ServiceUtils.gson and stored as a string
        // property. The server therefore receives "location": "{...}", a quoted string, not a
        // nested object.
        if (location != null) {
            jsonObject.addProperty(
                "location",
                ServiceUtils.gson.toJson(location)
            )
        }

        // start and finish are sent only when non-empty, so one end of the time range can be
        // changed without the other.
        if (startTime.isNullOrEmpty().not()) {
            jsonObject.addProperty("start", startTime)
        }

        if (endTime.isNullOrEmpty().not()) {
            jsonObject.addProperty("finish", endTime)
        }

        // repeated sends the enum's value and appears only when an enum is passed.
        if (repeatedTypeEnum != null) {
            jsonObject.addProperty("repeated", repeatedTypeEnum.value)
        }
        // room_id is included only when non-empty.
        if (roomId.isNullOrEmpty().not()) {
            jsonObject.addProperty("room_id", roomId)
        }
        // Only null omits period. 0 is sent as "period": 0.
        if (period != null) {
            jsonObject.addProperty("period", period)
        }

        val controller = baseControllerV2
        val domain = TypeDomain.DOMAIN_GCHAT
        // PUT_METHOD selects doPut with jsonObject as the body. param stays an empty RequestParam
        // and is used only by the GET and POST branches, which are not reached.
        val typeRequest = TypeRequest.PUT_METHOD
        val param = RequestParam()
        // API errors are returned to the caller without showing a dialog
        val showError = false

        // When offline, the request is skipped, the fixed message is shown in the dialog, and the
        // Error becomes the response.
        val response: BaseResponseDTO<List<AppointmentDTO>> =
            if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // Every body-carrying branch except GET and POST sends the same jsonObject.
                    // Only the PUT_METHOD branch actually runs with the fixed typeRequest.
                    val result: Response<*> = when (typeRequest) {
                        TypeRequest.GET_METHOD -> api.doGet("api/v3/meetings", param.body)
                        TypeRequest.PUT_METHOD -> api.doPut("api/v3/meetings", jsonObject)
                        TypeRequest.POST_METHOD -> api.doPost("api/v3/meetings", param.body)
                        TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", "api/v3/meetings", jsonObject)
                        TypeRequest.DELETE_METHOD -> api.doDelete("api/v3/meetings", jsonObject)
                        TypeRequest.PUT_JSON_METHOD -> api.doPut("api/v3/meetings", jsonObject)
                    }

                    // A 2xx status with a non-null body goes on to envelope parsing. Every other
                    // reply is built by handleApiError.
                    val parsed: BaseResponseDTO<List<AppointmentDTO>> = if (result.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = result.body()
                        if (body != null) {
                            val resultDto = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // An envelope is rejected only when success is not true and both
                            // shipMoney and fee are null.
                            if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(result)
                            } else {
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
                                    // The Error wraps ExpireAccountException built from the
                                    // matched message, and it is returned ahead of any data in the
                                    // envelope.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(message))
                                } else if (resultDto.data != null) {
                                    // A JSONObject payload becomes an unchecked
                                    // List<AppointmentDTO>? from a raw List read, without element
                                    // conversion.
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
                                        // The typed TypeToken parse yields real AppointmentDTO
                                        // elements. If it throws, the catch turns the exception
                                        // text and result.code() into an Error.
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
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), result.code())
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
                            ServiceUtils.handleApiError<Nothing>(result)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(result)
                    }

                    // Parsed API errors skip the dialog because showError is false. The catch
                    // below always shows one for I/O failures.
                    if (showError && parsed is BaseResponseDTO.Error) {
                        controller.showErrorDialog(parsed)
                    }
                    parsed
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

        // A Success converts the first DTO, or null for a null or empty list, with GMappers. An
        // Error becomes Resource.error with its message, or "" when there is none.
        return when (response) {
            is BaseResponseDTO.Success -> {
                val dataList = response.successData
                val appointment = dataList?.firstOrNull()
                Resource.success(GMappers.convertAppointmentDtoToAppointment(appointment))
            }
            is BaseResponseDTO.Error -> {
                Resource.error(response.exception?.message ?: "", null)
            }
        }

    }

    // The address history (api/v3/address/histories) as HistoryLocationAppointmentDto: BookingCalendarAddressSuggest.kt.
    override suspend fun getAddressSuggest(
        type: String?,
        startTime: String?,
        endTime: String?
    ): Resource<List<HistoryLocationAppointmentDto>> =
        BookingCalendarAddressSuggest(type, startTime, endTime, this).load()

    /**
     * Deletes one address-history entry by sending a DELETE to api/v3/address/histories with the
     * JSON body {"location": location}, on Dispatchers.IO. A null location is sent as JSON null.
     */
    override suspend fun removeAddressSuggest(location: String?): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("location", location)


            // doRequest is typed Boolean, and its successData is handed to the caller unchanged.
            val response = baseControllerV2.doRequest<Boolean>(
                typeDomain = TypeDomain.DOMAIN_GCHAT,
                typeRequest = TypeRequest.DELETE_METHOD,
                url = "api/v3/address/histories",
                param = RequestParam(),
                body = jsonObject
            )
            // Success and Error are the only branches. Each returns from withContext with the
            // matching Resource, and an Error falls back to "" for a missing message.
            when (response) {
                is BaseResponseDTO.Success -> {
                    return@withContext Resource.success(
                        response.successData, null
                    )
                }
                is BaseResponseDTO.Error -> {
                    return@withContext Resource.error(response.exception?.message ?: "", null)
                }
            }
        }

    /**
     * Records a location in the address history with a PUT_JSON request to
     * api/v3/address/histories. The body always has the keys location, room_id and type, and null
     * arguments are sent as JSON null.
     */
    override suspend fun addAddressSuggest(location: String?, roomId: String?, type: String?): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            val jsonObject = JsonObject()
            jsonObject.addProperty("location", location)
            jsonObject.addProperty("room_id", roomId)
            jsonObject.addProperty("type", type)

            // Typed Any because the reply's data is not used. Only success or failure is read from
            // the result.
            val response = baseControllerV2.doRequest<Any>(
                typeDomain = TypeDomain.DOMAIN_GCHAT,
                typeRequest = TypeRequest.PUT_JSON_METHOD,
                url = "api/v3/address/histories",
                param = RequestParam(),
                body = jsonObject
            )
            // Any Success becomes Resource.success(true), whatever data came back. Failure carries
            // the exception message, or "".
            when (response) {
                is BaseResponseDTO.Success -> {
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

    /**
     * Searches locations with a POST to /api/gc/v3/appointment/search_relateHub, using a parameter
     * map. All four values are always present, and nulls become "".
     */
    override suspend fun searchAddress(
        keyword: String?,
        timeStart: String?,
        timeEnd: String?,
        type: String?
    ): Resource<List<LocationDTO>> = withContext(Dispatchers.IO) {
        // Keys are camelCase here, unlike the snake_case JSON fields above. For example, keyword
        // null and type "hub" give keyword="" and type=hub.
        val param = RequestParam().apply {
            body["keyword"] = keyword.orEmpty()
            body["timeStart"] = timeStart.orEmpty()
            body["timeEnd"] = timeEnd.orEmpty()
            body["type"] = type.orEmpty()
        }
        val result = baseControllerV2.doRequest<List<LocationDTO>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            endPoint = "/api/gc/v3/appointment/search_relateHub",
            typeRequest = BaseControllerV2.TypeRequest.POST_METHOD,
            mapParams = param
        )
        // A Success passes its list of LocationDTO through unchanged. Otherwise the exception
        // message, or "", becomes the error.
        if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Lists or searches the members of a meeting with a GET to
     * /api/gc/v3/appointment/searchMember, sending the paging and filter values as query
     * parameters.
     */
    override suspend fun searchMemberAppointment(
        appointmentId: String?,
        skip: Int,
        channelId: String?,
        keyword: String?,
        limit: Int
    ): Resource<List<UserDTO>> = withContext(Dispatchers.IO) {
        // The numbers are sent as strings, so skip 0 and limit 20 become skip="0" and limit="20".
        // Null ids and keyword become "".
        val param = RequestParam().apply {
            body["id"] = appointmentId.orEmpty()
            body["limit"] = limit.toString()
            body["skip"] = skip.toString()
            body["keyword"] = keyword.orEmpty()
            body["channelId"] = channelId.orEmpty()
        }
        val result = baseControllerV2.doRequest<List<UserDTO>>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            endPoint = "/api/gc/v3/appointment/searchMember",
            typeRequest = BaseControllerV2.TypeRequest.GET_METHOD,
            mapParams = param
        )
        if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Invites guests to a meeting with a POST map of id and guestIds. members is sent as a single
     * string exactly as given, without splitting.
     */
    override suspend fun addMemberInvite(
        meetingId: String?,
        members: String?
    ): Resource<Boolean> = withContext(Dispatchers.IO) {
        // Both values are always present, and nulls become "".
        val param = RequestParam().apply {
            body["id"] = meetingId.orEmpty()
            body["guestIds"] = members.orEmpty()
        }
        val result = baseControllerV2.doRequest<Boolean>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            endPoint = "/api/gc/v3/appointment/member/invite",
            typeRequest = BaseControllerV2.TypeRequest.POST_METHOD,
            mapParams = param
        )
        if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Removes guests with a POST to /api/gc/v3/appointment/remove/member. The id and guestIds
     * parameters match those used by addMemberInvite.
     */
    override suspend fun removeMemberInvite(
        meetingId: String?,
        members: String?
    ): Resource<Boolean> = withContext(Dispatchers.IO) {
        val param = RequestParam().apply {
            body["id"] = meetingId.orEmpty()
            body["guestIds"] = members.orEmpty()
        }
        val result = baseControllerV2.doRequest<Boolean>(
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
            endPoint = "/api/gc/v3/appointment/remove/member",
            typeRequest = BaseControllerV2.TypeRequest.POST_METHOD,
            mapParams = param
        )
        if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Requests a map preview for a coordinate with a GET to /api/gc/v3/address/images on
     * Dispatchers.IO, and returns the envelope's data as a String.
     */
    override suspend fun getPreviewMapFromLatLng(
        lat: Double,
        lng: Double
    ): Resource<String> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // The coordinate is joined as "lat,lng" from Kotlin's Double text. For example, 21.03 and
        // 105.85 give query=21.03,105.85.
        val requestParam = RequestParam().apply {
            body["query"] = "$lat,$lng"
        }
        val url = "/api/gc/v3/address/images"
        val isShowError = false
        val noConnectionMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Northwind, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."

        // When offline, no request is made and the dialog is shown with the fixed message.
        val result: BaseResponseDTO<String> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(noConnectionMessage), noConnectionMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // typeRequest is fixed to GET_METHOD, so only doGet runs. The other branches exist
                // for exhaustiveness and would send the same map or an empty JSON body.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", url, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                }

                // The reply is parsed with the same envelope checks as the meeting calls, with
                // String as the target type.
                val dto: BaseResponseDTO<String> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired password through this message text.
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    // A JSONObject payload is read directly as String::class, and
                                    // after is not kept.
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), String::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    // Gson must be able to read data as a String. A value it
                                    // cannot read this way falls into the catch and becomes an
                                    // Error with the HTTP status code.
                                    val type: Type = object : TypeToken<String>() {}.type
                                    try {
                                        val data: String = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                // Never true while isShowError is false. Only the offline and I/O paths open the
                // dialog.
                if (isShowError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // A Success hands its String, possibly null, to the caller. An Error yields its message,
        // or "".
        if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Requests the MoShop appointment list, turns the reply into a resource
     * and maps the data to appointments.
     */
    override suspend fun getListAppointmentsMoShop(requestParam: RequestParam): Resource<out List<Appointment>> {
        // The MoShop calls use DOMAIN_X_NEW instead of the chat domain. This one issues a GET to
        // /v1/social/events with the caller's parameter map.
        val typeDomain: TypeDomain = TypeDomain.DOMAIN_X_NEW
        val typeRequest: TypeRequest = TypeRequest.GET_METHOD
        // Nullable and reassigned along each branch. The offline path, the response parsing and
        // the I/O catch each set it before the final when reads it.
        var baseResponseDTO: BaseResponseDTO<*>? = null

        // Fixed false, this value decides two things. It is the expired-account flag whenever the
        // password message is absent, and it gates the dialog for parsed errors, so neither
        // happens through it.
        val isValidFullAcc = false

        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val mgsNetworkError =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val exception = Exception(mgsNetworkError)
            val baseError: BaseResponseDTO.Error<*> = BaseResponseDTO.Error<Nothing>(
                exception,
                mgsNetworkError
            )
            baseResponseDTO = baseError
            baseControllerV2.showErrorDialog(baseError)
        } else {
            try {
                // Only the GET branch runs. The other branches send the same map, or an empty JSON
                // body for POST_JSON, and keep the when exhaustive.
                val call = when (typeRequest) {
                    TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    )
                        .doGet(
                            url = "/v1/social/events",
                            mapParams = requestParam.body
                        )

                    TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    ).doPut(
                        url = "/v1/social/events",
                        mapParams = requestParam.body
                    )

                    TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    ).doPost(
                        url = "/v1/social/events",
                        mapParams = requestParam.body
                    )

                    TypeRequest.POST_JSON_METHOD -> {
                        // An empty string is used as the JSON body when POST_JSON is chosen.
                        val stringJson = ""
                        val body = stringJson
                            .toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())

                        ServiceBuilderV2.getRetrofitServiceApi(
                            typeDomain
                        ).doPost(
                            contentType = "application/json",
                            url = "/v1/social/events",
                            jsonBody = body
                        )
                    }

                    TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    ).doDelete(
                        url = "/v1/social/events",
                        mapParams = requestParam.body
                    )

                    TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(
                        typeDomain
                    ).doPut(
                        url = "/v1/social/events",
                        mapParams = requestParam.body
                    )

                }

                // Holds the Error built in the expired-account and parse-failure paths, so the
                // same object can also be assigned as the result.
                var errorDTO: BaseResponseDTO.Error<*>? = null
                val gson = GsonBuilder().create()
                // The body is read before the status check. A non-2xx reply still goes to
                // handleApiError below, whatever the body holds.
                val response = call.body()
                if (call.isSuccessful) {
                    if (response != null) {
                        val responseDataJson =
                            ServiceUtils.getObjectMapper()
                                .readValue(
                                    ServiceUtils.getObjectMapper()
                                        .writeValueAsString(response),
                                    BaseResultDTO::class.java
                                )

                        // An envelope that is not accepted is stored as the handleApiError result
                        // without further parsing.
                        if (responseDataJson.success != true && responseDataJson.shipMoney == null && responseDataJson.fee == null) {

                            baseResponseDTO = ServiceUtils.handleApiError<Nothing>(call)
                        } else {
                            // True only when the message contains the password-change text, and
                            // otherwise it takes isValidFullAcc. That makes it the expired-account
                            // switch checked next.
                            var hasPagingJsonDataObject: Boolean
                            var dataAnalytic: JSONObject? = null
                            try {
                                // Keep the raw body as a JSONObject for the result
                                val analyticsToJson = gson.toJson(response)
                                dataAnalytic = JSONObject(analyticsToJson)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // The server asks for a password change: the account is treated as expired
                            if (responseDataJson.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                hasPagingJsonDataObject = true
                            } else {
                                hasPagingJsonDataObject = isValidFullAcc
                            }
                            // When set, the reply becomes an Error with ExpireAccountException,
                            // even if data was present.
                            if (hasPagingJsonDataObject) {
                                val exception =
                                    ExpireAccountException(responseDataJson.message)
                                errorDTO = BaseResponseDTO.Error<Nothing>(
                                    exception
                                )
                                baseResponseDTO = errorDTO
                            } else if (responseDataJson.data != null) {
                                // The if expression's value is assigned, so every inner branch,
                                // including the catch, must end with a BaseResponseDTO.
                                baseResponseDTO = if (responseDataJson.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(
                                            gson.toJson(
                                                responseDataJson.data
                                            ), MutableList::class.java
                                        ),
                                        message = responseDataJson.message,
                                        view = responseDataJson.view,
                                        paging = responseDataJson.paging,
                                        jsonObject = dataAnalytic
                                    )
                                } else {
                                    // Non-JSONObject data is parsed into AppointmentMoShopDTO
                                    // elements using the full list TypeToken, and the after cursor
                                    // is kept.
                                    val typeTokenData = object : TypeToken<List<AppointmentMoShopDTO>>() {}.type
                                    try {
                                        val appointmentList = Gson().fromJson<MutableList<AppointmentMoShopDTO>>(
                                            gson.toJson(
                                                responseDataJson.data
                                            ),
                                            typeTokenData
                                        )
                                        BaseResponseDTO.Success(
                                            appointmentList,
                                            responseDataJson.after,
                                            responseDataJson.message,
                                            responseDataJson.view,
                                            responseDataJson.paging,
                                            dataAnalytic
                                        )
                                    } catch (ex: Exception) {
                                        // A parse failure is printed, and the Error is both saved
                                        // in errorDTO and returned as the catch block's value for
                                        // the assignment above.
                                        ex.printStackTrace()
                                        val exception =
                                            Exception(ex.toString())
                                        errorDTO = BaseResponseDTO.Error<Nothing>(
                                            exception,
                                            ex.toString(),
                                            call.code()
                                        )
                                        errorDTO
                                    }
                                }
                            } else {
                                // Accepted replies without data give a Success with null data,
                                // which maps to Resource.success(null).
                                baseResponseDTO = BaseResponseDTO.Success(
                                    null,
                                    message = responseDataJson.message,
                                    view = responseDataJson.view,
                                    paging = responseDataJson.paging,
                                    jsonObject = dataAnalytic
                                )
                            }
                        }
                    } else {
                        baseResponseDTO = ServiceUtils.handleApiError<Nothing>(call)
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError<Nothing>(call)
                }

                // Never true while isValidFullAcc is false, so parsed errors reach the caller
                // without a dialog.
                if (isValidFullAcc && baseResponseDTO is BaseResponseDTO.Error) {
                    errorDTO = baseResponseDTO
                    errorDTO?.let { baseControllerV2.showErrorDialog(it) }
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                val baseError: BaseResponseDTO.Error<*> = BaseResponseDTO.Error<Nothing>(
                    exception
                )
                baseControllerV2.showErrorDialog(baseError)
                baseResponseDTO = baseError
            }
        }

        // In the success branch, the outer it is the when subject and the lambda's it is each DTO.
        // mapNotNull keeps only the appointments that convertAppointmentMoShopDtoToAppointment
        // returns as non-null.
        return when (val it = baseResponseDTO) {
            is BaseResponseDTO.Success -> Resource.Companion.success(
                (it.successData as MutableList<AppointmentMoShopDTO>?)?.mapNotNull {
                    GMappers.convertAppointmentMoShopDtoToAppointment(it)
                }
            )

            else -> Resource.Companion.error((it as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Fetches a single social channel with a GET to /v1/social/channel/detail on DOMAIN_X_NEW and
     * returns its ChannelDTO, or null when the envelope has no data.
     */
    override suspend fun getChannelDetail(requestParam: RequestParam): Resource<ChannelDTO?> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val path = "/v1/social/channel/detail"
        // API errors are returned without showing a dialog; offline and I/O failures always show one.
        val showApiErrorDialog = false
        // When offline, the error dialog is shown and the request is skipped.
        val response: BaseResponseDTO<ChannelDTO> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message = "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // The request is fixed to GET_METHOD, so doGet with the caller's map is the branch
                // that runs.
                val apiResponse = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, requestParam.body)
                }
                val result: BaseResponseDTO<ChannelDTO> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                        // The same acceptance rule applies: success true, or shipMoney or fee
                        // present.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            val jsonObject = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            if (resultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                // Both data branches read a single ChannelDTO object rather than a
                                // list. The JSONObject branch drops the after cursor.
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), ChannelDTO::class.java)
                                    BaseResponseDTO.Success(data, null, resultDTO.message, resultDTO.view,
                                        resultDTO.paging, jsonObject)
                                } else {
                                    // A TypeToken of a non-generic class gives the same result as
                                    // the class itself. A failure becomes an Error with the HTTP
                                    // status code.
                                    val type: Type = object : TypeToken<ChannelDTO>() {}.type
                                    try {
                                        val data = Gson().fromJson<ChannelDTO>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(data, resultDTO.after, resultDTO.message,
                                            resultDTO.view, resultDTO.paging, jsonObject)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(),
                                            apiResponse.code())
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(null, null, resultDTO.message, resultDTO.view,
                                    resultDTO.paging, jsonObject)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                if (showApiErrorDialog && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // A Success passes the possibly null ChannelDTO through. An Error uses orEmpty, so a
        // missing message becomes "".
        return when (response) {
            is BaseResponseDTO.Success -> {
                Resource.success(data = response.successData)
            }
            is BaseResponseDTO.Error -> {
                Resource.error(data = null, message = response.exception?.message.orEmpty())
            }
        }
    }

    /**
     * Removes a MoShop appointment by posting JSON to /v1/social/messages. It returns true only
     * when the server's first result entry reports success, and it runs in the caller's coroutine
     * context.
     */
    override suspend fun removeAppointmentMoShop(socialNewRequest: SocialRequest?): Resource<Boolean> {
        val baseResponseDTO: BaseResponseDTO<*>
        val typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW
        // POST_JSON_METHOD sends socialNewRequest as the JSON body, or an empty JSON body when it
        // is null.
        val typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val requestParam = RequestParam()
        // Errors parsed from an answered request are not shown in a dialog for this call
        val showError = false

        // Inside with, context and showErrorDialog resolve to baseControllerV2. baseResponseDTO is
        // assigned exactly once in either branch.
        with(baseControllerV2) {
            if (!NetworkUtils.isOnline(context)) {
                val dto = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.").let {
                    BaseResponseDTO.Error<Nothing>(it,
                        "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                }
                showErrorDialog(dto)
                baseResponseDTO = dto
            } else {
                baseResponseDTO =
                    try {
                        val service = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                        // The other branches use socialNewRequest where a body is allowed and fall
                        // back to the empty requestParam map. Only the POST_JSON branch runs.
                        val call = when (typeRequest) {
                            TypeRequest.DELETE_METHOD -> if (socialNewRequest != null) service.doDelete("/v1/social/messages", socialNewRequest) else service.doDelete("/v1/social/messages", requestParam.body)
                            TypeRequest.GET_METHOD -> service.doGet("/v1/social/messages", requestParam.body)
                            TypeRequest.PUT_METHOD -> service.doPut("/v1/social/messages", if (socialNewRequest != null) socialNewRequest else requestParam.body)
                            TypeRequest.POST_JSON_METHOD -> {
                               if (socialNewRequest != null)
                                service.doPost("application/json", "/v1/social/messages", socialNewRequest)
                                else {

                                   val emptyBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                                   service.doPost("application/json", "/v1/social/messages", emptyBody)
                                    }
                            }

                            TypeRequest.POST_METHOD -> service.doPost("/v1/social/messages", requestParam.body)
                            TypeRequest.PUT_JSON_METHOD -> service.doPut("/v1/social/messages", if (socialNewRequest != null) socialNewRequest else requestParam.body)
                        }

                        // The checks run in reverse order compared with the other methods: HTTP
                        // failure first, then a null body. Both go to handleApiError.
                        val result: BaseResponseDTO<*> = if (!call.isSuccessful) {
                            ServiceUtils.handleApiError<Nothing>(call) as BaseResponseDTO<*>
                        } else {
                            val gson: Gson = GsonBuilder().create()
                            val body = call.body()
                            if (body == null) {
                                ServiceUtils.handleApiError<Nothing>(call) as BaseResponseDTO<*>
                            } else {
                                val resultDTO: BaseResultDTO =
                                    ServiceUtils.objectMapper.readValue(
                                        ServiceUtils.objectMapper.writeValueAsString(body),
                                        BaseResultDTO::class.java
                                    )
                                // The usual acceptance rule applies before the password message
                                // and data are examined.
                                if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                    ServiceUtils.handleApiError<Nothing>(call) as BaseResponseDTO<*>
                                } else {
                                    var jsonObject: JSONObject? = null
                                    try {
                                        jsonObject = JSONObject(gson.toJson(body))
                                    } catch (exception: JsonIOException) {
                                        exception.printStackTrace()
                                    }

                                    // The password-change text turns the reply into an Error
                                    // wrapping ExpireAccountException, ahead of any data.
                                    if (resultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        BaseResponseDTO.Error<Nothing>(exception = ExpireAccountException(resultDTO.message))
                                    } else if (resultDTO.data != null) {
                                        // A JSONObject payload is read as a raw List. The typed
                                        // branch below parses UpdateAppointmentResultDTO elements
                                        // and keeps after.
                                        if (resultDTO.data is JSONObject) {
                                            BaseResponseDTO.Success(
                                                successData = gson.fromJson(gson.toJson(resultDTO.data),
                                                    List::class.java),
                                                paging = resultDTO.paging,
                                                jsonObject = jsonObject,
                                                message = resultDTO.message,
                                                view = resultDTO.view)
                                        } else {
                                            val typeToken = object : TypeToken<List<UpdateAppointmentResultDTO>>() {}.type

                                            try {
                                                BaseResponseDTO.Success(
                                                    successData = Gson().fromJson<List<UpdateAppointmentResultDTO>>(gson.toJson(resultDTO.data),
                                                        typeToken),
                                                    paging = resultDTO.paging,
                                                    view = resultDTO.view,
                                                    jsonObject = jsonObject,
                                                    after = resultDTO.after,
                                                    message = resultDTO.message)
                                            } catch (mismatchException: Exception) {
                                                // A parse failure becomes an Error carrying the
                                                // exception text and the HTTP status code.
                                                mismatchException.printStackTrace()
                                                BaseResponseDTO.Error<Nothing>(Exception(mismatchException.toString()),
                                                    mismatchException.toString(),
                                                    call.code())
                                            }
                                        }
                                    } else {
                                        BaseResponseDTO.Success(successData = null,
                                            paging = resultDTO.paging,
                                            view = resultDTO.view,
                                            jsonObject = jsonObject,
                                            message = resultDTO.message)
                                    }
                                }
                            }
                        }
                        if (showError && result is BaseResponseDTO.Error) {
                            showErrorDialog(result)
                        }
                        result
                    } catch (exception: IOException) {
                        Exception(exception.message).let {
                            BaseResponseDTO.Error<Nothing>(it).also { dto ->
                                showErrorDialog(dto)
                            }
                        }
                    }
            }
        }

        // Only the first entry counts. For example, [{success:true},{success:false}] gives true,
        // while an empty or null list, an Error, or a first entry whose success is false or null
        // gives false.
        var success = baseResponseDTO is BaseResponseDTO.Success<*> &&
            !(baseResponseDTO.successData as Collection<*>?).isNullOrEmpty() &&
            true == ((baseResponseDTO.successData!! as List<*>)[0] as UpdateAppointmentResultDTO).success

        // A Success always returns Resource.success, carrying false when the first entry did not
        // report success. Only an Error becomes Resource.error, with its message or "".
        return when (baseResponseDTO) {
            is BaseResponseDTO.Success<*> -> {
                Resource.success(success)
            }
            else -> {
                Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }
}
