package com.bradenex.gbusiness.xproject.chatinput.data.repository

import android.content.Context
import com.bradenex.gbusiness.xproject.chatinput.data.remote.Link1001InputDTO
import com.bradenex.gbusiness.xproject.model.LinkRequest
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.ApiServiceV2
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
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class ChatInputRepositoryImpl(
    private val context: Context,
    private val apiService: ContentAPI,
    private val apiService2: ConversationAPI,
    private val apiService3: ChatApi,
    private val apiService4: UserAPI
) : ChatInputRepository {

    private val baseController : BaseControllerV2

    override suspend fun getLinkPost1001(request: LinkRequest?): Resource<String> {
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD
        val param = RequestParam()
        // Errors returned by the server are not shown as a dialog for this request
        val showError = false
        // The connectivity check runs first. When offline, no request is made and the dialog is
        // shown even though showError is false.
        val apiResponse: BaseResponseDTO = if (!NetworkUtils.isOnline(baseController.context)) {
            val offlineMessage =
                "Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng NovaShip, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> {
                        val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doGet("api/v3/links", param.body)
                    }
                    BaseControllerV2.TypeRequest.PUT_METHOD -> {
                        val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("api/v3/links", request ?: param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_METHOD -> {
                        val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPost("api/v3/links", param.body)
                    }
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        if (request != null) {
                            val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            retrofitServiceApi.doPost("application/json", "api/v3/links", request)
                        } else {
                            // Without a request an empty JSON body is posted
                            val emptyBody: RequestBody =
                                "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                            val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                            retrofitServiceApi.doPost("application/json", "api/v3/links", emptyBody)
                        }
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                        val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        if (request != null) {
                            retrofitServiceApi.doDelete("api/v3/links", request)
                        } else {
                            retrofitServiceApi.doDelete("api/v3/links", param.body)
                        }
                    }
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                        val retrofitServiceApi: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
                        retrofitServiceApi.doPut("api/v3/links", request ?: param.body)
                    }
                }
                // A non-2xx status, a null body and a reply that fails the success check below all
                // go through handleApiError.
                val parsed: BaseResponseDTO = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val responseBody = response.body()
                    if (responseBody != null) {
                        // The body is written out and read back as BaseResultDTO so that success,
                        // message, data and paging can be read whatever type Retrofit produced.
                        val result = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(responseBody),
                            BaseResultDTO::class.java
                        )
                        // A reply without success flag counts as an error unless it carries ship money or a fee
                        if (result.success != true && result.shipMoney == null && result.fee == null) {
                            ServiceUtils.handleApiError(response) as BaseResponseDTO
                        } else {
                            // The raw reply is kept as JSON next to the parsed data. If Gson fails
                            // here, the result is still a Success, with json set to null.
                            val json: JSONObject? = try {
                                JSONObject(gson.toJson(responseBody))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // This check comes before the data check, so a reply containing this
                            // text becomes an ExpireAccountException error even when it carries
                            // data.
                            val message = result.message
                            if (message != null && message.contains(
                                    "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                                )
                            ) {
                                BaseResponseDTO.Error(ExpireAccountException(message))
                            } else if (result.data != null) {
                                if (result.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(result.data), List::class.java)
                                    BaseResponseDTO.Success(data, null, result.message, result.view, result.paging, json)
                                } else {
                                    val type: Type = object : TypeToken<List<Link1001InputDTO>>() {}.type
                                    // A data payload that does not fit List<Link1001InputDTO>
                                    // becomes an Error with the HTTP status code instead of
                                    // throwing.
                                    try {
                                        val data = Gson().fromJson<Any>(gson.toJson(result.data), type)
                                        BaseResponseDTO.Success(
                                            data, result.after, result.message, result.view, result.paging, json
                                        )
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                        BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A successful reply without data is still a Success, with null
                                // data.
                                BaseResponseDTO.Success<Any>(null, null, result.message, result.view, result.paging, json)
                            }
                        }
                    } else {
                        ServiceUtils.handleApiError(response) as BaseResponseDTO
                    }
                } else {
                    ServiceUtils.handleApiError(response) as BaseResponseDTO
                }
                // Because showError is false, server-side errors return without a dialog. Offline
                // and IOException errors still show one.
                if (showError && parsed is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(parsed)
                }
                parsed
            } catch (e: IOException) {
                val error = BaseResponseDTO.Error(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }
        // A Success yields the url of the first link only. A missing or empty list yields a single
        // space, not an empty string, and a first item whose url is null yields null.
        return  when (apiResponse) {
            is BaseResponseDTO.Success<*> -> {
                val css = apiResponse.successData as? List<Link1001InputDTO>
                Resource.success(if (css.isNullOrEmpty()) " " else css[0]?.url)

            }
            else -> {
                // An error whose exception has no message maps to an empty string.
                Resource.error(((apiResponse as BaseResponseDTO.Error).exception)?.message ?: "", null)
            }
        }
    }

    /**
     * BaseControllerV2 is built from the injected context. Every connectivity check and error
     * dialog above goes through it.
     */
    init {
        baseController = BaseControllerV2(context)
    }
}
