/*
 * Pushes conversations as direct-share targets through SharingShortcutsManager, asks a freshly
 * created chooser target service for targets, and checks each target's title, component and
 * channel extra. Every push uses a new manager instance, so the targets only reach the service
 * through state kept outside those instances. The third test plays the share sheet's side: it
 * starts the share activity with text and a channel, then checks the arguments of the conversation
 * fragment it opens. The activity controller is a field so the teardown can destroy it, and it
 * stays null in the tests that start no activity.
 */
package com.example.gchat.services

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.example.gchat.internalchat.messageintent.MessageIntentActivity
import com.example.gchat.utils.SharingShortcutsManager
import android.os.Looper
import com.example.gchat.internalchat.conversationdetailsv2.ConversationDetailsV2Fragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import vn.bradenex.repository.local.auth.preference.GHTKSharePreferences
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** Sharing into the chat: the conversations pushed as share targets are offered in the system's share sheet, each opening the chat's share screen on its channel. */
@RunWith(RobolectricTestRunner::class)
class GchatChooserTargetServiceTest {

    @Test
    fun pushedConversationIsOfferedAsATargetThatOpensItsChannel() {
        val app = RuntimeEnvironment.getApplication()
        SharingShortcutsManager().pushDirectShareTargets(app, "ch9", "Kho Hà Nội", null, false)

        val service = Robolectric.buildService(GchatChooserTargetService::class.java).create().get()
        val targets = service.onGetChooserTargets(
            ComponentName(app, MessageIntentActivity::class.java), IntentFilter(Intent.ACTION_SEND))

        // single() fails on zero targets or on more than one, so this also checks that nothing
        // beyond the one pushed conversation is offered.
        val target = targets.single()
        assertEquals("Kho Hà Nội", target.title.toString())
        // The target names the share activity by package and class name, the same component the
        // share sheet then starts.
        assertEquals(ComponentName(app.packageName, MessageIntentActivity::class.java.name), target.componentName)
        assertEquals("ch9", target.intentExtras.getString(MessageIntentActivity.EXTRA_CHANNEL_ID))
    }

    @Test
    fun earlierPushedConversationsStayOfferedAsTargets() {
        val app = RuntimeEnvironment.getApplication()
        SharingShortcutsManager().pushDirectShareTargets(app, "ch9", "Kho Hà Nội", null, false)
        // A second push with another channel must add a target, not replace the first one.
        SharingShortcutsManager().pushDirectShareTargets(app, "ch10", "Kho Đà Nẵng", null, false)

        val service = Robolectric.buildService(GchatChooserTargetService::class.java).create().get()
        val targets = service.onGetChooserTargets(
            ComponentName(app, MessageIntentActivity::class.java), IntentFilter(Intent.ACTION_SEND))

        // Compared as a set, so the order in which the service lists targets does not matter.
        assertEquals(setOf("ch9", "ch10"),
            targets.map { it.intentExtras.getString(MessageIntentActivity.EXTRA_CHANNEL_ID) }.toSet())
    }

    @Test
    fun sharedTextWithAPickedConversationOpensThatConversationWithTheText() {
        val app = RuntimeEnvironment.getApplication()
        // The token is stored before create, so it is already present when the activity starts.
        GHTKSharePreferences.putGhtkIdToken("token-1")
        // what the share sheet starts when the user picks the conversation offered for "ch9"
        val share = Intent(Intent.ACTION_SEND).setClass(app, MessageIntentActivity::class.java)
            .setType("text/plain").putExtra(Intent.EXTRA_TEXT, "Mã đơn S1.A2.123")
            .putExtra(MessageIntentActivity.EXTRA_CHANNEL_ID, "ch9")

        controller = Robolectric.buildActivity(MessageIntentActivity::class.java, share).create()
        // Idling the main looper runs work the activity posted during create, so the fragment it
        // adds is in place before the fragment list is read.
        shadowOf(Looper.getMainLooper()).idle()

        // single() also checks that exactly one conversation fragment was added.
        val opened = controller!!.get().supportFragmentManager.fragments.filterIsInstance<ConversationDetailsV2Fragment>().single()
        val args = opened.requireArguments()
        assertEquals("ch9", args.getString(MessageIntentActivity.EXTRA_CHANNEL_ID))
        // The shared text arrives as a one-item list under the pass-data key, tagged with the text
        // share type.
        assertEquals("SHARE_TYPE_TEXT" to arrayListOf("Mã đơn S1.A2.123"),
            args.getString("EXTRA_TYPE_URI") to args.getStringArrayList("EXTRA_URI_PASS_DATA_INTENT"))
    }

    /**
     * Nullable so tearDown can skip the tests that build no activity; the test that builds one
     * stores its controller here.
     */
    private var controller: ActivityController<MessageIntentActivity>? = null

    @After
    fun tearDown() {
        // Runs the activity down through pause, stop and destroy after each test, so it does not
        // outlive the test.
        controller?.pause()?.stop()?.destroy()
    }
}
