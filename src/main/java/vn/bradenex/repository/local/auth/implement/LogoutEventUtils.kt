/*
 * Builds two kinds of logout records, turns every null text field into an empty string, stamps
 * each record with the current local time and passes it to EventBus for asynchronous publishing.
 * Any exception while building or publishing is swallowed, so callers never see a failure.
 */
package vn.bradenex.repository.local.auth.implement

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import vn.bradenex.repository.local.auth.eventbus.EventBus
import vn.bradenex.repository.local.auth.eventbus.event.RefreshEvent
import vn.bradenex.repository.local.auth.eventbus.event.RefreshHistoryEvent

object LogoutEventUtils {
    /**
     * Records a passive logout. The logout type and screen are fixed here, while the note,
     * function name and URL come from the caller.
     */
    fun insertLogoutEvent(note: String?, funcName: String?, url: String?, appType: String) {
        try {
            insertEvent(RefreshEvent().apply {
                this.note = note ?: ""
                this.appType = appType
                this.funcError = funcName ?: ""
                this.url = url ?: ""
                this.typeLogout = "PASSIVE"
                this.screen = "BaseRetrofitService"
                // A new formatter is made on each call, and the default locale and time zone
                // decide how the digits and hour appear.
                this.time =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            })
        } catch (_: Exception) {
        }
    }

    fun insertLogoutAction(method: String?, host: String?, action: String?) {
        try {
            insertEvent(RefreshHistoryEvent().apply {
                this.method = method ?: ""
                this.host = host ?: ""
                this.action = action ?: ""
                this.time =
                    SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault()).format(Date())
            })
        } catch (_: Exception) {
        }
    }

    /**
     * Any object is accepted and handed on unchecked; this call has no try/catch of its own.
     */
    fun insertEvent(event: Any) {
        EventBus.publishAsync(event)
    }
}
