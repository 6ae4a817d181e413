/*
 * Runs GPackageRepositoryImpl against a local MockWebServer whose dispatcher answers four
 * endpoints by path and records what each request sent into bodies. setUp points the server URL
 * property at that server, initialises the app context and gives Robolectric's active network the
 * internet capability. Each test then calls one repository method, reads the Result, and checks
 * both the parsed model and the recorded request. Only the draft endpoint's answer changes between
 * tests, through draftAnswer.
 */
package com.bradenex.sendrequireorder.gpackage.data.repository

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import com.bradenex.sendrequireorder.gpackage.data.model.createpackage.ResultPackageModel
import com.bradenex.sendrequireorder.gpackage.data.remote.request.packagerequest.PackageRequest
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.net.URLDecoder

/** Saving a package as a draft, the draft session's status, the check for an order already sent to a phone, and a shop's pick address detail. */
@RunWith(RobolectricTestRunner::class)
class GPackageRepositoryImplTest {
    private val server = MockWebServer()
    /**
     * Holds one entry per recorded request: the URL-decoded draft body, the raw duplicate-check
     * body, or the pick-address query string. Tests call single() on it, which also checks that
     * exactly one such request went out.
     */
    private val bodies = mutableListOf<String>()
    /**
     * The default draft answer is a success with session S9. A test may replace it before calling
     * the repository, and each new test instance starts from this value again.
     */
    private var draftAnswer = MockResponse().setBody("""{"success":true,"message":"Đã lưu nháp","data":{"session_id":"S9"}}""")

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // Routes by the encoded path only, so query parameters don't affect the match, and any
            // other path gets 404.
            override fun dispatch(request: RecordedRequest): MockResponse = when (request.requestUrl!!.encodedPath) {
                "/api/v1/package/draft" -> { bodies.add(URLDecoder.decode(request.body.readUtf8(), "UTF-8")); draftAnswer }
                "/api/fulfilment/v1/package/draft/pending/sessions/check-v3/S9" -> MockResponse().setBody(
                    """{"success":true,"data":{"session_id":"S9","proPackageDrafts":[
                      {"batch_status":"completed","batch_message":"ok","order":"101","alias":"S1.A1.101"},
                      {"batch_status":"failed","batch_message":"Sai số điện thoại","order":"102","alias":"S1.A1.102"}]}}""")
                "/api/packages/v1/check-duplicate" -> {
                    // The body is read as-is because the duplicate test parses it as JSON, while
                    // the draft body above is URL-encoded and has to be decoded first.
                    bodies.add(request.body.readUtf8())
                    MockResponse().setBody("""{"success":true,"data":[{"customer_tel":"0912345678","is_duplicate":true,
                        "package":{"id":"501","order":"S1.A2.501"}}]}""")
                }
                "/api/fulfilment/v1/shops/pick-address/get" -> {
                    // For this request the parameters are in the query string, which becomes empty
                    // when there is none.
                    bodies.add(request.requestUrl!!.query.orEmpty())
                    MockResponse().setBody("""{"success":true,"data":{"id":"55","address":"12 ngõ 5"}}""")
                }
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        // Makes the code under test build its URLs from this server. tearDown clears it so it does
        // not outlive the test.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Initialised with the Robolectric application before any repository is built.
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        // Robolectric's shadows give the active network the internet capability, so code that
        // reads the active network's capabilities finds it.
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * This is a getter, so each use builds a new repository on a new BaseControllerV2.
     */
    private val repository get() = GPackageRepositoryImpl(BaseControllerV2())
    /**
     * The two drafts have different phones, so the body check can see that both were sent in one
     * request.
     */
    private fun drafts() = listOf(PackageRequest().apply { customerTel = "0912345678" }, PackageRequest().apply { customerTel = "0987654321" })

    @Test
    fun aSavedDraftComesBackAsASuccessOfItsSession() = runBlocking {
        val result = repository.createDraftNormal(drafts()).getOrThrow()

        assertEquals(ResultPackageModel.STATUS.SUCCESS, result.status)
        assertEquals("S9", result.sessionId)
        assertEquals("Đã lưu nháp", result.message)
        // single() fails unless exactly one draft request reached the server.
        val body = bodies.single()
        assertTrue(body, body.contains("\"customer_tel\":\"0912345678\"") && body.contains("\"customer_tel\":\"0987654321\""))
    }

    @Test
    fun aRefusedDraftNamesItsIndexFromTheErrorBody() = runBlocking {
        // A 400 that carries pkg_draft_index still yields a successful Result, holding a FAIL
        // model with index 1 and the server's message.
        draftAnswer = MockResponse().setResponseCode(400).setBody("""{"success":false,"message":"Đơn 2 sai số điện thoại","pkg_draft_index":1}""")
        val refused = repository.createDraftNormal(drafts()).getOrThrow()
        assertEquals(ResultPackageModel.STATUS.FAIL, refused.status)
        assertEquals(1, refused.indexError)
        assertEquals("Đơn 2 sai số điện thoại", refused.message)

        // Without pkg_draft_index, the same 400 becomes a failed Result whose exception message is
        // the server's message.
        draftAnswer = MockResponse().setResponseCode(400).setBody("""{"success":false,"message":"Hết hạn mức"}""")
        val failed = repository.createDraftNormal(drafts())
        assertTrue(failed.isFailure)
        assertEquals("Hết hạn mức", failed.exceptionOrNull()!!.message)
    }

    @Test
    fun aSessionWithAFailedDraftFailsWithThatDraftsMessageAndIndex() = runBlocking {
        // The session S9 holds a completed draft at index 0 and a failed one at index 1.
        val session = repository.checkPendingPackageNormal("S9").getOrThrow()

        assertEquals(ResultPackageModel.STATUS.FAIL, session.status)
        assertEquals("Sai số điện thoại", session.message)
        assertEquals(1, session.indexError)
        // The order is "101", taken from the completed first entry, not "102" from the failed one.
        assertEquals("101", session.order)
    }

    @Test
    fun theDuplicateCheckSendsThePhoneAndAnswersTheOrderFound() = runBlocking {
        // The second argument is an empty string.
        val found = repository.checkDuplicateOrder("0912345678", "").getOrThrow()

        assertEquals(true, found.isDuplicate)
        assertEquals("S1.A2.501", found.packageDuplicate!!.order)
        val body = JSONObject(bodies.single())
        assertEquals("0912345678", body.getJSONArray("customer_tels").getString(0))
        // isNull is true whether ignore_pkg_drafts is absent or JSON null, so either case passes
        // when the second argument is empty.
        assertTrue(body.isNull("ignore_pkg_drafts"))
    }

    @Test
    fun aShopsPickAddressDetailAsksForTheAddressItNames() = runBlocking {
        // The login type is saved as MOSHOP before the call.
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.MOSHOP)

        repository.getPickAddressDetail(RequestParam().apply { put("pick_address_id", "55") })

        // The query must be exactly pick_address_id=55, with no other parameter. The answer itself
        // is not checked.
        assertEquals("pick_address_id=55", bodies.single())
    }
}
