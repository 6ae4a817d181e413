/*
 * Sets the updating flag, then delivers the package-replaced broadcast to OnUpgradeReceiver twice.
 * The first delivery must leave one notification and clear the flag; after the second, with the
 * flag cleared, the active-notification count stays at 1.
 */
package com.bradenex.common.update

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.bradenex.common.update.worker.OnUpgradeReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnUpgradeReceiverTest {

    @Test
    fun aFinishedUpdateIsAnnouncedOnceAndTheFlagCleared() {
        val context = RuntimeEnvironment.getApplication()
        // The shadow of the system notification manager counts what the receiver posted.
        val notifications = shadowOf(context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)
        AppUpdateHelper.markUpdating(context, true)

        OnUpgradeReceiver().onReceive(context, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertEquals(1, notifications.size())
        assertFalse(AppUpdateHelper.isUpdating(context))

        OnUpgradeReceiver().onReceive(context, Intent(Intent.ACTION_MY_PACKAGE_REPLACED))
        assertEquals(1, notifications.size())
    }
}
