/*
 * Checks that CompleteBankViewModel rebuilds its bank list on every load without duplicates while
 * keeping the user's pick. A path-matching dispatcher answers the type=1 bank list with names
 * numbered by load count, the type=2 list with one branch, and everything else with a 404. Setup
 * builds a FancyRepository over a moshop-domain Retrofit service whose fancy base path is kept.
 * The test loads once, selects TCB, loads again, and checks three things: the names come from the
 * second load, TCB is still selected, and bankName still holds the name picked from the first
 * load.
 */
package com.bradenex.shopwallet.ui.main.bank

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IFancyService
import com.bradenex.shopservice.data.repository.impl.FancyRepository
import gchat.ghtk.gservice.GchatApplicationContext
import java.util.concurrent.atomic.AtomicInteger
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

/** The shop's bank account screen: the bank picker is filled from the server's bank list. */
@RunWith(RobolectricTestRunner::class)
class CompleteBankViewModelTest {
    private val server = MockWebServer()
    /**
     * Counts type=1 list requests. The dispatcher runs on the server's own thread, which is why
     * the counter is atomic.
     */
    private val bankLists = AtomicInteger()
    private lateinit var viewModel: CompleteBankViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path.orEmpty()
                return when {
                    // Both list requests share the shop/list-banks path and are told apart only by
                    // their type query parameter.
                    path.contains("shop/list-banks") && path.contains("type=1") -> {
                        // Each load is told apart by its names, so the test knows which one arrived.
                        val load = bankLists.incrementAndGet()
                        MockResponse().setBody("""{"success":true,"data":{"bank":[{"code":"VCB","name":"Vietcombank $load"},{"code":"TCB","name":"Techcombank $load"}]}}""")
                    }
                    // type=2 returns branch data. The test does not assert on it, but it keeps
                    // such a request from getting a 404.
                    path.contains("shop/list-banks") && path.contains("type=2") ->
                        MockResponse().setBody("""{"success":true,"data":{"bank":[{"code":"TCB01","name":"TCB Hà Nội"}]}}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val fancy = ServiceFactory().getRetrofit("https://api-one.example/api/fulfilment/fancy/", DomainType.DOMAIN_MOSHOP, false, app)
        viewModel = CompleteBankViewModel(FancyRepository(fancy.create(IFancyService::class.java)))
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
    fun theBankPickerListsEachBankOnceAndKeepsThePickedBankWhenTheScreenIsMadeAgain() {
        viewModel.getListBank(null)
        waitFor { viewModel.listBankModel.isNotEmpty() }
        // The model comes from the first load, so its name at this point is "Techcombank 1".
        viewModel.setSelected(viewModel.listBankModel.first { it.code == "TCB" }, 1, null)

        // A new view of the screen loads the bank list again while the view model lives on.
        viewModel.getListBank(null)
        // Waiting for "Vietcombank 2" ensures the second response, not the first, has been
        // applied.
        waitFor { viewModel.listBankModel.any { it.name == "Vietcombank 2" } }

        // Exactly two entries are expected: the reload must replace the list, not append to it.
        assertEquals(listOf("Vietcombank 2", "Techcombank 2"), viewModel.listBankModel.map { it.name })
        assertEquals(listOf("TCB"), viewModel.listBankModel.filter { it.isSelected }.map { it.code })
        // bankName keeps the name from the moment of the pick and is not refreshed from the
        // reloaded list.
        assertEquals("Techcombank 1", viewModel.bankName.get())
    }
}
