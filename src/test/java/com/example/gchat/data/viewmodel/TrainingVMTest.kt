/*
 * Drives TrainingVM against a MockWebServer through one full round: load a class period's test,
 * tick an answer, then submit it for grading. Setup points the server URL property at the mock
 * server, gives the active network internet capability, stores a current user and takes the view
 * model from the application's Koin container. Both replies are queued before any call, and
 * MockWebServer serves them in queue order, so the load uses the first and the submission the
 * second. Requests are then read back with takeRequest in the order they arrived, and the test
 * checks each one's path, query and body.
 */
package com.example.gchat.data.viewmodel

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import gchat.ghtk.gservice.pref.SharedPrefGChat
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Training: a class period's test loads with its questions, and the answers ticked are submitted for grading. */
@RunWith(RobolectricTestRunner::class)
class TrainingVMTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets a fresh server.
     */
    private val server = MockWebServer()
    private lateinit var viewModel: TrainingVM

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        // Robolectric's shadow marks the active network as having internet, so code that reads the
        // network's capabilities sees it as connected.
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SharedPrefGChat.saveCurrentUserInfor("""{"id":"u1","user_id":"u1","fullname":"Lan"}""")
        val koin = GlobalContext.get() // the program's Koin, started by its application
        viewModel = koin.get()
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    /**
     * Runs the main looper's queued tasks and sleeps 20 ms per pass until the condition holds or
     * 10 000 ms pass, which is about 500 passes at most. On timeout it returns quietly, and the
     * next assertion fails instead.
     */
    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun periodsTestLoadsAndTheChosenAnswersAreSubmitted() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":{"id":"t1","name":"An toàn kho","test_id":"T9","questions":[
               {"id":"q1","content":"Câu 1","answers":[{"id":"a1","content":"Đúng"},{"id":"a2","content":"Sai"}]},
               {"id":"q2","content":"Câu 2","answers":[{"id":"a3","content":"Có"}]}]}}"""
        ))
        server.enqueue(MockResponse().setBody("""{"success":true,"data":{"grade":5}}"""))
        viewModel.idPeriod = "p1"
        viewModel.classPeriodId = "cp1"

        viewModel.getTraining()
        runUntil { viewModel.updateData.value == true }
        assertEquals("An toàn kho", viewModel.training!!.name)
        assertEquals(listOf("q1", "q2"), viewModel.training!!.questions!!.map { it.id })
        val load = server.takeRequest().path!!
        assertTrue(load, load.startsWith("/erp/ErpTpClass/getPeriodTest") && load.contains("class_period_id=cp1"))

        // Ticks a2, the second answer of q1, and leaves q2 with nothing ticked.
        viewModel.training!!.questions!![0].answers!![1].isCheck = true
        var submitted = false
        viewModel.submitTest(viewModel.getAnswer()!!) { submitted = true }
        runUntil { submitted }
        val sent = server.takeRequest()
        assertEquals("POST" to "/erp/ErpTpClass/calculateGradeTest", sent.method to sent.path)
        val body = JSONObject(sent.body.readUtf8())
        assertEquals("T9", body.getString("test_id"))
        val result = body.getJSONArray("result")
        // Worked case: q1 goes out as ["a2"], and q2, with nothing ticked, is still listed with an
        // empty answer array, in question order.
        assertEquals("q1" to "[\"a2\"]", result.getJSONObject(0).getString("question_id") to result.getJSONObject(0).getJSONArray("answer").toString())
        assertEquals("q2" to 0, result.getJSONObject(1).getString("question_id") to result.getJSONObject(1).getJSONArray("answer").length())
    }
}
