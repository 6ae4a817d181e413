/*
 * Verifies that ShopGatewayRepository fetches shop info from the mock server and maps the bank
 * fields of the returned shop object into ShopBankModel. Setup sets the server property, builds a
 * gateway-domain Retrofit service and wraps it in the repository. Each test queues one canned
 * response, calls bankInfo, then inspects both the recorded request and the mapped model. Teardown
 * shuts the server down and removes the property.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.model.wallet.bank.ShopBankModel
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.services.IShopGatewayService
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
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
class ShopGatewayRepositoryTest {
    private val server = MockWebServer()
    /**
     * Built fresh in setUp for each test, so it points at the server started for that test.
     */
    private lateinit var repository: ShopGatewayRepository

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        // ServiceFactory keeps the path of the app's gateway address and takes the server from the setting.
        val service = ServiceFactory().getRetrofit("https://gateway-api.example/", DomainType.DOMAIN_SHOP_GATEWAY, false, RuntimeEnvironment.getApplication())
            .create(IShopGatewayService::class.java)
        repository = ShopGatewayRepository(service)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Returns the success model, the ErrorResponse, or null when neither callback fires within 5
     * seconds. The main looper is idled inside the loop because Robolectric holds posted callbacks
     * until then.
     */
    private fun bankInfo(): Any? {
        var result: Any? = null
        repository.getShopBankInfo(object : IServiceCallback<ShopBankModel> {
            override fun onSuccess(response: ShopBankModel) { result = response }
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
    fun shopBankInfoTakesTheFullBankNameAndTheShortOne() {
        // The shop object carries both the full bank name and the short code, so the test can
        // check that each lands in a separate field.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"shop":{"name":"Shop A",
            "against_bank_account":"0123","against_bank_full_name":"Ngân hàng Ngoại thương",
            "against_bank_name":"VCB","against_bank_own":"NGUYEN VAN A"}}}"""))

        val bank = bankInfo() as ShopBankModel

        // The gateway base address has only the root path, so the recorded path is the endpoint
        // path alone.
        assertEquals("/shop/api/v1/shop/info", server.takeRequest().path)
        assertEquals("0123", bank.bankAccount)
        // against_bank_full_name goes to bankName, against_bank_name to shortBank, and
        // against_bank_own to bankAccountName.
        assertEquals("Ngân hàng Ngoại thương", bank.bankName)
        assertEquals("VCB", bank.shortBank)
        assertEquals("NGUYEN VAN A", bank.bankAccountName)
        assertEquals("Shop A", bank.shopName)
    }
}
