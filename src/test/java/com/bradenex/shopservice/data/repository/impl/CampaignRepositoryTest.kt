/*
 * Runs CampaignRepository against a MockWebServer and checks that JSON is mapped into campaign
 * models and that failures reach the callback. In setUp the system property
 * AuthenConstants.SERVER_URL_PROPERTY is set to the mock server's URL before ServiceFactory builds
 * the Retrofit instance. The recorded request paths show that calls land on that server even
 * though a different host is passed to getRetrofit. tearDown clears the property again. await
 * wraps any repository method that takes an IServiceCallback and pumps the main looper until
 * either callback fires. The tests cover a scenario detail, a create the server refuses, and an
 * overview where one source fails.
 */
package com.bradenex.shopservice.data.repository.impl

import android.os.Looper
import com.bradenex.id.AuthenConstants
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.constant.DomainType
import com.bradenex.shopservice.data.model.campaign.CampaignModel
import com.bradenex.shopservice.data.model.campaign.CampaignOverviewModel
import com.bradenex.shopservice.data.remote.ServiceFactory
import com.bradenex.shopservice.data.remote.request.scenario.ScenarioRequest
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.services.ICampaignService
import com.bradenex.shopservice.data.remote.services.IChatService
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

@RunWith(RobolectricTestRunner::class)
class CampaignRepositoryTest {
    private val server = MockWebServer()
    private lateinit var repository: CampaignRepository

    @Before
    fun setUp() {
        server.start()
        // This must come before getRetrofit so the client is built while the property is set.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val retrofit = ServiceFactory().getRetrofit("https://api-one.example", DomainType.DOMAIN_MOSHOP, false, RuntimeEnvironment.getApplication())
        repository = CampaignRepository(retrofit.create(ICampaignService::class.java), retrofit.create(IChatService::class.java), RuntimeEnvironment.getApplication())
    }

    @After
    fun tearDown() {
        server.shutdown()
        // The property is JVM-wide, so clearing it keeps the mock URL out of later test classes.
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * T only types the callback; the result is Any? so the caller casts to T on success or to
     * ErrorResponse on failure.
     */
    private fun <T> await(call: (IServiceCallback<T>) -> Unit): Any? {
        var result: Any? = null
        call(object : IServiceCallback<T> {
            override fun onSuccess(response: T) { result = response }
            override fun onError(errorResponse: ErrorResponse) { result = errorResponse }
        })
        val deadline = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return result
    }

    @Test
    fun aScenarioDetailBecomesACampaignWithItsSettingsAndActions() {
        // Traced: month_not_buy 3 becomes monthNotBuy, pkg_value.min 500000 becomes a Long, and
        // the first action's text, image and product messages fill message, images and
        // productModels.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[{"id":"7","name":"Win back",
            "setting":{"target":"old","pages":["p1"],"month_not_buy":3,"pkg_value":{"min":500000,"max":0}},
            "actions":[{"time_in_minute":0,"messages":[{"type":"text","text":"Hi"},
            {"type":"image","url":"u1","file_id":"f1"},{"type":"product","product_id":"42"}]}]}]}"""))

        @Suppress("UNCHECKED_CAST")
        val campaign = (await<List<CampaignModel>> { repository.getCampaignDetail("7", it) } as List<CampaignModel>)[0]

        // The scenario id passed to getCampaignDetail ends up as the last path segment.
        assertEquals("/api/v2/crm/sale_scenarios/7", server.takeRequest().path)
        assertEquals("Win back", campaign.name)
        assertEquals(listOf("p1"), campaign.settingModel.pages)
        assertEquals(3, campaign.settingModel.monthNotBuy)
        assertEquals(500000L, campaign.settingModel.pkgValue.min)
        val action = campaign.actionsModel[0]
        assertEquals("Hi", action.message)
        assertEquals(0, action.timeInMinute)
        assertEquals("u1", action.images[0].url)
        // The product_id arrives as the string "42" but is expected as the Long 42.
        assertEquals(42L, action.productModels[0].productId)
    }

    @Test
    fun aRefusedCreateGivesTheServersMessage() {
        // The reply is HTTP 200, so the refusal is only visible through success false in the body,
        // and it must still go to onError with the body's message.
        server.enqueue(MockResponse().setBody("""{"success":false,"message":"Tên đã tồn tại"}"""))

        val error = await<List<CampaignModel>> { repository.createCampaignV2(ScenarioRequest(), it) } as ErrorResponse

        assertEquals("Tên đã tồn tại", error.message)
    }

    @Test
    fun theOverviewKeepsTheCampaignsWhenAnotherSourceFails() {
        // The reply is chosen by path rather than by queue order, because the overview call hits
        // more than one endpoint.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse =
                if (request.path == "/api/v3/crm/sale_scenarios") {
                    MockResponse().setBody("""{"success":true,"data":[{"id":"1","name":"A"}]}""")
                } else {
                    // Every path other than the scenario list gets a 500 with no body.
                    MockResponse().setResponseCode(500)
                }
        }

        val overview = await<CampaignOverviewModel> { repository.getListCampaignV2(hashMapOf(), hashMapOf(), hashMapOf(), it) } as CampaignOverviewModel

        assertEquals("A", overview.listCampaign[0].name)
        // The failing source is expected to give an empty interaction list rather than turning the
        // whole overview into an error.
        assertEquals(0, overview.listInteract.size)
    }
}
