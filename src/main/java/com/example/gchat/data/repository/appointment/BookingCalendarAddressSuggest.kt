/*
 * Loads the address history list for booking calendar suggestions with a GET to the address
 * histories endpoint, adding optional type and date filters, and turns the server's envelope into
 * a Resource. load calls fetch. fetch checks connectivity, sends the request and reads the body as
 * a BaseResultDTO, then builds a Success with the parsed list or an Error; errorFrom handles I/O
 * failures. The repository supplies the BaseControllerV2 whose context and dialog are used.
 * Offline and I/O errors show a dialog, while errors from a completed response do not.
 */
package com.example.gchat.data.repository.appointment

import com.bradenex.gbusiness.xproject.model.appointment.HistoryLocationAppointmentDto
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

import retrofit2.Response

/**
 * Holds the filters for one request and never changes them, so each call to load sends the same
 * query.
 */
internal class BookingCalendarAddressSuggest(
    private val type: String?,
    private val startTime: String?,
    private val endTime: String?,
    private val repository: BookingCalendarRepositoryImpl,
) {
    /**
     * A Success becomes Resource.success with its data; an Error becomes Resource.error with the
     * exception message, or an empty string when the message is null.
     */
    suspend fun load(): Resource<List<HistoryLocationAppointmentDto>> =
        when (val dto = fetch()) {
            is BaseResponseDTO.Success -> {
                // The as? cast cannot check the element type at runtime: data that is not a List
                // yields success with null, and a list of other objects passes through as is.
                @Suppress("UNCHECKED_CAST")
                Resource.success(dto.successData as? List<HistoryLocationAppointmentDto>)
            }
            is BaseResponseDTO.Error -> Resource.error(
                dto.exception?.message ?: "",
                null,
            )
        }

    private suspend fun fetch(): BaseResponseDTO<*> {
        val actor = repository.baseControllerV2
        val param = RequestParam()
        // A null or empty type is left out of the query, but startTime and endTime are sent
        // whenever they are non-null, even if empty.
        if (!type.isNullOrEmpty()) {
            param.addParam("type", type)
        }
        if (startTime != null) {
            param.addParam("start_date", startTime)
        }
        if (endTime != null) {
            param.addParam("end_date", endTime)
        }
        val domainType = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors from a completed response are not shown in a dialog for this request
        val showErrorDialog = false
        // Connectivity is checked before any network call; when offline, the error is shown in a
        // dialog and returned without contacting the server.
        if (!NetworkUtils.isOnline(actor.context)) {
            val err = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Contoso, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.",
            )
            actor.showErrorDialog(err)
            return err
        }
        // typeRequest is set to GET above, so the request goes through doGet with the query in
        // param.body; an IOException from the call goes to errorFrom.
        val response: Response<Any> = try {
            when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domainType).doGet("/api/v3/address/histories", param.body)
                BaseControllerV2.TypeRequest.PUT_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domainType)
                        .doPut("/api/v3/address/histories", param.body)
                BaseControllerV2.TypeRequest.POST_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domainType)
                        .doPost("/api/v3/address/histories", param.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val json = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    ServiceBuilderV2.getRetrofitServiceApi(domainType)
                        .doPost("application/json", "/api/v3/address/histories", json)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domainType).doDelete("/api/v3/address/histories", param.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                    ServiceBuilderV2.getRetrofitServiceApi(domainType)
                        .doPut("/api/v3/address/histories", param.body)
            }
        } catch (e: IOException) {
            return errorFrom(actor, e)
        }
        return try {
            // A non-2xx response, a null body or an envelope that fails the check below each
            // become an error through ServiceUtils.handleApiError.
            val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                var output: BaseResponseDTO<*>
                val body = response.body()
                if (body != null) {
                    // Writing the body to a string and reading it back as BaseResultDTO gives
                    // uniform access to its success, message and data fields, whatever type
                    // Retrofit parsed it into.
                    val result = ServiceUtils.objectMapper
                        .readValue(ServiceUtils.objectMapper.writeValueAsString(body), BaseResultDTO::class.java)
                    // The envelope counts as usable when success is true, or when shipMoney or fee
                    // is present even though success is false or null.
                    if (result.success == true || result.shipMoney != null || result.fee != null) {
                        // If the body cannot be serialized, requestData stays null and the failure
                        // is only logged; the response is still processed.
                        var requestData: JSONObject? = null
                        try {
                            val json = gson.toJson(body)
                            requestData = JSONObject(json)
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                        }
                        // A message that contains this fixed text turns an otherwise usable
                        // response into an Error carrying ExpireAccountException, so load returns
                        // that message instead of data.
                        if (result.message != null &&
                            result.message!!.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)",
                                ignoreCase = false,
                            )
                        ) {
                            output =
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                        } else {
                            // The TypeToken keeps the element type, so Gson builds
                            // HistoryLocationAppointmentDto objects rather than generic maps.
                            val successData: Any?
                            val type: Type = object : TypeToken<List<HistoryLocationAppointmentDto>>() {}.type
                            if (result.data != null) {
                                when (result.data) {
                                    is JSONObject -> {
                                        successData = gson.fromJson(
                                            gson.toJson(result.data),
                                            List::class.java,
                                        )
                                        output = BaseResponseDTO.Success(
                                            successData,
                                            null,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            requestData,
                                        )
                                    }
                                    else -> {
                                        // result.data is written back to JSON and parsed with the
                                        // list type. If parsing fails, for example when the data
                                        // is an object rather than an array, the result is an
                                        // Error with the exception text and the HTTP status code.
                                        try {
                                            successData = Gson().fromJson<List<HistoryLocationAppointmentDto>>(
                                                gson.toJson(result.data),
                                                type,
                                            )
                                            // Of the Success results built here, only this one
                                            // passes result.after through.
                                            output = BaseResponseDTO.Success(
                                                successData,
                                                result.after,
                                                result.message,
                                                result.view,
                                                result.paging,
                                                requestData,
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            output = BaseResponseDTO.Error<Nothing>(
                                                Exception(e.toString()),
                                                e.toString(),
                                                response.code(),
                                            )
                                        }
                                    }
                                }
                            } else {
                                // A usable envelope with no data is still a Success, which load
                                // turns into Resource.success with null.
                                output = BaseResponseDTO.Success(
                                    null,
                                    null,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    requestData,
                                )
                            }
                        }
                    } else {
                        output = ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    output = ServiceUtils.handleApiError<Nothing>(response)
                }
                output
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            if (showErrorDialog && dto is BaseResponseDTO.Error) {
                actor.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            // An IOException thrown while reading or re-serializing the body is handled the same
            // way as a failed call.
            errorFrom(actor, e)
        }
    }

    /**
     * Wraps the I/O exception's message, which may be null, in a new Exception, shows it through
     * the controller's dialog and returns it as an Error.
     */
    private fun errorFrom(actor: BaseControllerV2, e: IOException): BaseResponseDTO<*> {
        val errMsg = e.message
        val err = BaseResponseDTO.Error<Nothing>(Exception(errMsg))
        actor.showErrorDialog(err)
        return err
    }
}
