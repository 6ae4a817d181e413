/*
 * Reads and writes live-stream overview settings through the "api/v3/scenario/settings" endpoint
 * and returns each outcome as a Resource. Both methods follow the same path inside the
 * BaseControllerV2 scope. First an offline check can stop early with an error and a dialog.
 * Otherwise a Retrofit call goes to the DOMAIN_X service, the body makes a round trip through
 * ServiceUtils.objectMapper into BaseResultDTO, and a chain of checks turns it into
 * BaseResponseDTO.Success or Error. The getter then maps the success payload through
 * SettingsLiveStreamMapper into an OverviewSettingsModel, while the setter reduces it to whether
 * any payload came back.
 */
package com.bradenex.gbusiness.xproject.settings.data.repository.impl

import com.bradenex.gbusiness.xproject.settings.data.mapper.SettingsLiveStreamMapper
import com.bradenex.gbusiness.xproject.settings.data.model.OverviewSettingsModel
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO
import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsOverviewRepository
import com.bradenex.utils.NetworkUtils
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

/**
 * Both methods run inside baseController.apply, so the unqualified context and showErrorDialog
 * calls are resolved against the injected controller.
 */
class SettingsOverviewRepositoryImpl(val baseController: BaseControllerV2) :
    SettingsOverviewRepository {

    /**
     * Sends request.body as the GET parameters. The result is Resource.success with the mapped
     * model, or Resource.error with the exception message, which falls back to "" when that
     * message is null.
     */
    override suspend fun getLiveStreamSettingsInfo(request: RequestParam): Resource<OverviewSettingsModel> {
        baseController.apply {
            // Every path assigns response before the final when: the offline branch, the completed
            // try, or the IOException catch. Other exception types are not caught here and leave
            // the method.
            var response: BaseResponseDTO<*>
            var showDialog = false
            // When offline, no request is built. The same text is passed as the exception and as
            // the response message, and the dialog is shown at once.
            if (!NetworkUtils.isOnline(context)) {
                val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                response = BaseResponseDTO.Error<Nothing>(exception, exception.message)
                showErrorDialog(response)
            } else {
                try {
                    val serviceApi =
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X)
                    val result = serviceApi.doGet("api/v3/scenario/settings", request.body)
                    response =
                        if (result.isSuccessful) {
                            val gson = GsonBuilder().create()
                            result.body()?.let {
                                // The body is written out as a JSON string and read back as
                                // BaseResultDTO, which gives uniform access to success, shipMoney,
                                // fee, message, data and paging. Jackson's processing exceptions
                                // extend IOException, so a body it cannot map lands in the catch
                                // below and becomes an error with a dialog.
                                val apiResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(it),
                                    BaseResultDTO::class.java
                                )
                                // A body is accepted if success is true, or if shipMoney or fee is
                                // non-null even when success is false or null. For example,
                                // success=false with fee=0 still takes this branch. Any other body
                                // becomes an error built by handleApiError from the raw Retrofit
                                // response.
                                if (apiResult.success == true || apiResult.shipMoney != null || apiResult.fee != null) {

                                    // jsonRawObject keeps the whole body as an org.json object for
                                    // the Success response. If Gson throws JsonIOException while
                                    // serializing, it stays null and processing continues.
                                    var jsonRawObject: JSONObject? = null
                                    try {
                                        val jsonRawData = gson.toJson(it)
                                        jsonRawObject = JSONObject(jsonRawData)

                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }

                                    // The account must change its password before continuing
                                    if (apiResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        // This message check runs before the data checks. A body
                                        // that passed the success test still becomes an Error
                                        // whose exception is an ExpireAccountException.
                                        val exception = ExpireAccountException(
                                            apiResult.message)
                                        BaseResponseDTO.Error<Nothing>(exception)
                                    } else if (apiResult.data == null) {
                                        // A missing data field still counts as Success, with a
                                        // null payload. The getter then hands null to the mapper,
                                        // and the setter reports false.
                                        BaseResponseDTO.Success(
                                            apiResult.data,
                                            message = apiResult.message,
                                            view = apiResult.view,
                                            paging = apiResult.paging,
                                            jsonObject = jsonRawObject
                                        )
                                    } else if (apiResult.data is JSONObject) {
                                        // Here data is serialized by Gson and parsed into
                                        // OverviewSettingsDTO. This branch does not copy
                                        // apiResult.after, unlike the fallback branch below.
                                        BaseResponseDTO.Success(
                                            gson.fromJson(
                                                gson.toJson(apiResult.data),
                                                OverviewSettingsDTO::class.java
                                            ) as Any?,
                                            message = apiResult.message, view = apiResult.view,
                                            paging = apiResult.paging,
                                            jsonObject = jsonRawObject
                                        )
                                    } else {
                                        // Any other data shape, such as a map, is serialized with
                                        // the builder's Gson and parsed by a fresh Gson using a
                                        // TypeToken for OverviewSettingsDTO.
                                        val type: Type? =
                                            object :
                                                TypeToken<OverviewSettingsDTO?>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                com.google.gson.Gson()
                                                    .fromJson<OverviewSettingsDTO?>(
                                                        gson.toJson(apiResult.data),
                                                        type
                                                    ),
                                                after = apiResult.after,
                                                message = apiResult.message,
                                                view = apiResult.view,
                                                paging = apiResult.paging,
                                                jsonObject = jsonRawObject
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            // A parse failure becomes an Error carrying
                                            // ex.toString() as both exception text and message,
                                            // plus the HTTP status code. No dialog is shown for it
                                            // here.
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(ex.toString()),
                                                ex.toString(), result.code()
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(result)
                                }
                            } ?: kotlin.run {
                                // A successful HTTP status with a null body, for example an empty
                                // 204 reply, is still turned into an error.
                                ServiceUtils.handleApiError<Nothing>(result)
                            }
                        } else ServiceUtils.handleApiError<Nothing>(result)

                    if (showDialog && response is BaseResponseDTO.Error) {
                        showErrorDialog(response as BaseResponseDTO.Error<*>)
                    }
                } catch (e: IOException) {
                    // The IOException message may be null. In that case the wrapped exception has
                    // no message and the caller receives Resource.error("").
                    Exception(e.message).let {
                        response = BaseResponseDTO.Error<Nothing>(it)
                        showErrorDialog(response as BaseResponseDTO.Error<*>)
                    }
                }
            }

            return when (response) {
                is BaseResponseDTO.Success -> {

                    // successData is cast to OverviewSettingsDTO?. It is null only when the body
                    // had no data, and the mapper receives that null as is.
                    val data = SettingsLiveStreamMapper.convertOverviewSettingsDTO(
                        (response as BaseResponseDTO.Success<*>).successData as OverviewSettingsDTO?
                    )
                    Resource.success(data)
                }
                else -> Resource.error(
                    (response as BaseResponseDTO.Error<*>).exception?.message ?: "",
                    null
                )
            }
        }
    }

    /**
     * Posts the DTO to the same settings path. The Boolean is true only when the server's accepted
     * reply carries non-null data, so an accepted reply without data yields
     * Resource.success(false).
     */
    override suspend fun setLiveStreamSettingsInfo(request: OverviewSettingsDTO): Resource<Boolean> {
        baseController.apply {
            var response: BaseResponseDTO<*>
            var showDialog = false
            // Same offline short-circuit as the getter: no request is sent, and the dialog shows
            // the connection message.
            if (!NetworkUtils.isOnline(context)) {
                val exception = Exception("Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng.")
                response = BaseResponseDTO.Error<Nothing>(exception, exception.message)
                showErrorDialog(response)
            } else {
                val param = RequestParam()
                try {
                    val serviceApi =
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_X)
                    val result =
                        when (request) {
                            null -> {
                                serviceApi.doPost(
                                    "application/json",
                                    "api/v3/scenario/settings",
                                    "".toRequestBody(
                                        "application/json; charset=utf-8".toMediaTypeOrNull()
                                    )
                                )
                            }
                            else -> {
                                serviceApi.doPost("application/json", "api/v3/scenario/settings", request)
                            }
                        }

                    response =
                        if (result.isSuccessful) {
                            val gson = GsonBuilder().create()
                            result.body()?.let {
                                // Same Jackson round trip into BaseResultDTO as in the getter,
                                // with mapping failures landing in the IOException catch.
                                val apiResult = ServiceUtils.objectMapper.readValue(
                                    ServiceUtils.objectMapper.writeValueAsString(it),
                                    BaseResultDTO::class.java
                                )
                                // The acceptance rule matches the getter's: a true success flag,
                                // or any non-null shipMoney or fee, lets the body through.
                                if (apiResult.success == true || apiResult.shipMoney != null || apiResult.fee != null) {

                                    var jsonRawObject: JSONObject? = null
                                    try {
                                        val jsonRawData = gson.toJson(it)
                                        jsonRawObject = JSONObject(jsonRawData)

                                    } catch (e: JsonIOException) {
                                        e.printStackTrace()
                                    }

                                    // The account must change its password before continuing
                                    if (apiResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                        // The password-change message check again wins over the
                                        // data checks and yields an Error rather than
                                        // Resource.success.
                                        val exception = ExpireAccountException(
                                            apiResult.message)
                                        BaseResponseDTO.Error<Nothing>(exception)
                                    } else if (apiResult.data == null) {
                                        // A null data field gives a Success with null payload,
                                        // which the final when turns into Resource.success(false).
                                        BaseResponseDTO.Success(
                                            apiResult.data,
                                            message = apiResult.message,
                                            view = apiResult.view,
                                            paging = apiResult.paging,
                                            jsonObject = jsonRawObject
                                        )
                                    } else if (apiResult.data is JSONObject) {
                                        // The payload is parsed as OverviewSettingsDTO only so
                                        // that the final check can test it for null. The parsed
                                        // settings are not returned to the caller.
                                        BaseResponseDTO.Success(
                                            gson.fromJson(
                                                gson.toJson(apiResult.data),
                                                OverviewSettingsDTO::class.java
                                            ) as Any?,
                                            message = apiResult.message, view = apiResult.view,
                                            paging = apiResult.paging,
                                            jsonObject = jsonRawObject
                                        )
                                    } else {
                                        // For the fallback shape a parse failure becomes an Error
                                        // with the HTTP code. The caller then gets Resource.error
                                        // rather than success(false).
                                        val type: Type? =
                                            object : TypeToken<OverviewSettingsDTO?>() {}.type
                                        try {
                                            BaseResponseDTO.Success(
                                                com.google.gson.Gson()
                                                    .fromJson<OverviewSettingsDTO?>(
                                                        gson.toJson(apiResult.data),
                                                        type
                                                    ),
                                                after = apiResult.after,
                                                message = apiResult.message,
                                                view = apiResult.view,
                                                paging = apiResult.paging,
                                                jsonObject = jsonRawObject
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            BaseResponseDTO.Error<Nothing>(
                                                Exception(ex.toString()),
                                                ex.toString(),
                                                result.code()
                                            )
                                        }
                                    }
                                } else {
                                    ServiceUtils.handleApiError<Nothing>(result)
                                }
                            } ?: kotlin.run {
                                ServiceUtils.handleApiError<Nothing>(result)
                            }
                        } else ServiceUtils.handleApiError<Nothing>(result)

                    if (showDialog && response is BaseResponseDTO.Error) {
                        showErrorDialog(response as BaseResponseDTO.Error<*>)
                    }
                } catch (e: IOException) {
                    Exception(e.message).let {
                        // An IOException from the POST or from the Jackson round trip becomes an
                        // error response and shows the dialog before returning.
                        response = BaseResponseDTO.Error<Nothing>(it)
                        showErrorDialog(response as BaseResponseDTO.Error<*>)
                    }
                }
            }

            // For example, success=true with data present gives Resource.success(true), and
            // success=true with data=null gives Resource.success(false). Every Error, including
            // the offline and account cases, becomes Resource.error with its exception message or
            // "".
            return when (response) {
                is BaseResponseDTO.Success -> {
                    Resource.success((response as BaseResponseDTO.Success<*>).successData != null)
                }
                else -> Resource.error(
                    (response as BaseResponseDTO.Error<*>).exception?.message ?: "",
                    null
                )
            }
        }
    }

}
