/*
 * Builds and caches a Retrofit ApiServiceV2 whose requests carry a full set of device, app and
 * auth headers. Reading gChatTokenRetrofitServiceApi creates the service once, using the server
 * URL from ServiceBuilderV2 and a new OkHttpClient. clearRetrofit drops the service so the next
 * read rebuilds both. Each request passes through an interceptor that replaces its headers with
 * getGChatsTokenHeaders, which layers per-call values over the shared map filled by
 * headersComment. The choice of auth handling is read from SharedPrefGChat only when the client is
 * built.
 */
package gchat.ghtk.gservice.service.v2

import android.content.pm.PackageManager
import android.os.Build

import gchat.ghtk.gservice.GChatTokenAuthenticator
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.GhtkIDTokenInterceptor
import gchat.ghtk.gservice.GhtkIdTokenAuthenticator
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.utils.AppUtils

import java.io.IOException
import java.util.Collections
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit

import okhttp3.CipherSuite
import okhttp3.ConnectionSpec
import okhttp3.Headers.Companion.toHeaders
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.TlsVersion
import okhttp3.logging.HttpLoggingInterceptor

import org.apache.commons.lang3.StringUtils

import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

import vn.bradenex.gcore.factory.DeviceAppFactory

object GChatsTokenServiceBuilder {
    /**
     * Null until the first read of gChatTokenRetrofitServiceApi, and again after clearRetrofit.
     */
    private var gchatTokenApiService: ApiServiceV2? = null
    /**
     * Shared between calls and written only inside the synchronized block of headersComment.
     */
    private val sHeadersCommon: MutableMap<String, String> = HashMap()

    var spec = ConnectionSpec.Builder(ConnectionSpec.COMPATIBLE_TLS)
            .supportsTlsExtensions(true)
            .tlsVersions(TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0)
            .cipherSuites(
                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256,
                    CipherSuite.TLS_DHE_RSA_WITH_AES_128_GCM_SHA256,

                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_CBC_SHA,
                    CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA,
                    CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA,
                    CipherSuite.TLS_ECDHE_ECDSA_WITH_RC4_128_SHA,
                    CipherSuite.TLS_ECDHE_RSA_WITH_RC4_128_SHA,
                    CipherSuite.TLS_DHE_RSA_WITH_AES_128_CBC_SHA,
                    CipherSuite.TLS_DHE_DSS_WITH_AES_128_CBC_SHA,
                    CipherSuite.TLS_DHE_RSA_WITH_AES_256_CBC_SHA
            )
            .build()

    val gChatTokenRetrofitServiceApi: ApiServiceV2
        get() {
            // The service is built once and reused, so the base URL and the auth mode stay fixed
            // until clearRetrofit runs.
            if (gchatTokenApiService == null) {
                gchatTokenApiService = Retrofit.Builder()
                        .baseUrl(getUrlFromDomainGChat())
                        .client(okHttpClient)
                        .addConverterFactory(MultipleConverterFactory())
                        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                        .build().create(ApiServiceV2::class.java)
            }
            return gchatTokenApiService!!
        }

    /**
     * A getter, so each read builds a new client; it is read only when the service is rebuilt.
     */
    private val okHttpClient: OkHttpClient
        get() {
            val logging = HttpLoggingInterceptor()
            // CLEARTEXT lets the client reach the server setting when it names an http:// address
            // (its default does); https addresses still use MODERN_TLS.
            val interceptors = listOf(
                    ConnectionSpec.MODERN_TLS, ConnectionSpec.CLEARTEXT
            )
            val okHttpBuilder = OkHttpClient.Builder()
                    .readTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                    .connectTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                    .writeTimeout(TIME_OUT.toLong(), TimeUnit.SECONDS)
                    .connectionSpecs(Collections.singletonList(spec))
                    .connectionSpecs(interceptors)
                    .addInterceptor(object  : Interceptor{
                        // Non-IO failures are wrapped so that callers receive every failure from
                        // this step as an IOException.
                        @Throws(IOException::class)
                        override fun intercept(chain: Interceptor.Chain): Response {
                            try {
                                val originalRequest = chain.request()
                                val headers =getGChatsTokenHeaders()
                                val request = originalRequest.newBuilder()
                                        .headers(headers.toHeaders())
                                        .method(originalRequest.method, originalRequest.body)
                                        .build()
                                return chain.proceed(request)
                            } catch (e: Throwable) {
                                if (e is IOException) throw e
                                throw IOException(e)
                            }
                        }
                    })


            logging.level = HttpLoggingInterceptor.Level.NONE
            okHttpBuilder.addInterceptor(logging)

            // With the GChat token, only an authenticator is set, which OkHttp calls on 401
            // responses; otherwise an interceptor is also added alongside its own authenticator.
            if(SharedPrefGChat.isUsedTokenGchat()) {
                okHttpBuilder.authenticator(GChatTokenAuthenticator(GchatApplicationContext.getInstance().applicationContext))
            } else {
                okHttpBuilder.addInterceptor(GhtkIDTokenInterceptor())
                okHttpBuilder.authenticator(GhtkIdTokenAuthenticator())
            }

            return okHttpBuilder.build()
        }

    /**
     * The next read of gChatTokenRetrofitServiceApi rebuilds the service, picking up the current
     * server URL and the current token mode.
     */
    fun clearRetrofit() {
        gchatTokenApiService = null
    }

     private fun getAuthorization(): String {
        // A null or empty token yields "". Otherwise the prefix is added only when "Bearer" is
        // absent anywhere in the string: "abc" becomes "Bearer abc", and "Bearer abc" is kept as
        // it is.
        var authorization = SharedPrefGChat.getTokenGChat()
        if (StringUtils.isEmpty(authorization)) {
            authorization = ""
        }
        if (!StringUtils.isEmpty(authorization)) {
            // Chua co Bearer
            if (!authorization!!.contains("Bearer")) {
                authorization = "Bearer " + authorization
            }
        }
        return authorization
    }

    fun getGChatsTokenHeaders(): Map<String, String> {
        // Starts from a copy of the common headers. The keys set below override any entry of the
        // same name, as deviceName does.
        val headers: MutableMap<String, String> = ConcurrentHashMap(headersComment)
        headers["Authorization"] = getAuthorization()
        headers["deviceName"] = DeviceAppFactory.getDeviceName()
        headers["device_brand"] = Build.BRAND
        headers["device_version"] = Build.DEVICE
        headers["os_version"] = Build.VERSION.RELEASE
        val context = GchatApplicationContext.getInstance().applicationContext
        var version = ""
        try {
            val packageManager = context.packageManager
            val packageInfo = packageManager.getPackageInfo(context.packageName, 0)
            // A null versionName becomes "". A missing package is logged and also leaves "".
            version = packageInfo.versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        headers["app_version"] = version
        val deviceToken = SharedPrefGChat.getDeviceTokenFCM()
        headers["devicetoken"] = deviceToken
        return headers
    }


    /**
     * This fills the shared sHeadersCommon map on every read. staffId and XdeviceToken are cleared
     * first, so they are sent only while their conditions hold.
     */
    private val headersComment: Map<String, String>
        /**
         * The lock keeps concurrent requests from interleaving their writes to the shared map.
         */
        private get() {
            return synchronized(sHeadersCommon) {
            sHeadersCommon["isMobileApp"] = "1"
            var version = SharedPrefGChat.getVersionApp()
            // An empty stored version is sent as "999", both in appVersion and in the User-Agent.
            if (version.isEmpty()) {
                version = "999"
            }
            sHeadersCommon["appVersion"] = version
            sHeadersCommon["deviceId"] = DeviceAppFactory.getDeviceID(GchatApplicationContext.getInstance().applicationContext)
            sHeadersCommon["appVersion"] = version
            sHeadersCommon["appType"] = AppUtils.getAppType()
            sHeadersCommon["device"] = "android"
            // For example, type T, version 999 and device name X give "T/999 (X ; SDK :33) "
            // followed by the http.agent system property.
            sHeadersCommon["User-Agent"] = AppUtils.getAppType() + "/" + version + " (" + DeviceAppFactory.getDeviceName() + " ; SDK :" + Build.VERSION.SDK_INT + ") " + System.getProperty("http.agent")
            sHeadersCommon.remove("staffId")
            // staffId is sent only when an active account exists and its role is not "admin".
            if (null != SharedPrefGChat.getAccountActive().account) {
                if (SharedPrefGChat.getAccountActive().account.role != "admin") {
                    val staffId = SharedPrefGChat.getAccountActive().account.id
                    sHeadersCommon["staffId"] = staffId
                }
            }
            val deviceToken = SharedPrefGChat.getTokenDevice()
            sHeadersCommon.remove("XdeviceToken")
            if (deviceToken.isNotEmpty()) {
                sHeadersCommon["XdeviceToken"] = deviceToken
            }
            sHeadersCommon["deviceName"] = DeviceAppFactory.getDeviceName()
            val deviceTokenFCM = SharedPrefGChat.getDeviceTokenFCM()
            sHeadersCommon["deviceToken"] = deviceTokenFCM
            // A copy is returned, so later writes to the shared map do not change headers already
            // handed out.
            HashMap(sHeadersCommon)
            }
        }

    private fun getUrlFromDomainGChat(): String {
        return ServiceBuilderV2.serverUrl()
    }

    /**
     * Seconds, applied to read, connect and write timeouts alike.
     */
    private const val TIME_OUT = 120
}
