package gchat.ghtk.gservice.service.v2

import gchat.ghtk.gservice.GhtkIDTokenInterceptor
import gchat.ghtk.gservice.GhtkIdTokenAuthenticator
import gchat.ghtk.gservice.service.ApiService
import gchat.ghtk.gservice.service.ServiceBuilder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Builds one ApiServiceV2 per base URL and keeps it. Every server address comes from
 * [serverUrl], the one place that reads the setting, so a run or a test points the whole app
 * at another server through the system property [SERVER_URL_PROPERTY].
 */
object ServiceBuilderV2 {
    const val SERVER_URL_PROPERTY = ServerSetting.SERVER_URL_PROPERTY
    private const val TIME_OUT = 120L

    private val services = ConcurrentHashMap<String, ApiServiceV2>()

    /**
     * The base URL of every domain, always ending with "/".
     */
    @JvmStatic
    fun serverUrl(): String = ServerSetting.serverUrl()

    /**
     * The chat server's Rx endpoints.
     */
    val serviceGChat: ApiService
        get() = ServiceBuilder.getServiceGChat()

    @JvmName("serviceGChatInstance")
    fun getServiceGChat(): ApiService = serviceGChat

    fun getRetrofitServiceApi(domain: BaseControllerV2.TypeDomain): ApiServiceV2 =
        if (domain == BaseControllerV2.TypeDomain.DOMAIN_GCHAT) {
            GChatsTokenServiceBuilder.gChatTokenRetrofitServiceApi
        } else {
            getRetrofitServiceApi(serverUrl())
        }

    /**
     * domain is a base URL handed over by the server's configuration.
     */
    fun getRetrofitServiceApi(domain: String): ApiServiceV2 {
        val baseUrl = withSlash(domain)
        return services.getOrPut(baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(MultipleConverterFactory())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(ApiServiceV2::class.java)
        }
    }

    private val okHttpClient: OkHttpClient by lazy {
        OkHttpClient.Builder()
            .readTimeout(TIME_OUT, TimeUnit.SECONDS)
            .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
            .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
            .addInterceptor(GhtkIDTokenInterceptor())
            .addInterceptor(HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.NONE })
            .authenticator(GhtkIdTokenAuthenticator())
            .build()
    }

    private fun withSlash(url: String): String = ServerSetting.withSlash(url)
}
