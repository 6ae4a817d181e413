/*
 * Checks how LinkBankViewModel picks a bank and fetches the profile, against a MockWebServer fed
 * with queued answers that it hands out in arrival order. start loads the bank list and drops the
 * bank already linked, choosing a bank enables the link action, and getUserProfile then fetches
 * the wallet user for the link page. Both preference stores and the wallet session expiry are set
 * up before the repository is built.
 */
package com.bradenex.shopwallet.ui.main.linkbank

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.local.SharedPrefs
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.services.IShopService
import com.bradenex.shopservice.data.remote.services.IWalletService
import com.bradenex.shopservice.data.repository.impl.WalletRepository
import gchat.ghtk.gservice.GchatApplicationContext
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
import vn.bradenex.epay.preference.GHTKSharePreferences

@RunWith(RobolectricTestRunner::class)
class LinkBankViewModelTest {
    private val server = MockWebServer()
    private lateinit var viewModel: LinkBankViewModel

    @Before
    fun setUp() {
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        GHTKSharePreferences.init(app)
        // Keeps the session unexpired so the two queued answers go to the bank list call and the
        // profile call, in that order.
        SharedPrefs.getInstance(app).put("TokenExpiredIn", System.currentTimeMillis() + 3_600_000L)
        val wallet = ServiceFactory().getRetrofit("https://wallet-api.example", DomainType.DOMAIN_WALLET, false, app)
        viewModel = LinkBankViewModel(
            WalletRepository(wallet.create(IWalletService::class.java), wallet.create(IShopService::class.java), app), app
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
    fun anUnlinkedBankIsPickedAndTheWalletUserIsFetchedForTheLinkPage() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"id":"1","code":"VCB","isLinked":true},{"id":"2","code":"TCB","isLinked":false}]}"""))
        // Queued second: getUserProfile takes this answer after start has used up the bank list.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"id":"7","mobile":"0912345678","linkedBank":0}}"""))

        viewModel.start()
        // The shimmer switching off marks the bank list load as finished.
        waitFor { !viewModel.showShimmer.get() }
        assertEquals("/finance/bank/list", server.takeRequest().path)
        val banks = viewModel.listBank.value!!
        // The bank marked isLinked true is filtered out, leaving only the unlinked one, and with
        // nothing chosen yet the link action stays disabled.
        assertEquals(listOf("TCB"), banks.map { it.code })
        assertFalse(viewModel.isEnableLink.get())

        // The bank list's tick: the item comes back marked.
        val tick = banks[0].apply { isLinked = true }
        // isLinked is used as the selection tick here: the item passed back is marked true, and
        // position 0 with that item becomes selectedBank and enables linking.
        viewModel.setSelectedBank(0, tick)
        assertTrue(viewModel.isEnableLink.get())
        assertEquals("TCB", viewModel.selectedBank.code)

        viewModel.getUserProfile()
        waitFor { viewModel.walletUserModel.value != null }
        assertEquals("/user/profile", server.takeRequest().path)
        assertEquals("0912345678", viewModel.walletUserModel.value!!.mobile)
    }
}
