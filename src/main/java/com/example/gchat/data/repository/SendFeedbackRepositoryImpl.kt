/*
 * Sends feedback in two independent steps: any attachment paths go to SendFileService through an
 * Intent, and non-empty text is posted as a message through BaseControllerV2's Retrofit service.
 * The HTTP response is re-serialized with Gson into a BaseResultDTO and turned into a
 * BaseResponseDTO Success or Error. An expired-account error is also sent out as a local
 * broadcast. The boolean result reflects only the text post, so attachments alone yield false.
 */
package com.example.gchat.data.repository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.example.gchat.internalchat.conversationdetails.SendFileService
import com.bradenex.utils.GlobalStuff
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.ServiceUtils

import java.io.IOException
import java.lang.reflect.Type

import okhttp3.MediaType
import okhttp3.RequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * Relies on baseControllerV2 for the service builder and its own context, and on the injected
 * context for starting the attachment service.
 */
class SendFeedbackRepositoryImpl(
    private val baseControllerV2: BaseControllerV2,
    private val context: Context
) : SendFeedbackRepository {

    /**
     * Starts the attachment service before looking at the text, so files are sent even when the
     * method later returns false because the reason is null or empty.
     */
    override suspend fun sendRequest(reason: String?, attachments: List<String>?): Boolean {
        if(attachments != null && attachments.isNotEmpty()){
            val listFile = attachments.toTypedArray()
            val intent = Intent(context, SendFileService::class.java)
            val notification_id = GlobalStuff.getFreshInt()
            // Paths go in as a String array under "list_file", together with a fresh notification
            // id and a context tag for the service to read.
            intent.putExtra("list_file", listFile)
            intent.putExtra("notification_id", notification_id)
            intent.putExtra("CONTEXT_MESSAGE", "CONTEXT_MESSAGE_BOT")
            context.startService(intent)
        }

        // A null or empty reason skips the network entirely and falls through to return false.
        if(!reason.isNullOrEmpty()) {
            val packageInfo = createMessageRequest(reason)

            val controller = baseControllerV2
            val typeDomain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
            val typeRequest = BaseControllerV2.TypeRequest.POST_METHOD
            val url = "/api/v3/messages"

            // Without a connection the request fails right away
            if (!NetworkUtils.isOnline(controller.context)) {
                return false
            }

            val response: Response<*> = when (typeRequest) {
                BaseControllerV2.TypeRequest.GET_METHOD -> {
                    val retrofitServiceApi = controller.serviceBuilder.getRetrofitServiceApi(typeDomain)
                    retrofitServiceApi.doGet(url, packageInfo.body)
                }
                BaseControllerV2.TypeRequest.PUT_METHOD, BaseControllerV2.TypeRequest.PUT_JSON_METHOD -> {
                    val retrofitServiceApi = controller.serviceBuilder.getRetrofitServiceApi(typeDomain)
                    retrofitServiceApi.doPut(url, packageInfo.body)
                }
                BaseControllerV2.TypeRequest.POST_METHOD -> {
                    val retrofitServiceApi = controller.serviceBuilder.getRetrofitServiceApi(typeDomain)
                    // Only an IOException from the POST call is caught and mapped to false; other
                    // exceptions thrown here propagate out of this suspend function.
                    try {
                        retrofitServiceApi.doPost(url, packageInfo.body)
                    } catch (e: IOException) {
                        return false
                    }
                }
                BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                    val type = "application/json; charset=utf-8".toMediaTypeOrNull()
                    val body = RequestBody.create(type, JSONObject(packageInfo.body as Map<*, *>).toString())
                    val retrofitServiceApi = controller.serviceBuilder.getRetrofitServiceApi(typeDomain)
                    retrofitServiceApi.doPost(url, body)
                }
                BaseControllerV2.TypeRequest.DELETE_METHOD -> {
                    val retrofitServiceApi = controller.serviceBuilder.getRetrofitServiceApi(typeDomain)
                    retrofitServiceApi.doDelete(url, packageInfo.body)
                }
            }

            // Any non-2xx status, a missing body or success not being true all go through
            // handleApiError, so they become Error results and lead to false.
            val result: BaseResponseDTO<*> = if (response.isSuccessful) {
                val gson = GsonBuilder().create()
                val responseBody = response.body()
                if (responseBody != null) {
                    // Serializing the untyped body back to JSON and parsing it again is how it is
                    // read as a BaseResultDTO regardless of its runtime class.
                    val resultDTO = gson.fromJson(gson.toJson(responseBody), BaseResultDTO::class.java)!!
                    // Comparing with true means a null success flag is treated as failure.
                    if (resultDTO.success == true) {
                        val resultMessage = resultDTO.message
                        // The server reports an expired account through a successful response message
                        if (resultMessage != null && resultMessage.contains(
                                "T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)"
                            )
                        ) {
                            BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultMessage))
                        } else if (resultDTO.data != null) {
                            if (resultDTO.data is JSONObject) {
                                BaseResponseDTO.Success(gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)!!)
                            } else {
                                // With TypeToken<Any>, Gson decodes the data generically: a JSON
                                // object becomes a map, an array a list, a number a Double.
                                val type: Type = object : TypeToken<Any>() {}.type
                                BaseResponseDTO.Success(Gson().fromJson<Any>(gson.toJson(resultDTO.data), type))
                            }
                        } else {
                            // A successful response without data still counts as Success, so the
                            // method returns true.
                            BaseResponseDTO.Success(null)
                        }
                    } else {
                        ServiceUtils.handleApiError<Nothing>(response)
                    }
                } else {
                    ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                ServiceUtils.handleApiError<Nothing>(response)
            }

            // The broadcast fires for any Error carrying ExpireAccountException, including the one
            // built above from a successful response.
            if (result is BaseResponseDTO.Error && result.exception is ExpireAccountException) {
                LocalBroadcastManager.getInstance(controller.context).sendBroadcast(Intent("ACCOUNT_EXPIRE"))
            }

            return result is BaseResponseDTO.Success
        }
        return false
    }

    /**
     * Builds the fixed message payload: source and type are constant and only the text varies.
     */
    private fun createMessageRequest(
        message: String,
    ): RequestParam {
        val param = RequestParam()
        param.put("src", "internal_box_chat")
        param.put("msg_type", "text")
        param.put("text", message)
        return param
    }

}
