/*
 * Robolectric tests that hand RemoteMessage bundles straight to
 * B2CFirebaseMessagingService.onMessageReceived and read the posted notification from the shadow
 * NotificationManager. setUp initialises GchatApplicationContext and empties the ActivityManager's
 * process list. tearDown resets the Authenticator user that the second test sets. Notifications
 * are looked up by a tag equal to channel_id and an id equal to that string's hashCode. The second
 * test adds an XTEAM login, a user with notifications on and an installed package, and checks a
 * notification is still posted.
 */
package vn.obtenia.ghtk_pro.FCMService

import android.app.ActivityManager
import android.app.NotificationManager
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import androidx.core.os.bundleOf
import com.google.firebase.messaging.RemoteMessage
import gchat.ghtk.gservice.AppConstant
import gchat.ghtk.gservice.EcomModels.User
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.auth.Authenticator
import gchat.ghtk.gservice.pref.SharedPrefGChat
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A chat message that reaches the app's FCM service, not from a shop's topic, while the app is in the background. */
@RunWith(RobolectricTestRunner::class)
class B2CFirebaseMessagingServiceTest {
    @Before
    fun setUp() {
        val app = RuntimeEnvironment.getApplication()
        // Done before setupService so the service created in each test finds the context in place.
        GchatApplicationContext.init(app)
        // No process of the app in the foreground.
        shadowOf(app.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager).setProcesses(emptyList())
    }

    @After
    fun tearDown() {
        // The user set through Authenticator would otherwise carry into later tests.
        Authenticator.resetUser()
    }

    @Test
    fun aChatMessageIsPostedAsItsChannelsNotification() {
        // setupService creates the service and runs its onCreate before the message is delivered.
        val service = Robolectric.setupService(B2CFirebaseMessagingService::class.java)
        val message = RemoteMessage(bundleOf(
            "message" to "Xin chào",
            "channel_id" to "123_abc",
            "channel_type" to "direct",
            "msg_type" to "text",
            "sender_name" to "Khách A",
            "text" to "Xin chào",
            "content" to "Xin chào"
        ))

        service.onMessageReceived(message)

        val manager = RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java)
        // getNotification returns null when nothing was posted under that tag and id, and !! turns
        // that into a test failure.
        val posted = shadowOf(manager).getNotification("123_abc", "123_abc".hashCode())!!
        assertEquals("Khách A", posted.extras.getString("android.title"))
        // The text extra is read as a CharSequence and compared as a plain string.
        assertEquals("Xin chào", posted.extras.getCharSequence("android.text").toString())
    }

    @Test
    fun anXteamUserWhoKeepsChatNotificationsOnGetsThemWithTheCarrierAppInstalled() {
        val app = RuntimeEnvironment.getApplication()
        SharedPrefGChat.saveLoginType(AppConstant.AccountEnum.XTEAM)
        Authenticator.setUser(User().apply { isShowNotification = true })
        // After this the package manager reports the package as installed, alongside the XTEAM
        // login and the notification flag.
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "vn.bradenex.carrier"
            applicationInfo = ApplicationInfo().apply { packageName = "vn.bradenex.carrier" }
        })
        val service = Robolectric.setupService(B2CFirebaseMessagingService::class.java)

        service.onMessageReceived(RemoteMessage(bundleOf(
            "message" to "Đơn đã giao",
            "channel_id" to "456_xyz",
            "channel_type" to "direct",
            "msg_type" to "text",
            "sender_name" to "Kho Hà Nội",
            "text" to "Đơn đã giao",
            "content" to "Đơn đã giao"
        )))

        val manager = app.getSystemService(NotificationManager::class.java)
        // Only that a notification exists is checked, not its content.
        assertNotNull(shadowOf(manager).getNotification("456_xyz", "456_xyz".hashCode()))
    }
}
