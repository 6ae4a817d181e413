/*
 * Reports slow, failed and timed-out HTTP calls seen by an OkHttp interceptor as ApiError events
 * on the EventBus. The interceptor hands saveLogRequest the chain and its response, and the work
 * runs in a coroutine on the IO dispatcher, so the caller returns at once. Calls to the tracing
 * endpoint are skipped; the rest are timed from the response's send and receive stamps.
 * getJsonRequest builds the JSON payload that each event carries.
 */
package vn.bradenex.repository.local.auth.actionlog

import android.util.Log
import com.bradenex.id.AuthenConstants
import java.net.SocketTimeoutException
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Interceptor
import okhttp3.Response
import org.json.JSONObject
import vn.bradenex.repository.local.auth.eventbus.EventBus
import vn.bradenex.repository.local.auth.eventbus.event.ApiError

object ActionLogUtils {
    /** The tracing service that action logs go to, on the server of the one setting, without a trailing slash. */
    @JvmStatic
    fun tracingUrl(): String = AuthenConstants.serverUrl() + "/tracing"

    fun saveLogRequest(chain: Interceptor.Chain, chainResponse: Response) {
        GlobalScope.launch (Dispatchers.IO) {
            try {
                // requests to the tracing endpoint are not logged
                val urlRequest = chain.request().url.toString().toLowerCase(Locale.ROOT).contains(tracingUrl().lowercase(Locale.ROOT))
                if (urlRequest) {
                    return@launch
                }
                val sent = Calendar.getInstance().apply {
                    timeInMillis = chainResponse.sentRequestAtMillis
                }
                val received = Calendar.getInstance().apply {
                    timeInMillis = chainResponse.receivedResponseAtMillis
                }
                val statusCode = chainResponse.code
                // a request taking more than 2 s is reported as slow
                if (received.timeInMillis - sent.timeInMillis > 2000) {
                    val jsonRequest = getJsonRequest(chain, "slow_query")
                    jsonRequest.put("status_code", statusCode)
                    EventBus.publish(ApiError(code = statusCode, extraInfo = jsonRequest.toString()))
                } else if (!chainResponse.isSuccessful) {
                    val jsonRequest = getJsonRequest(chain, "error_query")
                    jsonRequest.put("status_code", statusCode)
                    EventBus.publish(ApiError(code = statusCode, extraInfo = jsonRequest.toString()))
                }
            } catch (e: Exception) {
                // A timeout has no response code, so the event carries -1 and its payload has no
                // status_code; any other exception is only logged.
                if (e is SocketTimeoutException) {
                    val jsonRequest = getJsonRequest(chain, "timeout")
                    EventBus.publish(ApiError(code = -1, extraInfo = jsonRequest.toString()))
                } else {
                    Log.e("Exception", e.toString())
                }
            }
        }
    }

    private fun getJsonRequest(chain: Interceptor.Chain, action: String): JSONObject {
        val jsonRequest = JSONObject()
        jsonRequest.put("action", action)
        jsonRequest.put("url", chain.request().url)
        jsonRequest.put("method", chain.request().method)
        jsonRequest.put("header", chain.request().headers)
        return jsonRequest
    }
}
