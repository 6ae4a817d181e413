/*
 * Hosts AnswerInputFragment for page 1001 inside a plain AppCompatActivity and checks which
 * SocialActionActivity mode the settings button starts on each tab. Every request to the mock
 * server gets a success with an empty data list, so the panel's loads finish with nothing to show.
 * The page list is saved as in the editor tests. Started intents are read back with Robolectric's
 * nextStartedActivity, so the editor activity itself is never created.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.answerinput

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bradenex.gbusiness.R
import com.bradenex.gbusiness.activity.SocialActionActivity
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.pref.SharedPrefGChat
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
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

/** The chat's answer panel: its settings button opens the editor of the tab shown, for the conversation's page. */
@RunWith(RobolectricTestRunner::class)
class AnswerInputFragmentTest {
    private val server = MockWebServer()
    private var host: ActivityController<AppCompatActivity>? = null

    @Before
    fun setUp() {
        server.dispatcher = object : Dispatcher() {
            // One answer for every path, so no panel load gets a 404.
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody("""{"success":true,"data":[]}""")
        }
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        SharedPrefGChat.saveUserSocialPagesV3(
            """[{"id":"all","name":"Tất cả"},{"id":"fb","name":"Facebook"},
               {"id":"9","ido":"1001","name":"Shop Hoa","type":"facebook"}]"""
        )
    }

    @After
    fun tearDown() {
        // Safe calls skip the lifecycle steps if the host was never built.
        host?.pause()?.stop()?.destroy()
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    /**
     * Unlike a condition wait, this always spends the full 1.5 s. It advances the main looper in
     * 100 ms steps and sleeps 20 ms between them so network callbacks can land. It is used where
     * no visible condition marks the panel's loading as done.
     */
    private fun idle() {
        val end = System.currentTimeMillis() + 1500
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theSettingsButtonOpensTheEditorOfTheTabShown() {
        host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val activity = host!!.get()
        activity.supportFragmentManager.beginTransaction()
            .add(android.R.id.content, AnswerInputFragment.newInstance("1001")).commitNow()
        idle()

        // the quick replies tab is shown first: its editor adds a reply
        activity.findViewById<View>(R.id.linear_setting_messages)!!.performClick()
        // nextStartedActivity removes and returns the oldest recorded start. A second read
        // therefore sees only the next click's intent, and null if nothing was started.
        val quickReply = shadowOf(activity).nextStartedActivity
        assertEquals(SocialActionActivity::class.java.name, quickReply.component!!.className)
        // The mode travels as a serializable extra under FROM_BUNDLE.
        assertEquals(SocialActionActivity.CLASSNAME.ADD_QUICK_REPLY, quickReply.getSerializableExtra(SocialActionActivity.FROM_BUNDLE))

        // on the popular questions tab it adds a question for the conversation's page
        activity.findViewById<View>(R.id.tvPopularQuestion)!!.performClick()
        // Lets the tab switch settle before the settings button is clicked again.
        idle()
        activity.findViewById<View>(R.id.linear_setting_messages)!!.performClick()
        val question = shadowOf(activity).nextStartedActivity
        assertEquals(SocialActionActivity::class.java.name, question.component!!.className)
        assertEquals(SocialActionActivity.CLASSNAME.ADD_POPULAR_QUESTION, question.getSerializableExtra(SocialActionActivity.FROM_BUNDLE))
        // The page id given to newInstance is passed on as the pid extra.
        assertEquals("1001", question.getStringExtra("pid"))
    }
}
