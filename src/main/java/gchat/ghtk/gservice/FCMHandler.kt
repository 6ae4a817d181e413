/*
 * Fetches the Firebase Cloud Messaging device token, saves it to preferences and sends it out as a
 * local broadcast. A failed fetch is retried on the main looper after a randomized delay that
 * grows with each attempt. One runnable and one retry counter are shared by all calls. A
 * successful fetch or disableFCM removes every pending retry and resets the counter. enableFCM
 * starts a fetch only when auto-init is off or no token has been stored yet.
 */
package gchat.ghtk.gservice

import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.base.log.Logger
import com.bradenex.utils.ContextUtils
import com.google.firebase.messaging.FirebaseMessaging

import gchat.ghtk.gservice.pref.SharedPrefGChat

object FCMHandler {
    private val getFirebaseTokenRunnable = Runnable { getFirebaseToken() }
    /**
     * Retries scheduled since the last reset; once it exceeds MAX_COUNT, no more are posted.
     */
    private var count = 0
    private const val MAX_COUNT = 30
    /**
     * Delay unit in milliseconds, which is ten seconds.
     */
    private const val INTERVAL = 1000 * 10

    private val wsMainHandler = Handler(Looper.getMainLooper())

    private fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            if (!it.isSuccessful) {
                tryToGetFirebaseToken(it.exception?.localizedMessage ?: "Xảy ra lỗi khi lấy device token")
                return@addOnCompleteListener
            }
            // A null result is saved and broadcast as an empty string.
            val deviceToken = it.result ?: ""
            SharedPrefGChat.saveDeviceToken(deviceToken)
            cancelGetFirebaseToken()
            sendUpdateDeviceToken(deviceToken)
            Logger.e("get firebase token ss: $deviceToken")
        }
    }

    private fun sendUpdateDeviceToken(deviceToken: String) {
        val context = GchatApplicationContext.getInstance().applicationContext
        if (!ContextUtils.isValidContext(context)) return
        val intent = Intent("moshop.ghtk.vn.MS_UPDATE_FIREBASE_TOKEN").apply {
            putExtra("EXTRA_FIREBASE_TOKEN", deviceToken)
        }
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent)
    }

    fun enableFCM() {
        if (!FirebaseMessaging.getInstance().isAutoInitEnabled || SharedPrefGChat.getDeviceTokenFCM().isNullOrEmpty()) {
            Logger.e("get firebase token enableFCM")
            FirebaseMessaging.getInstance().isAutoInitEnabled = true
            getFirebaseToken()
        }
    }

    fun disableFCM() {
        FirebaseMessaging.getInstance().isAutoInitEnabled = false
        FirebaseMessaging.getInstance().deleteToken()
        cancelGetFirebaseToken()
    }

    fun tryToGetFirebaseToken(errorMsg: String) {
        Logger.e("get firebase token error: $errorMsg")
        // The check runs before the increment, so retries are posted for counts 0 through 30,
        // which makes 31 in all.
        if (count > MAX_COUNT) return
        // The delay is count units plus a random 1 to 10,000 ms of jitter, capped at six units.
        // For example, count 2 gives 20,001 to 30,000 ms, and count 6 or more gives 60,001 to
        // 70,000 ms.
        val randomSecond = (1..INTERVAL).random()
        val time = if (count < 6) {
            count * INTERVAL + randomSecond
        } else {
            6 * INTERVAL + randomSecond
        }.toLong()
        wsMainHandler.postDelayed(getFirebaseTokenRunnable, time)
        count++
    }

    private fun cancelGetFirebaseToken() {
        wsMainHandler.removeCallbacks(getFirebaseTokenRunnable)
        count = 0
    }
}
