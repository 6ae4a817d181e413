/*
 * Plays one video whose URL comes from the launching intent and keeps the play and mute icons,
 * seek bar and time label in step with the player view. onCreate hands the URL to the player with
 * two listeners, then wires the buttons. Player callbacks size the view to the video, put the
 * duration into the seek bar's max, and push each new position into the bar and the label. The
 * seek bar's max is the shared record of duration: getTime reads it and seeks use its units. The
 * download button passes the URL to DownloadFileService.
 */
package com.bradenex.video

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import com.bradenex.common.R
import com.bradenex.common.databinding.BasecoreActivityPreviewVideoBinding
import com.bradenex.dowload.DownloadFileService

class PreviewVideoActivity : AppCompatActivity() {

    /**
     * Set in onCreate; onResume and onPause dereference it with !!, so they rely on onCreate
     * having run first.
     */
    private var binding: BasecoreActivityPreviewVideoBinding? = null
    /**
     * Kept for the download button, which checks only for null, so a blank URL still reaches
     * downloadVideo even though it is never prepared.
     */
    private var urlVideo: String? = null

    companion object {
        const val EXTRA_VIDEO = "EXTRA_VIDEO"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.basecore_activity_preview_video)
        urlVideo = intent.getStringExtra(EXTRA_VIDEO)
        if (!urlVideo.isNullOrBlank()) {
            prepareVideo(urlVideo!!)
        }

        initEvents()
    }

    override fun onResume() {
        super.onResume()
        binding!!.gpvvPreviewVideo.playVideo()
    }

    override fun onPause() {
        super.onPause()
        binding!!.gpvvPreviewVideo.pauseVideo()
    }

    private fun initEvents() {
        binding?.ivPreviewVideoPlay?.setOnClickListener {
            // Comparing to true treats a missing binding as not playing.
            val isPlaying = binding?.gpvvPreviewVideo?.isPlayingVideo() == true
            if (isPlaying) {
                updateUIStatusVideo(false)
                binding?.gpvvPreviewVideo?.pauseVideo()
            } else {
                updateUIStatusVideo(true)
                binding?.gpvvPreviewVideo?.playVideo()
            }
        }

        binding?.ivPreviewVideoMute?.setOnClickListener {
            // The flag is flipped first, so the following isMute() reads return the new state for
            // both the audio call and the icon.
            binding!!.gpvvPreviewVideo.setMute(!binding!!.gpvvPreviewVideo.isMute())
            binding!!.gpvvPreviewVideo.muteAudio(binding!!.gpvvPreviewVideo.isMute())
            updateMuteVideo(binding!!.gpvvPreviewVideo.isMute())
        }

        binding?.ivPreviewVideoDownload?.setOnClickListener {
            if (urlVideo != null) {
                downloadVideo(urlVideo!!)
            }
        }

        binding?.ivPreviewVideoBack?.setOnClickListener {
            finish()
        }
        binding?.sbPReviewVideoTime?.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Programmatic progress set by updateToNewPosition writes the label itself, so
                // only user drags are handled here.
                if (fromUser) {
                    binding?.tvPreviewVideoTime?.text = getTime(progress.toLong())
                }
            }
            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Playback pauses while the thumb is held, and the seek is applied only on
                // release, so intermediate drag positions change just the label.
                binding?.gpvvPreviewVideo?.pauseVideo()
            }
            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // Progress is in the same units as the duration given to videoReady, because that
                // duration became the bar's max.
                binding?.gpvvPreviewVideo?.seekToPosition(seekBar?.progress?.toLong() ?: 0L)
            }
        })
    }

    private fun prepareVideo(urlVideo: String) {

        binding?.gpvvPreviewVideo?.setMute(false)
        binding?.gpvvPreviewVideo?.prepareMediaByExoPlayer(
            sourceUrl = urlVideo, object : GPlayVideoListener {
                override fun videoSize(videoWidth: Int, videoHeight: Int) {
                    // Example: a 1920x1080 video on a 1080-pixel-wide screen gives a ratio of
                    // about 1.778 and a height of 607.
                    val aspectRatio = videoWidth.toFloat() / videoHeight.toFloat()
                    val layoutParams = binding?.gpvvPreviewVideo?.layoutParams
                    val width = this@PreviewVideoActivity.getWidthScreen()
                    val height = (width / aspectRatio).toInt()
                    layoutParams?.width = width
                    layoutParams?.height = height
                    binding?.gpvvPreviewVideo?.layoutParams = layoutParams
                }

                override fun videoReady(duration: Long) {
                    // Position updates, seeks and the total shown by getTime all depend on this
                    // max.
                    binding?.sbPReviewVideoTime?.max = duration.toInt()
                }

                override fun videoReadyPlay() {}

                // Resets the icon to play and the bar to the start when the video ends.
                override fun completionVideo() {
                    updateUIStatusVideo(false)
                    binding?.sbPReviewVideoTime?.progress = 0
                }

                override fun loading() {
                    binding?.pbPreviewVideoProgress?.visibility = View.VISIBLE
                }

                override fun loaded() {
                    binding?.pbPreviewVideoProgress?.visibility = View.GONE
                    // Playback starts here, and the icon follows the player's actual state
                    // afterwards, not the request.
                    binding?.gpvvPreviewVideo?.playVideo()
                    val isPlaying = binding?.gpvvPreviewVideo?.isPlayingVideo() ?: false
                    updateUIStatusVideo(isPlaying)
                }
            },
            object : GPlayVideoProgressListener {
                override fun onProgress(position: Long, duration: Long) {
                    updateToNewPosition(position)
                }
            })

    }

    private fun updateMuteVideo(isMute: Boolean) {
        binding?.ivPreviewVideoMute?.setImageResource(
            if (isMute) R.drawable.basecore_ic_mute else R.drawable.basecore_ic_volumne
        )
    }

    private fun updateUIStatusVideo(isPlaying: Boolean) {
        binding?.ivPreviewVideoPlay?.setImageResource(
            if (isPlaying) R.drawable.basecore_ic_pause else R.drawable.basecore_ic_play
        )
    }

    private fun downloadVideo(url: String) {
        val appContext = this as Context
        val intent = Intent(appContext, DownloadFileService::class.java)
        intent.putExtra("EXTRA_NEED_PUSH_NOTIFICATION_DONE", true)
        intent.putExtra("EXTRA_SCREEN", "PreviewVideoActivity")
        intent.putExtra("EXTRA_URL", url)
        // File name is the part of the url from the last '/' on (slash included)
        val lastSlash = url.indexOfLast { it == '/' }
        // Example: "videos/clip.mp4" yields "/clip.mp4", and a URL with no slash is used whole.
        val fileName = if (lastSlash > -1) url.substring(lastSlash) else url
        intent.putExtra("EXTRA_NAME", fileName)
        startService(intent)
        Toast.makeText(
            appContext, resources.getString(R.string.exo_download_downloading), Toast.LENGTH_SHORT
        ).show()
    }

    private fun updateToNewPosition(position: Long) {
        binding?.sbPReviewVideoTime?.progress = position.toInt()
        binding?.tvPreviewVideoTime?.text = getTime(position)
    }

    /**
     * Example: position 65000 with a max of 3725000 gives "01:05/01:02:05".
     */
    private fun getTime(position: Long): String {
        val builder = StringBuilder()
        builder.append(formatDuration(position))
        binding?.sbPReviewVideoTime?.max?.toLong()?.let {
            builder.append("/${formatDuration(it)}")
        }
        return builder.toString()
    }

}
