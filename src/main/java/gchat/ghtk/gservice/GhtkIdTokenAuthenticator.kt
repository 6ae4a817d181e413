/*
 * OkHttp authenticator that, when a request is challenged, refreshes the token once through a
 * callback-based service and retries the request with the new token. The refresh may take up to 15
 * seconds. responseCount limits this to one retry per chain, getRefreshToken turns the callback
 * into a coroutine result, and newRequestWithAccessToken builds the retry from getHeadersComment,
 * whose shared map is guarded by a lock. The remaining private methods clear stored login data,
 * caches and push registration, then open a login screen or relaunch the app.
 */
package gchat.ghtk.gservice

import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.TextUtils

import com.bumptech.glide.Glide
import com.facebook.drawee.backends.pipeline.Fresco
import com.bradenex.model.remote.local.AuthenDataLocal
import com.bradenex.utils.ContextUtils

import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.ServerSetting
import gchat.ghtk.gservice.utils.AppUtils
import gchat.ghtk.gservice.utils.Logger

import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

import okhttp3.Authenticator
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

import vn.bradenex.gcore.factory.DeviceAppFactory
import vn.bradenex.repository.local.auth.LocalDatabaseCommon
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.remote.BaseRetrofitService
import vn.bradenex.repository.local.auth.remote.OnLoadDataCompleted
import vn.bradenex.repository.local.auth.token.AuthenServiceImp

class GhtkIdTokenAuthenticator : Authenticator {

	/**
	 * Counts the response and its predecessors by walking priorResponse: a first challenge has no
	 * prior response and gives 1, while a challenge to an already retried request gives 2.
	 */
	private fun responseCount(response: Response): Int {
		var response = response
		var result = 1
		while (response.priorResponse?.also { response = it } != null)
			result++
		return result
	}

	override fun authenticate(route: Route?, response: Response): Request? {
		// Allows only one retry, since returning null hands the challenge response back to the
		// caller instead of looping on a token the server keeps rejecting.
		if (responseCount(response) >= 2) return null
		// Blocks the OkHttp thread until the refresh ends; withTimeoutOrNull gives null after
		// 15000 ms, which, like an empty token, ends with no retry.
		val accessToken: Pair<Int, String>? = runBlocking(Dispatchers.IO) {
			withTimeoutOrNull(15000) {
				getRefreshToken()
			}
		}
		return if (accessToken != null && !TextUtils.isEmpty(accessToken.second)) {
			newRequestWithAccessToken(response.request, accessToken)
		} else {
			null
		}
	}

	/**
	 * Resumes with a (code, text) pair: (200, stored token) on success, (error code, message or
	 * "") on error, and (401, "") on logout. The token is read from GHTKSharePreferences, not from
	 * the callback result.
	 */
	private suspend fun getRefreshToken(): Pair<Int, String> = suspendCancellableCoroutine { continuation ->
		AuthenServiceImp.getInstance()
			.refreshToken(ServerSetting.serverUrl(),
				object : OnLoadDataCompleted<AuthenDataLocal> {

					override fun onFinish(result: AuthenDataLocal) {
						continuation.resume(Pair(SUCCESS_CODE, GHTKSharePreferences.getGhtkIdToken()))
					}

					override fun onError(errorCode: Int, message: String?) {
						continuation.resume(Pair(errorCode, message ?: ""))
					}

					override fun onLogout() {
						continuation.resume(Pair(AUTHORIZATION_CODE, ""))
					}

				}, BaseRetrofitService.TypeRequest.POST.name)
	}

	/**
	 * Requires code 200 as well as a non-empty token, because an error pair can carry a non-empty
	 * message: (500, "timeout") passes the check in authenticate but is rejected here.
	 */
	private fun newRequestWithAccessToken(
		request: Request,
		accessToken: Pair<Int, String>
	): Request? {
		return if (accessToken.first == SUCCESS_CODE && accessToken.second.isNotEmpty()) {
			val headerComment = HashMap(getHeadersComment())
			// The match is a substring test, so any host appearing anywhere inside this literal
			// string counts.
			if ("https://assets.service.example".contains(request.url.host)) {
				headerComment["appVersion"] = "9999"
			}
			headerComment["Authorization"] = accessToken.second
			// headers() replaces the whole header set, so the retried request carries only the
			// common headers plus Authorization; method and body are copied unchanged.
			request.newBuilder()
				.headers(headerComment.toHeaders())
				.method(request.method, request.body)
				.build()
		} else {
			null
		}
	}

	/**
	 * For a GCHATS login type, clears all login data through finishUserLogoutTask. Otherwise it
	 * resets update data when the context is valid and disables FCM.
	 */
	private fun returnToLogin() {
		runBlocking {
			if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.GCHATS.toString(), true)) {
				Logger.e(GhtkIdTokenAuthenticator::class.simpleName + "\treturnToLogin condition = true")
				if (ContextUtils.isValidContext(GchatApplicationContext.getInstance().applicationContext)) {
					Logger.e(GhtkIdTokenAuthenticator::class.simpleName + "\treturnToLogin running")
					finishUserLogoutTask()
				}
			} else {
				Logger.e(GhtkIdTokenAuthenticator::class.simpleName + "\treturnToLogin condition = false")
				if (ContextUtils.isValidContext(GchatApplicationContext.getInstance().applicationContext)) SharedPrefGChat.resetUserUpdateData(
					GchatApplicationContext.getInstance().applicationContext
				)
				deleteInstanceId()
			}
		}
	}

	fun deleteInstanceId() {
		FCMHandler.disableFCM()
	}

	private fun restart(context: Context) {
		val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
		intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
		intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
		context.applicationContext.startActivity(intent)
	}

	/**
	 * For GChats users, resets stored data and opens the login activity, loaded by reflection, in
	 * a new cleared task. If that class is missing, or the user is not a GChats user, it
	 * relaunches the app via the launcher intent.
	 */
	private fun moveToLoginView() {
		if (SharedPrefGChat.isGChats()) {
			gchat.ghtk.gservice.auth.Authenticator.resetUserData(GchatApplicationContext.getInstance().applicationContext)
			SharedPrefGChat.resetUserUpdateData(GchatApplicationContext.getInstance().applicationContext)
			SharedPrefGChat.logout()
			try {
				val myClass: Class<*> =
					Class.forName("gchat.ghtk.vn.LoginActivitySdkId")
				val intent = Intent(GchatApplicationContext.getInstance().applicationContext, myClass)
				intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
				GchatApplicationContext.getInstance().applicationContext.startActivity(intent)
			} catch (e: ClassNotFoundException) {
				restart(GchatApplicationContext.getInstance().applicationContext)
			}
		} else {
			restart(GchatApplicationContext.getInstance().applicationContext)
		}
	}

	private fun finishUserLogoutTask() {
		val mFinishLogoutTask: Thread = object : Thread() {
			override fun run() {
				Glide.get(GchatApplicationContext.getInstance().applicationContext).clearDiskCache()
				Glide.get(GchatApplicationContext.getInstance().applicationContext).clearMemory()
				Fresco.getImagePipeline().clearCaches()
				deleteInstanceId()
			}
		}
		// Preferences are cleared and the login view is opened only in this callback, after the
		// local login records are deleted; a ClassNotFoundException here is swallowed.
		LocalDatabaseCommon.getInstance().localLoginDataImp.deleteAllDataObjectsRx {
			try {
				GHTKSharePreferences.clear()
				gchat.ghtk.gservice.auth.Authenticator.resetUserData(GchatApplicationContext.getInstance().applicationContext)
				SharedPrefGChat.logout()
				SharedPrefGChat.resetUserUpdateData(GchatApplicationContext.getInstance().applicationContext)
				moveToLoginView()
			} catch (e: ClassNotFoundException) {
			}
		}
	}

	companion object {
		private const val AUTHORIZATION_CODE = 401
		private const val ERROR_CODE = 400
		private const val SUCCESS_CODE = 200

		/**
		 * One map shared by all instances and rewritten on each call; callers get a copy, so a
		 * later call cannot change headers already handed out.
		 */
		private val sHeadersCommon = HashMap<String, String>()
		@Synchronized
		private fun getHeadersComment(): Map<String, String> {
			sHeadersCommon["isMobileApp"] = "1"
			sHeadersCommon["appType"] = AppUtils.getAppType()
			sHeadersCommon["appVersion"] = SharedPrefGChat.getVersionApp()
			sHeadersCommon["Content-Type"] = " application/json"
			sHeadersCommon["devicetoken"] = SharedPrefGChat.getDeviceTokenFCM()
			sHeadersCommon["deviceName"] = Build.MANUFACTURER
			sHeadersCommon["deviceId"] = DeviceAppFactory.getDeviceID(GchatApplicationContext.getInstance().applicationContext)
			sHeadersCommon["device"] = "android"

			// The login type, compared case-insensitively, sets the final appType; any unmatched
			// type gets Android_GChats.
			if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.SHOP.toString(), true)) {
				sHeadersCommon["appType"] = "Android_ShopC2C"
			} else if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.B2CSHOP.toString(), true)) {
				sHeadersCommon["appType"] = "Android_ShopB2C"
			} else if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.MOSHOP.toString(), true)) {
				sHeadersCommon["appType"] = "Android_Moshop"
			} else if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.XTEAM.toString(), true)) {
				sHeadersCommon["appType"] = "Android_Drivers"
			} else if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.IGHTK.toString(), true)) {
				sHeadersCommon["appType"] = "Android_iGHTK"
			} else if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.ECOM.toString(), true)) {
				sHeadersCommon["appType"] = "Android_NoiBo"
			} else if (SharedPrefGChat.getLoginType().equals(AppConstant.AccountEnum.PL.toString(), true)) {
				sHeadersCommon["appType"] = "Android_3PL"
			} else {
				sHeadersCommon["appType"] = "Android_GChats"
			}
			return HashMap(sHeadersCommon)
		}
	}
}
