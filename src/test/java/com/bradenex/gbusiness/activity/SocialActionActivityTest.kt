/*
 * Runs SocialActionActivity under Robolectric against a MockWebServer that answers the subject
 * list, quick-reply creation and popular-question creation calls, and records each request's path
 * and body. setUp must run before any activity is built. It starts the server, points the server
 * URL property at it, initialises the app context, gives the active network internet capability
 * and saves the shop's page list. Each test opens the activity in one FROM_BUNDLE mode, fills the
 * form and saves. It then pumps the main looper until a local broadcast or a finish shows up, and
 * checks the recorded request body and the broadcast or result.
 */
package com.bradenex.gbusiness.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.xproject.popularquestion.PopularQuestionFragment
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList

/** The quick-reply and popular-question editors that the chat's answer panel opens send what the shop writes to the server and tell the panel. */
@RunWith(RobolectricTestRunner::class)
class SocialActionActivityTest {
    private val server = MockWebServer()
    /**
     * The dispatcher adds to this list on the server's thread while the test reads it on its own,
     * so a copy-on-write list avoids concurrent modification; each pair is the request path and
     * its body as UTF-8 text.
     */
    private val requests = CopyOnWriteArrayList<Pair<String, String>>()
    /**
     * Kept so tearDown can drive the activity's lifecycle; it stays null if a test fails before
     * building one, and the safe calls in tearDown then skip it.
     */
    private var controller: ActivityController<SocialActionActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse {
                // A null path becomes empty so the contains checks below never throw.
                val path = request.path.orEmpty()
                // The body buffer is consumed by reading it, so it is read once here and stored
                // for the assertions.
                requests.add(path to request.body.readUtf8())
                // Routes by substring, so query strings and prefixes don't matter; any other path
                // gets a 404 response.
                return when {
                    // One subject, id 3, for the shop code the editor asks about.
                    path.contains("/api/fulfilment/v3/subjects/list-by-shop-code") -> MockResponse().setBody(
                        """{"success":true,"data":[{"id":3,"subject_name":"Giá","shop_code":"S1"}]}"""
                    )
                    // The created reply echoes the same text the first test types.
                    path.contains("/api/fulfilment/v3/quick-replies/create") -> MockResponse().setBody(
                        """{"success":true,"message":"ok","data":{"id":77,"content":"Dạ shop còn hàng ạ"}}"""
                    )
                    // Matched on a bare fragment, so any prefix before it still reaches this
                    // answer.
                    path.contains("create-popular-question") -> MockResponse().setBody("""{"success":true,"message":"ok"}""")
                    else -> MockResponse().setResponseCode(404)
                }
            }
        }
        server.start()
        // url("/") ends in a slash, so paths the app appends land on the mock server.
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Attaches the internet capability to the active network, so code that checks the
        // network's capabilities sees the device as online.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        // the pages the shop connected, as the page list screens save them (the first two entries are the list's groups)
        SharedPrefGChat.saveUserSocialPagesV3(
            """[{"id":"all","name":"Tất cả"},{"id":"fb","name":"Facebook"},
               {"id":"9","ido":"1001","name":"Shop Hoa","type":"facebook"}]"""
        )
    }

    @After
    fun tearDown() {
        // The activity is paused, stopped and destroyed before the server it may still be calling
        // is shut down.
        controller?.pause()?.stop()?.destroy()
        server.shutdown()
        // Cleared so later tests in the same JVM don't inherit this server's address.
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Polls for up to 10 s. Each round advances the paused main looper by 100 ms of virtual time,
     * so posted work runs, then sleeps 20 ms of real time so network threads can deliver. On
     * timeout it returns without failing, and the assertions that follow report the problem.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (System.currentTimeMillis() < end && !condition()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aNewQuickReplyIsSentForTheShopsPagesAndThePanelIsTold() {
        // Filled by the receiver and read by the test, hence the copy-on-write list.
        val added = CopyOnWriteArrayList<String>()
        val app = RuntimeEnvironment.getApplication()
        // Registered before the activity exists, so a broadcast sent during save can't be missed.
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                added.add(intent.action.orEmpty())
            }
        }, IntentFilter("moshop.ghtk.vn.MS_ADD_QUICK_REPLY_SUCCESS"))

        // the answer panel's settings button opens the editor this way
        val intent = Intent(app, SocialActionActivity::class.java)
            .putExtra(SocialActionActivity.FROM_BUNDLE, SocialActionActivity.CLASSNAME.ADD_QUICK_REPLY)
        controller = Robolectric.buildActivity(SocialActionActivity::class.java, intent).setup()
        val activity = controller!!.get()
        // The text is typed only after the editor's first subject request has gone out.
        waitFor { requests.any { it.first.contains("subjects/list-by-shop-code") } }

        activity.findViewById<EditText>(R.id.txt_content)!!.setText("Dạ shop còn hàng ạ")
        // Runs any work the text change posted before the save button's state is checked.
        shadowOf(Looper.getMainLooper()).idle()
        val save = activity.findViewById<View>(R.id.btn_create_new_quick_reply)!!
        assertTrue(save.isEnabled)
        save.performClick()
        waitFor { added.isNotEmpty() }

        // first throws if no create request was recorded, which fails the test with no body to
        // show.
        val create = requests.first { it.first.contains("/api/fulfilment/v3/quick-replies/create") }
        // The body is passed as the failure message so a mismatch shows what was actually sent.
        assertTrue(create.second, create.second.contains("Dạ shop còn hàng ạ"))
        // every page of the shop is chosen for a new reply
        assertTrue(create.second, create.second.contains("name=\"pids[]\"") && create.second.contains("1001"))
        // Exactly one success broadcast is expected, not one per page.
        assertEquals(listOf("moshop.ghtk.vn.MS_ADD_QUICK_REPLY_SUCCESS"), added.toList())
    }

    @Test
    fun aNewPopularQuestionIsSentForThePanelsPageAndTheListIsReloaded() {
        val reloads = CopyOnWriteArrayList<String>()
        val app = RuntimeEnvironment.getApplication()
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                reloads.add(intent.action.orEmpty())
            }
        }, IntentFilter("REFRESH_LIST_QUESTION"))

        // the answer panel opens the question editor for the conversation's page
        val intent = Intent(app, SocialActionActivity::class.java)
            .putExtra(SocialActionActivity.FROM_BUNDLE, SocialActionActivity.CLASSNAME.ADD_POPULAR_QUESTION)
            .putExtra("pid", "1001")
            .putExtra("name", "Shop Hoa")
        controller = Robolectric.buildActivity(SocialActionActivity::class.java, intent).setup()
        val activity = controller!!.get()
        // A single idle: nothing is awaited from the server before the form is filled.
        shadowOf(Looper.getMainLooper()).idle()

        activity.findViewById<EditText>(R.id.edt_question)!!.setText("Shop có giao hàng tối không?")
        activity.findViewById<EditText>(R.id.input_content_answer_edt)!!.setText("Dạ shop giao đến 21h ạ")
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.save_list_question_bt)!!.performClick()
        waitFor { reloads.isNotEmpty() }

        val create = requests.first { it.first.contains("create-popular-question") }
        assertTrue(create.second, create.second.contains("Shop có giao hàng tối không?"))
        assertTrue(create.second, create.second.contains("Dạ shop giao đến 21h ạ"))
        // 1001 is the pid extra given to the activity, carried into the request.
        assertTrue(create.second, create.second.contains("1001"))
        assertEquals(listOf("REFRESH_LIST_QUESTION"), reloads.toList())
    }

    @Test
    fun removingAQuestionClosesTheEditorWithTheRemovalsResultNotAnEdits() {
        // a question of the list opened in the editor
        val app = RuntimeEnvironment.getApplication()
        // UPDATE mode gets the question's id and the whole question as a JSON string.
        val intent = Intent(app, SocialActionActivity::class.java)
            .putExtra(SocialActionActivity.FROM_BUNDLE, SocialActionActivity.CLASSNAME.UPDATE_POPULAR_QUESTION)
            .putExtra("id", "5")
            .putExtra("question", """{"id":"5","question":"Shop có giao hàng tối không?","answer":"Dạ có ạ"}""")
        controller = Robolectric.buildActivity(SocialActionActivity::class.java, intent).setup()
        val activity = controller!!.get()
        shadowOf(Looper.getMainLooper()).idle()
        // single fails unless exactly one PopularQuestionFragment is attached.
        val editor = activity.supportFragmentManager.fragments.filterIsInstance<PopularQuestionFragment>().single()

        // the server has removed the question
        editor.onRemoveQuestion(0)

        assertTrue(activity.isFinishing)
        assertEquals(SocialActionActivity.RESULT_CODE_REMOVE_QUESTION, shadowOf(activity).resultCode)
        // If the two result code constants shared a value this would fail, so it also keeps them
        // distinct.
        assertNotEquals(SocialActionActivity.RESULT_CODE_EDIT_QUESTION, shadowOf(activity).resultCode)
        // The default -1 tells a missing extra apart from the index 0 passed to onRemoveQuestion.
        assertEquals(0, shadowOf(activity).resultIntent.getIntExtra("position_removed", -1))
    }
}
