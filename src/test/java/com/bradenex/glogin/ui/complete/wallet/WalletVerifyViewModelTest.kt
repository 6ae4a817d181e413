/*
 * Drives WalletVerifyViewModel against a MockWebServer whose eKYC profile reply takes its status
 * from kycStatus and whose wallet login reply is always a failure with a fixed message. setUp sets
 * the server URL system property before ServiceModule builds the repositories, and clears it in
 * tearDown. Each test calls start, waits for a message to appear, and then checks both the message
 * and the request paths the server recorded.
 */
package com.bradenex.glogin.ui.complete.wallet

import com.bradenex.glogin.GloginHost.idle
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.di.ServiceModule
import com.bradenex.shopservice.data.repository.impl.EKYCRepository
import com.bradenex.shopservice.data.repository.impl.ShopCWSRepository
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The wallet step of the shop-info completion: a shop whose ID card the server has not matched is
 * told so and gets no wallet login; a matched one is logged in to the wallet.
 */
@RunWith(RobolectricTestRunner::class)
class WalletVerifyViewModelTest {
    private val server = MockWebServer()
    /**
     * The dispatcher writes to this list on the mock server's thread while the test thread reads
     * it, so a copy-on-write list is used.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * This value is read when each profile request is dispatched, not in setUp. The default gives
     * the unmatched case, and the matched test changes it before calling start.
     */
    private var kycStatus = "new"
    private lateinit var model: WalletVerifyViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A recorded path includes any query string, so the endsWith checks below match
                // only paths that have no query.
                val path = request.path!!
                paths += path
                return when {
                    // Paths other than the profile and wallet login paths get a 404.
                    path.endsWith("profiles/show") ->
                        MockResponse().setBody("""{"success":true,"data":{"ekyc_id":"EK-1","status":"$kycStatus"}}""")
                    // Because the wallet login always fails, the matched test ends on this failure
                    // message rather than on a successful login.
                    path.endsWith("shop/login") ->
                        MockResponse().setBody("""{"success":false,"message":"Ví đang bảo trì"}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // This property is set before the repositories below are built, and it is cleared in
        // tearDown so that other test classes do not keep this server's address.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // as the app's start does (AuthenServiceImp.init): the eKYC profile is kept there
        GHTKSharePreferences.init(app)
        val module = ServiceModule()
        model = WalletVerifyViewModel(
            WalletRepository(module.provideRetrofitSWallet(module.provideRetrofit(app)), module.serviceShopService(module.provideCWS(app)), app),
            ShopCWSRepository(module.serviceShopCWSService(module.provideCWSSRetrofit(app)), app),
            EKYCRepository(module.serviceEKYCRetrofit(module.provideEKYCRetrofit(app))),
            app)
        // This is set in setUp, so both tests run start with it already true.
        model.setShowPopupSelectBankNow(true)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun anUnmatchedIdCardIsToldAndGetsNoWalletLogin() {
        model.start()
        // Both outcomes end in a message, so a non-null message marks the point where the flow has
        // settled either way.
        idle { model.message.value != null }

        assertEquals("Chưa xác thực CMT/CCCD", model.message.value)
        // With an unmatched status, the flow must stop before any wallet login request is sent.
        assertTrue(paths.none { it.endsWith("shop/login") })
    }

    @Test
    fun aMatchedIdCardLogsInToTheWallet() {
        kycStatus = "confirm_matched"
        model.start()
        idle { model.message.value != null }

        // On failure, paths.toString() is shown, which lists every path that was called.
        assertTrue(paths.toString(), paths.any { it.endsWith("wallet/v1/shop/login") })
        assertEquals("Ví đang bảo trì", model.message.value)
    }
}
