/*
 * Exercises WHRepository against a mock server. Page listing must pick the right identifier for
 * each page, and a refused Facebook personal login must yield an empty token rather than an error.
 * The generic await helper lets one polling loop serve callbacks of any result type. Setup builds
 * the service under the gchat domain with the server address taken from the system property, and
 * teardown removes that property.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.manageshop.PageModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.request.LoginPersonalRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.services.IWHService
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
class WHRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: WHRepository

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val service = ServiceFactory().getRetrofit("https://gchat-api.example/", DomainType.DOMAIN_GCHAT, false, RuntimeEnvironment.getApplication())
            .create(IWHService::class.java)
        repository = WHRepository(service)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Hands the caller a callback that records success or error, then idles the main looper until
     * one arrives or 5 seconds pass. The result is untyped, so tests cast it to what they expect,
     * and null means a timeout.
     */
    private fun <T> await(call: (IServiceCallback<T>) -> Unit): Any? {
        var result: Any? = null
        call(object : IServiceCallback<T> {
            override fun onSuccess(response: T) { result = response }
            override fun onError(errorResponse: ErrorResponse) { result = errorResponse }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun pagesAreKnownByTheirNetworkIdWhereTheyHaveOne() {
        // The first page has both id and ido, and the second has only id, so both cases of the
        // identifier rule are covered.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"1","ido":"fb-9","name":"Shop A"},{"id":"2","name":"Shop B"}]}"""))

        @Suppress("UNCHECKED_CAST")
        val pages = await<List<PageModel>> { repository.getListPages(HashMap(), it) } as List<PageModel>

        // Page one reports "fb-9" from ido, and page two falls back to its id "2".
        assertEquals(listOf("fb-9", "2"), pages.map { it.id })
        assertEquals("Shop A", pages[0].name)
    }

    @Test
    fun aRefusedFacebookSignInGivesAnEmptyToken() {
        // success is false while a token is present, and that token must not be passed on.
        server.enqueue(MockResponse().setBody("""{"success":false,"token":"ignored"}"""))

        // The refusal must come through onSuccess with an empty string: an ErrorResponse would not
        // equal "" and would fail this check.
        assertEquals("", await<String> { repository.loginPersonalFacebook(LoginPersonalRequest("t"), it) })
    }
}
