/*
 * Lists and deletes mail items through the GChat domain of a shared BaseControllerV2 and turns its
 * generic responses into Resource values. Both public methods go through callServiceV2, which
 * checks connectivity, sends the HTTP verb, unwraps the BaseResultDTO envelope and turns failures
 * into BaseResponseDTO.Error. getListEmail then digs a nested array out of the success data and
 * maps it to Email objects, while removeListEmail passes the data back unchanged. An
 * account-expiry error also sends a local "ACCOUNT_EXPIRE" broadcast before it is returned.
 */
package com.example.gchat.data.repository

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import android.content.Context
import android.content.Intent
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.example.gchat.internalchat.emaillist.model.Email
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.BaseResponseDTO
import gchat.ghtk.gservice.service.v2.BaseResultDTO
import gchat.ghtk.gservice.service.v2.ExpireAccountException
import gchat.ghtk.gservice.service.v2.Resource
import gchat.ghtk.gservice.service.v2.ServiceUtils
import gchat.ghtk.gservice.utils.JSONUtils
import okhttp3.MediaType
import okhttp3.RequestBody
import org.json.JSONObject
import java.io.IOException

class ListEmailRepositoryImpl: ListEmailsRepository {
    private val baseControllerV2: BaseControllerV2
    private val context: Context

    constructor(baseControllerV2: BaseControllerV2, context: Context) {
        this.baseControllerV2 = baseControllerV2
        this.context = context
    }

    override suspend fun getListEmail(requestParam: RequestParam): Resource<List<Email>> {
        val baseResponseDTO = callServiceV2(requestParam, BaseControllerV2.TypeRequest.GET_METHOD, "api/mail/v1/channels")
        if (baseResponseDTO is BaseResponseDTO.Success) {
            if (baseResponseDTO.successData == null) {
                return Resource.success(null)
            }
            // successData holds generic Gson output such as maps and lists, so it is written back
            // to a JSON string to allow navigation with org.json.
            val dataString = Gson().toJson(baseResponseDTO.successData)

            // The list is read from the path Body, then SearchResponse, then m, as in
            // {"Body":{"SearchResponse":{"m":[...]}}}.
            val jsonArray = JSONUtils.getJSONArrayFromJSON("m",
                JSONUtils.getJSONFromJSON("SearchResponse",
                JSONUtils.getJSONFromJSON("Body", JSONObject(dataString))))

            // The TypeToken keeps the generic element type, so Gson builds Email instances rather
            // than maps.
            val itemType = object:TypeToken<ArrayList<Email>>(){}.type
            val emailList: List<Email> = Gson().fromJson<ArrayList<Email>>(jsonArray.toString(), itemType)

            return Resource.success(emailList)
        } else {
            // Falls back to an empty message when the exception or its message is null, and the
            // data is always null.
            return Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    override suspend fun removeListEmail(mailIds: String): Resource<Any?> {
        val requestParam = RequestParam()
        // The ids string is sent as given, as the single "mid" parameter.
        requestParam.addParam("mid", mailIds)
        val baseResponseDTO = callServiceV2(requestParam, BaseControllerV2.TypeRequest.DELETE_METHOD, "api/mail/v1/messages")
        if (baseResponseDTO is BaseResponseDTO.Success) {
            // The success data is returned as it is and may be null.
            return Resource.success(baseResponseDTO.successData)
        } else {
            return Resource.error((baseResponseDTO as BaseResponseDTO.Error<*>).exception?.message ?: "", null)
        }
    }

    private suspend fun callServiceV2(requestParam: RequestParam, typeRequest: BaseControllerV2.TypeRequest, api: String): BaseResponseDTO<Any?> {
        var baseResponseDTO: BaseResponseDTO<Any?>
        // The connectivity check runs before any request; offline, a fixed-message Error is
        // returned at once and the expiry broadcast below is skipped.
        if (!NetworkUtils.isOnline(baseControllerV2.context)) {
            baseResponseDTO = BaseResponseDTO.Error<Nothing>(Exception("Kh\u00f4ng th\u1ec3 k\u1ebft n\u1ed1i v\u1edbi h\u1ec7 th\u1ed1ng GHTK, vui l\u00f2ng ki\u1ec3m tra l\u1ea1i k\u1ebft n\u1ed1i m\u1ea1ng."))
            return baseResponseDTO
        }

        val domain = BaseControllerV2.TypeDomain.DOMAIN_GCHAT
        // Every verb calls the same GChat domain; both PUT variants share doPut with the raw body,
        // and only POST_JSON_METHOD serializes the body to JSON.
        val response = try { when (typeRequest) {
            BaseControllerV2.TypeRequest.GET_METHOD ->
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(domain).doGet(api, requestParam.body)
            BaseControllerV2.TypeRequest.PUT_METHOD, BaseControllerV2.TypeRequest.PUT_JSON_METHOD ->
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(domain).doPut(api, requestParam.body)
            BaseControllerV2.TypeRequest.POST_METHOD ->
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(domain).doPost(api, requestParam.body)
            BaseControllerV2.TypeRequest.POST_JSON_METHOD -> {
                // This cast requires requestParam.body to be a Map; any other type throws here.
                val jsonBody = RequestBody.create(
                    "application/json; charset=utf-8".toMediaTypeOrNull(),
                    JSONObject(requestParam.body as Map<*, *>).toString())
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(domain).doPost(api, jsonBody)
            }
            BaseControllerV2.TypeRequest.DELETE_METHOD ->
                baseControllerV2.serviceBuilder.getRetrofitServiceApi(domain).doDelete(api, requestParam.body)
        } } catch (e: IOException) {
            // Only IOException becomes an Error; other exceptions from the call propagate to the
            // caller.
            return BaseResponseDTO.Error<Nothing>(e)
        }

        if (response.isSuccessful) {
            val gson = GsonBuilder().create()

            val body = response.body()
            if (body != null) {
                // The body is round-tripped through Gson to read the success, message and data
                // fields of the envelope; a null parse result throws at the !! operator.
                val resultDTO = gson.fromJson(gson.toJson(body), BaseResultDTO::class.java)!!

                // A success flag that is false or null is handled like an HTTP failure.
                if (resultDTO.success == true) {

                    // A successful response carrying this message means the account password has to be changed
                    if (resultDTO.message?.contains("T\u00e0i kho\u1ea3n c\u1ee7a b\u1ea1n c\u1ea7n v\u00e0o m\u1ee5c C\u00e0i \u0110\u1eb7t (ch\u1ee9c n\u0103ng \u0110\u1ed5i m\u1eadt kh\u1ea9u)") == true) {
                        baseResponseDTO = BaseResponseDTO.Error<Nothing>(ExpireAccountException(resultDTO.message))
                    } else if (resultDTO.data != null) {
                        // Both branches re-serialize data and parse it as a generic object, so
                        // callers receive Gson's maps, lists or primitives.
                        if (resultDTO.data is JSONObject) {
                            baseResponseDTO = BaseResponseDTO.Success(gson.fromJson(gson.toJson(resultDTO.data), Any::class.java)!!)
                        } else {
                            val objectType = object : TypeToken<Any>() {}.type
                            val output: Any? = Gson().fromJson(gson.toJson(resultDTO.data), objectType)

                            baseResponseDTO = BaseResponseDTO.Success(output)
                        }
                    } else {
                        baseResponseDTO = BaseResponseDTO.Success(null)
                    }
                } else {
                    baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
                }
            } else {
                baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
            }
        } else {
            baseResponseDTO = ServiceUtils.handleApiError<Nothing>(response)
        }

        // Only an ExpireAccountException triggers the broadcast, sent through the controller's
        // context so in-process receivers of ACCOUNT_EXPIRE are told; the error is still returned
        // afterwards.
        if (baseResponseDTO is BaseResponseDTO.Error && (baseResponseDTO as BaseResponseDTO.Error<*>).exception is ExpireAccountException) {
            LocalBroadcastManager.getInstance(baseControllerV2.context)
                .sendBroadcast(Intent("ACCOUNT_EXPIRE"))
        }

        return baseResponseDTO
    }
}
