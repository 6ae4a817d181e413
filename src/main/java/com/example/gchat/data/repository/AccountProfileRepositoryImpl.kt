/*
 * Wraps a set of account and profile HTTP calls behind AccountProfileRepository and turns each
 * server reply into a Resource for callers. Most methods run the same pipeline inline. They check
 * connectivity through baseControllerV2's context, pick an ApiServiceV2 call from ServiceBuilderV2
 * for a domain, read the untyped body into the BaseResultDTO envelope, classify it as a
 * BaseResponseDTO Success or Error, and convert the payload with Gson. A final step reduces that
 * outcome to what the caller wants, such as a count from the first array element, a flag pair, a
 * staff record or just true. The only shared state is baseControllerV2, which supplies the
 * context, error dialogs and file lookup, and for chatSupport and getAppointmentMoShopCount the
 * whole request through doRequest; getPagesCount reads stored preferences instead.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.SettingDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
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
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Response
import com.example.gchat.data.remote.dto.ProfileDTO
import javax.inject.Inject
import gchat.ghtk.gservice.utils.JSONUtils
import org.json.JSONArray
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import com.example.gchat.data.remote.dto.AccountEcomDto
import gchat.ghtk.gservice.service.BodyWithProgress
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import com.google.gson.internal.LinkedTreeMap
import com.example.gchat.data.model.StaffInfo


/**
 * Each override is a self-contained suspend call that writes no fields, so calls may run in any
 * order, and a repeated call repeats its network request.
 */
class AccountProfileRepositoryImpl(
    internal val baseControllerV2: BaseControllerV2
) : AccountProfileRepository {
    /**
     * Relative path resolved by the DOMAIN_GCHAT Retrofit service; getProfileSettings is the only
     * method that reads it.
     */
    private val endpointSettingV3 = "api/v3/settings"

    /**
     * Loads the settings list. An offline device yields an Error at once; otherwise a GET goes to
     * endpointSettingV3 and the reply is classified. A Success becomes Resource.success with the
     * typed list, and any Error becomes Resource.error with its exception message.
     */
    override suspend fun getProfileSettings(): Resource<List<SettingDTO>> {
        // An empty RequestParam, so param.body carries no fields in the request.
        val param = RequestParam()
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Governs only errors classified from a received response; the offline branch and the
        // IOException catch call showErrorDialog unconditionally.
        val showError = false
        // The connectivity check comes first so an offline device never reaches Retrofit; the
        // resulting Error is still routed through the mapping at the end of the method.
        val result: BaseResponseDTO<List<SettingDTO>> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            // The same text goes into the exception and the message; the final mapping reads
            // exception?.message, so the caller's Resource.error carries this text.
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // Typed Response<*> because the service methods return an untyped body; with
                // typeRequest fixed at GET_METHOD this is a doGet of endpointSettingV3 with
                // param.body on the DOMAIN_GCHAT service.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(endpointSettingV3, param.body)

                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endpointSettingV3, param.body)

                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(endpointSettingV3, param.body)

                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPost("application/json", endpointSettingV3, body)
                    }

                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(endpointSettingV3, param.body)

                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(endpointSettingV3, param.body)
                }
                // isSuccessful is Retrofit's 2xx test; any other status, such as 401 or 500, skips
                // parsing and goes straight to ServiceUtils.handleApiError.
                val requestResult: BaseResponseDTO<List<SettingDTO>> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The body arrives as a loose structure, so it is written back to a JSON
                        // string and read again as BaseResultDTO, giving typed access to success,
                        // message, data, after, view, paging, shipMoney and fee.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and both
                        // shipMoney and fee are null. For example, success=false with fee=15000
                        // still takes the success path, while success=null with neither fee nor
                        // shipMoney goes to handleApiError.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body as an org.json object, attached to every Success as
                            // jsonObject so callers can read fields the envelope does not map. A
                            // Gson JsonIOException leaves it null, but a JSONException from the
                            // constructor is not caught here.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before continuing
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // Built with only the exception, so no HTTP code is set, and the
                                // caller later sees the server message through exception?.message.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    @Suppress("UNCHECKED_CAST")
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                        as List<SettingDTO>
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject
                                    )
                                } else {
                                    // The TypeToken keeps the generic List<SettingDTO> at runtime,
                                    // so Gson builds SettingDTO elements from the re-serialised
                                    // data; data holding two objects yields a list of two
                                    // settings.
                                    val type: Type = object : TypeToken<List<SettingDTO>>() {}.type
                                    try {
                                        // If data does not fit a list, for instance a bare string
                                        // or a single object, Gson throws and the catch below
                                        // turns that into an Error.
                                        val data: List<SettingDTO>? = Gson().fromJson(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Carries e.toString() as both exception text and message,
                                        // plus the HTTP status, so a 200 reply with an unmappable
                                        // payload surfaces as an error with code 200.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted envelope with no data is still a success; the caller
                                // receives Resource.success(null) rather than an empty list.
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject
                                )
                            }
                        }
                    } else {
                        // A 2xx reply with no body, such as a 204, goes to the same error handler
                        // as a failed status.
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showError && requestResult is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(requestResult)
                }
                requestResult
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }
        // Collapses the BaseResponseDTO into a Resource: Success passes successData on as is,
        // while Error keeps only its exception message, with a fallback when that is null.
        return if (result is BaseResponseDTO.Success) {
            Resource.success(result.successData)
        } else {
            Resource.error((result as BaseResponseDTO.Error<*>).exception?.message ?: "", data = null)
        }
    }

    // Fetches the profile list for the given uid and maps the response to a Resource.
    override suspend fun getProfileInfo(id: String?): Resource<List<ProfileDTO>> {
        // The uid is the only parameter; a null id is passed to RequestParam.put as it is.
        val param = RequestParam().apply {
            put("uid", id)
        }
        // Errors are handed back to the caller instead of being shown in a dialog.
        val showError = false
        // Nullable, and set on every path that reaches the final mapping: the success flow and the
        // IOException catch both assign it, while the offline branch returns on its own.
        var responseData: BaseResponseDTO<List<ProfileDTO>>? = null
        try {
            // The offline check sits inside the try but makes no network call, so it cannot raise
            // the IOException handled below.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                responseData = BaseResponseDTO.Error<Nothing>(Exception("Không thể kết nối với hệ thống Exampleco, vui lòng kiểm tra lại kết nối mạng."),
                    "Không thể kết nối với hệ thống Exampleco, vui lòng kiểm tra lại kết nối mạng.")
                baseControllerV2.showErrorDialog(responseData)
                // Returns early, bypassing the final mapping, with the offline text taken from the
                // exception.
                return Resource.error(responseData.exception?.message.orEmpty(), null)
            }

            // The request is wrapped in a suspend lambda chosen by a when over the constant
            // GET_METHOD, so the GET branch is built; nothing is sent until the lambda is invoked
            // below.
            val requestMethod: suspend ()-> Response<Any> = when (BaseControllerV2.TypeRequest.GET_METHOD) {
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doGet("api/v3/profiles", param.body)
                    }
                }
                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doPost("api/v3/profiles", param.body)
                    }
                }
                BaseControllerV2.TypeRequest.PUT_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doPut("api/v3/profiles", param.body)
                    }
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doDelete("api/v3/profiles", param.body)
                    }
                }
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doPut("api/v3/profiles", param.body)
                    }
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    {
                        ServiceBuilderV2.getRetrofitServiceApi(
                            BaseControllerV2.TypeDomain.DOMAIN_GCHAT
                        ).doPost("application/json","api/v3/profiles", "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull()))
                    }
                }
            }
            // Invoking the lambda here performs the HTTP call inside the try, so a network
            // IOException lands in the catch at the end.
            val baseResponse = requestMethod()
            responseData = if (baseResponse.isSuccessful) {
                val gson = GsonBuilder().create()
                val body = baseResponse.body()
                if(body != null) {
                    // Same envelope step as the other methods: the untyped body is serialised and
                    // read back as BaseResultDTO.
                    val baseResult = ServiceUtils.objectMapper.readValue(ServiceUtils.objectMapper.writeValueAsString(body),
                        BaseResultDTO::class.java)
                    // Failed only when success is not true and both shipMoney and fee are null.
                    if (baseResult.success != true && baseResult.shipMoney == null && baseResult.fee == null) {
                        ServiceUtils.handleApiError<List<ProfileDTO>>(baseResponse)
                    } else {
                        // The full body as org.json, attached to the Success as its raw JSON; null
                        // if Gson throws JsonIOException.
                        val metaJson = try {
                            JSONObject(gson.toJson(body))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // A message containing this fixed text turns an otherwise accepted reply
                        // into an Error holding ExpireAccountException with the server message,
                        // before any data is read.
                        if (baseResult.message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true){
                            val errorData = ExpireAccountException(baseResult.message)
                            BaseResponseDTO.Error<Nothing>(errorData)
                        }else if (baseResult.data != null) {
                            if(baseResult.data is JSONObject){
                                val resultData =
                                    gson.fromJson(gson.toJson(baseResult.data), List::class.java)
                                    as List<ProfileDTO>
                                // Positional arguments: this branch passes null for after, whereas
                                // the TypeToken branch below forwards baseResult.after.
                                BaseResponseDTO.Success(
                                    resultData,
                                    null,
                                    baseResult.message,
                                    baseResult.view,
                                    baseResult.paging,
                                    metaJson
                                )
                            } else {
                                // Gson needs the full List<ProfileDTO> type from the TypeToken to
                                // build ProfileDTO elements rather than generic maps; a mismatched
                                // shape throws into the catch below.
                                val type = object : com.google.gson.reflect.TypeToken<List<ProfileDTO>>() {}.type
                                try {
                                    BaseResponseDTO.Success(
                                        Gson().fromJson(gson.toJson(baseResult.data), type) as List<ProfileDTO>,
                                        baseResult.after,
                                        baseResult.message,
                                        baseResult.view,
                                        baseResult.paging,
                                        metaJson
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A payload Gson cannot map becomes an Error with the
                                    // exception text and the HTTP status of the reply.
                                    BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), baseResponse.code())
                                }
                            }
                        } else {
                            // An accepted reply without data becomes a Success with null, which
                            // the caller receives as Resource.success(null).
                            BaseResponseDTO.Success(
                                null,
                                null,
                                baseResult.message,
                                baseResult.view,
                                baseResult.paging,
                                metaJson
                            )
                        }
                    }
                } else {
                    // A 2xx reply without a body is treated like a failed status.
                    ServiceUtils.handleApiError<Nothing>(baseResponse)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(baseResponse)
            }
            if (showError && responseData is BaseResponseDTO.Error) {
                baseControllerV2.showErrorDialog(responseData)
            }
        } catch (e: IOException) {
            // A network failure during the call; unlike parsed API errors, this one is always
            // shown in a dialog.
            responseData = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            baseControllerV2.showErrorDialog(responseData)
        }
        // responseData is non-null here because every path that falls through assigns it. A
        // Success yields its list; anything else yields the exception message, with a fallback
        // when that is null.
        return if (responseData is BaseResponseDTO.Success) {
            Resource.success(responseData.successData) as Resource<List<ProfileDTO>>
        } else
            Resource.error((responseData as BaseResponseDTO.Error<*>).exception?.message.orEmpty(), null)

    }

    /**
     * Fetches media counts and reduces them to one Int: the "count" field of the first array
     * element. It returns 0 when there is no data or the array is empty, and Resource.error for
     * offline, network and API failures.
     */
    override suspend fun getMediaCount(): Resource<Int> {
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestParam = RequestParam()
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // Errors from a parsed response are not shown as a dialog for this request
        val showErrorDialog = false
        // An offline device gets an Error built from the fixed message and an immediate dialog,
        // without any request.
        val baseResponseDTO: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val message =
                "Không thể kết nối với hệ thống Acme, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Any>(Exception(message), message)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                val path = "api/v3/media/counts"
                // With typeRequest set to GET_METHOD the GET branch runs: a doGet on the
                // DOMAIN_GCHAT service for path with an empty parameter body.
                val response = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(path, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(path, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(path, requestParam.body)
                }

                // Typed BaseResponseDTO<Any> because the payload is reduced to a number only
                // later, after a second JSON round trip.
                val parsed: BaseResponseDTO<Any> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The untyped body is serialised and read back as the BaseResultDTO
                        // envelope.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Rejection needs all three: success not true, no shipMoney and no fee.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Raw body as org.json for the Success; null when Gson throws
                            // JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDTO.message
                            // This fixed text in the message yields an ExpireAccountException
                            // error, whatever data holds.
                            if (message != null &&
                                message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // TypeToken<Any> asks Gson for its generic form: JSON arrays
                                    // become lists, objects become LinkedTreeMap and numbers
                                    // become Double, so the array shape survives for the JSONArray
                                    // step below.
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Gson failures become an Error carrying the exception
                                        // text and the HTTP status.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data still counts as success; the final step maps this to a
                                // count of 0.
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showErrorDialog && parsed is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(parsed)
                }
                parsed
            } catch (e: IOException) {
                // An IOException during the request is always shown, regardless of
                // showErrorDialog.
                val error = BaseResponseDTO.Error<Any>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        when (baseResponseDTO) {
            is BaseResponseDTO.Success -> {
                // A null payload, as from an accepted reply without data, means zero media.
                if (baseResponseDTO.successData == null) {
                    return Resource.success(0)
                } else {
                    // The generic payload is serialised again so org.json can read it. If it is an
                    // object rather than an array, the JSONArray constructor throws JSONException,
                    // which this method does not catch.
                    val result = Gson().toJson(baseResponseDTO.successData)
                    val arrMedia = JSONArray(result)
                    // Only the first element is read: data [{"count":7},{"count":3}] gives 7, and
                    // [] gives 0.
                    return if (arrMedia.length() > 0) {
                        val mediaDTO: JSONObject = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, arrMedia)
                        // JSONUtils reads the "count" field of that first element as an Int.
                        val count: Int = JSONUtils.getIntFromJSON("count", mediaDTO)
                        Resource.success(count)
                    } else {
                        Resource.success(0)
                    }
                }
            }
            is BaseResponseDTO.Error -> {
                // Offline, network, API and conversion errors all reduce to the exception message,
                // with a fallback when it is null.
                return Resource.error(baseResponseDTO.exception?.message.orEmpty(), null)
            }
        }
    }

    /**
     * Same count pipeline as getMediaCount, against the tag counts path with one extra parameter.
     * The result is the "count" of the first array element, or 0 when the data is null or the
     * array is empty.
     */
    override suspend fun getTagCount(): Resource<Int> {
        val requestParam = RequestParam().apply {
            // group=owner is the only parameter; it goes into requestParam.body for the request
            // built below.
            put("group", "owner")
        }
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val api = "api/v3/tags/counts"
        val showError = false

        // No network means an immediate Error with the fixed text and a dialog; no request is
        // attempted.
        val baseResponse: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ExampleCo, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            error
        } else {
            try {
                // request is GET_METHOD, so the GET branch runs; each branch fetches the
                // DOMAIN_GCHAT service before its call.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doGet(api, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doPut(api, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doPost(api, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doPost("application/json", api, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doDelete(api, requestParam.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        service.doPut(api, requestParam.body)
                    }
                }

                // A status outside 2xx, or an empty body, goes to ServiceUtils.handleApiError
                // instead of being parsed.
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is re-read as BaseResultDTO to reach its success,
                        // message and data fields.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // The reply is rejected only when success is not true and neither
                        // shipMoney nor fee is set.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Full body as org.json, kept as the Success's raw JSON, or null if
                            // Gson throws JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password of an expired account
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // The expiry message wins over any data in the same reply.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    // Generic target type, so Gson keeps lists as lists and
                                    // objects as LinkedTreeMap for the JSONArray step at the end.
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Carries the exception text and the HTTP status of the
                                        // otherwise successful reply.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // An accepted reply with no data, reported below as a count of 0.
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

                if (showError && result is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // The connection dropped or timed out mid-request; this is always shown and
                // returned as an Error with the IOException message.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseControllerV2.showErrorDialog(error)
                error
            }
        }

        if (baseResponse is BaseResponseDTO.Success) {
            // No payload counts as zero tags.
            if (baseResponse.successData == null) {
                return Resource.success(0)
            }

            // The payload must serialise to a JSON array; an object here throws JSONException out
            // of this method.
            val data = JSONArray(Gson().toJson(baseResponse.successData))
            if (data.length() > 0) {
                // For data [{"count":4}] this picks {"count":4} and the result is 4; further
                // elements are ignored.
                val group = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, data)
                val count = JSONUtils.getIntFromJSON("count", group)
                return Resource.success(count)
            }

            return Resource.success(0)
        }

        // On a non-success, only the exception message reaches the caller, with a fallback when it
        // is null.
        return Resource.error((baseResponse as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }

    /**
     * TypeToken captures its type from the superclass's type argument, so this named subclass
     * carries Object just as an anonymous object : TypeToken<Any>() would. Being inner, each
     * instance holds a reference to the repository.
     */
    private inner class QuickReplyCountTypeToken : TypeToken<Any?>()

    /**
     * Same count pipeline for quick replies: the first element's "count", 0 for no data or an
     * empty array, and Resource.error otherwise.
     */
    override suspend fun getQuickReplyCount(): Resource<Int> {
        /**
         * Local alias; every context, dialog and request-handling call below goes through the same
         * baseControllerV2.
         */
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val param = RequestParam()
        val showErrorDialog = false
        val path = "api/v3/quick_reply/counts"

        /**
         * Typed BaseResponseDTO<Any?> since the payload may be null even on success.
         */
        val dto: BaseResponseDTO<Any?> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(
                Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."),
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Example, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // request is GET_METHOD, so this is a doGet of path with the empty param body on
                // the DOMAIN_GCHAT service.
                val response: Response<Any> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(path, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", path, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(path, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(path, param.body)
                }

                val result: BaseResponseDTO<Any?> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The untyped body is re-read as the BaseResultDTO envelope.
                        val resultDto = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Rejected only when success is not true and both shipMoney and fee are
                        // null.
                        if (resultDto.success != true && resultDto.shipMoney == null && resultDto.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Raw body for the Success's jsonObject; null when Gson throws
                            // JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            val message = resultDto.message
                            // Server asks the user to change the password: account is treated as expired
                            if (message != null && message.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)")) {
                                // The expiry message short-circuits to an Error before the data is
                                // converted.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDto.message))
                            } else if (resultDto.data != null) {
                                if (resultDto.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDto.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDto.message,
                                        resultDto.view, resultDto.paging, jsonObject
                                    )
                                } else {
                                    // A fresh QuickReplyCountTypeToken each time; its type is
                                    // Object, so Gson returns its generic list and map form.
                                    val type: Type = QuickReplyCountTypeToken().type
                                    try {
                                        val data: Any? = Gson().fromJson(gson.toJson(resultDto.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDto.after, resultDto.message,
                                            resultDto.view, resultDto.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // An unmappable payload becomes an Error with the
                                        // exception text and the reply's HTTP status.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data means success with null, counted as 0 below.
                                BaseResponseDTO.Success(
                                    null, null, resultDto.message,
                                    resultDto.view, resultDto.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException during the call is always shown in a dialog.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        if (dto is BaseResponseDTO.Success) {
            // The elvis returns 0 directly when the accepted reply had no data.
            val successData = dto.successData ?: return Resource.success(0)
            // Re-serialising lets org.json read Gson's generic lists; a payload that is not an
            // array makes JSONArray throw JSONException out of this method.
            val array = JSONArray(Gson().toJson(successData))
            // For example, [{"count":12}] gives 12 and [] gives 0; only index 0 is read.
            return if (array.length() > 0) {
                val item = JSONUtils.getJSONObjectInJSONArrayAtIndex(0, array)
                Resource.success(JSONUtils.getIntFromJSON("count", item))
            } else {
                Resource.success(0)
            }
        }
        /**
         * Any Error keeps only its exception message.
         */
        return Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
    }

    // Calls the ecom logout endpoint and maps the outcome to a Resource.
    override suspend fun logoutEcom(): Resource<Boolean> {
        val controller = baseControllerV2
        // Unlike the GCHAT calls, this one goes to the DOMAIN_ECOM service.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
        val request = BaseControllerV2.TypeRequest.POST_METHOD
        val param = RequestParam()
        val showErrorDialog = false
        // Typed BaseResponseDTO<*> because only the Success or Error case matters for the result,
        // not the payload.
        val response: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            // Offline yields an Error with the fixed text and a dialog, and no logout request is
            // sent.
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // request is POST_METHOD, so doPost("admin/logout", param.body) runs with no
                // parameters.
                val apiResponse = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet("admin/logout", param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("admin/logout", param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("admin/logout", param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                            .doPost("application/json", "admin/logout", body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete("admin/logout", param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut("admin/logout", param.body)
                }
                val result: BaseResponseDTO<*> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The untyped body is read back as BaseResultDTO for the checks that
                        // follow.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java,
                        )
                        // A reply is rejected only when success is not true and neither shipMoney
                        // nor fee is present.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // Raw body attached as jsonObject; null if Gson throws
                            // JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server reports an expired account through this message text.
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // Even a logout reply carrying this message becomes an Error, so
                                // the caller gets Resource.error rather than true.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data,
                                        message = resultDTO.message,
                                        view = resultDTO.view,
                                        paging = resultDTO.paging,
                                        jsonObject = jsonObject,
                                    )
                                } else {
                                    // Generic type. The converted data is not read by this method,
                                    // but a Gson failure still turns the reply into an Error.
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            resultDTO.after,
                                            resultDTO.message,
                                            resultDTO.view,
                                            resultDTO.paging,
                                            jsonObject,
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // e.toString() serves as both exception and message, with
                                        // the HTTP status.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // A logout reply without data is still a success.
                                BaseResponseDTO.Success(
                                    null,
                                    message = resultDTO.message,
                                    view = resultDTO.view,
                                    paging = resultDTO.paging,
                                    jsonObject = jsonObject,
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                if (showErrorDialog && result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // An IOException during the call shows a dialog and returns an Error.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }
        // Every Success maps to true whatever its data; the method never yields false, only true
        // or Resource.error.
        return if (response is BaseResponseDTO.Success<*>) {
            Resource.success(true)
        } else {
            val exception = (response as BaseResponseDTO.Error<*>).exception
            Resource.error(exception?.message ?: "", null)
        }
    }

    // Sends the logout request and maps the API result, or any failure, to a Resource.
    override suspend fun logoutGchat(): Resource<Boolean> {
        // A POST on the DOMAIN_GCHAT service to apiUrl with empty parameters.
        val type = BaseControllerV2.TypeRequest.POST_METHOD
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val requestParam = RequestParam()
        val showErrorDialog = false
        val apiUrl = "api/v3/auth/logout"

        val response: BaseResponseDTO<Any> = if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            // Offline: the dialog is shown whatever showErrorDialog says
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Nordway, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            // also{} shows the dialog and then hands back the same Error as the branch value.
            BaseResponseDTO.Error<Nothing>(Exception(message), message).also {
                baseControllerV2.showErrorDialog(it)
            }
        } else {
            try {
                // type is POST_METHOD, so the POST branch runs: doPost(apiUrl, requestParam.body).
                val apiResponse = when (type) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doGet(apiUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost(apiUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPost("application/json", apiUrl, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doDelete(apiUrl, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain).doPut(apiUrl, requestParam.body)
                }

                val dto: BaseResponseDTO<Any> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = apiResponse.body()
                    if (body != null) {
                        // The body is re-read as the BaseResultDTO envelope.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Rejected only when success is not true and both shipMoney and fee are
                        // null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            // handleApiError is called with Nothing, so its result is cast to
                            // BaseResponseDTO<Any> to fit dto's declared type.
                            ServiceUtils.handleApiError<Nothing>(apiResponse) as BaseResponseDTO<Any>
                        } else {
                            // Raw body as org.json for the Success; null if Gson throws
                            // JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                                // The expiry message overrides success, so logout then reports
                                // Resource.error.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), Any::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    // Converted generically; the value is not read later, but a
                                    // Gson exception here still produces an Error.
                                    val typeToken = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(result.data), typeToken)
                                        BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Exception text plus the HTTP status from the reply.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // No data is still a success, mapped to true.
                                BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse) as BaseResponseDTO<Any>
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse) as BaseResponseDTO<Any>
                }
                if (showErrorDialog && dto is BaseResponseDTO.Error) {
                    baseControllerV2.showErrorDialog(dto)
                }
                dto
            } catch (e: IOException) {
                // A network failure during the call is always shown, whatever showErrorDialog
                // says.
                BaseResponseDTO.Error<Nothing>(Exception(e.message)).also {
                    baseControllerV2.showErrorDialog(it)
                }
            }
        }

        // The when covers both Success and Error; any Success means true.
        return when(response) {
            is BaseResponseDTO.Success -> {
                Resource.success(true)
            }
            is BaseResponseDTO.Error -> {
                Resource.error(response.exception?.message ?: "", null)
            }
        }
    }

    /**
     * Uploads the file found for path as a multipart part named "file" to the DOMAIN_ECOM
     * profile-update path. It parses the reply as AccountEcomDto and returns the imageProfile of
     * its empProfileDTO, which may be null even on success.
     */
    override suspend fun updateProfile(path: String): Resource<String> {
        // The whole method, including file lookups and body building, runs on Dispatchers.IO, and
        // its Resource is the value of this block.
        return withContext(Dispatchers.IO) {
            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
            val paramList = RequestParam()
            // filePathArray and multiPartNameArray are parallel: the file from path index i is
            // sent under the part name at index i.
            val filePathArray: ArrayList<String> = arrayListOf(path)
            val multiPartNameArray: ArrayList<String> = arrayListOf("file")
            val requestType = BaseControllerV2.TypeRequest.POST_METHOD
            // Preset files; when this list is empty, the files are resolved from filePathArray
            // instead.
            val listFile: ArrayList<File> = arrayListOf()

            // Offline gives an Error with only the exception set, shown at once; the final when
            // turns it into Resource.error with the fixed text.
            val response: BaseResponseDTO<AccountEcomDto> = if (!NetworkUtils.isOnline(controller.context)) {
                val error = BaseResponseDTO.Error<Nothing>(
                    Exception("Không thể kết nối với hệ thống ExampleShip, vui lòng kiểm tra lại kết nối mạng.")
                )
                controller.showErrorDialog(error)
                error
            } else {
                val partMap: HashMap<String, RequestBody> = HashMap()
                for ((key, value) in paramList.body) {
                    partMap[key] = value.toRequestBody("multipart/form-data".toMediaTypeOrNull())
                }
                val partList: ArrayList<MultipartBody.Part> = ArrayList()
                val files: ArrayList<File> = ArrayList()
                // With listFile empty, each path goes through controller.getPathFile and null
                // results are dropped. So files holds zero or one entry, and the form may end up
                // with no file part at all.
                if (listFile.isNotEmpty()) {
                    files.addAll(listFile)
                } else {
                    for (i in 0 until filePathArray.size) {
                        val pathFile = controller.getPathFile(filePathArray[i])
                        if (pathFile != null) {
                            files.add(pathFile)
                        }
                    }
                }
                for (file in files) {
                    file.length()
                }
                // A multipart/form-data body: parameter fields first, then one part per file.
                val builder = MultipartBody.Builder().setType(MultipartBody.FORM)
                for ((key, value) in paramList.body) {
                    builder.addFormDataPart(key, value)
                }
                val apiPath = "admin/profile/api/updateprofile/"
                // i indexes both files and multiPartNameArray; with one path there is at most one
                // file, matching the single name "file".
                for (i in 0 until files.size) {
                    val file = files[i]
                    val partName = multiPartNameArray[i]
                    val fileName = withContext(Dispatchers.IO) { file.name }
                    // The part's filename is the file's own name, and the content streams from
                    // disk when the body is written.
                    builder.addFormDataPart(partName, fileName, file.asRequestBody())
                }
                val body = builder.build()
                // The multipart body is wrapped in BodyWithProgress with null as its second
                // argument.
                val bodyWithProgress = BodyWithProgress(body, null)
                // Only the upload call sits in this try. An IOException is shown and returned
                // straight out of withContext, skipping the parsing and the final when.
                val apiResponse = try {
                    // requestType is POST_METHOD, so doUploadMultiFile carries the wrapped form
                    // body.
                    if (requestType != BaseControllerV2.TypeRequest.PUT_METHOD) {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doUploadMultiFile(apiPath, bodyWithProgress)
                    } else {
                        ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                            .doPutUploadMultiFile(apiPath, partMap, partList)
                    }
                } catch (e: IOException) {
                    val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                    controller.showErrorDialog(error)
                    return@withContext Resource.error(e.message ?: "", null)
                }

                val result: BaseResponseDTO<AccountEcomDto> = if (apiResponse.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = apiResponse.body()
                    if (responseBody != null) {
                        // The untyped body is re-read as BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // Rejected only when success is not true and both shipMoney and fee are
                        // null.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(apiResponse)
                        } else {
                            // Raw body as org.json for the Success; null if Gson throws
                            // JsonIOException.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before continuing
                            val isExpiredAccount = resultDTO.message?.contains(
                                "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                            ) == true
                            // An expiry message yields an Error with ExpireAccountException, even
                            // after an accepted upload.
                            if (isExpiredAccount) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), AccountEcomDto::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // Typed target: an object in data maps onto AccountEcomDto,
                                    // while a shape Gson cannot map, such as an array, throws into
                                    // the catch below.
                                    val type: Type = object : TypeToken<AccountEcomDto>() {}.type
                                    try {
                                        val data = Gson().fromJson<AccountEcomDto>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, jsonObject
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Exception text and the HTTP status of the reply.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), apiResponse.code())
                                    }
                                }
                            } else {
                                // No data gives success with null, which becomes
                                // Resource.success(null) below.
                                BaseResponseDTO.Success(
                                    null, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(apiResponse)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(apiResponse)
                }
                // No flag applies here: every parsed Error is shown in a dialog before being
                // returned.
                if (result is BaseResponseDTO.Error) {
                    controller.showErrorDialog(result)
                }
                result
            }
            when (response) {
                is BaseResponseDTO.Success -> {
                    val profile = response.successData
                    // The ?. chain through successData and empProfileDTO means a missing profile
                    // or image yields Resource.success(null) rather than an error.
                    Resource.success(profile?.empProfileDTO?.imageProfile)
                }
                is BaseResponseDTO.Error -> {
                    // On Error, only the exception message is passed on, with a fallback when it
                    // is null.
                    Resource.error(response.exception?.message ?: "", null)
                }
            }
        }
    }

    /**
     * Posts type, mode and src to the support link path on DOMAIN_ECOM through
     * baseControllerV2.doRequest, and reports only whether the call succeeded.
     */
    override suspend fun chatSupport(channelMode: String, channelType: String, src: String): Resource<String> {
        // Runs on Dispatchers.IO; the block's when result is the method's return value.
        return withContext(Dispatchers.IO) {
            val paramList = RequestParam()
            // channelType goes under "type", channelMode under "mode" and src under "src".
            paramList.addParam("type", channelType)
            paramList.addParam("mode", channelMode)
            paramList.addParam("src", src)
            // Connectivity, dialog and parsing handling are left to doRequest; this method only
            // inspects which BaseResponseDTO case comes back.
            val response = baseControllerV2.doRequest<Any>(
                requestType = BaseControllerV2.TypeRequest.POST_METHOD,
                typeDomain = BaseControllerV2.TypeDomain.DOMAIN_ECOM,
                path = "notice/api/getLinkSupportDetail",
                param = paramList,
            )
            when (response) {
                is BaseResponseDTO.Success -> {
                    // The response payload is not read; a success always returns the same fixed
                    // string.
                    Resource.success("")
                }
                is BaseResponseDTO.Error -> {
                    // On error only the exception message is passed on, with a fallback when it is
                    // null.
                    Resource.error(response.exception?.message ?: "")
                }
            }
        }
    }

    /**
     * Reads the verification status from DOMAIN_ECOM and returns a Pair of the "need_action"
     * string and the "must_ekyc" flag from the payload object.
     */
    override suspend fun getEkycStatus(): Resource<Pair<String, Boolean>> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val url = "/admin/AdProfiles/getEkycStatus"
        val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        // No parameters are sent.
        val requestParam = RequestParam()
        // API errors are returned without a dialog; connection and I/O errors still show one
        val showErrorDialog = false
        // One text serves as both exception and message for the offline Error.
        val noConnectionMessage =
            "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
        // Offline returns the Error without making any request.
        val dto: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            val error = BaseResponseDTO.Error<Nothing>(Exception(noConnectionMessage), noConnectionMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // The service is fetched once and reused by whichever branch runs; typeRequest is
                // GET_METHOD, so the GET branch is taken.
                val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> api.doGet(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> api.doPut(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_METHOD -> api.doPost(url, requestParam.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val jsonBody = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        api.doPost("application/json", url, jsonBody)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> api.doDelete(url, requestParam.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> api.doPut(url, requestParam.body)
                }
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The untyped body is re-read as BaseResultDTO.
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Rejected only when success is not true and both shipMoney and fee are
                        // null.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Full body as org.json for the Success; null if Gson throws
                            // JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password when the account has expired
                            if (resultDTO.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // The expiry message gives an Error with ExpireAccountException,
                                // which reaches the caller as Resource.error.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, json
                                    )
                                } else {
                                    // Generic conversion keeps an object payload as a
                                    // LinkedTreeMap, which the final step serialises back into a
                                    // JSONObject.
                                    val type: Type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(resultDTO.data), type)
                                        BaseResponseDTO.Success(
                                            data, resultDTO.after, resultDTO.message, resultDTO.view,
                                            resultDTO.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Exception text and the reply's HTTP status.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data gives success with null, which the final step's
                                // JSONObject parse turns into an error.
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
        when (dto) {
            is BaseResponseDTO.Success -> {
                try {
                    // Gson writes a null payload as "null" and an array as [...]; the JSONObject
                    // constructor throws JSONException for both, and the catch below handles it.
                    val json = JSONObject(Gson().toJson(dto.successData))
                    // For example, a payload {"need_action":"x","must_ekyc":true} yields the pair
                    // ("x", true).
                    val needActionCode = JSONUtils.getStringFromJSON("need_action", json)
                    val mustEkyc = JSONUtils.getBoolFromJSON("must_ekyc", json)
                    Resource.success(needActionCode to mustEkyc)
                } catch (e: JSONException) {
                    // Parse failures are reported as Resource.error with the JSONException
                    // message.
                    Resource.error(e.message ?: "", null)
                }
            }

            else -> {
                // Any non-success keeps only the exception message.
                Resource.error((dto as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
            }
        }
    }

    /**
     * The social pages linked to the shop: those of the saved page list (a JSON array), 0 when
     * none is saved.
     */
    override suspend fun getPagesCount(): Resource<Int> = withContext(Dispatchers.IO) {
        // Reads the stored page list string; nothing is fetched from the network.
        val pages = SharedPrefGChat.getUserSocialPagesV3()
        return@withContext try {
            // For example, a stored "[{},{}]" gives 2, while a string that is not a JSON array
            // makes JSONArray throw and the catch below reports Resource.error.
            Resource.success(if (pages.isEmpty()) 0 else JSONArray(pages).length())
        } catch (e: Exception) {
            Resource.error(e.message ?: "", null)
        }
    }

    /**
     * Asks DOMAIN_ADMIN, through doRequest, for the customer appointment count of a channel and
     * pid, and returns it as an Int, or 0 when the field is missing.
     */
    override suspend fun getAppointmentMoShopCount(channelId: String, pid: String): Resource<Int> = withContext(Dispatchers.IO){
        // A GET sends the params as its query.
        val requestParameter = RequestParam().apply {
            // channelId and pid are sent under exactly these keys.
            addParam("channelId", channelId)
            addParam("pid", pid)
        }
        // Connectivity and parsing are left to doRequest; this method only reads the case and
        // payload it returns.
        val response = baseControllerV2.doRequest<Any>(
            url = "/admin/AdAppointments/countCustomerKycAppointment",
            requestParam = requestParameter,
            typeDomain = BaseControllerV2.TypeDomain.DOMAIN_ADMIN,
            method = BaseControllerV2.TypeRequest.GET_METHOD
        )
        return@withContext when (response) {
            is BaseResponseDTO.Error -> {
                // Unlike most of the inline methods, every Error from this call is shown in a
                // dialog before being returned.
                baseControllerV2.showErrorDialog(response)
                // The server's message, else the exception's, with the fixed fallback text when
                // both are null.
                return@withContext Resource.error(
                    message = (response.message ?: response.exception?.message) ?: "Có lỗi xảy ra.",
                    data = null
                )
            }
            is BaseResponseDTO.Success ->{
                try {
                    // The payload is expected as a LinkedTreeMap with Double values, so
                    // {"customer_kyc_appointment_count": 3.0} gives 3, and 3.9 would also give 3
                    // since toInt truncates. Any other payload type or a missing key gives null,
                    // hence 0; a non-numeric value fails its Double cast on toInt and lands in the
                    // catch.
                    val appointmentCount = (response.successData as? LinkedTreeMap<String, Double>)?.get("customer_kyc_appointment_count")?.toInt()
                    return@withContext Resource.success(data = appointmentCount?: 0)
                }catch (e: Exception){
                    // A failed conversion reports the response's own message, or the fixed
                    // fallback text when that is null.
                    return@withContext Resource.error(
                        message = response.message?: "Có lỗi xảy ra.",
                        data = null
                    )
                }
            }
        }
    }

    /**
     * Fetches a staff index record from DOMAIN_ECOM and builds a StaffInfo from its "index",
     * "seniority" and "unit" fields.
     */
    override suspend fun getThankInfo(): Resource<StaffInfo> = withContext(Dispatchers.IO) {
        val controller = baseControllerV2
        val domain = BaseControllerV2.TypeDomain.DOMAIN_ECOM
        val request = BaseControllerV2.TypeRequest.GET_METHOD
        val url = "/erp/kpi/apiGetStaffIndex/"
        // No parameters are sent.
        val param = RequestParam()

        // Offline gives an Error with the fixed text in both exception and message, shown at once.
        val outInfo: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(controller.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng ACME, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(offlineMessage), offlineMessage)
            controller.showErrorDialog(error)
            error
        } else {
            try {
                // request is GET_METHOD, so doGet(url, param.body) runs.
                val response: Response<*> = when (request) {
                    BaseControllerV2.TypeRequest.GET_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                    BaseControllerV2.TypeRequest.POST_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                        ServiceBuilderV2.getRetrofitServiceApi(domain).doPut(url, param.body)
                }

                // No showErrorDialog flag here: parsed API errors are returned without a dialog,
                // while offline and IOException errors are shown.
                if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        // The untyped body is re-read as BaseResultDTO.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // Rejected only when success is not true and both shipMoney and fee are
                        // null.
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // Raw body as org.json for the Success; null if Gson throws
                            // JsonIOException.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks for a password change when the account has expired
                            if (result.message?.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                ) == true
                            ) {
                                // The expiry message yields an Error before the data is read.
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(result.message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    BaseResponseDTO.Success(
                                        gson.fromJson(gson.toJson(result.data), Any::class.java),
                                        null,
                                        result.message,
                                        result.view,
                                        result.paging,
                                        json
                                    )
                                } else {
                                    // Generic conversion; an object payload stays a LinkedTreeMap
                                    // for the JSONObject parse at the end.
                                    val type = object : TypeToken<Any>() {}.type
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data,
                                            result.after,
                                            result.message,
                                            result.view,
                                            result.paging,
                                            json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        // Exception text and the reply's HTTP status.
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // No data gives success with null, which the final JSONObject
                                // parse turns into Resource.error.
                                BaseResponseDTO.Success(
                                    null,
                                    null,
                                    result.message,
                                    result.view,
                                    result.paging,
                                    json
                                )
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } catch (e: IOException) {
                // An IOException is shown and returned as an Error.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                controller.showErrorDialog(error)
                error
            }
        }

        // Covers both Error and Success; an Error keeps only its exception message.
        when (outInfo) {
            is BaseResponseDTO.Error -> Resource.error(outInfo.exception?.message.orEmpty(), null)
            is BaseResponseDTO.Success<*> -> {
                try {
                    // A null or array payload serialises to JSON that the JSONObject constructor
                    // rejects with JSONException, caught below.
                    val jsonObject = JSONObject(Gson().toJson(outInfo.successData))
                    // index and seniority are read as Int and widened to Long for StaffInfo; for
                    // {"index":5,"seniority":2,"unit":"u"} the result is StaffInfo(5, 2, "u").
                    val index = JSONUtils.getIntFromJSON("index", jsonObject).toLong()
                    val seniority = JSONUtils.getIntFromJSON("seniority", jsonObject).toLong()
                    val unit = JSONUtils.getStringFromJSON("unit", jsonObject)

                    val staffInfo = StaffInfo(index, seniority, unit)
                    Resource.success(staffInfo)
                } catch (e: JSONException) {
                    // JSON failures become Resource.error with the exception message.
                    Resource.error(e.message.orEmpty(), null)
                }
            }
        }
    }
}
