/*
 * Hosts MethodReceiverFragment in a ContainerActivity, with a MockWebServer answering the
 * receive-method list with an empty list. It checks how the delivery address line is built from an
 * order passed in as JSON. setUp opens PlainSecretStore and points the server URL property at the
 * mock server. tearDown undoes both, stops the server, and destroys the activity if a test built
 * one.
 */
package com.bradenex.sendrequireorder.methodreceiver

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.shopwallet.ui.activity.ContainerActivity
import com.google.gson.Gson
import gchat.ghtk.gservice.pref.PlainSecretStore
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Changing how the customer receives an order (the action list's "Sửa phương thức nhận hàng"). */
@RunWith(RobolectricTestRunner::class)
class MethodReceiverFragmentTest {
    private val server = MockWebServer()
    /**
     * Stays null until a test builds the activity, so tearDown only destroys one that exists.
     */
    private var host: ActivityController<ContainerActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Matches by substring on the path, which includes the query, and every other request
            // gets 404.
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path!!.contains("api/v2/ticket/receive/list-method")) MockResponse().setBody("""{"success":true,"data":[]}""")
                else MockResponse().setResponseCode(404)
        }
        // Opened before the activity starts, and closed in tearDown's finally block.
        PlainSecretStore.open(RuntimeEnvironment.getApplication())
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        // The finally block closes the store, clears the property and stops the server even when
        // tearing down the activity throws.
        try {
            host?.pause()?.stop()?.destroy()
        } finally {
            PlainSecretStore.close(RuntimeEnvironment.getApplication())
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    @Test
    fun anAddressWithoutItsSecondPartEndsWithoutAComma() {
        // customerLastAddress is empty while the first part of the address is set.
        val order = PackageModel(id = "88", order = "S1.A1.77", alias = "S1.A1.77",
            customerFirstAddress = "12 Lê Lợi", customerLastAddress = "")
        host = Robolectric.buildActivity(ContainerActivity::class.java).setup()
        // as the action list opens it for ACTION_TYPE_EDIT_METHOD_RECEIVER
        val fragment = MethodReceiverFragment.newInstance("S1.A1.77", "S1.A1.77", Gson().toJson(order)) {}
        // commitNow attaches the fragment synchronously, and idle then runs the work it posted to
        // the main looper.
        host!!.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        shadowOf(Looper.getMainLooper()).idle()
        // The text must be exactly the first part, with no comma or space appended for the empty
        // second part.
        assertEquals("12 Lê Lợi", fragment.dataBinding.tvAddressDeliver.text.toString())
    }
}
