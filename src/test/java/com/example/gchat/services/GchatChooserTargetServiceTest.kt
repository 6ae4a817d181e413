package com.example.gchat.services

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import com.example.gchat.internalchat.messageintent.MessageIntentActivity
import com.example.gchat.utils.SharingShortcutsManager
import org.junit.Assert.assertEquals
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

        val target = targets.single()
        assertEquals("Kho Hà Nội", target.title.toString())
        assertEquals(ComponentName(app.packageName, MessageIntentActivity::class.java.name), target.componentName)
        assertEquals("ch9", target.intentExtras.getString(MessageIntentActivity.EXTRA_CHANNEL_ID))
    }
}
