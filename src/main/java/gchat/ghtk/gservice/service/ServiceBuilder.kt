/*
 * Caches one Retrofit ApiService for each pair of domain and current server address, built on
 * first request. Each service uses one of two lazily built OkHttp clients with the same timeouts:
 * the chat client stamps the chat token headers on each request, and the account client adds the
 * token interceptor and authenticator.
 */
package gchat.ghtk.gservice.service

import gchat.ghtk.gservice.GhtkIDTokenInterceptor
import gchat.ghtk.gservice.GhtkIdTokenAuthenticator
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.MultipleConverterFactory
import gchat.ghtk.gservice.service.v2.ServiceBuilderV2
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import okhttp3.Headers.Companion.toHeaders
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory

/**
 * Builds the ApiService of each domain once for each server address. The base address is ServiceBuilderV2.serverUrl(),
 * the app's one server setting; the chat domain sends the chat token headers, the others the
 * account token. A body object goes out as JSON, a RequestBody unchanged.
 */
object ServiceBuilder {
    private const val TIME_OUT = 120L
    /**
     * Keyed by domain and base address, so after the server setting changes a new service is built
     * for the new address while the old one stays cached.
     */
    private val services = ConcurrentHashMap<Pair<BaseController.TYPE_DOMAIN, String>, ApiService>()

    @JvmStatic
    fun getRetrofitServiceApi(type: BaseController.TYPE_DOMAIN): ApiService {
        val baseUrl = ServiceBuilderV2.serverUrl()
        // getOrPut on a concurrent map may run the builder in two racing threads, but only one
        // result is stored and both get that one.
        return services.getOrPut(type to baseUrl) {
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(if (type == BaseController.TYPE_DOMAIN.DOMAIN_GCHAT) chatClient else accountClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MultipleConverterFactory())
                .build()
                .create(ApiService::class.java)
        }
    }

    @JvmStatic
    fun getServiceGChat(): ApiService = getRetrofitServiceApi(BaseController.TYPE_DOMAIN.DOMAIN_GCHAT)

    /**
     * OkHttp calls the authenticator when a response comes back 401, so a token can be renewed and
     * the request retried.
     */
    private val accountClient: OkHttpClient by lazy {
        builder()
            .addInterceptor(GhtkIDTokenInterceptor())
            .authenticator(GhtkIdTokenAuthenticator())
            .build()
    }

    private val chatClient: OkHttpClient by lazy {
        builder()
            .addInterceptor { chain ->
                val request = chain.request()
                val headers = request.headers.newBuilder()
                // The headers are read on each request and set over same-named ones, so a new chat
                // token takes effect without rebuilding the client.
                GChatsTokenServiceBuilder.getGChatsTokenHeaders().toHeaders().forEach { (name, value) ->
                    headers.set(name, value)
                }
                chain.proceed(request.newBuilder().headers(headers.build()).build())
            }
            .build()
    }

    private fun builder() = OkHttpClient.Builder()
        .readTimeout(TIME_OUT, TimeUnit.SECONDS)
        .connectTimeout(TIME_OUT, TimeUnit.SECONDS)
        .writeTimeout(TIME_OUT, TimeUnit.SECONDS)
}
