/*
 * Builds AddMemberVM by hand from two repositories that share one BaseControllerV2. Before that,
 * it points the server URL property at a MockWebServer and gives the active network internet
 * capability. The test picks two users through the search-list handler, waits until both are in
 * userSelectedMap, then adds them to channel ch5. One queued reply answers the single POST, and
 * the test checks both its JSON body and the callback's user list against the order of picking.
 */
package com.example.gchat.data.viewmodel.addmember

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import com.example.gchat.data.repository.searchmember.SearchMemberRepositoryImpl
import com.example.gchat.data.repository.searchteam.ManageTeamRepositoryImpl
import com.example.gchat.internalchat.internalchatmodels.UserDTO
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import gchat.ghtk.gservice.service.v2.ServerSetting
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

/** A channel's add-members screen: the users picked in the search list are added to the channel. */
@RunWith(RobolectricTestRunner::class)
class AddMemberVMTest {
    private val server = MockWebServer()
    private lateinit var viewModel: AddMemberVM

    @Before
    fun setUp() {
        server.start()
        System.setProperty(ServerSetting.SERVER_URL_PROPERTY, server.url("/").toString())
        GChatsTokenServiceBuilder.clearRetrofit()
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
        val controller = BaseControllerV2(app)
        viewModel = AddMemberVM(ManageTeamRepositoryImpl(controller), SearchMemberRepositoryImpl(controller))
    }

    @After
    fun tearDown() {
        System.clearProperty(ServerSetting.SERVER_URL_PROPERTY)
        server.shutdown()
    }

    private fun runUntil(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun pickedUsersAreAddedToTheChannel() {
        server.enqueue(MockResponse().setBody("""{"success":true,"message":"ok"}"""))
        // Each user is flagged isSelected before it is handed over, ids u1 then u2.
        listOf("u1", "u2").forEach { id ->
            viewModel.handleSelectedMemberFromSearchList(UserDTO().apply { this.id = id; isSelected = true })
        }
        // The map is read through runUntil, so any work the handler posts to the main looper has
        // run before the count is checked.
        runUntil { viewModel.userSelectedMap.size == 2 }

        var added: List<String>? = null
        // The callback sets added, which ends the wait below; it stays null if no reply arrives
        // within the ten-second limit.
        viewModel.addMemberToChannel("ch5") { users -> added = users.map { it.id } }
        runUntil { added != null }

        val request = server.takeRequest()
        assertEquals("POST /api/v3/channel/members", "${request.method} ${request.path}")
        val body = JSONObject(request.body.readUtf8())
        // Worked case: the picks u1 and u2 go out as members "u1,u2", joined by a comma with no
        // space, in the order they were picked.
        assertEquals("ch5" to "u1,u2", body.getString("channel_id") to body.getString("members"))
        assertEquals(listOf("u1", "u2"), added)
    }
}
