/*
 * An OkHttp interceptor that checks, before each request, whether the stored GHTK ID token for the
 * current server has expired, and if so gets a new one and resends the request with common headers
 * plus Authorization. `intercept` passes the request through unchanged when automatic device time
 * is off, the token is not expired, or a GChat token is in use. Otherwise it blocks on
 * `getRefreshToken`, which turns the callback-based refresh service into one coroutine result.
 * `newRequestWithAccessToken` then either retries with the new token, returns a built error
 * response, or, in GChat mode, logs out on 401. The common headers live in one shared companion
 * map, and its getter is synchronized.
 */
package gchat.ghtk.gservice

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings

import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.bradenex.model.remote.local.AuthenDataLocal
import com.bradenex.utils.ContextUtils

import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.AppUtils

import java.io.IOException

import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.runBlocking

import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

import timber.log.Timber

import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.LocalDatabaseCommon
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.repository.local.auth.token.AuthenServiceImp

class GhtkIDTokenInterceptor : Interceptor {
    companion object {
        /**
         * 401 marks a logout result and triggers `returnToLogin`. 200 marks a usable token, and
         * 400 is the code given to exceptions thrown during refresh.
         */
        private const val AUTHORIZATION_CODE = 401
        private const val SUCCESS_CODE = 200
        private const val ERROR_CODE = 400

        /**
         * One map shared by all calls. The getter rewrites every key on each read, so no value is
         * carried over from an earlier read.
         */
        private val sHeadersCommon = HashMap<String, String>()

        // Các header khi call API
        private val headersComment: Map<String, String>
            /**
             * Synchronized because concurrent OkHttp threads would otherwise write the shared map
             * at the same time.
             */
            @Synchronized get() {
                sHeadersCommon["isMobileApp"] = "1"
                sHeadersCommon["appType"] = AppUtils.getAppType()
                sHeadersCommon["appVersion"] = SharedPrefGChat.getVersionApp()
                sHeadersCommon["Content-Type"] = " application/json"
                sHeadersCommon["devicetoken"] = SharedPrefGChat.getDeviceTokenFCM()
                sHeadersCommon["deviceName"] = Build.MANUFACTURER
                sHeadersCommon["deviceId"] = DeviceAppFactory.getDeviceID(
                    GchatApplicationContext.getInstance().applicationContext
                )
                sHeadersCommon["device"] = "android"

                // Returns a copy, so callers that add Authorization never change the shared map.
                return HashMap(sHeadersCommon)
            }
    }

    private fun newRequestWithAccessToken(chain: Interceptor.Chain,
                                          request: Request,
                                          newToken: Pair<Int, String?>): Response {
        // Both conditions must hold. For example, (200, "") fails the empty check and falls
        // through to the error handling.
        return if (newToken.first == SUCCESS_CODE && !newToken.second.isNullOrEmpty()) {
            val headers = HashMap<String, String>(headersComment)
            headers["Authorization"] = newToken.second!!
            // `headers(...)` replaces every header of the original request with the common set
            // plus Authorization. Method and body are kept.
            chain.proceed(request.newBuilder().headers(headers.toHeaders())
                .method(request.method, request.body).build()
            )
        } else {
            // Outside GChat mode nothing is sent. A response is built from the failure pair, so
            // (400, "timeout") becomes code 400 with message "timeout".
            if (!SharedPrefGChat.isGChats()) {
                Response.Builder().request(request).code(newToken.first)
                    .message(newToken.second!!)
                    .build()
            } else {
                // In GChat mode a 401 starts the logout flow, but the request still goes out
                // afterwards using whatever token is stored.
                if (newToken.first == AUTHORIZATION_CODE) {
                    returnToLogin()
                }
                val headers = HashMap<String, String>(headersComment)
                val accessToken: String = GHTKSharePreferences.getGhtkIdToken()
                headers["Authorization"] = accessToken
                chain.proceed(request.newBuilder().headers(headers.toHeaders())
                    .method(request.method, request.body).build()
                )
            }
        }
    }

    private fun restart(context: Context) {
        // The app's own launch intent is reopened with CLEAR_TOP and NEW_TASK. NEW_TASK is needed
        // because the start comes from the application context.
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.applicationContext.startActivity(intent)
    }

    private fun moveToLoginView() {
        if (SharedPrefGChat.isGChats()) {
            try {
                // The login screen is loaded by name. If the class is missing, the catch swallows
                // the error and none of the resets or the navigation below run.
                val clazz = Class.forName("gchat.ghtk.vn.LoginActivitySdkId")
                val intent = Intent(GchatApplicationContext.getInstance().applicationContext, clazz)
                intent.flags =  Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TASK
                Authenticator.resetUserData(GchatApplicationContext.getInstance().applicationContext)
                SharedPrefGChat.logout()
                SharedPrefGChat.resetUserUpdateData(GchatApplicationContext.getInstance().applicationContext)
                GchatApplicationContext.getInstance().applicationContext.startActivity(intent)
            } catch (_: ClassNotFoundException) {
            }
        } else {
            restart(GchatApplicationContext.getInstance().applicationContext)
        }
    }

    /**
     * Kiểm tra người dùng có can thiệp giờ hệ thống không
     *
     * @param context truyền vào Context
     * @return True or False
     */
    fun isChangeDeviceTime(context: Context): Boolean {
        // Reads the global automatic-time setting. Only "0" returns true; "1" or a missing value
        // (null) returns false.
        val value = Settings.Global.getString(context.contentResolver, Settings.Global.AUTO_TIME)
        return value == "0"
    }

    private fun returnToLogin() {
        runBlocking {
            // When no GChat token is used, a full logout runs. Otherwise only the update data is
            // reset and FCM is disabled.
            if (!SharedPrefGChat.isUsedTokenGchat()) {
                if (ContextUtils.isValidContext(GchatApplicationContext.getInstance().applicationContext)) {
                    finishUserLogoutTask()
                }
            } else {
                if (ContextUtils.isValidContext(GchatApplicationContext.getInstance().applicationContext)) {
                    SharedPrefGChat.resetUserUpdateData(GchatApplicationContext.getInstance().applicationContext)
                }
                deleteInstanceId()
            }
        }
    }

    fun deleteInstanceId() {
        FCMHandler.disableFCM()
    }

    // Hàm đăng xuất
    private fun finishUserLogoutTask() {
        // Glide's disk cache must be cleared off the main thread. The image caches are therefore
        // cleared on a new thread, which runs alongside the database deletion below.
        val taskFinish: Thread = object : Thread() {
            override fun run() {
                Glide.get(GchatApplicationContext.getInstance().applicationContext).clearDiskCache()
                // Glide clears its memory cache only on the main thread
                Handler(Looper.getMainLooper()).post {
                    Glide.get(GchatApplicationContext.getInstance().applicationContext).clearMemory()
                }
                Fresco.getImagePipeline().clearCaches()

                deleteInstanceId()
            }
        }
        taskFinish.start()

        // Once local login data is deleted, the callback clears the preferences and user data and
        // then moves to the login view.
        LocalDatabaseCommon.getInstance().localLoginDataImp
            .deleteAllDataObjectsRx {
                try {
                    GHTKSharePreferences.clear()
                    Authenticator.resetUserData(GchatApplicationContext.getInstance().applicationContext)
                    SharedPrefGChat.logout()
                    SharedPrefGChat.resetUserUpdateData(GchatApplicationContext.getInstance().applicationContext)
                    moveToLoginView()
                } catch (_: ClassNotFoundException) {
                }
            }
    }

    /**
     * Get Refresh Token
     *
     * @return Pair of status code and token or error message
     */
    internal suspend fun getRefreshToken(): Pair<Int, String?> {
        // The coroutine suspends until exactly one of the three callbacks resumes it.
        return suspendCoroutine { continuation ->
            AuthenServiceImp.getInstance()
                .refreshToken(ServerSetting.serverUrl(), object : OnLoadDataCompleted<AuthenDataLocal> {

                    override fun onFinish(data: AuthenDataLocal) {
                        // The token is read back from preferences, not from `data`.
                        val dataCache: String? = GHTKSharePreferences.getGhtkIdToken()
                        continuation.resume(Pair(SUCCESS_CODE, dataCache))
                    }

                    override fun onError(errorCode: Int, statusMessage: String?) {
                        // A null message becomes "", so the error pair never carries null.
                        continuation.resume(Pair(errorCode, statusMessage ?: ""))
                    }

                    override fun onLogout() {
                        // A logout result is reported as 401, which `newRequestWithAccessToken`
                        // turns into `returnToLogin` in GChat mode.
                        continuation.resume(Pair(AUTHORIZATION_CODE, ""))
                    }
                }, BaseRetrofitService.TypeRequest.POST.name)
        }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        Timber.e("Intercept")
        val context = GchatApplicationContext.getInstance().applicationContext
        val isChangeDeviceTime = isChangeDeviceTime(context)

        // With automatic time off, the expiry check is skipped entirely.
        return if (isChangeDeviceTime) {
            chain.proceed(chain.request())
        } else {
            val isExpired = GHTKSharePreferences.isTimeExpireByDomain(ServerSetting.serverUrl())
            val isUsedGchatToken = SharedPrefGChat.isUsedTokenGchat()
            // A refresh is attempted only when the token for the current server URL is expired and
            // no GChat token is in use.
            if (isExpired && !isUsedGchatToken) {
                Timber.e("Expire Token")
                val lastedToken: String? = GHTKSharePreferences.getGhtkIdToken()
                val newToken: Pair<Int, String?> = runBlocking {
                    val token: String? = GHTKSharePreferences.getGhtkIdToken()
                    // If the stored token has changed since `lastedToken` was read and is
                    // non-empty, it is reused without calling the refresh service. Otherwise a
                    // refresh is made, and any exception becomes (400, message).
                    if (lastedToken != token && !token.isNullOrEmpty()) {
                        Pair(SUCCESS_CODE, token)
                    } else {
                        try {
                            getRefreshToken()
                        } catch (e: Exception) {
                            Pair(ERROR_CODE, e.message ?: "Có lỗi xảy ra, vui lòng thử lại!.")
                        }
                    }
                }
                // Only the status code is logged, never the token.
                Timber.e("New Access Token: code=${newToken.first}")

                newRequestWithAccessToken(chain, chain.request(), newToken)
            } else {
                chain.proceed(chain.request())
            }
        }
    }
}
