/*
 * Decides per exception whether to print its stack trace or take the reporting path, using a
 * process-wide enable flag set by init and the caller's sendLog. On the reporting path, the
 * Context overload parses the stored current-user JSON and hands its userId, or an empty string,
 * to setUserId.
 */
package gchat.ghtk.gservice.service.v2

import android.content.Context

import gchat.ghtk.gservice.model.GchatUserDTO
import gchat.ghtk.gservice.pref.SharedPrefGChat

object CrashReportingManager {

    private const val INFO = "INFO"
    private const val USER_ID = "USER_ID"
    private const val END_POINT = "END_POINT"

    /**
     * Starts true, so the reporting path is taken until init(false) runs.
     */
    private var enable = true

    fun init(enable: Boolean) {
        this.enable = enable
    }

    @JvmStatic
    fun logException(e: Throwable, context: Context, sendLog: Boolean = true) {
        if (enable&&sendLog) {
            val info = SharedPrefGChat.getCurrentUserInfor()
            info?.let {
                val userInfo = ServiceUtils.gson.fromJson<GchatUserDTO>(info, GchatUserDTO::class.java)
                userInfo?.let { setUserId(it.userId ?: "") }
            }
        }
        else e.printStackTrace()
    }

    @JvmStatic
    fun logException(e: Throwable, endpoint: String, sendLog: Boolean = true) {
        if (!enable || !sendLog) e.printStackTrace()
    }

    @JvmStatic
    fun logException(e: Throwable, info: String) {
        if (!enable) e.printStackTrace()
    }

    fun setUserId(id: String) {
    }
}
