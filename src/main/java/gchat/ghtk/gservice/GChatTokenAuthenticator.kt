/*
 * Acts as OkHttp's Authenticator. When a response demands authentication, it picks the stored
 * credential and user type for the current account kind and asks GChatsTokenController for a new
 * access token. It then retries the request with a Bearer header. A coroutine mutex serializes
 * refreshes, so requests that fail at the same time reuse a token that another request has just
 * obtained. Giving up means returning null, and it may also send the user back to login, which
 * clears caches, user data or tokens. Failures are reported as local broadcasts.
 */
package gchat.ghtk.gservice

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.bradenex.utils.ContextUtils
import com.bradenex.utils.DeviceUtils
import com.google.firebase.installations.FirebaseInstallations

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenController

import java.io.IOException

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.Authenticator
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import timber.log.Timber

internal class GChatTokenAuthenticator(
    val context: Context,
) : Authenticator {
    /**
     * Shared by all authenticate calls on this instance and held for the whole refresh round trip.
     */
    internal val mutex = Mutex()
    internal val baseControllerV2 = GChatsTokenController(context)

    /**
     * Counts this response plus each earlier one in its priorResponse chain. A first 401 gives 1,
     * and a 401 on the retried request gives 2.
     */
    private fun responseCount(response: Response): Int {
        var count = 1
        var res = response.priorResponse
        while (res != null) {
            count++
            res = res.priorResponse
        }
        return count
    }

    /**
     * Each log helper sends a local SHOW_LOG_FIREBASE broadcast whose log extra is prefixed with
     * the app's version name.
     */
    internal fun logRefreshTokenFailedEvent(error: String) {
        Intent("SHOW_LOG_FIREBASE").apply {
            putExtra("log", "${SharedPrefGChat.getVersionNameApp()}: refresh_token_failed: $error")
            LocalBroadcastManager.getInstance(context).sendBroadcast(this)
        }
    }

    internal fun logGetTokenFailedEvent(error: String) {
        Intent("SHOW_LOG_FIREBASE").apply {
            putExtra("log", "${SharedPrefGChat.getVersionNameApp()}: get_token_failed: $error")
            LocalBroadcastManager.getInstance(context).sendBroadcast(this)
        }
    }

    private fun logTokenEmptyEvent() {
        Intent("SHOW_LOG_FIREBASE").apply {
            putExtra("log", "${SharedPrefGChat.getVersionNameApp()}: token shop is empty")
            LocalBroadcastManager.getInstance(context).sendBroadcast(this)
        }
    }

    /**
     * Carries no extras and is sent when a refresh yields no token.
     */
    internal fun sendRefreshTokenFailed() {
        Intent("ERROR_REFRESH_TOKEN").apply {
            LocalBroadcastManager.getInstance(context).sendBroadcast(this)
        }
    }

    override fun authenticate(route: Route?, response: Response): Request? {
        // A count of 2 or more means the request already failed once with a refreshed token, so it
        // is not retried again. Only failures on the token endpoints themselves also trigger
        // returnToLogin.
        if (responseCount(response) >= 2) {
            if (response.request.url.toString().contains("api/v3/auth/access_token") ||
                response.request.url.toString().contains("api/v3/auth/refresh_token")
            ) {
                returnToLogin()
            }
            return null
        }
        // getTokenApp's first value is replaced by getUserType's second, so the user type decides
        // which credential is sent. userId is getTokenApp's second value, and it is non-empty only
        // for candidates.
        var (token, userId) = getTokenApp()
        val (userType, userToken) = getUserType(token ?: "")
        token = userToken
        // Also catches the empty pair that getUserType returns when no user object is stored.
        if (token.isNullOrEmpty()) {
            logTokenEmptyEvent()
            returnToLogin()
            return null
        }
        Timber.e("Expire Token")
        // Snapshot taken before waiting for the lock and compared inside it, to detect a refresh
        // made by another request in the meantime.
        val currentToken = SharedPrefGChat.getTokenGChat()
        // Refresh your access_token using a synchronous api request
        val accessTokenNew = runBlocking(Dispatchers.IO) {
            // After 15 seconds, counting the time spent waiting for the lock, the result is null.
            // Null becomes an empty token below, which sends the user to login.
            withTimeoutOrNull(15_000) {
                mutex.withLock {
                    // Another request may already have refreshed the token while this one waited for the lock
                    val latestToken = SharedPrefGChat.getTokenGChat()
                    if (!latestToken.isNullOrEmpty() && latestToken != currentToken) {
                        return@withLock latestToken
                    }
                    // Turns the callback into a suspension so the lock is held until the
                    // controller answers or the timeout above cancels the wait.
                    suspendCancellableCoroutine<String?> { continuation ->
                        baseControllerV2.authenticate(token, userId, userType ?: "") { newToken ->
                            if (newToken.isNullOrEmpty()) {
                                // The empty result is still resumed, so the caller also reaches
                                // returnToLogin through newRequestWithAccessToken.
                                logRefreshTokenFailedEvent("access token is empty")
                                sendRefreshTokenFailed()
                            }
                            continuation.resume(newToken)
                        }
                    }
                }
            }
        }
        return newRequestWithAccessToken(response.request, accessTokenNew ?: "")
    }

    /**
     * Maps the stored account flags to a user type, checked in this order, and the first match
     * wins. For example, an incognito session on IGHTK gives "iguest" with the passed credential.
     * Moshop staff use the stored F token, and shop staff and shops use the shop access token. If
     * every earlier flag fails and no user object is stored, both values are empty.
     */
    private fun getUserType(refreshTokenDefault: String): Pair<String?, String?> {
        var refreshToken = refreshTokenDefault
        val userType: String?
        if (SharedPrefGChat.getValueIsIncognito()) {
            if (SharedPrefGChat.isIGHTK()) {
                userType = "iguest"
                refreshToken = refreshTokenDefault
            } else {
                userType = "incognito"
                refreshToken = refreshTokenDefault
            }
        } else if (SharedPrefGChat.is3PL()) {
            userType = "3pl"
            refreshToken = refreshTokenDefault
        } else if (SharedPrefGChat.isCandidate()) {
            userType = "candidate"
            refreshToken = refreshTokenDefault
        } else if (SharedPrefGChat.isInternalType()) {
            userType = "user"
            refreshToken = refreshTokenDefault
        } else if (AppConstant.AccountEnum.IGHTK.toString() == SharedPrefGChat.getLoginType()) {
            userType = "ightk"
            refreshToken = refreshTokenDefault
        } else if (SharedPrefGChat.getUserGChatObj() == null) {
            return Pair("", "")
        } else if (AppConstant.AccountEnum.MOSHOP.toString() == SharedPrefGChat.getLoginType()) {
            userType = "moshop_staff"
            refreshToken = SharedPrefGChat.getFToken()
        } else if (SharedPrefGChat.getUserGChatObj().isShopMarketPlace()) {
            userType = "mp"
            refreshToken = refreshTokenDefault
        } else if (SharedPrefGChat.getUserGChatObj().isShopStaff && !"admin".equals(
                SharedPrefGChat.getUserGChatObj().getmRole(),
                ignoreCase = true,
            )
        ) {
            userType = "shop_staff"
            refreshToken = SharedPrefGChat.getUserGChatObj().access_token_shop
        } else {
            userType = "shop"
            refreshToken = SharedPrefGChat.getUserGChatObj().access_token_shop
        }
        return Pair(userType, refreshToken)
    }

    /**
     * Picks the credential for the current app kind. Incognito uses the device id; COD, Xteam and
     * Gchats apps use the cookie value; shop and Moshop accounts use their stored keys; everything
     * else uses the login token. The second value is used as the userId, and only candidates
     * supply one, their candidate id.
     */
    private fun getTokenApp(): Pair<String?, String?> {
        var accessToken: String?
        var refreshToken: String?
        if (SharedPrefGChat.getValueIsIncognito()) {
            accessToken = DeviceUtils.getDeviceId(GchatApplicationContext.getInstance().applicationContext)
            refreshToken = ""
        } else if (SharedPrefGChat.isCODApp() || SharedPrefGChat.isXteam() || SharedPrefGChat.isGchats()) {
            accessToken = getCookie()
            refreshToken = ""
        } else if (SharedPrefGChat.isShopType()) {
            accessToken = SharedPrefGChat.getUserGChatObj().access_token_shop
            refreshToken = ""
        } else if (SharedPrefGChat.isMoshop()) {
            accessToken = SharedPrefGChat.getAccountActive().accessKey
            refreshToken = ""
        } else if (SharedPrefGChat.isCandidate()) {
            accessToken = SharedPrefGChat.getCandidateSession()
            refreshToken = SharedPrefGChat.getCandidateId()
        } else {
            accessToken = SharedPrefGChat.getLoginTokenToGetTokenGChat()
            refreshToken = ""
        }
        return Pair(accessToken, refreshToken)
    }

    /**
     * Copies the headers, sets Authorization to the new Bearer token and rebuilds the request with
     * the same method and body. An empty token ends the retry and sends the user to login instead.
     */
    private fun newRequestWithAccessToken(
        request: Request,
        accessToken: String,
    ): Request? {
        var request = request
        if (accessToken.isEmpty()) {
            Timber.e("accessToken isEmpty")
            returnToLogin()
            return null
        }
        Timber.e("new request with new token")
        val newHeaders = request.headers.toMap().toMutableMap()
        newHeaders["Authorization"] = "Bearer $accessToken"
        request =
            request.newBuilder().headers(newHeaders.toHeaders()).method(request.method, request.body)
                .build()
        return request
    }

    /**
     * For GCHATS logins, it clears caches and user data, then starts the login activity, looked up
     * by name, as a fresh task; if that class cannot be found, nothing happens. Other logins only
     * clear the stored GChats token and turn off messaging.
     */
    private fun returnToLogin() {
        if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.GCHATS.toString(), ignoreCase = true)) {
            if (ContextUtils.isValidContext(GchatApplicationContext.getInstance().applicationContext)) {
                val c: Class<*>? = try {
                    Class.forName("gchat.ghtk.vn.LoginActivitySdkId")
                } catch (e: ClassNotFoundException) {
                    return
                }
                val intent = Intent(GchatApplicationContext.getInstance().applicationContext, c)
                    .setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
                // Runs before startActivity, so stored user data is reset synchronously before the
                // login screen opens.
                finishUserLogoutTask()
                GchatApplicationContext.getInstance().applicationContext.startActivity(intent)
            }
        } else {
            if (ContextUtils.isValidContext(GchatApplicationContext.getInstance().applicationContext)) {
                SharedPrefGChat.clearGChatsToken(GchatApplicationContext.getInstance().applicationContext)
            }
            deleteInstanceId()
        }
    }

    /**
     * Turns off FCM auto-init and deletes its token and pending retries, then deletes the Firebase
     * installation on a separate thread.
     */
    fun deleteInstanceId() {
        FCMHandler.disableFCM()
        Thread {
            try {
                FirebaseInstallations.getInstance().delete()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }.start()
    }

    /**
     * Cache clearing and installation removal run on a new thread. User data and preferences are
     * reset right away on the calling thread, so they may finish before the caches are cleared.
     */
    private fun finishUserLogoutTask() {
        object : Thread() {
            override fun run() {
                // Glide's disk cache must be cleared off the main thread, which this worker thread
                // provides.
                Glide.get(GchatApplicationContext.getInstance().applicationContext).clearDiskCache()
                // Glide clears its memory cache only on the main thread
                Handler(Looper.getMainLooper()).post {
                    Glide.get(GchatApplicationContext.getInstance().applicationContext).clearMemory()
                }
                Fresco.getImagePipeline().clearCaches()
                deleteInstanceId()
            }
        }.start()
        gchat.ghtk.gservice.auth.Authenticator.resetUserData(GchatApplicationContext.getInstance().applicationContext)
        SharedPrefGChat.logout()
        SharedPrefGChat.resetUserUpdateData(GchatApplicationContext.getInstance().applicationContext)
    }

    companion object {
        /**
         * Reads the access_token_new value held by the auth Authenticator; it serves as the
         * credential for COD, Xteam and Gchats apps.
         */
        fun getCookie(): String = gchat.ghtk.gservice.auth.Authenticator.getString("access_token_new")
    }
}
