package com.bradenex.configservice.di

import com.bradenex.configservice.data.remote.request.ConfigRequest
import com.bradenex.configservice.data.remote.response.ConfigServiceResponse
import com.bradenex.configservice.data.remote.response.ReturnHandingConfigResponse
import com.bradenex.configservice.util.shopUrl
import com.bradenex.configservice.util.toShopUrl
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ApiServiceV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeRequest
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import gchat.ghtk.gservice.service.v2.ServiceUtils
import java.io.IOException
import java.lang.reflect.Type
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * Each method runs one shop-config request and returns a Resource. Offline checks, IOExceptions
 * and envelope failures all end as Resource.error, so callers never see those as thrown
 * exceptions. Any other exception escapes from withContext to the caller.
 */
class RequestRepositoryImpl @Inject constructor(val baseControllerV2: BaseControllerV2)
    : IConfigRepository {
    override suspend fun getReturnHandingConfig(params: RequestParam): Resource<ReturnHandingConfigResponse?> {
        return withContext(Dispatchers.IO) {
            var dto: BaseResponseDTO<ReturnHandingConfigResponse>
            // shopUrl is read at call time and used as the base URL for the Retrofit service built
            // below.
            val domain = shopUrl
            // The path is chosen from the stored shop type on every call, so switching shop type
            // takes effect on the next request without rebuilding this repository.
            val url = if (SharedPrefGChat.isMoShop()) APIConstant.GET_RETURN_HANDING_SHOP_CONFIG_MS else APIConstant.GET_RETURN_HANDING_SHOP_CONFIG_AP
            val request = TypeRequest.GET_METHOD
            val gson = GsonBuilder().create()
            // Connectivity is checked before any service is built. When offline, no request is
            // sent, the dialog is shown and the same Error text is returned to the caller.
            if (!NetworkUtils.isOnline(baseControllerV2.context)) {
                val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
                dto = BaseResponseDTO.Error<ReturnHandingConfigResponse>(
                    exception,
                    "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
                )
                baseControllerV2.showErrorDialog(dto)
            } else {
                try {
                    val service: ApiServiceV2 =
                        ServiceBuilderV2.getRetrofitServiceApi(domain)
                    // request is fixed above, so only one branch runs. The other branches are
                    // there because a when used as an expression over the enum must cover every
                    // value.
                    val response: Response<Any?> = when (request) {
                        TypeRequest.GET_METHOD -> service.doGet(
                            url,
                            params.getBody()
                        )
                        TypeRequest.PUT_METHOD -> service.doPut(
                            url,
                            params.getBody()
                        )
                        TypeRequest.POST_METHOD -> service.doPost(
                            url,
                            params.getBody()
                        )
                        // This branch ignores params and sends an empty JSON body.
                        TypeRequest.POST_JSON_METHOD -> service.doPost(
                            "application/json", url,
                            "".toRequestBody(
                                "application/json; charset=utf-8".toMediaTypeOrNull()
                            )
                        )
                        TypeRequest.DELETE_METHOD -> service.doDelete(
                            url,
                            params.getBody()
                        )
                        TypeRequest.PUT_JSON_METHOD -> service.doPut(
                            url,
                            params.getBody()
                        )
                    }
                    // There are three gates, in order: an HTTP 2xx, a non-null body and an
                    // envelope that counts as successful. Failing any of them hands the raw
                    // response to handleApiError, so a 200 with success false is reported the same
                    // way as an HTTP error.
                    dto = if (response.isSuccessful()) {
                        val body: Any? = response.body()
                        if (body != null) {
                            // The untyped body is written out and read back with objectMapper so
                            // the common envelope fields (success, fee, shipMoney, message, data,
                            // after, paging, view) can be read without knowing this endpoint's
                            // payload type.
                            val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                                ServiceUtils.objectMapper.writeValueAsString(body),
                                BaseResultDTO::class.java)
                            // A result counts as successful when flagged so or when it carries a fee
                            if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                                // This is a snapshot of the whole body, passed on as typeSuccess.
                                // If Gson throws JsonIOException it stays null and the request
                                // still succeeds.
                                var json: JSONObject? = null
                                try {
                                    json =
                                        JSONObject(gson.toJson(body))
                                } catch (e: JsonIOException) {
                                    e.printStackTrace()
                                }
                                // This check runs before the data is read, so a message containing
                                // this fixed text turns an otherwise successful envelope into an
                                // Error. It carries an ExpireAccountException with the server's
                                // message, even when success is true.
                                if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                        "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                    )
                                ) {
                                    val ex = ExpireAccountException(baseResultDTO.message)
                                    BaseResponseDTO.Error<ReturnHandingConfigResponse>(
                                        ex
                                    )
                                } else if (baseResultDTO.data != null) {
                                    // A JSONObject payload is re-serialized and parsed into
                                    // ReturnHandingConfigResponse. This branch does not forward
                                    // the envelope's after field.
                                    if (baseResultDTO.data is JSONObject) {
                                        val successData: ReturnHandingConfigResponse? =
                                            gson.fromJson<ReturnHandingConfigResponse>(
                                                gson.toJson(baseResultDTO.data),
                                                ReturnHandingConfigResponse::class.java
                                            )
                                        // Success keeps the message, view and paging, but the
                                        // caller only ever reads successData.
                                        BaseResponseDTO.Success(
                                            successData = successData,
                                            message = baseResultDTO.message,
                                            view = baseResultDTO.view,
                                            paging = baseResultDTO.paging,
                                            jsonObject = json
                                        )
                                    } else {
                                        // A TypeToken of a non-generic class yields the same Type
                                        // as the class itself. This branch differs from the one
                                        // above in two ways: it forwards the envelope's after
                                        // field as oauthDto, and a parse failure becomes an Error
                                        // carrying the HTTP status code.
                                        val listType: Type = object :
                                            TypeToken<ReturnHandingConfigResponse>() {}.type
                                        try {
                                            val successData: ReturnHandingConfigResponse? =
                                                Gson().fromJson<ReturnHandingConfigResponse>(
                                                    gson.toJson(baseResultDTO.data),
                                                    listType
                                                )
                                            BaseResponseDTO.Success(
                                                successData = successData, after = baseResultDTO.after,
                                                message = baseResultDTO.message, view = baseResultDTO.view,
                                                paging = baseResultDTO.paging, jsonObject = json
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                            val exception = Exception(
                                                e.toString()
                                            )
                                            BaseResponseDTO.Error<ReturnHandingConfigResponse>(
                                                exception,
                                                e.toString(),
                                                response.code()
                                            )
                                        }
                                    }
                                } else {
                                    // An envelope without data is still a success. The caller gets
                                    // Resource.success(null) and must not read a null payload as
                                    // failure.
                                    BaseResponseDTO.Success(
                                        successData = null,
                                        message = baseResultDTO.message, view = baseResultDTO.view,
                                        paging = baseResultDTO.paging, jsonObject = json
                                    )
                                }
                            } else {
                                ServiceUtils.handleApiError(response)
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } catch (e: IOException) {
                    val exception = Exception(e.message)
                    dto = BaseResponseDTO.Error<ReturnHandingConfigResponse>(
                        exception
                    )
                    baseControllerV2.showErrorDialog(dto)
                }
            }
            // Only successData reaches the caller. The message, paging, view and typeSuccess built
            // above are dropped here.
            if (dto is BaseResponseDTO.Success) {
                val successResponse =
                    dto as BaseResponseDTO.Success<ReturnHandingConfigResponse?>
                Resource.success(successResponse.successData)
            } else {
                // Any non-Success dto is cast to Error. The caller gets the exception message, or
                // "" when the Error has no exception or message, and never a payload.
                val errorResponse = dto as BaseResponseDTO.Error<ReturnHandingConfigResponse?>
                Resource.error(
                    errorResponse.exception?.message ?: "",
                    null
                )
            }
        }
    }

    /**
     * This sends params as a POST to the path for the current shop type. On success it returns the
     * server's message rather than the parsed data.
     */
    override suspend fun callRequestChangePolicyPackage(params: RequestParam): Resource<*> {
        return withContext(Dispatchers.IO){
        var dto: BaseResponseDTO<Any>
        val domain = shopUrl
        val url = if (SharedPrefGChat.isMoShop()) {
            APIConstant.MoShop.M_TEMP_FEEDBACK_POST_UPDATE_PACKAGE_PATH
        } else {
            APIConstant.AppShop.M_TEMP_FEEDBACK_POST_UPDATE_PACKAGE_PATH
        }
        // request is fixed to POST_METHOD, so only the form-style doPost branch runs, with
        // params.getBody().
        val request = TypeRequest.POST_METHOD
        val gson = GsonBuilder().create()
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            dto = BaseResponseDTO.Error<Any>(
                exception,
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseControllerV2.showErrorDialog(dto)
        } else {
            try {
                val service: ApiServiceV2 =
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                val response: Response<Any?> = when (request) {
                    TypeRequest.GET_METHOD -> service.doGet(
                        url,
                        params.getBody()
                    )
                    TypeRequest.PUT_METHOD -> service.doPut(
                        url,
                        params.getBody()
                    )
                    TypeRequest.POST_METHOD -> service.doPost(
                        url,
                        params.getBody()
                    )
                    // The JSON branch here would send an empty body and ignore params, but it is
                    // not taken for this request.
                    TypeRequest.POST_JSON_METHOD -> service.doPost(
                        "application/json", url,
                        "".toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                    )
                    TypeRequest.DELETE_METHOD -> service.doDelete(
                        url,
                        params.getBody()
                    )
                    TypeRequest.PUT_JSON_METHOD -> service.doPut(
                        url,
                        params.getBody()
                    )
                }
                dto = if (response.isSuccessful()) {
                    val body: Any? = response.body()
                    if (body != null) {
                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java)
                        // This uses the same envelope success rule as getReturnHandingConfig: the
                        // success flag, or a present shipMoney or fee.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var json: JSONObject? = null
                            try {
                                json =
                                    JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                val ex = ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error<Any>(
                                    ex
                                )
                            } else if (baseResultDTO.data != null) {
                                // A JSONObject payload is parsed into a generic tree, and the
                                // after field is not forwarded.
                                if (baseResultDTO.data is JSONObject) {
                                    // Parsing into Any gives Gson's generic tree: objects become
                                    // maps, arrays lists and numbers Double. For example, {"id":3}
                                    // comes back as a map whose id is 3.0.
                                    val successData: Any? =
                                        gson.fromJson<Any>(
                                            gson.toJson(baseResultDTO.data),
                                            Any::class.java
                                        )
                                    BaseResponseDTO.Success(
                                        successData = successData,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonObject = json
                                    )
                                } else {
                                    // The fallback forwards after as oauthDto and turns a parse
                                    // failure into an Error with the status code.
                                    val listType: Type = object :
                                        TypeToken<Any>() {}.type
                                    try {
                                        val successData: Any? =
                                            Gson().fromJson<Any>(
                                                gson.toJson(baseResultDTO.data),
                                                listType
                                            )
                                        BaseResponseDTO.Success(
                                            successData = successData, after = baseResultDTO.after,
                                            message = baseResultDTO.message, view = baseResultDTO.view,
                                            paging = baseResultDTO.paging, jsonObject = json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val exception = Exception(
                                            e.toString()
                                        )
                                        BaseResponseDTO.Error<Any>(
                                            exception,
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // A data-less envelope is still a success here. Only its message
                                // is used below, so data has no effect on this method's result.
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = baseResultDTO.message, view = baseResultDTO.view,
                                    paging = baseResultDTO.paging, jsonObject = json
                                )

                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                dto = BaseResponseDTO.Error<Any>(
                    exception
                )
                baseControllerV2.showErrorDialog(dto)
            }
        }
        // The Error path matches the other methods: the caller gets the exception message, or ""
        // when none is available.
        if (dto is BaseResponseDTO.Success) {
            val successResponse =
                dto as BaseResponseDTO.Success<Any>
            // The server's message is the result of this request
            Resource.success(successResponse.message)
        } else {
            val errorResponse = dto as BaseResponseDTO.Error<Any>
            Resource.error(
                errorResponse.exception?.message ?: "",
                null
            )
        }
        }
    }

    /**
     * This fetches the shop config as a GET. The MoShop path goes through toShopUrl(), while the
     * other shop type uses its path constant unchanged.
     */
    override suspend fun getConfig(params: RequestParam): Resource<ConfigServiceResponse?> {
        return withContext(Dispatchers.IO){
        var dto: BaseResponseDTO<ConfigServiceResponse>
        val domain = shopUrl
        val url = if (SharedPrefGChat.isMoShop()) {
            APIConstant.GET_SHOP_CONFIG.toShopUrl()
        } else {
            APIConstant.GET_SHOP_CONFIG_SHOP_V2
        }
        // request is fixed to GET_METHOD, and params.getBody() supplies the query for doGet.
        val request = TypeRequest.GET_METHOD
        val gson = GsonBuilder().create()
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            dto = BaseResponseDTO.Error<ConfigServiceResponse>(
                exception,
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseControllerV2.showErrorDialog(dto)
        } else {
            try {
                val service: ApiServiceV2 =
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                val response: Response<Any?> = when (request) {
                    TypeRequest.GET_METHOD -> service.doGet(
                        url,
                        params.getBody()
                    )
                    TypeRequest.PUT_METHOD -> service.doPut(
                        url,
                        params.getBody()
                    )
                    TypeRequest.POST_METHOD -> service.doPost(
                        url,
                        params.getBody()
                    )
                    TypeRequest.POST_JSON_METHOD -> service.doPost(
                        "application/json", url,
                        "".toRequestBody(
                            "application/json; charset=utf-8".toMediaTypeOrNull()
                        )
                    )
                    TypeRequest.DELETE_METHOD -> service.doDelete(
                        url,
                        params.getBody()
                    )
                    TypeRequest.PUT_JSON_METHOD -> service.doPut(
                        url,
                        params.getBody()
                    )
                }
                dto = if (response.isSuccessful()) {
                    val body: Any? = response.body()
                    if (body != null) {
                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java)
                        // This uses the same envelope success rule as getReturnHandingConfig,
                        // applied to the shop config response.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var json: JSONObject? = null
                            try {
                                json =
                                    JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // An envelope message containing this fixed text turns into an
                            // ExpireAccountException Error, whatever the success flag says.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                val ex = ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error<ConfigServiceResponse>(
                                    ex
                                )
                            } else if (baseResultDTO.data != null) {
                                // A JSONObject payload is parsed with the shared gson. Otherwise
                                // the fallback below parses it and turns a parse failure into an
                                // Error with the status code.
                                if (baseResultDTO.data is JSONObject) {
                                    val successData: ConfigServiceResponse? =
                                        gson.fromJson<ConfigServiceResponse>(
                                            gson.toJson(baseResultDTO.data),
                                            ConfigServiceResponse::class.java
                                        )
                                    BaseResponseDTO.Success(
                                        successData = successData,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonObject = json
                                    )
                                } else {
                                    val listType: Type = object :
                                        TypeToken<ConfigServiceResponse>() {}.type
                                    try {
                                        val successData: ConfigServiceResponse? =
                                            Gson().fromJson<ConfigServiceResponse>(
                                                gson.toJson(baseResultDTO.data),
                                                listType
                                            )
                                        BaseResponseDTO.Success(
                                            successData = successData, after = baseResultDTO.after,
                                            message = baseResultDTO.message, view = baseResultDTO.view,
                                            paging = baseResultDTO.paging, jsonObject = json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val exception = Exception(
                                            e.toString()
                                        )
                                        // The HTTP status code is kept on this Error, but only the
                                        // exception message reaches the caller.
                                        BaseResponseDTO.Error<ConfigServiceResponse>(
                                            exception,
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = baseResultDTO.message, view = baseResultDTO.view,
                                    paging = baseResultDTO.paging, jsonObject = json
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                val exception = Exception(e.message)
                dto = BaseResponseDTO.Error<ConfigServiceResponse>(
                    exception
                )
                baseControllerV2.showErrorDialog(dto)
            }
        }
        if (dto is BaseResponseDTO.Success) {
            val successResponse =
                dto as BaseResponseDTO.Success<ConfigServiceResponse>
            // On success with no data this returns Resource.success(null).
            Resource.success(successResponse.successData)
        } else {
            val errorResponse = dto as BaseResponseDTO.Error<ConfigServiceResponse>
            Resource.error(
                errorResponse.exception?.message ?: "",
                null
            )
        }
    }
    }

    /**
     * This sends the ConfigRequest as a JSON POST to the same path getConfig reads with GET. Only
     * the HTTP method tells the two apart.
     */
    override suspend fun updateConfig(params: ConfigRequest): Resource<*> {
        return withContext(Dispatchers.IO){
        var dto: BaseResponseDTO<Any>
        val domain = shopUrl
        val url = if (SharedPrefGChat.isMoShop()) {
            APIConstant.GET_SHOP_CONFIG.toShopUrl()
        } else {
            APIConstant.GET_SHOP_CONFIG_SHOP_V2
        }
        val request = TypeRequest.POST_JSON_METHOD
        // This is an empty RequestParam, used only by branches that don't send the ConfigRequest.
        // None of those run, because request is fixed to POST_JSON_METHOD.
        val param = RequestParam()
        // params has a non-null type, so body is never null and the ConfigRequest itself is the
        // JSON body sent.
        val body: Any? = params
        val gson = GsonBuilder().create()
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val exception = Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng.")
            dto = BaseResponseDTO.Error<Any>(
                exception,
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng Acme, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            )
            baseControllerV2.showErrorDialog(dto)
        } else {
            try {
                val service: ApiServiceV2 =
                    ServiceBuilderV2.getRetrofitServiceApi(domain)
                val response: Response<Any?> = when (request) {
                    TypeRequest.GET_METHOD -> service.doGet(
                        url,
                        param.getBody()
                    )
                    TypeRequest.PUT_METHOD -> service.doPut(
                        url,
                        (body as? Map<String, String>) ?: param.getBody()
                    )
                    TypeRequest.POST_METHOD -> service.doPost(
                        url,
                        param.getBody()
                    )
                    // Because body is never null, the empty JSON fallback is not reached for this
                    // request.
                    TypeRequest.POST_JSON_METHOD -> if (body != null) {
                        service.doPost("application/json", url, body)
                    } else {
                        service.doPost(
                            "application/json", url,
                            "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        )
                    }

                    TypeRequest.DELETE_METHOD -> if (body != null) {
                        service.doDelete(url, body as? Map<String, String>)
                    } else {
                        service.doDelete(url, param.getBody())
                    }

                    TypeRequest.PUT_JSON_METHOD -> service.doPut(
                        url,
                        (body as? Map<String, String>) ?: param.getBody()
                    )
                }
                dto = if (response.isSuccessful()) {
                    // This shadows the request body above. From here on, body is the response
                    // body.
                    val body: Any? = response.body()
                    if (body != null) {
                        val baseResultDTO: BaseResultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java)
                        // This uses the same envelope success rule as getReturnHandingConfig,
                        // applied to the update response.
                        if (baseResultDTO.success == true || baseResultDTO.shipMoney != null || baseResultDTO.fee != null) {
                            var json: JSONObject? = null
                            try {
                                json =
                                    JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                            }
                            // This fixed-text match takes precedence over data, just as in the
                            // other methods.
                            if (baseResultDTO.message != null && baseResultDTO.message!!.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                val ex = ExpireAccountException(baseResultDTO.message)
                                BaseResponseDTO.Error<Any>(
                                    ex
                                )
                            } else if (baseResultDTO.data != null) {
                                // The parsed data becomes Gson's generic tree, with maps, lists
                                // and Double numbers, because the target type is Any.
                                if (baseResultDTO.data is JSONObject) {
                                    val successData: Any? =
                                        gson.fromJson<Any>(
                                            gson.toJson(baseResultDTO.data),
                                            Any::class.java
                                        )
                                    BaseResponseDTO.Success(
                                        successData = successData,
                                        message = baseResultDTO.message,
                                        view = baseResultDTO.view,
                                        paging = baseResultDTO.paging,
                                        jsonObject = json
                                    )
                                } else {
                                    val listType: Type = object :
                                        TypeToken<Any>() {}.type
                                    try {
                                        val successData: Any? =
                                            Gson().fromJson<Any>(
                                                gson.toJson(baseResultDTO.data),
                                                listType
                                            )
                                        BaseResponseDTO.Success(
                                            successData = successData, after = baseResultDTO.after,
                                            message = baseResultDTO.message, view = baseResultDTO.view,
                                            paging = baseResultDTO.paging, jsonObject = json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        val exception = Exception(
                                            e.toString()
                                        )
                                        // A parse failure of the data becomes an Error whose text
                                        // is the exception's toString().
                                        BaseResponseDTO.Error<Any>(
                                            exception,
                                            e.toString(),
                                            response.code()
                                        )
                                    }
                                }
                            } else {
                                // An update whose envelope has no data still succeeds, and the
                                // caller receives Resource.success(null).
                                BaseResponseDTO.Success(
                                    successData = null,
                                    message = baseResultDTO.message, view = baseResultDTO.view,
                                    paging = baseResultDTO.paging, jsonObject = json
                                )
                            }
                        } else {
                            ServiceUtils.handleApiError(response)
                        }
                    } else {
                        ServiceUtils.handleApiError(response)
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } catch (e: IOException) {
                // An I/O failure while sending the update shows the error dialog and returns its
                // message as the error.
                val exception = Exception(e.message)
                dto = BaseResponseDTO.Error<Any>(
                    exception
                )
                baseControllerV2.showErrorDialog(dto)
            }
        }
        // Unlike callRequestChangePolicyPackage, this returns the parsed data and not the server's
        // message.
        if (dto is BaseResponseDTO.Success) {
            val successResponse =
                dto as BaseResponseDTO.Success<Any>
            Resource.success(successResponse.successData)
        } else {
            val errorResponse = dto as BaseResponseDTO.Error<Any>
            Resource.error(
                errorResponse.exception?.message ?: "",
                null
            )
        }
    }
    }


}
