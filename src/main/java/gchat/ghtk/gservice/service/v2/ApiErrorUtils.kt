package gchat.ghtk.gservice.service.v2

import android.util.Log
import com.google.gson.internal.LinkedTreeMap
import gchat.ghtk.gservice.service.BaseController
import gchat.ghtk.gservice.utils.TAG
import gchat.ghtk.gservice.utils.JSONUtils
import gchat.ghtk.gservice.utils.StringUtils
import org.json.JSONObject
import org.json.JSONTokener
import retrofit2.Response

object ApiErrorUtils {
    fun parseError(response: Response<*>): APIError {
        // Fallback naming the HTTP status code, kept when the error body parses to JSON null or
        // has neither a "message" nor any "errors".
        var error = APIError("Xảy ra lỗi request, mã lỗi ${response.code()}")
        try {
            val errorBodyString = response.errorBody()?.string()

            val json = JSONTokener(errorBodyString).nextValue()
            // parse data root
            if (json != null) {
                // A body that is an array or a bare value fails this cast and goes to the catch,
                // as does one that fails to parse.
                val message = JSONUtils.getStringFromJSON("message", json as JSONObject)
                val errors = BaseController.getJSONFromJSON("errors", json)
                // "errors" is used only when "message" is empty and "errors" has entries;
                // otherwise the fallback with the status code is kept.
                val draftIndex = if (json.has("pkg_draft_index")) json.optInt("pkg_draft_index") else null
                if (!StringUtils.isEmpty(message)) {
                    error = APIError(message, draftIndex)
                } else if (errors != null && errors.length() > 0) {
                    error = APIError(errors.toString(), draftIndex)
                } else {
                    error = APIError(error.message, draftIndex)
                }
            }
            return error
        } catch (e: Exception) {
            // Handles bodies that Gson converted into a map; that map's "message" is used.
            val body = response.body()
            if (body is LinkedTreeMap<*, *>) {
                val bodyMap = body as Map<*, *>
                if (bodyMap.containsKey("message")) {
                    return APIError(bodyMap["message"].toString(), (bodyMap["pkg_draft_index"] as? Number)?.toInt())
                }
            }
            e.message?.let { Log.d(TAG, it) }
        }
        // Any other failure gives an empty message, not the status-code fallback.
        return APIError()
    }
}
