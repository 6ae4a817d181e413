package gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.controller

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.bradenex.id.AuthenConstants
import gchat.ghtk.ecomcarrier.orther.sosshop.createnewshopSOS.model.SimpleShop
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.oldcontroller.IFCallBackController
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class CreateNewShopSOSControllerTest {
    companion object {
        private val server = MockWebServer()

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
            System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        }

        @AfterClass
        @JvmStatic
        fun stopServer() {
            System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
            server.shutdown()
        }
    }

    private var shops: List<SimpleShop>? = null
    private var failure: String? = null

    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    private fun searchShop(code: String) {
        CreateNewShopSOSController(RuntimeEnvironment.getApplication()).searchShopByCode(code, object : IFCallBackController<SimpleShop> {
            override fun onData(data: SimpleShop) {}
            override fun onData(data: ArrayList<SimpleShop>) { shops = data }
            override fun onFailure(error: String) { failure = error }
        })
        val deadline = System.currentTimeMillis() + 10_000
        while (shops == null && failure == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun shopsFoundByCodeComeFromTheSetServer() {
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"5","name":"Shop Hoa","order":"123"}]}"""))

        searchShop("S123")

        assertEquals(listOf("Shop Hoa"), shops!!.map { it.name })
        assertEquals("123", shops!![0].order)
        assertEquals("/admin/AdUsers/searchPkgByShop?shop=S123", server.takeRequest().path)
    }

    @Test
    fun refusedSearchOrMissingListIsAFailure() {
        server.enqueue(MockResponse().setBody("""{"success":false}"""))
        searchShop("X")
        assertEquals("", failure)

        failure = null
        server.enqueue(MockResponse().setBody("""{"success":true}"""))
        searchShop("Y")
        assertEquals("", failure)
        assertEquals(null, shops)
    }
}
