/*
 * Reads the account's settings list and changes privacy settings through the chat domain's v3
 * settings endpoints, and turns each HTTP exchange into a Resource for callers. Both methods take
 * the same path: check connectivity, send one request through the Retrofit service API, bind the
 * body to BaseResultDTO, classify it as a BaseResponseDTO Success or Error, and then map that to
 * Resource.success or Resource.error. The only shared state is the injected BaseControllerV2,
 * which supplies the context for the connectivity check and shows error dialogs in the offline and
 * I/O failure cases. setPrivacySettings does not return the server payload; it reduces it to a
 * Boolean read from the first array entry.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.SettingDTO
import com.example.gchat.internalchat.shopprofile.AccountSettingsEnum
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
import gchat.ghtk.gservice.utils.JSONUtils
import java.io.IOException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONArray
import org.json.JSONObject
import retrofit2.Response

/**
 * Holds no mutable state of its own; each call builds its own RequestParam, Gson instances and
 * result objects.
 */
class NotificationSetupRepositoryImpl constructor(
    private val baseControllerV2: BaseControllerV2
) : NotificationSetupRepository {
    /**
     * Returns the SettingDTO list from a GET of api/v3/settings. A usable response with no data
     * gives Resource.success(null). Offline, I/O and parse failures come back as Resource.error
     * carrying the exception message.
     */
    override suspend fun getProfileSettings(
    ): Resource<List<SettingDTO>> {
        // The request carries no parameters, so param.body is sent exactly as RequestParam builds
        // it.
        val param = RequestParam()
        // Every path below assigns this before the final when reads it: the offline branch, the
        // handled response, or the IOException catch.
        var dto: BaseResponseDTO<*>
        // Returns early in effect: offline, the error is built and shown here and no request is
        // attempted.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            dto = (BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống Exampleco, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Exampleco, vui lòng kiểm tra lại kết nối mạng."
            ))
            // The user sees the dialog during this call, and the returned Resource.error carries
            // the same text as its message.
            baseControllerV2.showErrorDialog(dto)
        } else {
            try {
                // The when subject is the constant GET_METHOD, so only the first branch runs and
                // the settings are fetched with a GET.
                val responseCall: Response<Any> = when (BaseControllerV2.TypeRequest.GET_METHOD) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doGet("api/v3/settings", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doPost("api/v3/settings", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doPost("application/json", "api/v3/settings", body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doPut("api/v3/settings", param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doPut("api/v3/settings", param.body)
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doDelete("api/v3/settings", param.body)
                }
                var responseDTO: BaseResponseDTO<*>
                // A non-2xx status skips all parsing and goes to handleApiError at the end of this
                // chain.
                if (responseCall.isSuccessful) {
                    // Default Gson, used both to capture the whole body as metadata and to
                    // re-serialize data before it is parsed.
                    val gson = GsonBuilder().create()
                    val responseBody = responseCall.body()
                    if (responseBody != null) {
                        // Round-trips the untyped Retrofit body through a JSON string so the
                        // object mapper can bind it to BaseResultDTO's fields such as success,
                        // message, data and paging.
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The result counts as usable when success is true, or when shipMoney or
                        // fee is present even though success is not true. For example,
                        // success=false with fee set still takes this branch, while success=false
                        // with neither field goes to handleApiError.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            // The whole response body is kept as a JSONObject so it can travel as
                            // metaData on the Success. It stays null if Gson raises
                            // JsonIOException.
                            var jsonObj: JSONObject? = null
                            try {
                                val jsonObjectStr = gson.toJson(responseBody)
                                jsonObj = JSONObject(jsonObjectStr)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // The server asks the user to change the password: treat it as an expired account
                            if (baseResultDTO.message?.toString()
                                    ?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                            ) {
                                responseDTO = (BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(baseResultDTO.message)
                                ))
                            } else {
                                // There are two parse paths. If data is an org.json JSONObject, it
                                // is re-serialized and read as a raw List with no element type.
                                // Otherwise it is read as a list of SettingDTO through the
                                // TypeToken.
                                if (baseResultDTO.data != null) {
                                    if (baseResultDTO.data is JSONObject) {
                                        val clientDTO = gson.fromJson(
                                            gson.toJson(baseResultDTO.data!!),
                                            List::class.java
                                        )
                                        // This Success does not pass after, unlike the typed
                                        // branch below.
                                        responseDTO = BaseResponseDTO.Success(
                                            clientDTO,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            metaData = jsonObj
                                        )
                                    } else {
                                        // The anonymous subclass captures the generic
                                        // List<SettingDTO?> type, which a plain class literal
                                        // cannot carry because of type erasure.
                                        var typeToken = object : TypeToken<List<SettingDTO?>?>() {
                                        }
                                        try {
                                            // A separate default Gson does the typed parse. Data
                                            // whose shape does not match a list of SettingDTO
                                            // throws here and is caught below.
                                            val clientDTO = Gson().fromJson<List<SettingDTO?>?>(
                                                gson.toJson(baseResultDTO.data!!),
                                                typeToken.type
                                            )
                                            // Positional arguments: data, then after, message,
                                            // view, paging and the raw-body metaData.
                                            responseDTO = BaseResponseDTO.Success(
                                                clientDTO,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonObj
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            // A parse failure becomes an Error with the exception
                                            // text and the HTTP status code. The code is always a
                                            // 2xx here, because this branch only runs for
                                            // successful responses.
                                            responseDTO = (BaseResponseDTO.Error<Nothing>(
                                                Exception(ex.toString()),
                                                ex.toString(),
                                                responseCall.code()
                                            ))
                                        }
                                    }
                                } else {
                                    // A usable result with no data is still a success, so the
                                    // caller gets Resource.success(null) and must handle a null
                                    // list.
                                    responseDTO = BaseResponseDTO.Success(
                                        null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        metaData = jsonObj
                                    )
                                }
                            }
                        } else {
                            // Reached when success is not true and neither shipMoney nor fee is
                            // set. Building the result is left to ServiceUtils.handleApiError.
                            responseDTO = ServiceUtils.handleApiError<Nothing>(responseCall)
                        }
                    } else {
                        // A 2xx response with an empty body is also handed to handleApiError.
                        responseDTO=ServiceUtils.handleApiError<Nothing>(responseCall)
                    }
                } else {
                    responseDTO=ServiceUtils.handleApiError<Nothing>(responseCall)
                }
                dto=responseDTO
            } catch (ex: IOException) {
                // Only IOException is caught. Network and stream failures become an Error with the
                // exception message and are shown in a dialog, as in the offline case. Any other
                // exception thrown above propagates out of this suspend function.
                dto=BaseResponseDTO.Error<Nothing>(Exception(ex.message))
                baseControllerV2.showErrorDialog(dto)
            }
        }
        // Collapses the DTO into a Resource. The success payload is cast unchecked to a nullable
        // List<SettingDTO>. An Error whose exception has no message falls back to an empty
        // message.
        return when (dto) {
            is BaseResponseDTO.Success<*> -> Resource.success(dto.successData as List<SettingDTO>?)
            is BaseResponseDTO.Error -> Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    /**
     * Turns the given privacy setting types on or off with one PUT to api/v3/settings/privacy,
     * then reports the resulting state as a Boolean inside Resource<Any>.
     */
    override suspend fun setPrivacySettings(
        settingType: ArrayList<AccountSettingsEnum>,
        checked: Boolean
    ): Resource<Any> {
        val param = RequestParam()
        // All selected types go in one request as comma-separated enum names. For example, two
        // entries named X and Y give type "X,Y".
        param.addParam("type", settingType.joinToString(separator = ",") { it.name })
        // The boolean is sent as an integer flag: 1 when checked, 0 when not.
        param.addParam("status", if (checked) 1 else 0)
        var dto: BaseResponseDTO<*>
        // Same offline guard as getProfileSettings: the dialog is shown and no request is sent.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            dto = (BaseResponseDTO.Error<Nothing>(
                Exception("Không thể kết nối với hệ thống Exampleco, vui lòng kiểm tra lại kết nối mạng."),
                "Không thể kết nối với hệ thống Exampleco, vui lòng kiểm tra lại kết nối mạng."
            ))
            baseControllerV2.showErrorDialog(dto)
        } else {
            try {
                // The constant subject PUT_METHOD selects only the form PUT branch, so the type
                // and status params travel in param.body.
                val responseCall: Response<Any> = when (BaseControllerV2.TypeRequest.PUT_METHOD) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> ServiceBuilderV2
                        .getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doGet("api/v3/settings/privacy", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> ServiceBuilderV2
                        .getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doPost("api/v3/settings/privacy", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body: RequestBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                            .doPost("application/json", "api/v3/settings/privacy", body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> ServiceBuilderV2
                        .getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doPut("api/v3/settings/privacy", param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> ServiceBuilderV2
                        .getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doPut(
                            "api/v3/settings/privacy",
                            param.body
                        )
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> ServiceBuilderV2
                        .getRetrofitServiceApi(BaseControllerV2.TypeDomain.DOMAIN_GCHAT)
                        .doDelete(
                            "api/v3/settings/privacy",
                            param.body
                        )
                }
                var responseDTO: BaseResponseDTO<*>
                // The response is classified exactly as in getProfileSettings. Only the handling
                // of data and the final mapping differ.
                if (responseCall.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = responseCall.body()
                    if (responseBody != null) {
                        val baseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Same acceptance rule: success is true, or shipMoney or fee is present.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var jsonObj: JSONObject? = null
                            try {
                                val jsonObjectStr = gson.toJson(responseBody)
                                jsonObj = JSONObject(jsonObjectStr)
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }

                            // The server asks the user to change the password: treat it as an expired account
                            if (baseResultDTO.message?.toString()
                                    ?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true
                            ) {
                                responseDTO = (BaseResponseDTO.Error<Nothing>(
                                    ExpireAccountException(baseResultDTO.message),
                                ))
                            } else {
                                if (baseResultDTO.data != null) {
                                    // In both branches data stays untyped here. The Boolean is
                                    // derived from it only in the final when.
                                    if (baseResultDTO.data is JSONObject) {
                                        val privacySettings = gson.fromJson(
                                            gson.toJson(baseResultDTO.data!!),
                                            Any::class.java
                                        )
                                        responseDTO = BaseResponseDTO.Success(
                                            privacySettings,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            metaData = jsonObj
                                        )
                                    } else {
                                        // TypeToken<Any?> gives Gson no target type, so the parse
                                        // yields Gson's generic tree of maps, lists, strings,
                                        // numbers and booleans.
                                        var typeToken = object : TypeToken<Any?>() {
                                        }
                                        try {
                                            val privacySettings = Gson().fromJson<Any?>(
                                                gson.toJson(baseResultDTO.data!!),
                                                typeToken.type
                                            )
                                            responseDTO = BaseResponseDTO.Success(
                                                privacySettings,
                                                baseResultDTO.after,
                                                baseResultDTO.message,
                                                baseResultDTO.view,
                                                baseResultDTO.paging,
                                                jsonObj
                                            )
                                        } catch (ex: Exception) {
                                            ex.printStackTrace()
                                            // As in the fetch, a parse failure yields an Error
                                            // carrying the 2xx status code.
                                            responseDTO = (BaseResponseDTO.Error<Nothing>(
                                                Exception(ex.toString()),
                                                ex.toString(),
                                                responseCall.code()
                                            ))
                                        }
                                    }
                                } else {
                                    // A usable response with null data becomes Success(null),
                                    // which the final when returns as Resource.success(null)
                                    // rather than a Boolean.
                                    responseDTO = BaseResponseDTO.Success(
                                        null,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        metaData = jsonObj
                                    )
                                }
                            }
                        } else {
                            responseDTO = ServiceUtils.handleApiError<Nothing>(responseCall)
                        }
                    } else {
                        responseDTO=ServiceUtils.handleApiError<Nothing>(responseCall)
                    }
                } else {
                    responseDTO=ServiceUtils.handleApiError<Nothing>(responseCall)
                }
                dto=responseDTO
            } catch (ex: IOException) {
                dto=BaseResponseDTO.Error<Nothing>(Exception(ex.message))
                // Only IOException is handled here. It is shown in a dialog and returned as
                // Resource.error, and other exceptions propagate to the caller.
                baseControllerV2.showErrorDialog(dto)
            }
        }
        // Unlike getProfileSettings, the payload is not handed back as it is. It is reduced to a
        // Boolean, or to null.
        return when (dto) {
            is BaseResponseDTO.Success<*> -> {
                // This return leaves the function from inside the when branch, so callers can
                // receive null as well as true or false.
                if ((dto as BaseResponseDTO.Success<*>).successData == null) {
                    return Resource.success(null)
                }
                // Re-serializes the payload and parses it as a JSON array. The enabled flag is
                // read from this array, not from the type and status that were sent.
                val jArr = JSONArray(
                    Gson().toJson((dto as BaseResponseDTO.Success<*>).successData)
                )
                // The setting is enabled when the first entry has status 1
                if (jArr.length() > 0) {
                    // Example: [{"status":1},{"status":0}] gives true because only index 0 is
                    // checked, while [{"status":0}] gives false.
                    var isEnable =
                        JSONUtils.getIntFromJSON("status", JSONUtils.getJSONObjectInJSONArrayAtIndex(0, jArr)) == 1
                    Resource.success(isEnable)
                } else {
                    // An empty array reports the setting as disabled rather than as an error.
                    Resource.success(false)
                }

            }
            is BaseResponseDTO.Error -> Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }
}
