package com.example.gchat.data.repository

import com.example.gchat.data.model.Notification
import com.example.gchat.data.remote.dto.NotificationDTO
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject

/**
 * Repository that loads notifications from the DOMAIN_GCHAT service and wraps the outcome in a
 * Resource.
 */
class MiniChatRepositoryImpl(private val baseControllerV2: BaseControllerV2) : MiniChatRepository {

    /**
     * skip and msgLimit are sent as the "skip" and "limit" paging params. The result is either a
     * mapped list or an error carrying the exception message, or "" when there is none.
     */
    override suspend fun getListNotifications(
        skip: Int,
        msgLimit: Int
    ): Resource<List<Notification>> {
        // Every branch below assigns this before the final return, and the casts there rely on
        // that.
        var response: BaseResponseDTO? = null
        val param = RequestParam().apply {
            addParam("skip", skip)
            addParam("limit", msgLimit)
        }
        // Fixed to GET, so only the doGet branch of the when below runs. The other branches run
        // only if this value changes.
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD

        // When offline, no request is made. An error dialog is shown and an Error is built
        // directly.
        if (NetworkUtils.isOnline(baseControllerV2.context)) {
            try {
                val retService =
                    ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                val result = when (typeRequest) {
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        retService.doPut(
                            "api/v3/notifications",
                            param.body
                        )
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        retService.doPut(
                            "api/v3/notifications",
                            param.body
                        )
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        retService.doPost(
                            "api/v3/notifications",
                            param.body
                        )
                    }
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        retService.doGet(
                            "api/v3/notifications",
                            param.body
                        )
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        retService.doDelete(
                            "api/v3/notifications",
                            param.body
                        )
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        // This branch sends an empty JSON body, so the skip and limit params are
                        // not included.
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        retService.doPost(
                            "application/json",
                            "api/v3/notifications",
                            body
                        )
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
                if (result.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = result.body()
                    if (responseBody != null) {
                        // The body is written out and read back through objectMapper to get the
                        // envelope fields as a BaseResultDTO.
                        val br = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // An HTTP 2xx reply is treated as usable only if success is true or
                        // shipMoney or fee is present. Otherwise it goes to handleApiError like a
                        // failed call.
                        if (br.success == true || br.shipMoney != null || br.fee != null) {
                            // If serialization fails this is null, and null is passed on as meta.
                            val jsonObject = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            when {
                                // A message containing this text becomes an
                                // ExpireAccountException. It is checked before data, so it wins
                                // even when data is present.
                                br.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true -> {
                                    response = BaseResponseDTO.Error(
                                        exception  = ExpireAccountException(br.message!!)
                                    )
                                }
                                br.data != null -> {
                                    // Object-shaped data is parsed as a raw List without an
                                    // element type.
                                    if (br.data is JSONObject) {
                                        response = BaseResponseDTO.Success(
                                            successData = gson.fromJson(
                                                gson.toJson(br.data),
                                                List::class.java
                                            ),
                                            message = br.message,
                                            view = br.view,
                                            paging = br.paging,
                                            meta = jsonObject
                                        )
                                    } else {
                                        // The TypeToken keeps the NotificationDTO element type.
                                        // Without it Gson would give generic maps.
                                        val listType = object : TypeToken<List<NotificationDTO>>() {}.type
                                        try {
                                            response = BaseResponseDTO.Success(
                                                successData = Gson().fromJson<List<NotificationDTO>>(
                                                    gson.toJson(br.data),
                                                    listType
                                                ),
                                                after = br.after,
                                                paging = br.paging,
                                                message = br.message,
                                                view = br.view,
                                                meta = jsonObject
                                            )
                                        } catch (ex: Exception) {
                                            // A parse failure becomes an Error that keeps the HTTP
                                            // status code of the reply.
                                            ex.printStackTrace()
                                            response = BaseResponseDTO.Error(
                                                exception  = Exception(ex.toString()),
                                                message = ex.toString(),
                                                code = result.code()
                                            )
                                        }
                                    }
                                }
                                else -> { // Just Base Result
                                    // With no data, this is a Success whose successData is null.
                                    response = BaseResponseDTO.Success(
                                        successData = null,
                                        message = br.message,
                                        view = br.view,
                                        paging = br.paging,
                                        meta = jsonObject
                                    )
                                }
                            }
                        } else {
                            response = ServiceUtils.handleApiError(result)
                        }
                    } else {
                        response = ServiceUtils.handleApiError(result)
                    }
                } else {
                    response = ServiceUtils.handleApiError(result)
                }
            } catch (e: IOException) {
                // Only IOException is caught here and shown in a dialog. Other exceptions
                // propagate to the caller.
                response = BaseResponseDTO.Error(
                    exception = Exception(e.message)
                )
                baseControllerV2.showErrorDialog(response as BaseResponseDTO.Error)
            }
        } else {
            response = BaseResponseDTO.Error(
                exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."),
                message = "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            )
            baseControllerV2.showErrorDialog(response as BaseResponseDTO.Error)
        }
        // A Success is mapped to domain Notification objects. Anything else is an Error whose
        // exception message becomes the Resource message.
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success(
                GMappers.convertNotificationDTOListToNotificationList(
                    (response as BaseResponseDTO.Success<*>).successData as List<NotificationDTO>
                )
            )
        } else {
            Resource.error(
                message = (response as BaseResponseDTO.Error).exception?.message ?: ""
            )
        }
    }

}
