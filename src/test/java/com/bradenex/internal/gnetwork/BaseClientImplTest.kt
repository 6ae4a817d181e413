/*
 * Tests BaseClientImpl's request building against a MockWebServer. The server's URL, without its
 * trailing slash, is set as the server property before the client is made. Each test enqueues a
 * canned response, sends one request through doRequest or doUpload, and reads what the server
 * received: the path, the method and the app headers. The last test sets a bearer auth object's
 * refresh timestamps directly to check its limit on refreshes.
 */
package com.bradenex.internal.gnetwork

import org.robolectric.RuntimeEnvironment
import com.bradenex.id.AuthenConstants
import com.bradenex.internal.gnetwork.base.BaseClientImpl
import com.bradenex.internal.gnetwork.base.BaseLoadTokenImpl
import com.bradenex.internal.gnetwork.constant.Domain
import com.bradenex.internal.gnetwork.constant.GUrl
import com.bradenex.internal.gnetwork.domain.bearer.ghtkid.BearerIDAuthImpl
import io.ktor.client.statement.bodyAsText
import io.ktor.http.HttpMethod
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class BaseClientImplTest {
    private val server = MockWebServer()
    private lateinit var client: BaseClientImpl

    @Before
    fun setUp() {
        server.start()
        // trimEnd drops the final slash, so a path with its own leading slash, as in the first
        // test, arrives as /api/v1/auth/check with a single slash.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString().trimEnd('/'))
        client = BaseClientImpl(OkHttpClient(), RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    @Test
    fun requestGoesToTheDomainServerWithTheAppHeaders() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"success":true}"""))

        // doRequest returns a Result, and getOrThrow rethrows a failure so the test reports it.
        val result = client.doRequest(GUrl(Domain.DOMAIN_ECOM, "/api/v1/auth/check"), HttpMethod.Get)

        assertEquals("""{"success":true}""", result.getOrThrow().bodyAsText())
        val request = server.takeRequest()
        assertEquals("/api/v1/auth/check", request.path)
        assertEquals("1", request.getHeader("isMobileApp"))
        assertEquals("AndroidB2C", request.getHeader("appType"))
    }

    @Test
    fun tracingGoesUnderTheServersTracingPath() = runBlocking {
        server.enqueue(MockResponse())

        // The tracing path has no leading slash, and the expected path shows the domain putting
        // /tracing/ in front of it.
        client.doRequest(GUrl(Domain.DOMAIN_TRACING, "v1/app-trackings"), HttpMethod.Get)

        assertEquals("/tracing/v1/app-trackings", server.takeRequest().path)
    }

    @Test
    fun deleteRequestIsSentWithTheDeleteMethod() = runBlocking {
        server.enqueue(MockResponse())

        client.doRequest(GUrl(Domain.DOMAIN_ECOM, "/api/v1/items/7"), HttpMethod.Delete)

        assertEquals("DELETE", server.takeRequest().method)
    }

    @Test
    fun uploadWithoutPartsOrFileFailsBeforeSending() = runBlocking {
        val result = client.doUpload(GUrl(Domain.DOMAIN_ECOM, "/upload"))

        // The failure message and a request count of zero together show the upload stopped before
        // anything was sent.
        assertEquals("Empty body!", result.exceptionOrNull()?.message)
        assertEquals(0, server.requestCount)
    }

    @Test
    fun fifthRefreshInsideTheWindowIsExcessive() {
        val auth = BearerIDAuthImpl(BaseLoadTokenImpl(), client,
            BaseClientImpl(OkHttpClient(), RuntimeEnvironment.getApplication()),
            RuntimeEnvironment.getApplication())
        val now = System.currentTimeMillis()

        // the window is 30 s and 5 attempts; the one a minute ago has left it
        auth.refreshTimestamps = mutableListOf(now - 60_000, now - 4_000, now - 3_000, now - 2_000, now - 1_000)
        assertFalse(auth.isRefreshExcessive())
        auth.refreshTimestamps.add(now)
        assertTrue(auth.isRefreshExcessive())
    }
}
