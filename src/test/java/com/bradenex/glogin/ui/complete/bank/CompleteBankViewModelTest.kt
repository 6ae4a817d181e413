/*
 * Tests CompleteBankViewModel built directly on ShopRegister over GloginHost's web Retrofit. The
 * mock server answers the bank list (type=1), the branch lists by parent code (pcode=VCB,
 * pcode=TCB) and update-profile. setUp starts the model and waits for the bank list, so each test
 * begins with VCB and TCB loaded. The tests cover three cases: pick a bank and branch and save;
 * switch banks and check which branches remain; save without an account number and check that
 * nothing is sent.
 */
package com.bradenex.glogin.ui.complete.bank

import com.bradenex.glogin.GloginHost
import com.bradenex.glogin.GloginHost.idle
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.remote.services.IShopRegister
import com.bradenex.shopservice.data.repository.impl.ShopRegister
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.*
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The shop completes its bank account: bank and branch are picked from the server's lists, then saved. */
@RunWith(RobolectricTestRunner::class)
class CompleteBankViewModelTest {
    private val server = MockWebServer()
    /**
     * Every request's path and body in arrival order; the tests count the branch requests and
     * search for the save call.
     */
    private val requests = mutableListOf<Pair<String, String>>()
    private lateinit var model: CompleteBankViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                requests += path to request.body.readUtf8()
                return when {
                    // list-banks is told apart by its query parameters, so contains is used; each
                    // pcode gets its own branch list.
                    path.contains("shop/list-banks") && path.contains("type=1") ->
                        MockResponse().setBody("""{"success":true,"data":{"bank":[{"code":"VCB","name":"Vietcombank"},{"code":"TCB","name":"Techcombank"}]}}""")
                    path.contains("shop/list-banks") && path.contains("pcode=VCB") ->
                        MockResponse().setBody("""{"success":true,"data":{"bank":[{"code":"VCB01","name":"VCB Hà Nội"}]}}""")
                    path.contains("shop/list-banks") && path.contains("pcode=TCB") ->
                        MockResponse().setBody("""{"success":true,"data":{"bank":[{"code":"TCB01","name":"TCB Hà Nội"}]}}""")
                    path.endsWith("shop/update-profile") -> MockResponse().setBody("""{"success":true,"message":"Đã lưu"}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        // The model gets the application and the repository by hand here, not through the
        // activity's Hilt component.
        model = CompleteBankViewModel(app, ShopRegister(GloginHost.web().create(IShopRegister::class.java)))
        model.start()
        // start() asks for the bank list, and setUp returns only once the list live data is
        // non-empty.
        idle { model.listBankLive.value?.isNotEmpty() == true }
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun thePickedBankAndBranchAreSavedWithTheAccount() {
        // The second argument is 0 for VCB and 1 for TCB, their places in the server's list.
        model.setSelected(model.listBankModel.first { it.code == "VCB" }, 0)
        idle { model.listBranchLive.value?.isNotEmpty() == true }
        // single() fails unless the VCB branch list holds exactly one entry, VCB01.
        model.setSelectedBranch(model.listBranchModel.single(), 0)
        model.setBankName("NGUYEN VAN A")
        model.setBankNumber("0123456789")
        model.saveData()
        idle { model.isSaveDataSuccess.value != null }

        assertEquals("Đã lưu", model.isSaveDataSuccess.value)
        val sent = requests.single { it.first.endsWith("shop/update-profile") }.second
        // Codes are sent, not names: VCB as the bank and VCB01 as the branch; the spaces in the
        // owner's name arrive as %20.
        assertTrue(sent, sent.contains("against_bank_name=VCB") && sent.contains("against_bank_brand=VCB01")
            && sent.contains("against_bank_own=NGUYEN%20VAN%20A") && sent.contains("against_bank_account=0123456789"))
    }

    @Test
    fun aBankPickedInsteadShowsOnlyItsOwnBranches() {
        model.setSelected(model.listBankModel.first { it.code == "VCB" }, 0)
        model.setSelected(model.listBankModel.first { it.code == "TCB" }, 1)
        // VCB's branch request may still be in flight when TCB is picked, so the wait covers both
        // pcode requests and a non-empty branch list.
        idle { requests.count { it.first.contains("pcode=") } == 2 && model.listBranchLive.value?.isNotEmpty() == true }
        // The sleep and a single idle pass let a late VCB answer land before the check that only
        // TCB01 remains.
        Thread.sleep(300)
        idle { true }

        assertEquals(listOf("TCB01"), model.listBranchModel.map { it.code })
    }

    @Test
    fun anAccountWithoutItsNumberIsNotSent() {
        // TCB is picked, but no branch is awaited and no account number is set before saving.
        model.setSelected(model.listBankModel.first { it.code == "TCB" }, 1)
        model.setBankName("NGUYEN VAN A")
        model.saveData()
        Thread.sleep(300)
        idle { true }

        // The missing number must raise the error flag, and no update-profile request may reach
        // the server.
        assertTrue(model.accountNumberError.get())
        assertTrue(requests.none { it.first.endsWith("shop/update-profile") })
    }
}
