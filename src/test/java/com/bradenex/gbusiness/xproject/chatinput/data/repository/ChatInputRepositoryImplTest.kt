/*
 * Calls ChatInputRepositoryImpl's album and album-image loaders against a MockWebServer that holds
 * one queued response per test, and checks the parsed result and the request sent. setUp clears
 * the cached chat client before publishing this server's URL, so the repository built in each test
 * talks to this server and not an earlier one. It also gives the active network internet
 * capability. Each test wraps the suspend call in runBlocking, so the response is fully parsed
 * before the assertions run.
 */
package com.bradenex.gbusiness.xproject.chatinput.data.repository

import gchat.ghtk.gservice.service.v2.GChatsTokenServiceBuilder
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.bradenex.id.AuthenConstants
import gchat.ghtk.gservice.GchatApplicationContext
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import gchat.ghtk.gservice.service.v2.Status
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

/** The chat's image panel lists the page's albums, each with its cover image. */
@RunWith(RobolectricTestRunner::class)
class ChatInputRepositoryImplTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        GChatsTokenServiceBuilder.clearRetrofit() // the chat server's client is kept per JVM: this test's server
        server.start()
        System.setProperty(AuthenConstants.SERVER_URL_PROPERTY, server.url("/").toString())
        val app = RuntimeEnvironment.getApplication()
        GchatApplicationContext.init(app)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }

    @After
    fun tearDown() {
        server.shutdown()
        System.clearProperty(AuthenConstants.SERVER_URL_PROPERTY)
    }

    @Test
    fun albumsOfThePageLoadWithTheirCovers() {
        // A queued response is served to whichever request arrives first, whatever its path.
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"id":"a1","name":"Áo thun","media":{"url":"https://img.example/a1.jpg"}}]}"""
        ))
        // A fresh BaseControllerV2 on the Robolectric application backs each repository.
        val repository = ChatInputRepositoryImpl(BaseControllerV2(RuntimeEnvironment.getApplication()))

        val result = runBlocking { repository.getAlbumList(RequestParam().apply { addParam("pid", "111") }) }

        assertEquals(Status.SUCCESS, result.status)
        val album = result.data!!.single()
        // One Triple compares all three fields at once; the cover comes from the album's nested
        // media.url and is exposed as defaultImageLink.
        assertEquals(Triple("a1", "Áo thun", "https://img.example/a1.jpg"), Triple(album.id, album.name, album.defaultImageLink))
        // takeRequest returns the first request the server recorded, here the album call.
        val request = server.takeRequest()
        // Substring checks keep the test independent of the base path and of query parameter
        // order; pid=111 comes from the RequestParam.
        assertTrue(request.path!!.contains("v1/social/albums") && request.path!!.contains("pid=111"))
    }

    @Test
    fun imagesOfAnAlbumLoadWithTheirLinks() {
        server.enqueue(MockResponse().setBody(
            """{"success":true,"data":[{"url":"https://img.example/1.jpg","type":"image","file_id":"f1"}]}"""
        ))
        val repository = ChatInputRepositoryImpl(BaseControllerV2(RuntimeEnvironment.getApplication()))

        val result = runBlocking { repository.getImageAlbumList(RequestParam().apply { addParam("album_id", "a1") }) }

        assertEquals(Status.SUCCESS, result.status)
        val image = result.data!!.single()
        // The JSON url maps to imageLink and file_id to fileId.
        assertEquals("https://img.example/1.jpg" to "f1", image.imageLink to image.fileId)
    }
}
