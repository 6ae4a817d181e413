package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ReactionDTO
import com.example.gchat.data.remote.dto.ReactionDetailDTO
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ApiServiceV2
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
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

// Repository for channel detail requests, among them the call that turns a
// channel's notification setting on or off and reports the outcome as a Resource.
class ChannelDetailRepositoryImpl : ChannelDetailRepository {
    
    private val baseControllerV2 = BaseControllerV2()
    
    /**
     * A pId listed here always takes the GChat-domain route, even when isMoShop() is true.
     */
    private val listIgnore: List<String> = listOf(
        
    )

    override suspend fun getListChannelDetail(
        channelId: String,
        pId: String,
        isSimplify: Int,
        niceErrorMessage: String
    ): Resource<ArrayList<ReactionDTO>> {
        return withContext(Dispatchers.IO) {
            // MoShop accounts use the new-domain POST unless the pId is listed in listIgnore;
            // every other case uses the GChat GET with pid and channel_id as query params.
            val responseDTO: BaseResponseDTO<*>? = if (SharedPrefGChat.isMoShop() && !listIgnore.contains(pId)) {
                baseControllerV2.doPostWithResultNewDomain(
                    NewDomainURL.GET_REACTION_DETAIL,
                    ReactionDetailDTO(
                        messageId = channelId,
                        pId = pId,
                        isSimplify = isSimplify == 1
                    ),
                    typeToken = object : TypeToken<BaseResultDTO<ArrayList<ReactionDTO>>>() {}.type
                )
            } else {
                val requestParam = RequestParam()
                requestParam.put("pid", pId)
                requestParam.put("channel_id", channelId)
                baseControllerV2.doGet(
                    url = ApiServiceV2.GET_LIST_REACTION,
                    domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                    params = requestParam,
                    typeToken = object : TypeToken<BaseResultDTO<ArrayList<ReactionDTO>>>() {}.type
                )
            }
            // A non-empty niceErrorMessage replaces the server's error text on every failure,
            // including a null response.
            val isNiceError = niceErrorMessage.isNotEmpty()
            when {
                responseDTO?.isSuccess() == true -> {
                    val resultDTO = responseDTO as BaseResultDTO<ArrayList<ReactionDTO>>
                    Resource.success(resultDTO.data)
                }
                else -> {
                    if (isNiceError) {
                        Resource.error(niceErrorMessage, null, 0)
                    } else {
                        // A null response or a missing error text gives an empty message, never
                        // null.
                        Resource.error(responseDTO?.getError() ?: "", null, 0)
                    }
                }
            }
        }
    }

    override suspend fun enableNotification(channelId: String, enable: Int, pId: String): Resource<Boolean> {
        return withContext(Dispatchers.IO) {
            val responseDTO: BaseResponseDTO<*> = when {
                SharedPrefGChat.isMoShop() && !listIgnore.contains(pId) -> {
                    doRequest(
                        url = "v1/social/channel/notify",
                        domain = BaseControllerV2.TypeDomain.DOMAIN_X_NEW,
                        typeRequest = BaseControllerV2.TypeRequest.POST_JSON_METHOD,
                        body = ReactionDetailDTO(channelId, pId, enable == 1)
                    )
                }
                else -> {
                    val requestParam = RequestParam()
                    // The GChat route sends enable as the raw int, unlike the MoShop route's
                    // boolean.
                    requestParam.put("is_notification", enable)
                    requestParam.put("channel_id", channelId)
                    doRequest(
                        url = "api/v3/channel/members",
                        domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT,
                        typeRequest = BaseControllerV2.TypeRequest.PUT_METHOD,
                        params = requestParam
                    )
                }
            }
            when {
                responseDTO is BaseResponseDTO.Success<*> -> {
                    Resource.success(true)
                }
                else -> {
                    // A null exception or message yields an empty error text.
                    val exception = (responseDTO as BaseResponseDTO.Error).exception
                    Resource.error(exception?.message ?: "", null)
                }
            }
        }
    }

    // Sends the request to the given domain and maps the reply to a BaseResponseDTO.
    // GET and POST send the params; the other methods send the body, or the params when no body is given.
    private suspend fun doRequest(
        url: String,
        domain: BaseControllerV2.TypeDomain,
        typeRequest: BaseControllerV2.TypeRequest,
        params: RequestParam = RequestParam(),
        body: Any? = null
    ): BaseResponseDTO<*> {
        // When offline, the dialog is shown and an Error is returned before any service is built,
        // so nothing is sent.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            val offlineMessage = "Không thể kết nối với hệ thống Contoso, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error(Exception(offlineMessage), offlineMessage)
            baseControllerV2.showErrorDialog(error)
            return error
        }
        return try {
            val service: ApiServiceV2 = ServiceBuilderV2.getRetrofitServiceApi(domain)
            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(url, params.body)
                // For PUT, PUT_JSON and DELETE, an explicit body takes precedence over params.
                BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(url, body ?: params.body)
                BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(url, params.body)
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> service.doPost(
                    "application/json",
                    url,
                    body ?: "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                )
                BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(url, body ?: params.body)
                BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(url, body ?: params.body)
            }
            if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    val resultDTO = ServiceUtils.objectMapper.readValue(
                        ServiceUtils.objectMapper.writeValueAsString(responseBody),
                        BaseResultDTO::class.java
                    )
                    // A reply counts as failed only if success is not true and both shipMoney and
                    // fee are null; for example, success=false with fee=0 still goes down the
                    // success path.
                    if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                        ServiceUtils.handleApiError(response)
                    } else {
                        // rawObject is null if Gson throws JsonIOException, and the result is
                        // still built.
                        val rawObject: JSONObject? = try {
                            JSONObject(gson.toJson(responseBody))
                        } catch (e: JsonIOException) {
                            e.printStackTrace()
                            null
                        }
                        val message = resultDTO.message
                        // A message containing this fixed phrase becomes an ExpireAccountException
                        // error, even when success is true.
                        if (message != null && message.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)")) {
                            BaseResponseDTO.Error(ExpireAccountException(resultDTO.message))
                        } else if (resultDTO.data != null) {
                            // This branch passes null for after, while the non-JSONObject branch
                            // forwards resultDTO.after.
                            if (resultDTO.data is JSONObject) {
                                BaseResponseDTO.Success<Any>(
                                    gson.fromJson(gson.toJson(resultDTO.data), Any::class.java),
                                    null,
                                    resultDTO.message,
                                    resultDTO.view,
                                    resultDTO.paging,
                                    rawObject
                                )
                            } else {
                                val type = object : TypeToken<Any>() {}.type
                                try {
                                    BaseResponseDTO.Success<Any>(
                                        Gson().fromJson<Any>(gson.toJson(resultDTO.data), type),
                                        resultDTO.after,
                                        resultDTO.message,
                                        resultDTO.view,
                                        resultDTO.paging,
                                        rawObject
                                    )
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                    // A data conversion failure keeps the HTTP status code in the
                                    // Error.
                                    BaseResponseDTO.Error(Exception(e.toString()), e.toString(), response.code())
                                }
                            }
                        } else {
                            // A successful reply with no data still counts as Success, with a null
                            // payload.
                            BaseResponseDTO.Success<Any>(
                                null,
                                null,
                                resultDTO.message,
                                resultDTO.view,
                                resultDTO.paging,
                                rawObject
                            )
                        }
                    }
                } else {
                    ServiceUtils.handleApiError(response)
                }
            } else {
                ServiceUtils.handleApiError(response)
            }
        } catch (e: IOException) {
            val error = BaseResponseDTO.Error(Exception(e.message))
            baseControllerV2.showErrorDialog(error)
            error
        }
    }
}
