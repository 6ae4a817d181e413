package com.bradenex.shopservice.data.remote

import android.content.Context
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.PrefsConstant
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.remote.authenticator.TokenAuthenticator
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit of one domain. The path of the given base URL is kept; the server itself
 * (scheme, host, port) comes from the one setting [SERVER_URL_PROPERTY] that the network layer
 * reads. Each request carries the saved token of its domain, a 401 goes to TokenAuthenticator, and
 * every failure reaches the stream as a ServiceException.
 */
class ServiceFactory {

    fun getRetrofit(baseUrl: String, type: DomainType, isLogging: Boolean, context: Context, timeOut: Long = TIME_OUT): Retrofit {
        val url = serverBaseUrl(baseUrl)
        val client = OkHttpClient.Builder()
            .readTimeout(timeOut, TimeUnit.SECONDS)
            .connectTimeout(timeOut, TimeUnit.SECONDS)
            .writeTimeout(timeOut, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                val token = tokenOf(type, context)
                val request = if (token.isEmpty() || chain.request().header("Authorization") != null) {
                    chain.request()
                } else {
                    chain.request().newBuilder().header("Authorization", token).build()
                }
                chain.proceed(request)
            }
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = if (isLogging) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE
            })
            .authenticator(TokenAuthenticator(context, url, type))
            .build()
        return Retrofit.Builder()
            .baseUrl(url)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxErrorHandlingCallAdapterFactory.create())
            .build()
    }

    private fun tokenOf(type: DomainType, context: Context): String {
        val key = when (type) {
            DomainType.DOMAIN_WALLET, DomainType.DOMAIN_PAYMENT -> PrefsConstant.TOKEN
            DomainType.DOMAIN_KHACHHANG -> PrefsConstant.CUSTOMER_TOKEN
            else -> PrefsConstant.SHOP_TOKEN
        }
        return SharedPrefsEncrypted.getInstance(context).getString(key, "") ?: ""
    }

    companion object {
        /** The same setting that gservice's ServiceBuilderV2 reads. */
        const val SERVER_URL_PROPERTY = "gservice.server.url"
        private const val DEFAULT_SERVER_URL = "http://localhost:8080/"
        private const val TIME_OUT = 60L

        fun serverBaseUrl(baseUrl: String): String {
            val server = System.getProperty(SERVER_URL_PROPERTY, DEFAULT_SERVER_URL).toHttpUrl()
            val path = baseUrl.toHttpUrl().encodedPath.replace(Regex("/{2,}"), "/")
            return server.newBuilder().encodedPath(if (path.endsWith("/")) path else "$path/").build().toString()
        }
    }
}
