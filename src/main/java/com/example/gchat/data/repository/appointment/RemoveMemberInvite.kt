/*
 * Removes members from a meeting by sending a DELETE request, then reduces the outcome to a
 * Resource<Boolean>. The work runs on Dispatchers.IO and builds a JSON body from the meeting id
 * and members string. It checks connectivity first and makes no call when offline. When online, it
 * normalizes the HTTP response into a BaseResponseDTO Success or Error through a BaseResultDTO
 * round trip and ServiceUtils.handleApiError. Any Success becomes Resource.success(true), and
 * every Error becomes Resource.error carrying the exception message, with the controller from
 * baseControllerV2 showing dialogs on the way.
 */
package com.example.gchat.data.repository.appointment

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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.Response

suspend fun BookingCalendarRepositoryImpl.removeMemberInvite(meetingId: String?, members: String?): Resource<Boolean> =
    withContext(Dispatchers.IO) {
        val mJSonLoginReq = JsonObject()

        // Both parameters are nullable; Gson's addProperty stores a null String as a JSON null, so
        // the request still carries both keys.
        mJSonLoginReq.addProperty("meeting_id", meetingId)
        mJSonLoginReq.addProperty("member", members)

        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.DELETE_METHOD
        val param = RequestParam()
        val path = "api/v3/meeting/members"
        // Only the offline and I/O failures show a dialog for this request
        val showError = false

        // Offline short-circuits with an Error that shows a dialog straight away, whatever
        // showError says, and no request is sent.
        val re: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // The Retrofit service is looked up per domain, so DOMAIN_GCHAT decides the base
                // URL that path is resolved against.
                val api = ServiceBuilderV2.getRetrofitServiceApi(domain)
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(path, mJSonLoginReq)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", path, mJSonLoginReq)
                    // This branch sends mJSonLoginReq as the DELETE body; the GET and POST
                    // branches would send the fresh RequestParam's body instead.
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(path, mJSonLoginReq)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(path, mJSonLoginReq)
                }

                // A non-2xx status skips body parsing and goes straight to handleApiError below.
                val dto: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val objectMapper = ServiceUtils.objectMapper
                        // Serializing the body and reading it back as BaseResultDTO turns whatever
                        // object Retrofit produced into typed fields.
                        val result = objectMapper.readValue(
                            objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A body counts as an API error only when success is not true and both
                        // shipMoney and fee are null; for example success=false with fee=0 still
                        // falls through to the success mapping.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is kept as a JSONObject for the Success result; a
                            // JsonIOException during Gson serialization leaves it null rather than
                            // failing the call.
                            val header: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = result.message
                            // A message containing this fixed text turns an otherwise accepted
                            // response into an ExpireAccountException error.
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success<Any?>(
                                        data,
                                        message = result.message,
                                        view = result.view,
                                        paging = result.paging,
                                        jsonObject = header
                                    )
                                } else {
                                    // Parsing against a TypeToken of Any makes Gson build plain
                                    // maps, lists, strings and Doubles, so numeric fields come
                                    // back as Double.
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any?>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success<Any?>(
                                            data,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            header
                                        )
                                    } catch (e: Exception) {
                                        // A parse failure becomes an Error that keeps the HTTP
                                        // status code, unlike the other error paths here.
                                        e.printStackTrace()
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A missing data field is still a Success, so removal is reported
                                // as done without any payload.
                                BaseResponseDTO.Success<Any?>(
                                    null,
                                    message = result.message,
                                    view = result.view,
                                    paging = result.paging,
                                    jsonObject = header
                                )
                            }
                        }
                    } else {
                        // A 2xx status with no body, such as 204, is treated as an API error.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showError && dto is BaseResponseDTO.Error) {
                    controller.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // The response detail is discarded here: only whether it was a Success reaches the caller.
        val result = if (re is BaseResponseDTO.Success) {
            Resource.success(true)
        } else {
            re as BaseResponseDTO.Error<*>
            // The cast holds because BaseResponseDTO is either Success or Error here; a null
            // exception or message yields an empty error string.
            Resource.error(re.exception?.message ?: "", null)
        }
        result
    }
