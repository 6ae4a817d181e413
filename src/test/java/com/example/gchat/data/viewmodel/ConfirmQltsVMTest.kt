/*
 * Checks ConfirmQltsVM, taken from Koin, against a MockWebServer under Robolectric. setUp resets
 * the cached client, points the server URL property at the local server and marks the shadowed
 * network as connected. The test first loads an order by its code and waits on the updateAssetList
 * LiveData. It then reuses the loaded assetList for a barcode search, so the two calls must run in
 * this order. The two replies are enqueued in the same order the calls are made.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** An asset approval (qlts): the order opened by its code lists its assets, and a scanned code is counted for its asset. */
@RunWith(RobolectricTestRunner::class)
class ConfirmQltsVMTest {
    private val server = MockWebServer()
    private lateinit var viewModel: ConfirmQltsVM

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val koin = GlobalContext.get() // the program's Koin, started by its application
        viewModel = koin.get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Idles the main looper every 20 ms until the condition holds or 10 seconds pass; a timeout is
     * not an error here, so the next assertion reports it.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun orderLoadsByCodeThenAScannedCodeCountsForItsAsset() {
        // a1 (assign_code 0) has 10 ordered and 3 received, so 7 remain; a2 (assign_code 1) starts
        // at 0 and grows as codes are scanned, as the second half of the test checks.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"Order":{"id":"o12"},"orderAssets":[
               {"id":"1","asset_id":"a1","asset_name":"Cân điện tử","assign_code":"0","amount":10,"received":3},
               {"id":"2","asset_id":"a2","asset_name":"Máy in","assign_code":"1","amount":2,"received":0}]}}"""
        ))
        // The reply to the barcode search: one code, MI-001, found for the asset.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"code":"MI-001","state":"new"}]}"""))

        viewModel.getOrderByCode("QLTS-12")
        // updateAssetList turns true once the order and its assets are in place.
        runUntil { viewModel.updateAssetList.value == true }
        assertEquals("o12", viewModel.orderId)
        assertEquals(listOf(7, 0), viewModel.assetList.map { it.amountNew })
        val order = server.takeRequest().path!!
        assertTrue(order, order.contains("admin/AdOrders/getOrderByCode") && order.contains("code=QLTS-12"))

        var scanned: Int? = null
        // Searches asset a2 for code MI-001; the callback receives the count of codes now scanned
        // for it.
        viewModel.searchOrderFromBarCode("a2", "MI-001") { scanned = it }
        runUntil { scanned != null }
        assertEquals(1, scanned)
        assertEquals(listOf("MI-001"), viewModel.assetList[1].scanCodeList.map { it.code })
        // a2's amountNew went from 0 to 1 with the one scanned code.
        assertEquals(1, viewModel.assetList[1].amountNew)
        val search = server.takeRequest().path!!
        assertTrue(search, search.contains("assetId=a2") && search.contains("term=MI-001"))
    }
}
