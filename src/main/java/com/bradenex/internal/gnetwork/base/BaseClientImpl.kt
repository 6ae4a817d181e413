/*
 * Wraps one Ktor HttpClient, running on the injected OkHttp client, behind IClient so callers can
 * send JSON, form, multipart or file requests and get a Result instead of an exception. Each
 * request method copies the caller's headers and URL parts and stores the GUrl domain under
 * domainKey as a request attribute. The HttpSend interceptor set up at construction reads that
 * attribute through interceptRequestDomain before each send. Token events go out separately
 * through a shared flow that sendEffect feeds.
 */
package com.bradenex.internal.gnetwork.base

import android.content.Context
import com.bradenex.internal.gnetwork.constant.AppType
import com.bradenex.internal.gnetwork.constant.Domain
import com.bradenex.internal.gnetwork.constant.GUrl
import com.bradenex.internal.gnetwork.domain.TokenEffect
import com.bradenex.internal.gnetwork.ext.interceptRequestDomain
import com.bradenex.internal.gnetwork.iktor.IClient
import dagger.hilt.android.qualifiers.ApplicationContext
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.DefaultRequest
import io.ktor.client.plugins.HttpRequestRetry
import io.ktor.client.plugins.HttpSend
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.auth.Auth
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.plugins.logging.Logging
import io.ktor.client.plugins.observer.ResponseObserver
import io.ktor.client.plugins.onUpload
import io.ktor.client.plugins.plugin
import io.ktor.client.request.forms.MultiPartFormDataContent
import io.ktor.client.request.forms.submitForm
import io.ktor.client.request.header
import io.ktor.client.request.prepareRequest
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.client.statement.HttpResponse
import io.ktor.http.ContentType
import io.ktor.http.HttpMethod
import io.ktor.http.Parameters
import io.ktor.http.contentType
import io.ktor.http.content.PartData
import io.ktor.serialization.kotlinx.json.json
import io.ktor.util.AttributeKey
import io.ktor.util.cio.readChannel
import java.io.File
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

class BaseClientImpl @Inject constructor(
  internal var okHttpClient: OkHttpClient,
  @ApplicationContext val context: Context
) : IClient {

  /**
   * Responses with fields the models lack still decode, because unknown keys are skipped.
   */
  override val json: Json = Json {
    ignoreUnknownKeys = true
  }

  /**
   * With no replay and one buffer slot, tryEmit drops an effect when no one is collecting. It also
   * fails when a subscriber has not yet taken the previous effect.
   */
  private val _tokenEffect = MutableSharedFlow<TokenEffect>(
    replay = 0,
    extraBufferCapacity = 1,
    onBufferOverflow = BufferOverflow.SUSPEND
  )
  override val tokenEffect: SharedFlow<TokenEffect> = _tokenEffect.asSharedFlow()
  override var httpClient: HttpClient
  /**
   * Request methods write the domain under this key and the send interceptor reads it back, so
   * both must use the same instance.
   */
  override var domainKey = AttributeKey<Domain>("DOMAIN")
  override var appType: AppType = AppType.APP_SHOP_B2C
    set(value) {
      field = value
    }

  init {

    // The configs passed to install are shared properties that are not defined in this class.
    val client = HttpClient(OkHttp) {
      install(ContentNegotiation) { json(this@BaseClientImpl.json) }
      install(Auth)

      // Reuse the injected OkHttp client as the engine
      engine { preconfigured = okHttpClient }
      install(DefaultRequest) { defaultRequest(this@BaseClientImpl) }
      install(Logging, loggingConfig)
      install(ResponseObserver, responseObserverConfig)
      install(HttpRequestRetry, requestRetryConfig)
      install(HttpTimeout, timeoutConfig)
    }

    // Resolve the target domain of every outgoing request before it is sent
    client.plugin(HttpSend).intercept { context ->
      context.interceptRequestDomain(domainKey)
      execute(context)
    }
    httpClient = client
  }

  override suspend fun doRequest(
    gUrl: GUrl,
    method: HttpMethod,
    headers: Map<String, String>,
    parameters: Parameters?,
    body: Any?
  ): Result<HttpResponse> {
    // Any failure while sending or reading comes back as Result.failure instead of being thrown,
    // but cancellation is thrown again so the caller is cancelled.
    return kotlin.runCatching {
      // A POST with a body is sent as JSON. A POST without one is sent as a form. Any other method
      // is sent with no body at all.
      val call = when (method) {
        HttpMethod.Post -> {
          if (body != null) {
            httpClient.request {
              // The domain is set only when GUrl has one, so the interceptor can find no attribute
              // on such requests.
              gUrl.domain?.let { attributes.put(domainKey, it) }
              headers.forEach { (k, v) ->
                header(k, v)
              }
              url(gUrl.protocol.name, gUrl.host, gUrl.port, gUrl.path)
              contentType(ContentType.Application.Json)
              setBody(body)
              this.method = HttpMethod.Post
            }
          } else {
            // Passing false for encodeInQuery puts the parameters in a form-encoded body. A null
            // body with null parameters makes the !! throw, and the caller gets a failure Result.
            httpClient.submitForm(gUrl.path, parameters!!, false) {
              headers.forEach { (k, v) ->
                header(k, v)
              }
              // The scheme, host, port and path given here replace the URL built from gUrl.path
              // alone.
              url(gUrl.protocol.name, gUrl.host, gUrl.port, gUrl.path)
              gUrl.domain?.let { attributes.put(domainKey, it) }
            }
          }
        }

        HttpMethod.Get -> {
          httpClient.request {
            headers.forEach { (k, v) ->
              header(k, v)
            }
            url(gUrl.protocol.name, gUrl.host, gUrl.port, gUrl.path)
            gUrl.domain?.let { attributes.put(domainKey, it) }
            this.method = HttpMethod.Get
          }
        }

        else -> {
          httpClient.request {
            headers.forEach { (k, v) ->
              header(k, v)
            }
            url(gUrl.protocol.name, gUrl.host, gUrl.port, gUrl.path)
            gUrl.domain?.let { attributes.put(domainKey, it) }
            this.method = method
          }
        }
      }
      // Asking for HttpResponse as the body returns the response itself, so callers read status
      // and content from it.
      call.body<HttpResponse>()
    }.onFailure { if (it is CancellationException) throw it }
  }


  override suspend fun doUpload(
    gUrl: GUrl,
    headers: Map<String, String>,
    parts: List<PartData>,
    file: File?,
    boundary: String?,
    onUpload: (bytes: Long, totalBytes: Long) -> Unit
  ): Result<HttpResponse> {

    return kotlin.runCatching {
      // Failing before any request is built returns a failure Result without touching the network.
      if (parts.isEmpty() && file == null) {
        throw Exception("Empty body!")
      }

      val call = httpClient.prepareRequest {
        headers.forEach { (k, v) ->
          header(k, v)
        }

        url(gUrl.protocol.name, gUrl.host, gUrl.port, gUrl.path)

        // When both parts and a file are given, only the parts are sent.
        if (parts.isNotEmpty()) {

          setBody(
            if (boundary.isNullOrEmpty()) {
              // With a null or empty boundary, Ktor generates one for the multipart body.
              MultiPartFormDataContent(parts)
            } else {
              MultiPartFormDataContent(parts, boundary)
            }
          )
        } else {
          setBody(file?.readChannel())
        }

        // Progress goes straight to the caller's callback, which therefore runs on the coroutine
        // doing the upload.
        this.onUpload { bytesSentTotal, contentLength ->
          onUpload(bytesSentTotal, contentLength)
        }

        gUrl.domain?.let { attributes.put(domainKey, it) }

        method = HttpMethod.Post
      }.execute()


      call.body<HttpResponse>()
    }.onFailure { if (it is CancellationException) throw it }
  }

  override fun sendEffect(effect: TokenEffect) {
    // tryEmit never suspends, so this can be called outside a coroutine, and its result is
    // ignored.
    _tokenEffect.tryEmit(effect)
  }
}
