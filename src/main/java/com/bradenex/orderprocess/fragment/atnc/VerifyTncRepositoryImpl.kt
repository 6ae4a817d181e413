/*
 * Checks and submits a shop's terms-and-conditions consent over HTTP and wraps each outcome in a
 * cold Flow of Resource, so a request only runs when the flow is collected. Each public method
 * picks a domain and path pair from SharedPrefGChat.isMoshop(), then calls the private doRequest.
 * doRequest checks connectivity, sends the call through the Retrofit API for that domain, and
 * turns the response into a BaseResponseDTO Success or Error. The public methods then map that
 * result to Resource, and the verify call also converts TncVerifyDTO into TncVerifyModel.
 */
package com.bradenex.orderprocess.fragment.atnc

import com.bradenex.orderprocess.`object`.tnc.TncConsentRequest
import com.bradenex.orderprocess.`object`.tnc.TncVerifyDTO
import com.bradenex.orderprocess.`object`.tnc.TncVerifyModel
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseControllerV2.TypeDomain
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

/**
 * The only state is the injected controller, which gives the Android context for the connectivity
 * check and shows error dialogs; no data is kept between calls.
 */
class VerifyTncRepositoryImpl @Inject constructor(
    private val controller: BaseControllerV2
) : VerifyTncRepository {

    /**
     * Each collection emits one Resource once doRequest returns: success with the converted model,
     * or error with the exception message.
     */
    override suspend fun getTncConsentVerify(params: RequestParam): Flow<Resource<TncVerifyModel>> {
        return flow {
            // Domain and path are chosen as a pair: moshop shops use DOMAIN_X with the fulfilment
            // path, and all others use DOMAIN_NEW with the v1 path.
            val (typeDomain, typeService) = if (SharedPrefGChat.isMoshop()) {
                TypeDomain.DOMAIN_X to "api/fulfilment/fancy/shop/tnc-consent/verify"
            } else {
                TypeDomain.DOMAIN_NEW to "api/v1/shop/tnc-consent/verify"
            }
            // GET sends params.body. Both dataClass and the type token name TncVerifyDTO, so
            // whichever parse branch doRequest takes yields that type.
            var baseResponseDTO = doRequest(
                typeDomain,
                typeService,
                TypeRequest.GET_METHOD,
                TncVerifyDTO::class.java,
                VerifyTncConsentTypeToken().type,
                params
            )
            baseResponseDTO.let {
                if (it is BaseResponseDTO.Success) {
                    // The nullable cast means a Success with no data emits a success whose data is
                    // null.
                    val data = (it.successData as TncVerifyDTO?)?.convertToModel()
                    emit(Resource.success(data = data))
                } else {
                    // Any result that is not Success is handled as Error. A missing exception or
                    // message becomes an empty string.
                    val error = (it as BaseResponseDTO.Error).exception?.message.orEmpty()
                    emit(Resource.error(error, null))
                }
            }
        }
    }

    override suspend fun consentTnc(request: TncConsentRequest): Flow<Resource<Any>> {
        return flow {
            val (typeDomain, typeService) = if (SharedPrefGChat.isMoshop()) {
                TypeDomain.DOMAIN_X to "api/fulfilment/fancy/shop/tnc-consent"
            } else {
                TypeDomain.DOMAIN_NEW to "api/v1/shop/tnc-consent"
            }
            // The request object goes out as the JSON body. The empty RequestParam is unused,
            // because POST_JSON_METHOD ignores params.
            var baseResponseDTO = doRequest(
                typeDomain,
                typeService,
                TypeRequest.POST_JSON_METHOD,
                Any::class.java,
                ConsentTncTypeToken().type,
                RequestParam(),
                request
            )
            // Only failures are emitted; a successful consent completes the flow without a value.
            baseResponseDTO.let {
                if (it !is BaseResponseDTO.Success) {
                    val error = (it as BaseResponseDTO.Error).exception?.message.orEmpty()
                    emit(Resource.error(error, null))
                }
            }
        }
    }

    /**
     * Performs the request and maps the raw response into a [BaseResponseDTO].
     * When [body] is null, the params body (or an empty JSON body) is sent instead.
     */
    private suspend fun doRequest(
        typeDomain: TypeDomain,
        path: String,
        typeRequest: TypeRequest,
        dataClass: Class<*>,
        type: Type,
        params: RequestParam,
        body: Any? = null,
        isShowError: Boolean = false
    ): BaseResponseDTO<*> {
        // This check runs before any network work. When offline, the fixed message is shown in a
        // dialog whatever isShowError is, and returned as an Error.
        if (!NetworkUtils.isOnline(controller.context)) {
            val message = "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            controller.showErrorDialog(error)
            return error
        }
        // Only IOException is caught here; any other exception thrown below reaches the flow's
        // collector.
        return try {
            val api = ServiceBuilderV2.getRetrofitServiceApi(typeDomain)
            // GET and POST send params.body. The PUT variants send body, or params.body when body
            // is null. POST_JSON with no body sends an empty JSON request body. DELETE sends body
            // when present, otherwise params.body.
            val response: Response<*> = when (typeRequest) {
                TypeRequest.GET_METHOD -> api.doGet(path, params.body)
                TypeRequest.PUT_METHOD -> api.doPut(path, body ?: params.body)
                TypeRequest.POST_METHOD -> api.doPost(path, params.body)
                TypeRequest.POST_JSON_METHOD -> if (body != null) {
                    api.doPost("application/json", path, body)
                } else {
                    api.doPost(
                        "application/json",
                        path,
                        "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                    )
                }
                TypeRequest.DELETE_METHOD -> if (body != null) {
                    api.doDelete(path, body)
                } else {
                    api.doDelete(path, params.body)
                }
                TypeRequest.PUT_JSON_METHOD -> api.doPut(path, body ?: params.body)
            }
            // Non-2xx responses and 2xx responses with an empty body are both turned into errors
            // by ServiceUtils.handleApiError.
            val dto: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // The body is serialised to a string and read back with Jackson to get the
                    // shared envelope fields: success, data, message, view, paging and after.
                    val result = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A response counts as a failure only if success is not true and both
                    // shipMoney and fee are null. For example, success=false with fee set still
                    // goes on to data parsing.
                    if (result.success != true && result.shipMoney == null && result.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // The raw JSON is attached to each Success. If Gson throws
                        // JsonIOException, json is null and parsing carries on.
                        val json = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        // The server asks the user to change the password before continuing.
                        if (result.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                            BaseResponseDTO.Error(ExpireAccountException(result.message))
                        } else if (result.data != null) {
                            // There are two parse paths. A JSONObject payload is parsed with
                            // dataClass and leaves after null. Any other payload is parsed with
                            // the type token and keeps result.after. A failure in the second path
                            // becomes an Error carrying the HTTP status code.
                            if (result.data is JSONObject) {
                                val data = gson.fromJson(gson.toJson(result.data), dataClass)
                                BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                            } else {
                                try {
                                    val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                    BaseResponseDTO.Success(data, result.after, result.message, result.view, result.paging, json)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // An envelope with no data is still a Success, carrying its message,
                            // view and paging with null data.
                            BaseResponseDTO.Success(null, null, result.message, result.view, result.paging, json)
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }
            // Dialogs for server-side errors appear only on request. Both callers here leave
            // isShowError false, so those errors reach them only through the returned result.
            if (isShowError && dto is BaseResponseDTO.Error) {
                controller.showErrorDialog(dto)
            }
            dto
        } catch (e: IOException) {
            // Transport failures always show a dialog, whatever isShowError is, and then are
            // returned as an Error.
            val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
            controller.showErrorDialog(error)
            error
        }
    }
}
