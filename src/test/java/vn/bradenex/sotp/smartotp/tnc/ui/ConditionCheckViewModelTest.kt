/*
 * Robolectric tests of ConditionCheckViewModel.checkTncStatus against a mock server that answers
 * two consent verify calls in order. The first answer is the terms document (tnc_id 11) and the
 * second is privacy (tnc_id 12). checkWith queues both answers, starts the check and polls the
 * main looper until privacyModel holds id 12. The tests then read the combined agreement status
 * and whether the terms view is shown.
 */
package vn.bradenex.sotp.smartotp.tnc.ui

import android.os.Looper
import com.bradenex.id.AuthenConstants
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import vn.bradenex.repository.local.auth.remote.AppType
import vn.bradenex.repository.local.auth.token.AuthenServiceImp

@RunWith(RobolectricTestRunner::class)
class ConditionCheckViewModelTest {

    private lateinit var server: MockWebServer

    @Before
    fun setUp() {
        server = MockWebServer()
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        AuthenServiceImp.init(RuntimeEnvironment.getApplication(), AppType.GCHAT, "1.0")
        GHTKSharePreferences.clear()
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    private fun checkWith(termsAgreed: Boolean, privacyAgreed: Boolean): ConditionCheckViewModel {
        // MockWebServer serves queued answers in request order, so the first verify call gets the
        // terms document and the second gets privacy; $termsAgreed puts a bare true or false into
        // the JSON.
        server.enqueue(MockResponse().setBody("{\"data\":{\"tnc_id\":11,\"tnc_code\":\"tnc\",\"status\":$termsAgreed}}"))
        server.enqueue(MockResponse().setBody("{\"data\":{\"tnc_id\":12,\"tnc_code\":\"privacy\",\"status\":$privacyAgreed}}"))
        val viewModel = ConditionCheckViewModel()
        viewModel.checkTncStatus()
        val end = System.currentTimeMillis() + 10_000
        // Waiting for id 12 means the second, last answer has been parsed.
        while (viewModel.privacyModel.tncId != 12L && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        // One more idle runs anything still queued once privacyModel is set, so showViewTnc is
        // read after it.
        shadowOf(Looper.getMainLooper()).idle()
        // takeRequest() with no timeout blocks until a request exists; only the first recorded
        // request's path is checked.
        assertTrue(server.takeRequest().path!!.startsWith("/api/v1/shop/tnc-consent/verify?tncCode="))
        return viewModel
    }

    @Test
    fun bothDocumentsAgreedHideTheTerms() {
        val viewModel = checkWith(termsAgreed = true, privacyAgreed = true)
        assertEquals(11L, viewModel.conditionModel.tncId)
        assertTrue(viewModel.getAgreementTncStatus())
        // Comparing with false also fails when the LiveData holds null.
        assertEquals(false, viewModel.showViewTnc.value)
    }

    @Test
    fun privacyNotYetAgreedShowsTheTermsAgain() {
        val viewModel = checkWith(termsAgreed = true, privacyAgreed = false)
        // Terms true with privacy false gives false, so one unagreed document is enough to show
        // the terms again.
        assertEquals(false, viewModel.getAgreementTncStatus())
        assertEquals(true, viewModel.showViewTnc.value)
    }
}
