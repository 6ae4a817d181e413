/*
 * Talks to the notification endpoints under api/v3/notifications and turns each reply into a
 * Resource for callers. readNotification and getNotificationList build their own request, check
 * connectivity, call the Retrofit service from ServiceBuilderV2 directly, unwrap the body into a
 * BaseResponseDTO and then collapse that into a Resource. removeAllNotification and
 * markAllNotificationAsRead hand the whole request to baseControllerV2.doRequest and convert the
 * reply with the private toResource extension. Each public method switches to Dispatchers.IO, so
 * callers may invoke them from the main thread. The only shared state is the injected controller,
 * which supplies the context for the network check and shows error dialogs.
 */
package com.example.gchat.data.repository.notification

import com.bradenex.utils.NetworkUtils
import com.google.gson.GsonBuilder
import com.google.gson.Gson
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.json.JSONObject
import com.example.gchat.data.model.Notification
import com.example.gchat.data.remote.dto.NotificationDTO
import com.example.gchat.data.remote.mapper.GMappers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody


/**
 * Holds no state besides the controller, so one instance can serve concurrent calls; the
 * controller is used for its context, its error dialog and its generic doRequest.
 */
class NotificationRepositoryImpl(private val baseControllerV2: BaseControllerV2) : NotificationRepository {
    /**
     * Sends a PUT with a JSON body naming the notification, and reports success as true whenever
     * the unwrapped reply is a Success, even one with no data; any failure becomes Resource.error
     * carrying only a message.
     */
    override suspend fun readNotification(notificationId: String?, group: String?): Resource<Boolean> =
        withContext(Dispatchers.IO) {
            val data = JsonObject()
            // With no group, only the id is sent.
            if (!group.isNullOrEmpty()) data.addProperty("group", group)
            // The id is added even when null, so the group, when present, always precedes it in
            // the body.
            data.addProperty("id", notificationId)

            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            // With the request type fixed to PUT, the when below sends the JSON object built above
            // through api.doPut.
            val typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD
            val url = "api/v3/notifications"
            val param = RequestParam()
            // Because this is false, server-side errors skip the dialog at the end of the try,
            // while the offline and IOException paths still show one.
            val showErrorDialog = false

            // Connectivity is checked before any request is built, so when offline nothing is sent
            // and the caller gets an Error carrying the fixed offline message after the dialog is
            // shown.
            val result = if (!NetworkUtils.isOnline(controller.context)) {
                val offlineMessage =
                    "Không thể kết nối với hệ thống ExampleCorp, vui lòng kiểm tra lại kết nối mạng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                    val response = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, param.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, data)
                        BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, param.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> api.doPost("application/json", url, data)
                        BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, data)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, data)
                    }

                    // A non-2xx HTTP status skips body parsing entirely and goes straight to
                    // ServiceUtils.handleApiError.
                    val dto = if (response.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = response.body()
                        if (body != null) {
                            // The body is written to a string and read back through the shared
                            // object mapper so its generic fields land in the typed BaseResultDTO
                            // used by the checks below.
                            val baseResult = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            // A reply counts as failed only if success is not true and neither
                            // shipMoney nor fee is set; for example success=false with fee present
                            // still continues as a success, while success=false with both null
                            // goes to handleApiError.
                            if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(response)
                            } else {
                                // The raw body is kept as a JSONObject for the Success result; if
                                // Gson cannot write it, the error is printed and the raw JSON
                                // becomes null instead of failing the call.
                                val rawJson = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change an expired password via this message
                                if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                    // This check runs before the data check, so a reply carrying
                                    // this message is an Error even when it also has data.
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(baseResult.message))
                                } else if (baseResult.data != null) {
                                    if (baseResult.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(baseResult.data), Any::class.java),
                                            null,
                                            baseResult.message,
                                            baseResult.view,
                                            baseResult.paging,
                                            rawJson
                                        )
                                    } else {
                                        // The anonymous TypeToken subclass lets Gson receive the
                                        // target type at runtime; here the target is Any.
                                        val type = object : TypeToken<Any>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<Any>(gson.toJson(baseResult.data), type),
                                                baseResult.after,
                                                baseResult.message,
                                                baseResult.view,
                                                baseResult.paging,
                                                rawJson
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // A deserialization failure becomes an Error whose
                                            // message is the exception text, together with the
                                            // HTTP status code.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                        }
                                    }
                                } else {
                                    // A successful reply without data is still a Success, just
                                    // with a null payload.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        rawJson
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(response)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                    if (showErrorDialog && dto is BaseResponseDTO.Error) {
                        controller.showErrorDialog(dto)
                    }
                    dto
                } catch (e: IOException) {
                    // Network failures during the call are turned into an Error with the exception
                    // message, and the dialog is shown regardless of showErrorDialog.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }

            if (result is BaseResponseDTO.Success<*>) {
                Resource.success(true)
            } else {
                // Every other branch above yields a BaseResponseDTO.Error, so the cast holds; a
                // null exception message becomes an empty string.
                val res = result as BaseResponseDTO.Error<*>
                Resource.error(res.exception?.message ?: "", null)
            }
        }

    /**
     * Fetches one page of notifications with a GET and maps the DTOs into domain Notification
     * objects; it repeats the same online check, unwrapping rules and expired-account check as
     * readNotification.
     */
    override suspend fun getNotificationList(
        limit: Int,
        score: String?,
        type: String?,
        mode: String?
    ): Resource<List<Notification>?> {
        return withContext(Dispatchers.IO) {
            val requestParam = RequestParam()
            // limit and type are always added, while group and before are added only for non-empty
            // mode and score, so an empty string behaves like null.
            requestParam.addParam("limit", limit)
            requestParam.addParam("type", type)
            if (!mode.isNullOrEmpty()) {
                requestParam.addParam("group", mode)
            }
            if (!score.isNullOrEmpty()) {
                requestParam.addParam("before", score)
            }
            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
            // Like showErrorDialog above, this keeps server errors silent while offline and
            // IOException errors still raise a dialog.
            val isShowError = false
            val url = "api/v3/notifications"
            val response: BaseResponseDTO<List<NotificationDTO>> = if (!NetworkUtils.isOnline(controller.context)) {
                val message =
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
                controller.showErrorDialog(error)
                error
            } else {
                try {
                    val httpResponse = when (typeRequest) {
                        BaseControllerV2.TypeRequest.GET_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(url, requestParam.body)
                        BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                            // JSON requests are sent with an empty body
                            val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", url, jsonBody)
                        }
                        BaseControllerV2.TypeRequest.DELETE_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(url, requestParam.body)
                        BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                            ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(url, requestParam.body)
                    }
                    // Success and failure are decided exactly as in readNotification: the HTTP
                    // status first, then the success, shipMoney and fee fields.
                    val result: BaseResponseDTO<List<NotificationDTO>> = if (httpResponse.isSuccessful) {
                        val gson = GsonBuilder().create()
                        val body = httpResponse.body()
                        if (body != null) {
                            val resultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java
                            )
                            if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                                ServiceUtils.handleApiError<Nothing>(httpResponse)
                            } else {
                                val jsonObject: JSONObject? = try {
                                    JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                    null
                                }
                                // The server asks the user to change an expired password
                                if (resultDTO.message?.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    ) == true
                                ) {
                                    BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                                } else if (resultDTO.data != null) {
                                    if (resultDTO.data is JSONObject) {
                                        BaseResponseDTO.Success(
                                            gson.fromJson(gson.toJson(resultDTO.data), List::class.java) as List<NotificationDTO>,
                                            null,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } else {
                                        // The TypeToken passes the element type NotificationDTO
                                        // into Gson, so each list element is built as that class.
                                        val dataType = object : TypeToken<List<NotificationDTO>>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                Gson().fromJson<List<NotificationDTO>>(gson.toJson(resultDTO.data), dataType),
                                                resultDTO.after,
                                                resultDTO.message,
                                                resultDTO.view,
                                                resultDTO.paging,
                                                jsonObject
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            // If the data cannot be read as a list of
                                            // NotificationDTO, the caller gets an Error with the
                                            // exception text and the HTTP code instead of a crash.
                                            BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), httpResponse.code())
                                        }
                                    }
                                } else {
                                    // A successful reply without data yields a null payload, which
                                    // the mapping step below turns into an empty list.
                                    BaseResponseDTO.Success(
                                        null,
                                        null,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        jsonObject
                                    )
                                }
                            }
                        } else {
                            ServiceUtils.handleApiError<Nothing>(httpResponse)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(httpResponse)
                    }
                    if (isShowError && result is BaseResponseDTO.Error) {
                        controller.showErrorDialog(result)
                    }
                    result
                } catch (e: IOException) {
                    // A network failure becomes an Error and always shows the dialog, since the
                    // IOException path does not check isShowError.
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    error
                }
            }
            return@withContext if (response is BaseResponseDTO.Success) {
                // orEmpty makes a null payload map to an empty list, so a reply without data gives
                // Resource.success with zero notifications rather than null.
                Resource.success(GMappers.convertNotificationDTOListToNotificationList((response.successData as List<NotificationDTO>?).orEmpty()))
            } else {
                // Only Success and Error come out of the branches above, so this cast holds; a
                // missing exception message yields an empty string.
                val exception = (response as BaseResponseDTO.Error<*>).exception
                Resource.error(exception?.message ?: "", null)
            }
        }
    }

    /**
     * Sends a DELETE to the notifications endpoint through the controller's generic doRequest,
     * with a group parameter only when group is non-empty, then converts the reply through
     * toResource.
     */
    override suspend fun removeAllNotification(group: String?): Resource<Any?> {
        return withContext(Dispatchers.IO) {
            val param = RequestParam()
            if (!group.isNullOrEmpty()) param.addParam("group", group)
            baseControllerV2.doRequest<Any>(
                BaseControllerV2.TypeDomain.DOMAIN_GCHAT, "api/v3/notifications", BaseControllerV2.TypeRequest.DELETE_METHOD, param
            ).toResource()
        }
    }

    /**
     * Sends a PUT to the read_all endpoint through doRequest; markAsRead goes out as the integer
     * mark_as_read parameter and group is added only when non-empty.
     */
    override suspend fun markAllNotificationAsRead(
        markAsRead: Int,
        group: String?
    ): Resource<Any?> {
        return withContext(Dispatchers.IO) {
            val param = RequestParam()
            param.addParam("mark_as_read", markAsRead)
            if (!group.isNullOrEmpty()) param.addParam("group", group)
            baseControllerV2.doRequest<Any>(
                BaseControllerV2.TypeDomain.DOMAIN_GCHAT, "api/v3/notifications/read_all", BaseControllerV2.TypeRequest.PUT_METHOD, param
            ).toResource()
        }
    }

    /**
     * Turns a controller reply into a Resource: a Success passes its successData through
     * unchanged, even when it is null, and anything else is treated as an Error whose exception
     * message, or an empty string when there is none, becomes the error text with null data.
     */
    private fun BaseResponseDTO<Any>.toResource(): Resource<Any?> =
        if (this is BaseResponseDTO.Success) {
            Resource.success(successData)
        } else {
            Resource.error((this as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
}
