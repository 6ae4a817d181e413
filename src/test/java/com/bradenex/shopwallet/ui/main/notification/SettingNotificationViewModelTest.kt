/*
 * Covers SettingNotificationViewModel's wallet balance notice and SMS settings against a
 * dispatcher keyed by method and path. checkWalletActivated reads the shop config and then fetches
 * the account notice setting. updateNotificationWalletConfig writes that setting with a PUT, and
 * updateConfigSmsNotification sends the SMS choice. The four repositories share two Retrofit
 * instances, wallet and shop on one and warehouse and fancy on the other, and every answer comes
 * from the same dispatcher.
 */
package com.bradenex.shopwallet.ui.main.notification

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.remote.services.IWarehouseService
import com.bradenex.shopservice.data.repository.impl.FancyRepository
import com.bradenex.shopservice.data.repository.impl.ShopRepository
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import com.bradenex.shopservice.data.repository.impl.WarehouseRepository
import gchat.ghtk.gservice.GchatApplicationContext
import java.util.concurrent.ConcurrentHashMap
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingNotificationViewModelTest {
    private val server = MockWebServer()
    /**
     * The request body for each "METHOD path" key, with the query kept in the key; bodiless calls
     * record an empty string.
     */
    private val asked = ConcurrentHashMap<String, String>()
    private lateinit var viewModel: SettingNotificationViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val key = request.method + " " + request.path
                asked[key] = request.body.readUtf8()
                return MockResponse().setBody(when {
                    // endsWith without a leading slash, so the shop config path matches whatever
                    // prefix its base URL adds.
                    key.endsWith("api/v1/shop/config") -> """{"success":true,"data":{"wallet":{"wallet_active":1}}}"""
                    // GET and PUT on the account config path return different noti_balance values,
                    // so the test can tell which answer the view model last applied.
                    key.startsWith("GET /finance/account/config") -> """{"success":true,"data":{"noti_balance":true}}"""
                    key.startsWith("PUT /finance/account/config") -> """{"success":true,"data":{"noti_balance":false}}"""
                    else -> """{"success":true,"message":"Cập nhật thành công"}"""
                })
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        val wallet = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        val fancy = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/fancy/", DomainType.DOMAIN_MOSHOP, false, app)
        viewModel = SettingNotificationViewModel(
            WalletRepository(wallet.create(IWalletService::class.java), wallet.create(IShopService::class.java), app),
            ShopRepository(wallet.create(IShopService::class.java), app),
            WarehouseRepository(fancy.create(IWarehouseService::class.java), app),
            FancyRepository(fancy.create(IFancyService::class.java))
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    private fun waitFor(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 5000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }

    @Test
    fun anActiveWalletShowsItsBalanceNoticeSettingAndTheSwitchesSaveTheChoice() {
        viewModel.checkWalletActivated()
        // isUpdateWalletConfig is expected to mirror the GET answer's noti_balance true, after the
        // shop config reported wallet_active 1.
        waitFor { viewModel.isUpdateWalletConfig.value == true }
        assertEquals(true, viewModel.isWalletActive.value)
        // The GET asks with accountType=3 in its query.
        assertEquals(true, asked.keys.any { it == "GET /finance/account/config?accountType=3" })

        // The PUT answer says noti_balance false, which is what the wait expects
        // isUpdateWalletConfig to switch to.
        viewModel.updateNotificationWalletConfig(false)
        waitFor { viewModel.isUpdateWalletConfig.value == false }
        // The PUT key has no query string; its JSON body holds type 3, the same account type the
        // GET used, and the chosen value false.
        val put = JSONObject(asked["PUT /finance/account/config"]!!)
        assertEquals(3, put.getInt("type"))
        assertEquals(false, put.getBoolean("value"))

        // The SMS choice is sent as a form body, receive_sms_cod=1, and its path is matched by its
        // ending.
        viewModel.updateConfigSmsNotification("1")
        waitFor { viewModel.isUpdateSmsConfig.value == true }
        assertEquals("receive_sms_cod=1", asked.entries.first { it.key.endsWith("receive-sms-cod") }.value)
        // message takes the text of the generic success answer.
        assertEquals("Cập nhật thành công", viewModel.message.value)
    }
}
