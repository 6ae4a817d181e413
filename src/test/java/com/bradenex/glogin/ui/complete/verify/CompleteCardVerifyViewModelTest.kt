/*
 * Tests CompleteCardVerifyViewModel on an EKYCRepository built from ServiceModule's providers
 * against a mock server. The server answers the verify call per tncCode: it accepts the terms (id
 * 11) every time and the privacy policy (id 12) only when privacyAccepted is set. It also records
 * each consent body. getTncConsentVerify runs before consentTnc in both tests. Ticking the box
 * then sends consent for both ids when the policy is unaccepted, and nothing is sent when both are
 * already accepted.
 */
package com.bradenex.glogin.ui.complete.verify

import com.bradenex.glogin.GloginHost.idle
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.di.ServiceModule
import com.bradenex.shopservice.data.repository.impl.EKYCRepository
import com.google.gson.JsonParser
import gchat.ghtk.gservice.GchatApplicationContext
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.CopyOnWriteArrayList

/**
 * The card check of the shop-info completion asks the server whether the wallet's terms and privacy
 * policy are accepted; the consent box shows until both are, and ticking it sends consent to both.
 */
@RunWith(RobolectricTestRunner::class)
class CompleteCardVerifyViewModelTest {
    private val server = MockWebServer()
    /**
     * The server thread adds and the test reads, hence the copy-on-write list.
     */
    private val consents = CopyOnWriteArrayList<String>()
    /**
     * The dispatcher reads it at each request, so a test must set it before getTncConsentVerify.
     */
    private var privacyAccepted = false
    private lateinit var model: CompleteCardVerifyViewModel

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                val path = request.path!!
                return when {
                    path.contains("tnc-consent/verify") && path.contains("tncCode=ghtk_pay_tnc") ->
                        MockResponse().setBody("""{"success":true,"data":{"tnc_code":"ghtk_pay_tnc","tnc_id":11,"status":true}}""")
                    path.contains("tnc-consent/verify") && path.contains("tncCode=ghtk_pay_privacy_policy") ->
                        MockResponse().setBody("""{"success":true,"data":{"tnc_code":"ghtk_pay_privacy_policy","tnc_id":12,"status":$privacyAccepted}}""")
                    // endsWith keeps the verify calls, whose paths go on past tnc-consent, from
                    // matching here.
                    path.endsWith("tnc-consent") -> {
                        consents += request.body.readUtf8()
                        MockResponse().setBody("""{"success":true}""")
                    }
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val module = ServiceModule()
        // Built after the URL property is set, from ServiceModule's EKYC Retrofit and service
        // providers.
        model = CompleteCardVerifyViewModel(EKYCRepository(module.serviceEKYCRetrofit(module.provideEKYCRetrofit(app))))
    }

    @After
    fun tearDown() {
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun anUnacceptedPrivacyPolicyShowsTheConsentAndTickingItConsentsToBoth() {
        model.getTncConsentVerify()
        // Waits for both answers to be handled: the box shown and the privacy id 12 stored.
        idle { model.showViewTnc.value == true && model.privacyModel.tncId == 12L }

        assertTrue(model.showViewTnc.value == true)
        assertFalse(model.isCheckCondition())

        model.setCheckCondition(true)
        model.consentTnc()
        // One body per document; the order in which they arrive is not checked.
        idle { consents.size == 2 }

        val sent = consents.map { JsonParser.parseString(it).asJsonObject }
        // The ids are read as JSON numbers and compared as a set, so either order passes.
        assertEquals(setOf(11L, 12L), sent.map { it["tnc_id"].asLong }.toSet())
        assertTrue(sent.all { it["agreement"].asBoolean })
    }

    @Test
    fun acceptedDocumentsHideTheConsentAndSendNothing() {
        privacyAccepted = true
        model.getTncConsentVerify()
        // With both documents accepted, isAgreeTnC becomes true.
        idle { model.isAgreeTnC.value == true }

        assertTrue(model.isCheckCondition())
        assertFalse(model.showViewTnc.value == true)

        model.consentTnc()
        // There is no event to wait for, so the test sleeps and idles once, giving a stray consent
        // call time to arrive before the list is checked.
        Thread.sleep(300)
        idle { true }
        assertTrue(consents.isEmpty())
    }
}
