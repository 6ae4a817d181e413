/*
 * Runs WalletProfileViewModel on Robolectric against a MockWebServer whose dispatcher answers by
 * request path and records each request as "METHOD /path" in asked. setUp points the auth
 * server-URL property at the mock server and stores a token expiry. It then swaps the encrypted
 * preferences' backing store for plain preferences that hold a profile, and builds the
 * repositories the view model needs. The test waits for the profile, linked accounts and bank list
 * to arrive, unlinks account L1, and waits for the linked-account list to be fetched a second
 * time. tearDown undoes the property and the swapped field.
 */
package com.bradenex.shopwallet.ui.main.profile

import android.content.Context
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.local.SharedPrefsEncrypted
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.FancyRepository
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import gchat.ghtk.gservice.GchatApplicationContext
import java.util.Collections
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WalletProfileViewModelTest {
    private val server = MockWebServer()
    /**
     * Written from MockWebServer's dispatch threads and read from the test thread, so the list is
     * synchronized.
     */
    private val asked = Collections.synchronizedList(ArrayList<String>())
    private lateinit var viewModel: WalletProfileViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // Drops the query string so both the path matching and the recorded entries ignore
                // parameters.
                val path = request.path.orEmpty().substringBefore('?')
                // Example entry: an unlink of L1 is recorded as "PUT /finance/partner/L1/unlink",
                // which is the exact string the test later looks for.
                asked.add(request.method + " " + path)
                return MockResponse().setBody(when {
                    // Matched with endsWith so any prefix before the profile path still matches.
                    // The two card images carry image_order 1 and 2, and the test expects
                    // front.jpg as the front and back.jpg as the back.
                    path.endsWith("api/v1/shop/profiles/show") -> """{"success":true,"data":{"ekyc_id":"E1","status":"confirm_matched",""" +
                        """"card_images":[{"url":"front.jpg","image_order":1},{"url":"back.jpg","image_order":2}]}}"""
                    // One linked account, L1, on bank code VCB; the test expects it to be the
                    // single entry of linkedBank.
                    path == "/finance/link-account/list" -> """{"success":true,"data":[{"id":"L1","bankCode":"VCB","defaultBank":1}]}"""
                    // VCB is marked linked and TCB is not, so the test expects only TCB in
                    // liveBank.
                    path == "/finance/bank/list" -> """{"success":true,"data":[{"id":"1","code":"VCB","isLinked":true},{"id":"2","code":"TCB","isLinked":false}]}"""
                    else -> """{"success":true,"data":true}"""
                })
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // Stores now plus 3,600,000 ms, one hour ahead, under TokenExpiredIn.
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        // Robolectric has no AndroidKeyStore: the encrypted store gets plain preferences holding the wallet profile.
        SharedPrefsEncrypted::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }
            .set(SharedPrefsEncrypted.getInstance(app), app.getSharedPreferences("profile_test", Context.MODE_PRIVATE))
        // Saves the profile JSON, with id U1 and linkedBank 1, into the plain preferences swapped
        // in just above.
        SharedPrefsEncrypted.getInstance(app).saveString("profile", """{"id":"U1","linkedBank":1}""")
        // Requests still land on the mock server in this test even though this base URL names
        // another host; the assertions depend on the server-URL property set above.
        val wallet = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        val fancy = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/fancy/", DomainType.DOMAIN_MOSHOP, false, app)
        viewModel = WalletProfileViewModel(
            WalletRepository(wallet.create(IWalletService::class.java), wallet.create(IShopService::class.java), app),
            FancyRepository(fancy.create(IFancyService::class.java)), app
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        // Resets the reflected field to null so the plain preferences from setUp do not stay
        // attached to the instance.
        SharedPrefsEncrypted::class.java.getDeclaredField("sharedPreferences").apply { isAccessible = true }
            .set(SharedPrefsEncrypted.getInstance(RuntimeEnvironment.getApplication()), null)
    }

    /**
     * Polls for up to 5 s. Each pass idles the Robolectric main looper so posted LiveData and
     * observable updates run. On timeout it returns quietly and leaves the failure to the
     * assertions that follow.
     */
    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun theProfileShowsTheCardAndLinkedBanksAndABankCanBeUnlinked() {
        viewModel.start()
        // Waits for all three results, because they arrive from separate requests in no fixed
        // order.
        waitFor { viewModel.linkedBank.value != null && viewModel.liveBank.value != null && viewModel.isVerifyKyc.get() }

        assertEquals("front.jpg", viewModel.cardFontUrl.get())
        assertEquals("back.jpg", viewModel.cardBackUrl.get())
        assertTrue(viewModel.isVerifyBank.get())
        assertEquals("L1", viewModel.linkedBank.value!!.single().id)
        // Banks already linked are not offered again.
        assertEquals(listOf("TCB"), viewModel.liveBank.value!!.map { it.code })

        viewModel.cancelLinkedBank("L1")
        // A second GET of the linked-account list shows the list was reloaded after the unlink.
        waitFor { asked.count { it == "GET /finance/link-account/list" } == 2 }
        // The whole request log is the failure message, so a missing unlink shows what was
        // actually asked.
        assertTrue(asked.toString(), asked.contains("PUT /finance/partner/L1/unlink"))
        assertEquals(2, asked.count { it == "GET /finance/link-account/list" })
    }
}
