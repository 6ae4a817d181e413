/*
 * Sends a join request for a meeting to the members endpoint and turns the reply into a list of
 * Author objects wrapped in a Resource. The invoke operator builds the JSON parameters, checks
 * connectivity, posts the request through the Retrofit service for the chat domain, and unwraps
 * the body into a BaseResponseDTO. That DTO is then mapped to Resource.success with the converted
 * users, or to Resource.error with the exception message. The repository supplies the
 * BaseControllerV2 whose context and error dialog are used during the call.
 */
package com.example.gchat.data.repository.appointment

import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.data.remote.dto.UserJoinAppointmentDTO
import com.example.gchat.data.remote.mapper.GMappers
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.JsonObject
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

import org.json.JSONObject

import retrofit2.Response

/**
 * Holds the meeting id and confirm value sent in one request; each call to invoke sends a new
 * request with the same values.
 */
class JoinAppointmentCall(
    val id: String,
    val confirm: String,
    val repository: BookingCalendarRepositoryImpl
) {
    suspend operator fun invoke(): Resource<List<Author>> {
        // For id "42" and confirm "1" the body is {"meeting_id":"42","confirm":"1"}, sent as JSON.
        val params = JsonObject().apply {
            addProperty("meeting_id", id)
            addProperty("confirm", confirm)
        }

        // This RequestParam is left empty, and its body is read only by the GET and POST branches
        // below.
        val requestParam = RequestParam()
        // Because the request type is fixed here, only the POST_JSON_METHOD branch of the when
        // below runs.
        val typeRequest: BaseControllerV2.TypeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val typeDomain: BaseControllerV2.TypeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT

        // Running inside the controller's scope makes its context and showErrorDialog available
        // without qualification.
        val dto: BaseResponseDTO<*> = repository.baseControllerV2.run {
            // When offline, no request is made: an Error carrying a fixed message is built, shown
            // in a dialog, and returned.
            if (!NetworkUtils.isOnline(context)) {
                val exception: Exception =
                    Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                val message: String =
                    "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
                val dto: BaseResponseDTO.Error<*> = BaseResponseDTO.Error<Nothing>(exception, message)
                showErrorDialog(dto)
                dto
            } else {
                // Kept false, so the check further down never shows a dialog for API errors; only
                // the offline and IOException paths show one.
                val showErrDialog = false
                try {

                    val response: Response<Any> = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doGet("api/v3/meeting/members", requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut("api/v3/meeting/members", params)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost("api/v3/meeting/members", requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPost(
                                    "application/json",
                                    "api/v3/meeting/members",
                                    params
                                )
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doDelete("api/v3/meeting/members", params)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                                .doPut("api/v3/meeting/members", params)
                        else -> throw NoWhenBranchMatchedException()
                    }

                    // Each failing case (non-2xx status, null body, or no success signal) falls
                    // through to ServiceUtils.handleApiError, so only a successful body is parsed
                    // further.
                    val result = if (response.isSuccessful) {
                        val gson: Gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The raw body is written to a string and read back so its fields
                            // (success, message, data, paging, view, after) can be read as a
                            // BaseResultDTO.
                            val successStr = ServiceUtils.objectMapper.writeValueAsString(body)
                            val baseResultDTO = ServiceUtils.objectMapper.readValue(successStr, BaseResultDTO::class.java)
                            // A response carrying ship money or a fee counts as successful even without the success flag
                            if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {

                                var rsRequest: JSONObject? = null
                                try {
                                    // The full body is also kept as a JSONObject and attached to
                                    // every Success; if Gson throws JsonIOException it stays null
                                    // and the call still goes on.
                                    rsRequest = JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }

                                // A reply whose message holds this fixed phrase is turned into an
                                // ExpireAccountException error even though the success check
                                // passed.
                                if (baseResultDTO.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    val expireException = ExpireAccountException(baseResultDTO.message!!)
                                    BaseResponseDTO.Error<Nothing>(expireException)
                                } else {
                                    // A null data field skips this block, and the elvis branch
                                    // below returns a Success with a null payload.
                                    baseResultDTO.data?.let {
                                        if (it is JSONObject) {
                                            // Data that is a JSONObject is re-serialized and
                                            // parsed as a plain MutableList, and after is left
                                            // null.
                                            val values = gson.fromJson(
                                                gson.toJson(
                                                    it
                                                ),
                                                MutableList::class.java
                                            )
                                            BaseResponseDTO
                                                .Success(
                                                    values,
                                                    after = null,
                                                    message = baseResultDTO.message,
                                                    paging = baseResultDTO.paging,
                                                    view = baseResultDTO.view,
                                                    jsonObject = rsRequest
                                                )
                                        } else {
                                            // The TypeToken keeps the generic element type, so
                                            // Gson builds UserJoinAppointmentDTO objects rather
                                            // than generic maps.
                                            val type: Type =
                                                object : TypeToken<List<UserJoinAppointmentDTO>>() {}.type
                                            // If parsing the data fails, the exception text
                                            // becomes an Error that carries the HTTP status code.
                                            try {
                                                val values = Gson().fromJson<Any>(
                                                    gson.toJson(
                                                        baseResultDTO.data
                                                    ),
                                                    type
                                                )
                                                BaseResponseDTO
                                                    .Success(
                                                        values,
                                                        after = baseResultDTO.after,
                                                        message = baseResultDTO.message,
                                                        paging = baseResultDTO.paging,
                                                        view = baseResultDTO.view,
                                                        jsonObject = rsRequest
                                                    )
                                            } catch (e: Exception) {
                                                e.printStackTrace()
                                                val exception: Exception = Exception(e.toString())
                                                val message: String = e.toString()
                                                BaseResponseDTO.Error<Nothing>(
                                                    exception,
                                                    message,
                                                    response.code()
                                                )
                                            }
                                        }

                                    } ?: BaseResponseDTO
                                        .Success(
                                            null,
                                            after = null,
                                            message = baseResultDTO.message,
                                            paging = baseResultDTO.paging,
                                            view = baseResultDTO.view,
                                            jsonObject = rsRequest
                                        )
                                }
                            } else {
                                ServiceUtils.handleApiError<Nothing>(response)
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else ServiceUtils.handleApiError<Nothing>(response)

                    // With showErrDialog false this line only returns the result unchanged.
                    if (showErrDialog && result is BaseResponseDTO.Error) showErrorDialog(result)
                    result

                } catch (exception: IOException) {
                    // A network-level IOException is wrapped with its message and shown in a
                    // dialog; other exception types are not caught here.
                    val e = Exception(exception.message)
                    val dto =BaseResponseDTO.Error<Nothing>(e)
                    dto.also { showErrorDialog(dto) }
                }
            }
        }
        // Only the two BaseResponseDTO outcomes are expected here; anything that is not Success is
        // cast to Error.
        return when(dto) {
            is BaseResponseDTO.Success -> {
                // The payload is treated as a nullable list of UserJoinAppointmentDTO; entries
                // whose user is null are dropped before the rest are converted to Authors.
                Resource.success(
                    GMappers.convertUserDtoListToAuthorList(
                        (dto.successData as List<UserJoinAppointmentDTO>?)?.mapNotNull { it.user }
                    )
                )
            }

            else -> {
                // The Error's exception message becomes the Resource error text, with an empty
                // message used when the exception or its message is null.
                Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }
}
