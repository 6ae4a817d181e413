/*
 * Fills the room of the shared StreamManager with a caller, a callee and the Incoming state, then
 * builds StreamActivity through Robolectric and checks what the screen shows. setUp must run
 * first, because it initialises the app contexts, the preference wrapper and the Android ID that
 * the activity and the manager use.
 */
package gcall.ghtk.vn.screen

import android.provider.Settings
import android.view.View
import android.widget.TextView
import gcall.ghtk.vn.PrefWrapper
import gcall.ghtk.vn.R
import gcall.ghtk.vn.callv2.stream.StreamManager
import gcall.ghtk.vn.model.User
import gcall.ghtk.vn.webrtc.EnumType
import gchat.ghtk.gservice.GchatApplicationContext
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class StreamActivityTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        gcall.ghtk.vn.ApplicationContext.getInstance().setContext(app)
        PrefWrapper.init(app)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @Test
    fun incomingCallShowsTheCallerAndTheAnswerButtons() {
        // getInstance returns the shared manager, so the room filled here is the one the activity
        // reads when it is created.
        val room = StreamManager.getInstance(RuntimeEnvironment.getApplication()).getRoom()
        room.caller = User().apply { userKey = "u-caller"; fullName = "Nguyễn Văn An" }
        room.callee = User().apply { userKey = "u-me"; fullName = "Trần Bình" }
        room.setInstanceConversation(false)
        // The Incoming state is what the assertions below tie to the answer row being shown and
        // the in-call row being hidden.
        room.currentState = EnumType.CallState.Incoming

        // setup drives the activity through create, start and resume, so the views are laid out
        // before they are read.
        val activity = Robolectric.buildActivity(StreamActivity::class.java).setup().get()

        // The caller's full name is shown, not the callee's, because the call is incoming.
        assertEquals("Nguyễn Văn An", activity.findViewById<TextView>(R.id.tv_stream_name)!!.text.toString())
        // With audio set by the room, the state line shows the audio invitation text.
        assertEquals(activity.getString(R.string.av_audio_invite), activity.findViewById<TextView>(R.id.tv_stream_state)!!.text.toString())
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.ll_stream_incoming)!!.visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.ll_stream_in_call)!!.visibility)
    }
}
