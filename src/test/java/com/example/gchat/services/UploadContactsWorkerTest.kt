/*
 * Seeds the Room contact table, runs the upload worker through WorkManager against a mock server,
 * and checks both the request sent and the stored flags. Setup resets the cached client, points
 * the server-URL property at the mock and reports an internet connection, as the live-location
 * test does. The worker is polled for at most ten seconds until it reaches SUCCEEDED. Then one
 * POST must carry both phone numbers, getFilterContacts(1) must return both contacts, and
 * getFilterContacts(-1) must return none.
 */
package com.example.gchat.services

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import androidx.work.Configuration
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.example.gchat.data.db.room.GchatDatabase
import com.example.gchat.internalchat.shareprofile.model.Contact
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Syncing contacts: the upload step of the sync sends the phone's contacts kept but not sent yet, and marks them sent. */
@RunWith(RobolectricTestRunner::class)
class UploadContactsWorkerTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        // Uses the address of the server started just above.
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    @Test
    fun keptContactsAreUploadedAndMarkedSent() {
        val app = RuntimeEnvironment.getApplication()
        // The contact table is reached through the app database's shared instance.
        val contacts = GchatDatabase.getInstance(app).contactDao
        runBlocking { // as the sync's first step keeps them from the phone's contacts
            contacts.insertAll(listOf(Contact("c1", null, null, "Lan", phoneNumbers = "0912345678"),
                Contact("c2", null, null, "Minh", phoneNumbers = "0987654321")))
        }
        // One reply for the one upload call; empty data is enough for the worker to succeed here.
        server.enqueue(MockResponse().setBody("""{"success":true,"data":[]}"""))

        // what work-runtime's start-up provider does on a device (Robolectric runs no androidx.startup initializer)
        try { WorkManager.getInstance(app) } catch (e: IllegalStateException) { WorkManager.initialize(app, Configuration.Builder().build()) }
        // A one-time request with no constraints, so it can run as soon as it is enqueued.
        val upload = OneTimeWorkRequest.from(UploadContactsWorker::class.java)
        WorkManager.getInstance(app).enqueue(upload)
        val end = System.currentTimeMillis() + 10_000
        // On timeout the loop just ends, and the state assertion below reports the failure.
        while (WorkManager.getInstance(app).getWorkInfoById(upload.id).get().state != WorkInfo.State.SUCCEEDED && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }

        assertEquals(WorkInfo.State.SUCCEEDED, WorkManager.getInstance(app).getWorkInfoById(upload.id).get().state)
        val request = server.takeRequest(1, TimeUnit.SECONDS)!!
        // path includes any query string, so this also checks that there is none.
        assertEquals("POST" to "/api/v3/contacts", request.method to request.path)
        val body = request.body.readUtf8()
        // Matched as substrings, so field order and any other fields do not matter; the body is
        // the failure message.
        assertTrue(body, body.contains("\"tel\":\"0912345678\"") && body.contains("\"tel\":\"0987654321\""))
        // Both contacts must now come back from filter 1 and none from filter -1.
        assertEquals(setOf("c1", "c2"), runBlocking { contacts.getFilterContacts(1) }.map { it.id }.toSet())
        assertTrue(runBlocking { contacts.getFilterContacts(-1) }.isEmpty())
    }
}
