/*
 * Robolectric tests that build CreateOrderBbsGCViewModel over real repositories, each with its own
 * BaseControllerV2 reaching a MockWebServer through the server-URL system property. The dispatcher
 * records the URL-decoded body of each draft request and the raw body of each session-create
 * request, so tests check what was sent, not only view-model state. setUp initialises
 * GchatApplicationContext and gives the shadowed active network the internet capability before any
 * view model exists. tearDown cancels every view model's scope before it clears the property and
 * stops the server. The draft test polls with idleUntil because the request is not recorded by the
 * time actionSaveOrder returns.
 */
package com.bradenex.sendrequireorder.createbbs.bbsgc

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.cancel
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.configservice.di.ConfigServiceProvider
import com.bradenex.id.AuthenConstants
import com.bradenex.orderprocess.fragment.newdetailorder.NewDetailOrderRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.bbs.data.repository.BbsRepositoryImpl
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.BbsPickup
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.OrderDelivery
import com.bradenex.sendrequireorder.createbbs.bbs.domain.entity.STATUS
import com.bradenex.sendrequireorder.createbbs.model.PackageDraftModel
import com.bradenex.sendrequireorder.createbbs.model.SessionBBSResponse
import com.bradenex.sendrequireorder.createbbs.remote.repository.BbsNewRepositoryImpl
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductModel
import com.bradenex.sendrequireorder.gpackage.data.model.ProductServiceModel
import com.bradenex.sendrequireorder.gpackage.data.model.pickservice.PickAddressModel
import com.bradenex.sendrequireorder.gpackage.data.model.time.TimeSelectedModel
import com.bradenex.sendrequireorder.gpackage.data.repository.GPackageRepositoryImpl
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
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
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder
import java.time.Duration

/** The shared-trip BBS order screen: saving the order as a draft sends every delivery point to the server. */
@RunWith(RobolectricTestRunner::class)
class CreateOrderBbsGCViewModelTest {
    private val server = MockWebServer()
    /**
     * The URL-decoded form bodies of draft requests, in arrival order; the draft test expects
     * exactly one.
     */
    private val drafts = mutableListOf<String>()
    /**
     * The raw bodies of session-create requests, which are only counted.
     */
    private val sessions = mutableListOf<String>()

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // The match is on the encoded path alone, so query strings do not affect it, and any
            // other path is answered with 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/package/draft" -> {
                    drafts.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8"))
                    // The draft answer's session_id is the string S9, while the session-create
                    // answer gives the number 12.
                    MockResponse().setBody("""{"success":true,"message":"Đã lưu nháp","data":{"session_id":"S9"}}""")
                }
                "/api/v1/package-session/bbs/create" -> {
                    sessions.add(request.body.readUtf8())
                    MockResponse().setBody("""{"success":true,"data":{"session_id":12}}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // This is set before viewModel() builds any BaseControllerV2, so the repositories'
        // requests go to this server.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // The test application's ConnectivityManager is shadowed, and the active network gets
        // NET_CAPABILITY_INTERNET so that a check for internet capability finds it.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    /**
     * Every view model made by viewModel() is kept here so that tearDown can cancel its scope.
     */
    private val viewModels = mutableListOf<androidx.lifecycle.ViewModel>()

    @After
    fun tearDown() {
        // the view models collect app-wide flows: their scopes end with the test, as a cleared view model's would
        viewModels.forEach { it.viewModelScope.cancel() }
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun idleUntil(done: () -> Boolean) {
        // This is a ten-second wall-clock limit. On timeout the loop simply ends, and the caller's
        // own assertion, such as drafts.single(), is what fails.
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            // Advancing the main looper by 100 ms runs posted and delayed main-thread work, and
            // the 20 ms sleep leaves time for the server thread to record and answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Each call builds a fresh view model and registers it for cancellation in tearDown.
     */
    private fun viewModel(): CreateOrderBbsGCViewModel {
        val app = RuntimeEnvironment.getApplication()
        return CreateOrderBbsGCViewModel(
            GPackageRepositoryImpl(BaseControllerV2()),
            BbsRepositoryImpl(BaseControllerV2()),
            BbsNewRepositoryImpl(BaseControllerV2()),
            NewDetailOrderRepositoryImpl(BaseControllerV2()),
            ConfigServiceProvider(app)
        ).also { viewModels += it }
    }

    /**
     * Each call builds one filled delivery point with the same pick address, pickup time, address
     * and product. Only the phone and name differ, so two points can be told apart in a request
     * body by phone.
     */
    private fun delivery(tel: String, name: String) = OrderDelivery(
        pickup = BbsPickup(
            pickAddress = PickAddressModel(pickAddressId = "H5", provinceId = "1", pickLat = 21.03, pickLng = 105.85),
            bbsTimeModel = TimeSelectedModel(text = "Sáng 18/12")
        ),
        customer = CustomerModel().apply {
            customerTel = tel
            customerFullName = name
            customerFirstAddress = "12 Hàng Bạc"
            customerProvinceId = "1"
            customerDistrictId = "2"
            customerWardId = "3"
            customerSpecificId = "-1"
            customerCornerLat = 21.03
            customerCornerLng = 105.85
        },
        productModel = ProductServiceModel(products = mutableListOf(ProductModel(productName = "Tủ gỗ", quantity = 1, weight = 25.0))),
        packageValue = 500_000L,
        deliveryTimeModel = TimeSelectedModel(text = "Chiều 18/12")
    )

    @Test
    fun savingASharedTripOrderAsDraftSendsEveryDeliveryPoint() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = viewModel()
        // Two points with different phones are given, and both phones must appear in the one draft
        // body.
        viewModel.updateListDelivery(listOf(delivery("0912345678", "Chị Lan"), delivery("0987654321", "Anh Minh")))

        viewModel.actionSaveOrder(activity)
        idleUntil { drafts.isNotEmpty() }

        // single() fails if no draft arrived or if more than one did. The product name shows that
        // the product list went into the same body.
        val body = drafts.single()
        assertTrue(body, body.contains("0912345678"))
        assertTrue(body, body.contains("0987654321"))
        assertTrue(body, body.contains("Tủ gỗ"))
        assertEquals(1, drafts.size)
        activity.finish()
    }

    /** A new session, not opened from a saved one, is saved as a draft by creating it on the server. */
    @Test
    fun aNewSessionIsSavedByCreatingIt() = runBlocking {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val viewModel = viewModel()
        val point = delivery("0912345678", "Chị Lan")
        // Nested copies change only the pick address id to 88 and keep every other field that
        // delivery() set.
        viewModel.updateListDelivery(listOf(point.copy(pickup = point.pickup.copy(pickAddress = point.pickup.pickAddress.copy(pickAddressId = "88")))))

        // The test passes true to saveSession and gets back a flow. toList collects it inside
        // runBlocking, and single requires exactly one emission.
        val session = viewModel.saveSession(true, activity).toList().single()

        assertEquals(STATUS.SUCCESS, session.status)
        // The session is created by exactly one request to the session-create path.
        assertEquals(1, sessions.size)
        activity.finish()
    }

    /** Opening a saved session puts its pick address on the delivery points built from its packages. */
    @Test
    fun aSavedSessionsPickAddressIsOnItsDeliveryPoints() {
        val viewModel = viewModel()
        // setupData is fed a session built locally, with no server call. It has the pick address
        // id 88 as an integer and one package.
        viewModel.setupData(SessionBBSResponse().apply {
            pickAddressId = 88
            packages = listOf(PackageDraftModel(customerTel = "0912345678", customerName = "Chị Lan", order = 1L))
        })

        // The integer 88 comes back as the string "88" on the single delivery point built from the
        // one package.
        assertEquals("88", viewModel.bbsDeliveryState.value.single().pickup.pickAddress.pickAddressId)
    }
}
