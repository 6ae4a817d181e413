/*
 * Fetches the support chat channel from the chat domain and returns the id of the first channel in
 * the reply, wrapped in a Resource. It builds the query parameters, checks connectivity, sends the
 * request through a Retrofit service from ServiceBuilderV2, and maps the raw reply into a
 * BaseResponseDTO success or error. That response is then reduced to a Resource. Being offline or
 * hitting an I/O failure shows an error dialog through the injected BaseControllerV2, whose
 * context is also used for the connectivity check. The whole call runs on the IO dispatcher.
 */
package com.bradenex.gbusiness.xproject.settings.data.repository.impl

import com.bradenex.gbusiness.xproject.settings.data.repository.SettingsPrintRepository
import com.bradenex.gbusiness.xproject.livestreamv2.livestreamfragment.dto.ChannelDTO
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
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody
import org.json.JSONObject
import retrofit2.Response

class SettingsPrintRepositoryImpl(
    val baseController: BaseControllerV2
) : SettingsPrintRepository {
    /**
     * Sends channelMode, channelType and src as query parameters. The result is a success with a
     * null id when the reply holds no channels, and an error carrying the exception message
     * otherwise.
     */
    override suspend fun chatSupport(
        channelMode : String, channelType : String, src : String
    ): Resource<String> = withContext(Dispatchers.IO) {
        val param = RequestParam()
        param.addParam("channel_mode", channelMode)
        param.addParam("channel_type", channelType)
        param.addParam("src", src)

        // These are fixed request settings: the GET branch is the one taken, and error dialogs for
        // server-side failures stay off.
        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        val typeRequest = BaseControllerV2.TypeRequest.GET_METHOD
        val url = "api/v3/channels"
        val isShowErrorDialog = false

        // Without a network connection no request is sent. An Error carrying the offline message
        // is shown in a dialog and also used as the response.
        val baseResponse: BaseResponseDTO<*> = if (!NetworkUtils.isOnline(baseController.context)) {
            val message = "Không thể kết nối với hệ thống GHTK, vui lòng kiểm tra lại kết nối mạng."
            val error = BaseResponseDTO.Error<Nothing>(Exception(message), message)
            baseController.showErrorDialog(error)
            error
        } else {
            try {
                val service = ServiceBuilderV2.getRetrofitServiceApi(domain)
                // Every TypeRequest value is mapped, so the when is exhaustive. With GET fixed
                // above, only doGet runs, passing the parameter map.
                val response: Response<*> = when (typeRequest) {
                    BaseControllerV2.TypeRequest.GET_METHOD -> service.doGet(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_METHOD -> service.doPut(url, param.body as Any)
                    BaseControllerV2.TypeRequest.POST_METHOD -> service.doPost(url, param.body)
                    BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                        val body = "".toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        service.doPost("application/json", url, body)
                    }
                    BaseControllerV2.TypeRequest.DELETE_METHOD -> service.doDelete(url, param.body)
                    BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> service.doPut(url, param.body as Any)
                }

                // Non-2xx replies and empty bodies go to handleApiError. A 2xx body is converted
                // through the Jackson mapper into BaseResultDTO so its flags can be read.
                val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                    val gson = GsonBuilder().create()
                    val body = response.body()
                    if (body != null) {
                        val resultDTO = ServiceUtils.objectMapper.readValue(
                            ServiceUtils.objectMapper.writeValueAsString(body),
                            BaseResultDTO::class.java
                        )
                        // A reply counts as failed only when success is not true and neither
                        // shipMoney nor fee is set. For example, success=false with fee present is
                        // still treated as data.
                        if (resultDTO.success != true && resultDTO.shipMoney == null && resultDTO.fee == null) {
                            ServiceUtils.handleApiError<Nothing>(response)
                        } else {
                            // The whole body is also kept as a JSONObject and passed to every
                            // Success built below. A Gson I/O failure leaves it null instead of
                            // failing the call.
                            val jsonObject: JSONObject? = try {
                                JSONObject(gson.toJson(body))
                            } catch (e: JsonIOException) {
                                e.printStackTrace()
                                null
                            }
                            // The server asks the user to change the password before continuing
                            if (resultDTO.message?.contains(
                                    "Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)"
                                ) == true
                            ) {
                                BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                            } else if (resultDTO.data != null) {
                                if (resultDTO.data is JSONObject) {
                                    val data = gson.fromJson(gson.toJson(resultDTO.data), List::class.java)
                                    BaseResponseDTO.Success(
                                        data, null, resultDTO.message, resultDTO.view, resultDTO.paging, jsonObject
                                    )
                                } else {
                                    // TypeToken keeps the generic element type so Gson builds
                                    // ChannelDTO objects. A parse failure becomes an Error that
                                    // carries the response code.
                                    val type = object : TypeToken<List<ChannelDTO>>() {}.type
                                    try {
                                        val data: List<ChannelDTO>? = Gson().fromJson(gson.toJson(resultDTO.data), type)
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
                                        BaseResponseDTO.Error<Nothing>(Exception(e.toString()), e.toString(), response.code())
                                    }
                                }
                            } else {
                                // A reply with no data is still a success, so the caller ends up
                                // with a null channel id.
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

                // Since isShowErrorDialog is false, server errors are returned without a dialog,
                // unlike the offline and I/O cases.
                if (isShowErrorDialog && result is BaseResponseDTO.Error) {
                    baseController.showErrorDialog(result)
                }
                result
            } catch (e: IOException) {
                // Network I/O failures become an Error built from the exception message and are
                // shown in a dialog. Other exception types are not caught here.
                val error = BaseResponseDTO.Error<Nothing>(Exception(e.message))
                baseController.showErrorDialog(error)
                error
            }
        }

        // Only the first channel matters: a list [A, B] yields A's channelId, and an empty or null
        // list yields null.
        when (baseResponse) {
            is BaseResponseDTO.Success -> {
                val listChannel: List<ChannelDTO>? = baseResponse.successData as List<ChannelDTO>?
                Resource.success(listChannel?.firstOrNull()?.channelId)
            }
            else -> {
                // Any response that is not a Success is taken to be an Error. Its exception
                // message, or an empty string when absent, becomes the Resource error message.
                Resource.error(
                    message = (baseResponse as BaseResponseDTO.Error<*>).exception?.message ?: "",
                    data = null
                )
            }
        }
    }
}
