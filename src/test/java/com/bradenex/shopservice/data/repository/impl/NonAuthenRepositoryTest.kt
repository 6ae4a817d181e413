/*
 * Checks that the repository's update-version call goes to the mock web server named by the
 * server-URL system property, not to the host given to ServiceFactory, and that the JSON body is
 * read into UpdateVersionDTO. Setup starts the server and publishes its address before any
 * Retrofit instance is built. Teardown clears the property so later tests do not inherit it.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.common.UpdateVersionDTO
import com.bradenex.shopservice.data.remote.services.INonAuthenService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NonAuthenRepositoryTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // This has to run before getRetrofit, because the factory is expected to take the server
        // from this property. server.url("/") gives the root address on the mock server's local
        // port.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    @Test
    fun theUpdateCheckAsksTheSetServer() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"android_version":120}}"""))
        val service = ServiceFactory().getRetrofit("https://updates.example", DomainType.DOMAIN_MOSHOP, false, RuntimeEnvironment.getApplication())
            .create(INonAuthenService::class.java)

        // Stays null until a callback fires. Either outcome is stored, so the assertions can tell
        // success from error.
        var result: Any? = null
        NonAuthenRepository(service).checkUpdateVersion(object : IServiceCallback<UpdateVersionDTO> {
            override fun onSuccess(response: UpdateVersionDTO) { result = response }
            override fun onError(errorResponse: ErrorResponse) { result = errorResponse }
        })
        // The callback may be posted to the main looper, which Robolectric runs only when idled.
        // The loop drains it every 10 ms for up to 5 seconds.
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }

        // The request arrives at /update.json on the mock server even though the base given was
        // another host.
        assertEquals("/update.json", server.takeRequest().path)
        // A timeout leaves result null and an error leaves an ErrorResponse, so either case makes
        // this cast fail the test.
        assertEquals(120, (result as UpdateVersionDTO).androidVersion)
    }
}
