/*
 * Sends chat-token HTTP requests through a Retrofit service and turns each reply into a
 * BaseResponseDTO success or error. doRequest checks connectivity, picks the service call from a
 * TypeRequest, then unwraps the body: it reads it again as a BaseResultDTO envelope, treats it as
 * successful when success is true or shipMoney or fee is present, and converts the envelope's data
 * into T with Gson. doRequest passes every error result to showErrorDialog, which reports it to
 * the rest of the app as a local broadcast. handleResponse repeats the same unwrapping for a
 * Response the caller already has, without the connectivity check or the dialog step. authenticate
 * runs doRequest on the IO dispatcher to get new tokens and store them.
 */
package gchat.ghtk.gservice.service.v2

import android.content.Context
import android.content.Intent

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.utils.ErrorConstants
import com.bradenex.utils.NetworkUtils
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.JsonIOException
import com.google.gson.reflect.TypeToken

import gchat.ghtk.gservice.data.remote.GChatTokenDTO
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat

import java.io.IOException

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.toRequestBody

import org.json.JSONObject

import retrofit2.Response

/**
 * The Context is used only for the connectivity check and for LocalBroadcastManager.
 */
class GChatsTokenController(var context: Context) {
    suspend inline fun <reified T> doRequest(
        url: String,
        typeRequest: TypeRequest,
        requestParam: RequestParam = RequestParam(),
        bodyObject: Any? = null,
        bodyParam: String? = ""
    ): BaseResponseDTO<T> {
        // When offline, no request is sent. The error carries the same fixed text as its exception
        // and message, is reported through showErrorDialog, and is returned with its default code.
        if (!NetworkUtils.isOnline(context)) {
            val exception = Exception("Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
            val errorResult = BaseResponseDTO.Error<T>(exception, "Không thể kết nối với hệ thống ACME, vui lòng kiểm tra lại kết nối mạng.")
            showErrorDialog(errorResult)
            return errorResult
        }
        try {
            // POST and GET send requestParam.body as the parameter map. PUT prefers bodyObject,
            // cast to a field map, and falls back to requestParam.body.
            val responseCall = when (typeRequest) {
                TypeRequest.POST_METHOD -> {
                    GChatsTokenServiceBuilder.gChatTokenRetrofitServiceApi.doPost(
                        url = url,
                        mapParams = requestParam.body,
                    )
                }
                TypeRequest.GET_METHOD -> {
                    GChatsTokenServiceBuilder.gChatTokenRetrofitServiceApi.doGet(
                        url = url,
                        mapParams = requestParam.body,
                    )
                }
                TypeRequest.PUT_METHOD -> {
                    GChatsTokenServiceBuilder.gChatTokenRetrofitServiceApi.doPut(
                        url = url,
                        mapParams = fieldMap(bodyObject ?: requestParam.body),
                    )
                }
                // A non-null bodyObject is handed to the service as the JSON body as it stands.
                // Otherwise the raw bodyParam string is wrapped in a UTF-8 JSON RequestBody, and a
                // null bodyParam gives a null body.
                TypeRequest.POST_JSON_METHOD -> {
                    if (bodyObject != null) {
                        GChatsTokenServiceBuilder.gChatTokenRetrofitServiceApi.doPost(
                            contentType = "application/json",
                            url = url,
                            jsonBody = bodyObject
                        )
                    } else {
                        val bodyJson = bodyParam?.toRequestBody("application/json; charset=utf-8".toMediaTypeOrNull())
                        GChatsTokenServiceBuilder.gChatTokenRetrofitServiceApi.doPost(
                            contentType = "application/json",
                            url = url,
                            jsonBody = bodyJson,
                        )
                    }
                }
                // PUT_JSON_METHOD uses the same doPut call and field map as PUT_METHOD.
                TypeRequest.PUT_JSON_METHOD -> {
                    GChatsTokenServiceBuilder.gChatTokenRetrofitServiceApi.doPut(
                        url = url,
                        mapParams = fieldMap(bodyObject ?: requestParam.body),
                    )
                }
                // DELETE sends bodyObject as the field map when one is given, and
                // requestParam.body otherwise.
                TypeRequest.DELETE_METHOD -> {
                    if (bodyObject != null) {
                        GChatsTokenServiceBuilder.gChatTokenRetrofitServiceApi.doDelete(
                            url = url,
                            mapParams = fieldMap(bodyObject),
                        )
                    } else {
                        GChatsTokenServiceBuilder.gChatTokenRetrofitServiceApi.doDelete(
                            url = url,
                            mapParams = requestParam.body,
                        )
                    }
                }
            }
            val response = responseCall

            // A non-2xx status skips the body checks and goes straight to
            // ServiceUtils.handleApiError.
            val result = if (response.isSuccessful) {
                // Inside ServiceUtils.run, the unqualified objectMapper and handleApiError resolve
                // to the ServiceUtils members.
                val responseDTO = ServiceUtils.run {
                    val gsonObj = GsonBuilder().create()
                    if (response.body() != null) {
                        // The body is serialized and read back as BaseResultDTO, so the envelope
                        // fields can be checked whatever type the service declared for the body.
                        val json = ServiceUtils.objectMapper.writeValueAsString(response.body()).let {
                            objectMapper.readValue(it, BaseResultDTO::class.java)
                        }
                        // Success is judged from the envelope, not from the HTTP status. For
                        // example, a body with success false but a fee present is still treated as
                        // success. A body with success null and neither shipMoney nor fee goes to
                        // handleApiError.
                        if (json.success == true || json.shipMoney != null || json.fee != null) {
                            // The whole body is also kept as an org.json JSONObject and attached
                            // to success results, so callers can read fields outside data. A
                            // JsonIOException leaves it null instead of failing the request.
                            val jsonObject = try {
                                JSONObject(gsonObj.toJson(response.body()))
                            } catch (exception: JsonIOException) {
                                exception.printStackTrace()
                                null
                            }

                            val message = json.message
                            // A reply that passed the success test but whose message contains this
                            // fixed phrase becomes an ExpireAccountException error.
                            // showErrorDialog then turns it into the ACCOUNT_EXPIRE broadcast.
                            if (message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                                val expireException = ExpireAccountException(message = json.message)
                                val errorResult = BaseResponseDTO.Error<T>(expireException)
                                errorResult
                            } else {
                                if (json.data != null) {
                                    // This branch converts data with T::class.java, so any generic
                                    // arguments of T are not used. Its result also carries no
                                    // after value.
                                    if (json.data is JSONObject) {
                                        val dataJson = gsonObj.toJson(json.data)
                                        val rawObject = gsonObj.fromJson(dataJson, T::class.java)
                                        val successResult = BaseResponseDTO.Success(
                                            successData = rawObject,
                                            message = json.message,
                                            paging = json.paging,
                                            view = json.view,
                                            jsonObject = jsonObject
                                        )
                                        successResult
                                    } else {
                                        // The anonymous TypeToken subclass captures the reified T
                                        // together with its type arguments, so a T such as List<X>
                                        // is decoded with X as its element type.
                                        val type = object : TypeToken<T>() {}.type
                                        try {
                                            val rawObject = Gson().fromJson<T>(gsonObj.toJson(json.data), type)
                                            val successResult = BaseResponseDTO.Success(
                                                successData = rawObject,
                                                after = json.after,
                                                message = json.message,
                                                paging = json.paging,
                                                view = json.view,
                                                jsonObject = jsonObject
                                            )
                                            successResult
                                        } catch (exception: Exception) {
                                            exception.printStackTrace()
                                            val errorResult = BaseResponseDTO.Error<T>(
                                                Exception(exception.toString()),
                                                exception.toString(),
                                                response.code()
                                            )
                                            errorResult
                                        }
                                    }
                                } else {
                                    // A successful envelope with no data is still a Success with
                                    // null successData, so callers must handle a null payload.
                                    val successResult = BaseResponseDTO.Success(
                                        successData = null,
                                        message = json.message,
                                        paging = json.paging,
                                        view = json.view,
                                        jsonObject = jsonObject
                                    )
                                    successResult
                                }
                            }
                        } else {
                            handleApiError(response)
                        }
                    } else {
                        handleApiError(response)
                    }
                }
                responseDTO
            } else {
                ServiceUtils.handleApiError(response)
            }
            // Error results from any branch above are reported here once, before being returned.
            if (result is BaseResponseDTO.Error)
                showErrorDialog(result)
            return result
        } catch (exception: IOException) {
            val errorResult = BaseResponseDTO.Error<T>(
                exception = Exception(exception.message)
            )
            showErrorDialog(errorResult)
            return errorResult
        }
    }

    /**
     * Gives three outcomes. An expired account sends ACCOUNT_EXPIRE with no extras. An error whose
     * code is in ErrorConstants.ignoreCode is dropped silently unless its message, with null read
     * as empty, contains one fixed contact address. Every other error sends ACTION_API_ERROR with
     * a fixed user-facing text, whatever the error's own message says.
     */
    fun showErrorDialog(error: BaseResponseDTO.Error<*>) {
        if (error.exception is ExpireAccountException) {
            // The broadcast stays inside the app process and reaches only receivers registered
            // with LocalBroadcastManager.
            val intent = Intent("ACCOUNT_EXPIRE")
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        } else if (ErrorConstants.ignoreCode.contains(error.code) && !(error.message ?: "").contains("support@acme.example")) {
            return
        } else {
            // action khi có lỗi
            val intent = Intent("ACTION_API_ERROR").apply {
                putExtra("error_msg", "Chúng tôi rất tiếc khi hệ thống ACME gặp lỗi. Vui lòng chat với CSKH để được hỗ trợ.")
            }
            LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
        }
    }

    /**
     * Performs the same envelope checks and data conversion as doRequest, for a Response already
     * obtained. It does no connectivity check and never calls showErrorDialog, so the caller must
     * report any Error itself.
     */
    inline fun <reified T> handleResponse(bodyResponse: Response<T>): BaseResponseDTO<T> {
        return if (bodyResponse.isSuccessful) {
            val responseDTO = ServiceUtils.run {
                val gsonObj = GsonBuilder().create()
                if (bodyResponse.body() != null) {
                    val json = ServiceUtils.objectMapper.writeValueAsString(bodyResponse.body()).let {
                        objectMapper.readValue(it, BaseResultDTO::class.java)
                    }
                    // Uses the same success test as doRequest: success true, or shipMoney or fee
                    // present.
                    if (json.success == true || json.shipMoney != null || json.fee != null) {
                        val jsonObject = try {
                            JSONObject(gsonObj.toJson(bodyResponse.body()))
                        } catch (exception: JsonIOException) {
                            exception.printStackTrace()
                            null
                        }

                        val message = json.message
                        // The same expiry phrase check as in doRequest turns an otherwise
                        // successful reply into an ExpireAccountException error.
                        if (message?.contains("Tài khoản của bạn cần vào mục Cài Đặt (chức năng Đổi mật khẩu)") == true) {
                            val expireException = ExpireAccountException(message = json.message)
                            val errorResult = BaseResponseDTO.Error<T>(expireException)
                            errorResult
                        } else {
                            if (json.data != null) {
                                if (json.data is JSONObject) {
                                    val dataJson = gsonObj.toJson(json.data)
                                    val rawObject = gsonObj.fromJson(dataJson, T::class.java)
                                    val successResult = BaseResponseDTO.Success(
                                        successData = rawObject,
                                        message = json.message,
                                        paging = json.paging,
                                        view = json.view,
                                        jsonObject = jsonObject
                                    )
                                    successResult
                                } else {
                                    // As in doRequest, the TypeToken keeps T's type arguments, and
                                    // a failed conversion becomes an Error carrying the HTTP
                                    // status code.
                                    val type = object : TypeToken<T>() {}.type
                                    try {
                                        val rawObject = Gson().fromJson<T>(gsonObj.toJson(json.data), type)
                                        val successResult = BaseResponseDTO.Success(
                                            successData = rawObject,
                                            after = json.after,
                                            paging = json.paging,
                                            message = json.message,
                                            view = json.view,
                                            jsonObject = jsonObject
                                        )
                                        successResult
                                    } catch (exception: Exception) {
                                        exception.printStackTrace()
                                        BaseResponseDTO.Error(
                                            Exception(exception.toString()),
                                            exception.toString(),
                                            bodyResponse.code()
                                        )
                                    }
                                }
                            } else {
                                val successResult = BaseResponseDTO.Success(
                                    successData = null,
                                    message = json.message,
                                    paging = json.paging,
                                    view = json.view,
                                    jsonObject = jsonObject
                                )
                                successResult
                            }
                        }
                    } else {
                        handleApiError(bodyResponse)
                    }
                } else {
                    handleApiError(bodyResponse)
                }
            }
            responseDTO
        } else {
            ServiceUtils.handleApiError(bodyResponse)
        }
    }

    /**
     * Selects which service call doRequest makes and how the body is sent.
     */
    enum class TypeRequest {
        POST_METHOD,
        GET_METHOD,
        PUT_METHOD,
        DELETE_METHOD,
        POST_JSON_METHOD,
        PUT_JSON_METHOD,
    }

    /**
     * A body handed over as the form fields or query parameters of a request (a map of names to
     * values).
     */
    @Suppress("UNCHECKED_CAST")
    @PublishedApi
    internal fun fieldMap(body: Any?): Map<String, String>? = body as Map<String, String>?

    /**
     * Gets a new chat access token: with the stored refresh token when there is one and incognito
     * is off, otherwise with the user's token, type and id. Both new tokens are stored and
     * callback gets the access token, or null when the request failed.
     */
    fun authenticate(token: String?, userId: String?, userType: String, callback: (String?) -> Unit) {
        // The coroutine runs in a new scope that nothing cancels, and callback is invoked on an IO
        // worker thread, so UI work in the callback must switch threads.
        CoroutineScope(Dispatchers.IO).launch {
            val refreshToken = SharedPrefGChat.getRefreshTokenGChat()
            val params = RequestParam()
            // The refresh path is taken only when a non-empty refresh token is stored and
            // incognito is off. An empty stored token, or incognito on, falls back to a full
            // access_token login.
            val url = if (!refreshToken.isNullOrEmpty() && !SharedPrefGChat.getValueIsIncognito()) {
                params.put("refresh_token", refreshToken)
                "api/v3/auth/refresh_token"
            } else {
                params.put("type", userType)
                params.put("token", token)
                // The payload is the user id wrapped in a JSON string, for example {"id":"42"}.
                // org.json drops a null value, so a null userId gives "{}".
                params.put("payload", JSONObject().put("id", userId).toString())
                "api/v3/auth/access_token"
            }
            // This catch only sees exceptions that doRequest lets escape. They bypass
            // showErrorDialog and lead to callback(null).
            val response = try {
                doRequest<GChatTokenDTO>(url, TypeRequest.POST_METHOD, params)
            } catch (e: Exception) {
                BaseResponseDTO.Error<GChatTokenDTO>(e, e.message)
            }
            // A Success with null data still reaches both save calls, which then receive null, and
            // the callback gets null.
            if (response is BaseResponseDTO.Success) {
                SharedPrefGChat.saveTokenGChat(response.successData?.accessToken)
                SharedPrefGChat.saveRefreshTokenGChat(response.successData?.refreshToken)
                callback(response.successData?.accessToken)
            } else {
                callback(null)
            }
        }
    }
}
