/*
 * Runs AddressViewModel on a real GPackageRepositoryImpl against a MockWebServer that answers the
 * address list with three wards and records the parentId of every such request in asked. Each test
 * sets the level and the customer, then calls getListAddress. It then polls the main looper with
 * idleUntil until addressList reflects the answer, and checks both the list and what was
 * requested. The search step checks that filtering works on the loaded list without another
 * request.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.address

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.TypeLevelAddress
import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

/** The address dialog of a package: the wards of the customer's district come from the server and the typed text filters them. */
@RunWith(RobolectricTestRunner::class)
class AddressViewModelTest {
    private val server = MockWebServer()
    private val asked = mutableListOf<String?>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/address/list" -> {
                    // queryParameter gives null when parentId is missing, which is why the list is
                    // nullable.
                    asked.add(request.requestUrl!!.queryParameter("parentId"))
                    MockResponse().setBody("""{"success":true,"data":[{"id":"W1","name":"Phường Phúc Xá","pid":"D7"},
                        {"id":"W2","name":"Phường Trúc Bạch","pid":"D7"},{"id":"W3","name":"Phường Phúc Tân","pid":"D7"}]}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Polls for up to 10 s of wall time. Each round runs 100 ms of the paused main looper, then
     * sleeps 20 ms so the network threads can deliver. On timeout it returns quietly, and the
     * assertions that follow fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * typeAddress and customer are set after construction, before getListAddress reads them.
     */
    private fun viewModel(level: TypeLevelAddress, customer: CustomerModel) = AddressViewModel(
        GPackageRepositoryImpl(BaseControllerV2()), ConfigServiceProvider(RuntimeEnvironment.getApplication())
    ).apply { typeAddress = level; this.customer = customer }

    @Test
    fun theWardsOfTheDistrictAreListedAndFilteredByTheTypedText() {
        val viewModel = viewModel(TypeLevelAddress.LEVEL_3, CustomerModel(customerProvinceId = "P1", customerDistrictId = "D7"))

        viewModel.getListAddress()
        idleUntil { viewModel.addressList.value.isNotEmpty() }
        assertEquals(listOf("W1", "W2", "W3"), viewModel.addressList.value.map { it.id })
        // The request's parentId is the customer's district, D7, not the province.
        assertEquals(listOf<String?>("D7"), asked)

        // Upper case and the spaces around the text must not matter: "PHÚC" matches two of the
        // three wards.
        viewModel.searchAddress(" PHÚC ")
        idleUntil { viewModel.addressList.value.size == 2 }
        // The filtered list keeps the server's order, with W1 before W3.
        assertEquals(listOf("Phường Phúc Xá", "Phường Phúc Tân"), viewModel.addressList.value.map { it.name })
        // There is still only one request, because the search filters the list that is already
        // loaded.
        assertEquals(1, asked.size)
    }

    @Test
    fun noWardsAreListedBeforeTheDistrictIsPicked() {
        val viewModel = viewModel(TypeLevelAddress.LEVEL_3, CustomerModel(customerProvinceId = "P1"))

        viewModel.getListAddress()
        // asked never fills in this test, so the wait runs the full 10 s before the checks that
        // nothing was requested or listed.
        idleUntil { asked.isNotEmpty() }
        assertEquals(listOf<String?>(), asked)
        assertEquals(listOf<String?>(), viewModel.addressList.value.map { it.id })
    }
}
