/*
 * Builds CreatePackageBbsViewModel over the real repositories and a MockWebServer that answers
 * only the BBS session create endpoint, fills a session in the view model, then calls
 * actionSaveOrder with a plain FragmentActivity. One test reads the posted JSON for the pick
 * address id and the customer's phone, then waits for the activity to finish. The other withdraws
 * the terms acceptance and checks that no create request arrives and the activity stays open.
 * Every view model built is kept so that tearDown can cancel its scope.
 */
package com.bradenex.sendrequireorder.createbbs.bbs

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.bbs.data.repository.BbsRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepositoryImpl
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.util.concurrent.TimeUnit

/**
 * The BBS session screen's view model (CreateSessionBBSActivity's CreatePackageBbsFragment) saving a
 * session draft: with the terms accepted, a pickup and one delivery, "save draft" posts the session
 * to the server and closes the screen.
 */
@RunWith(RobolectricTestRunner::class)
class CreatePackageBbsViewModelTest {
    private val server = MockWebServer()
    /**
     * Built fresh in setUp and destroyed in tearDown; it is passed to actionSaveOrder, and its
     * isFinishing shows whether the screen closed.
     */
    private lateinit var host: ActivityController<FragmentActivity>

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Any path other than the create endpoint gets a 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/package-session/bbs/create" ->
                    MockResponse().setBody("""{"success":true,"message":"Đã lưu phiên","data":{"session_id":91,"alias":"BBS91","bbs_type":1}}""")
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
        // A plain FragmentActivity is the host; in these tests the view model sees it only as the
        // argument to actionSaveOrder.
        host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
    }

    /**
     * Filled by viewModel(), so tearDown can cancel the scope of every view model a test created.
     */
    private val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()

    @After
    fun tearDown() {
        // the view models collect app-wide flows: their scopes end with the test, as a cleared view model's would
        viewModels.forEach { it.viewModelScope.cancel() }
        host.pause().stop().destroy()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Each repository gets its own BaseControllerV2, so every request a repository makes goes to
     * the mock server named in the property.
     */
    private fun viewModel() = CreatePackageBbsViewModel(
        GPackageRepositoryImpl(BaseControllerV2()),
        BbsRepositoryImpl(BaseControllerV2()),
        BbsNewRepositoryImpl(BaseControllerV2()),
        NewDetailOrderRepositoryImpl(BaseControllerV2()),
        ConfigServiceProvider(RuntimeEnvironment.getApplication())
    ).also { viewModels += it }

    /**
     * Puts the view model in a savable state: the terms are accepted through an intent, a pickup
     * is written directly into the mutable _bbsPickupState, and one delivery is given with its
     * customer filled field by field. Draining the looper at the end lets the intent's handling
     * run before the test continues.
     */
    private fun fillSession(vm: CreatePackageBbsViewModel) {
        vm.sendIntent(CreatePackageBbsContract.BbsIntent.SelectCondition(true))
        // pickAddressId "55" comes back in the posted body as the integer 55.
        vm._bbsPickupState.value = BbsPickup(
            pickAddress = PickAddressModel(pickAddressId = "55", pickLat = 21.02, pickLng = 105.84),
            bbsTimeModel = TimeSelectedModel(text = "Sáng 18/12", date = "2026-12-18", workShift = 1)
        )
        vm.updateListDelivery(
            listOf(
                OrderDelivery(
                    customer = CustomerModel(
                        customerTel = "0912345678",
                        customerFullName = "Lan",
                        customerFirstAddress = "12 ngõ 5",
                        customerProvinceId = "1",
                        customerDistrictId = "2",
                        customerWardId = "3",
                        customerSpecificId = "-1",
                        customerCornerLat = 21.01,
                        customerCornerLng = 105.81
                    )
                )
            )
        )
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Drains the main looper every 20 ms until condition holds or 10 s pass; it returns quietly on
     * timeout, so the caller asserts the condition again.
     */
    private fun idleUntil(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun savingADraftPostsTheSessionAndClosesTheScreen() {
        val vm = viewModel()
        fillSession(vm)

        vm.actionSaveOrder(host.get())

        var create: RecordedRequest? = null
        while (create == null) {
            // takeRequest waits up to 10 s per request and returns null if none arrives, which
            // ends the loop with create still null and fails the next assertion; requests to other
            // paths are skipped.
            val request = server.takeRequest(10, TimeUnit.SECONDS) ?: break
            if (request.requestUrl!!.encodedPath == "/api/v1/package-session/bbs/create") create = request
        }
        assertNotNull("the session was not posted", create)
        // The body is JSON, not form-encoded: pick_address_id is read as an int, and the phone is
        // searched for anywhere in the text.
        val body = JSONObject(create!!.body.readUtf8())
        assertEquals(55, body.getInt("pick_address_id"))
        assertTrue(body.toString().contains("0912345678"))
        // The screen closes only after the response is handled on the main thread, so the looper
        // is driven until the activity is finishing.
        idleUntil { host.get().isFinishing }
        assertTrue(host.get().isFinishing)
    }

    @Test
    fun withoutAcceptingTheTermsNothingIsPosted() {
        val vm = viewModel()
        fillSession(vm)
        // A second SelectCondition, this time false, withdraws the acceptance that fillSession
        // gave.
        vm.sendIntent(CreatePackageBbsContract.BbsIntent.SelectCondition(false))
        shadowOf(Looper.getMainLooper()).idle()

        vm.actionSaveOrder(host.get())
        shadowOf(Looper.getMainLooper()).idle()

        // Drains every request that arrives, waiting up to 1 s for each; the loop ends after the
        // first second with no request, so a create request sent within that window is still
        // caught.
        var posted = false
        while (true) {
            val request = server.takeRequest(1, TimeUnit.SECONDS) ?: break
            if (request.requestUrl!!.encodedPath == "/api/v1/package-session/bbs/create") posted = true
        }
        assertFalse(posted)
        assertFalse(host.get().isFinishing)
    }
}
