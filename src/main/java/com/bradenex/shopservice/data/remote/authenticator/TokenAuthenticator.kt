/*
 * OkHttp calls authenticate when a server answers with an authentication challenge; returning a
 * request retries the call, and returning null gives up. For the wallet domain, a blocking login
 * call is made once while a stored flag is 0, the new tokens are saved through DataUtils, and the
 * original request is rebuilt with the fresh access token. For the X_NEW and MOSHOP domains, a 401
 * only sends a local logout broadcast. For the WEB domain, a 401 outside MoShop sends a local log
 * broadcast. One mutex keeps those broadcasts from overlapping across threads.
 */
package com.bradenex.shopservice.data.remote.authenticator

import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.response.wallet.user.TokenResponse
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.utils.DataUtils
import com.bradenex.shopservice.data.utils.toHideSuffixToken

import gchat.ghtk.gservice.pref.SharedPrefGChat

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class TokenAuthenticator(private val context:Context, private val baseUrl:String, private val type:DomainType) : Authenticator {

    /**
     * The lock is per instance, and each caller blocks its own thread in runBlocking until the
     * lock is free.
     */
    private val mutex = Mutex()
    override fun authenticate(route: Route?, response: Response): Request? {
        // This stays null unless the wallet login succeeds.
        var newToken:TokenResponse? = null
        if(type == DomainType.DOMAIN_WALLET) {
            val token = SharedPrefsEncrypted.getInstance(context).getString("token_shop", "")
            val requestLoginWalletExists = SharedPrefs.getInstance(context)["call_token_wallet", Int::class.java]
            // A refresh runs only when a shop token is stored and the flag reads exactly 0. A
            // missing flag maps to -1, and a flag of 1 from an earlier attempt also skips the
            // refresh.
            if (!TextUtils.isEmpty(token) && (requestLoginWalletExists ?: -1) == 0) {
                // The flag is set before the network call, so challenges that arrive during or
                // after this attempt do not start a second login.
                SharedPrefs.getInstance(context).put("call_token_wallet", 1)
                val serviceFactory = ServiceFactory().getRetrofit(baseUrl, type, false, context)
                    .create(IShopService::class.java)
                try {
                    newToken = serviceFactory.loginWallet()
                        .blockingGet()
                    // A response without tokenDTO falls through to the final null return, so
                    // nothing is retried.
                    newToken?.tokenDTO?.let {tokenDTO ->
                        DataUtils.saveLoginData(
                            tokenDTO.accessToken, tokenDTO.refreshToken,
                            tokenDTO.accessTokenExpiredIn.toLong(),
                            context
                        )
                        // The header replaces any existing Authorization value with the raw access
                        // token, without a scheme prefix.
                        return response.request.newBuilder().header(
                            "Authorization",
                            tokenDTO.accessToken
                        ).build()
                    }
                }catch (re:RuntimeException) {
                    // Null tells OkHttp to stop and hand the original failed response back to the
                    // caller.
                    return null
                }
            }
        }
        else if(type == DomainType.DOMAIN_X_NEW || type == DomainType.DOMAIN_MOSHOP) {
            // Only 401 triggers the logout; other challenge codes are ignored.
            if(response.code == 401) {
                runBlocking(Dispatchers.IO) {
                    // mutex chỉ cho phép 1 coroutine lấy khoá tại 1 thời điểm.
                    // Nếu 1 coroutine đã lấy khoá, mọi coroutine gửi yêu cầu khoá sẽ bị chặn cho đến khi khoá được trả
                    // coroutine nào lấy được khoá sẽ được vào khối withLock
                    mutex.withLock {
                        val broadcastManager = Intent().apply {
                            action = "moshop.ghtk.vn.MS_EVENT_LOG_OUT"
                        }
                        LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastManager)
                    }
                }
            }
        }

        // This check runs after the branches above and needs type WEB, so it never overlaps with
        // them.
        if (response.code == 401 && !SharedPrefGChat.isMoShop() && type == DomainType.DOMAIN_WEB) {
            runBlocking(Dispatchers.IO) {
                mutex.withLock{
                    val broadcastManager = Intent().apply {
                        action = "LOG_EVENT_401"
                        putExtra("path", response.request.url.toString())
                        putExtra("token", newToken?.tokenDTO?.accessToken?.toHideSuffixToken())
                        putExtra("actionLog", "unauthorize")
                    }
                    LocalBroadcastManager.getInstance(context).sendBroadcast(broadcastManager)
                }
            }
        }
        // Every path that reaches this line results in no retry.
        return null
    }

}
