/*
 * Tests the marketplace shop profile view model over its real repository and base controller, with
 * a mock server that replies from a queue in request order. One test loads the profile and checks
 * that the save button stays off until the name differs from the loaded one. It then saves and
 * inspects the request that was sent. The other test runs validation on an empty name and a
 * malformed email.
 */
package com.bradenex.orderprocess.fragment.shopinfo

import android.os.Looper
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.BaseController
import java.net.URLDecoder
import java.time.Duration
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The marketplace shop profile: loaded from the server, saved with only the fields the shop changed. */
@RunWith(RobolectricTestRunner::class)
class EditProfileShopMKPViewModelTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        GchatApplicationContext.init(RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Polls the condition, advancing the main looper 100 ms and sleeping 20 ms each round. It
     * returns quietly after 10 seconds, so the assertion that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aRenamedShopSavesOnlyItsNewName() {
        // Queued responses are served in order: the first answers the profile load and the second
        // answers the save.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"9","fullname":"Shop A","email":"a@shop.vn","tel":"0900000000"}}"""))
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"OK"}"""))
        val viewModel = EditProfileShopMKPViewModel(EditProfileShopMKPRepositoryImpl(BaseController(RuntimeEnvironment.getApplication())))

        viewModel.getShopInfo()
        idleUntil { viewModel.shopLiveData.value?.id == "9" }
        assertEquals("Shop A", viewModel.shopLiveData.value!!.fullname)
        // Fields equal to the loaded values leave nothing changed, so the button must stay off.
        // Changing only the name turns it on.
        viewModel.email = "a@shop.vn"
        viewModel.shopName = "Shop A"
        assertFalse(viewModel.isBtnValidate.get())
        viewModel.shopName = "Shop B"
        assertTrue(viewModel.isBtnValidate.get())

        viewModel.saveProfileShop()
        idleUntil { viewModel.statusSaveProfileLiveData.value == true }

        // takeRequest returns requests in arrival order, so this one is the load and the next is
        // the save.
        assertTrue(server.takeRequest().path!!.endsWith("api/v1/mp-shop/info"))
        val save = server.takeRequest()
        assertTrue(save.path!!.startsWith("/api/v1/mp-shop/info/update"))
        // The path's query and the form body are joined and decoded together, so the check passes
        // whichever part carries the fields.
        val sent = URLDecoder.decode(save.path + "&" + save.body.readUtf8(), "UTF-8")
        assertTrue(sent, sent.contains("fullname=Shop B"))
        // The unchanged email must not be sent at all.
        assertFalse(sent, sent.contains("email="))
    }

    @Test
    fun anEmptyNameAndABadEmailAreReported() {
        val viewModel = EditProfileShopMKPViewModel(EditProfileShopMKPRepositoryImpl(BaseController(RuntimeEnvironment.getApplication())))
        viewModel.email = "a@"

        viewModel.checkValidate()

        assertEquals("Tên cửa hàng không được để trống !", viewModel.validateShopName.value)
        assertEquals("Email không hợp lệ !", viewModel.validateMail.value)
        assertFalse(viewModel.isCheckBtnValidate())
    }
}
