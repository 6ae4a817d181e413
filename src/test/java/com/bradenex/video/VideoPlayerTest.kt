/*
 * Robolectric tests of GPlayVideoTextureView on shadowed MediaPlayers. Each test registers media
 * info for the URL with ShadowMediaPlayer so that preparing the data source succeeds, then idles
 * the main looper to run the preparation. The first test checks the listener's event order and the
 * reported duration. The second unmutes while the music stream is at zero, raises the stream, and
 * checks that the player's volume ends at full.
 */
package com.bradenex.video

import android.app.Activity
import android.media.AudioManager
import android.net.Uri
import com.example.basemedia.customview.AudioView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class VideoPlayerTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    @Test
    fun textureViewPreparesTheVideoAndReportsItsDurationOnceReady() {
        val url = "http://localhost/clip.mp4"
        // MediaInfo(65000, 0) means a duration of 65 s and no preparation delay, so preparation
        // completes when the looper is idled.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(65000, 0))
        val events = ArrayList<String>()
        val view = GPlayVideoTextureView(activity, null)
        view.prepareMediaByExoPlayer(url, object : GPlayVideoListener {
            override fun videoSize(width: Int, height: Int) {}
            override fun videoReady(duration: Long) { events.add("ready $duration") }
            override fun videoReadyPlay() { events.add("play") }
            override fun completionVideo() {}
            override fun loading() { events.add("loading") }
            override fun loaded() { events.add("loaded") }
        })
        shadowOf(Looper.getMainLooper()).idle()
        // All four events arrive after one idle, in this order: loading, play, ready with the
        // duration, and loaded.
        assertEquals(listOf("loading", "play", "ready 65000", "loaded"), events)
        assertTrue(view.isPlayingVideo())
        // 65000 ms is 65 s, shown as 01:05 in minutes and seconds.
        assertEquals("01:05", AudioView.convertTimestampToTime(65000))
    }

    @Test
    fun aVideoUnmutedWhileThePhoneIsSilentHasSoundOnceTheVolumeIsUp() {
        val url = "http://localhost/clip.mp4"
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(activity, Uri.parse(url)), ShadowMediaPlayer.MediaInfo(65000, 0))
        val players = ArrayList<ShadowMediaPlayer>()
        // Records each MediaPlayer shadow as it is created, so the last one is the player the view
        // made.
        ShadowMediaPlayer.setCreateListener { _, shadow -> players.add(shadow) }
        val audio = activity.getSystemService(AudioManager::class.java)
        // A music volume of 0 stands for a silent phone.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0)
        val view = GPlayVideoTextureView(activity, null)
        view.prepareMediaByExoPlayer(url)
        shadowOf(Looper.getMainLooper()).idle()

        // The unmute happens while the volume is 0, and the volume is raised only afterwards.
        view.muteAudio(false)
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, 7, 0)

        // A delta of 0 demands exactly 1f, so a player volume left at 0 fails.
        assertEquals(1f, players.last().leftVolume, 0f)
    }
}
