/*
 * Shows a full-screen black dialog that streams a video from a URL passed in its arguments, with
 * play/pause, mute, seek, download and back controls. onCreateView inflates the binding, and
 * onViewCreated reads the URL, prepares the player and wires the controls. From then on, player
 * callbacks set the seek bar maximum, move its progress and time text, and toggle the loading
 * spinner. onResume, onPause and onDestroy play, pause and release the player. The download
 * control hands the URL and a derived file name to DownloadFileService.
 */
package com.bradenex.video

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.SeekBar
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

import com.bradenex.common.R
import com.bradenex.common.databinding.BasecoreActivityPreviewVideoBinding
import com.bradenex.dowload.DownloadFileService

class PreviewVideoFragment : DialogFragment() {
    /**
     * Set in onCreateView and never cleared. onResume, onPause and the mute handler dereference it
     * with !!, so they rely on the view having been created.
     */
    private var binding: BasecoreActivityPreviewVideoBinding? = null
    /**
     * Kept after onViewCreated so the download button can reuse the URL read from the arguments.
     */
    private var urlVideo: String? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.basecore_activity_preview_video,
            container,
            false
        )
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A missing or blank URL skips prepareVideo, but the controls below are still wired.
        urlVideo = arguments?.getString(EXTRA_VIDEO)
        urlVideo?.run {
            if (isNotBlank()) {
                prepareVideo(this)
            }
        }

        initEvents()
    }

    override fun onStart() {
        super.onStart()
        // Sizing the window in onStart, once the dialog exists, makes it fill the screen. The
        // black background shows around video that is narrower or shorter than the window.
        dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.BLACK))
    }

    override fun onResume() {
        super.onResume()
        // Starts playback on each resume, paired with the pause in onPause.
        binding!!.gpvvPreviewVideo.playVideo()
    }

    override fun onPause() {
        super.onPause()
        binding!!.gpvvPreviewVideo.pauseVideo()
    }

    override fun getTheme(): Int {
        return R.style.DialogThemeFullScreen
    }

    override fun onDestroy() {
        super.onDestroy()
        binding?.gpvvPreviewVideo?.let { view ->
            view.releasePlayer()
        }
    }

    private fun initEvents() {
        binding?.ivPreviewVideoPlay?.setOnClickListener {
            // Chooses the action from the player's actual state, not from the icon, and sets the
            // icon before calling the player.
            if (binding?.gpvvPreviewVideo?.isPlayingVideo() == true) {
                updateUIStatusVideo(false)
                binding?.gpvvPreviewVideo?.pauseVideo()
            } else {
                updateUIStatusVideo(true)
                binding?.gpvvPreviewVideo?.playVideo()
            }
        }

        binding?.ivPreviewVideoMute?.setOnClickListener {
            // Flips the stored mute flag first, then applies it to the audio and the icon by
            // reading it back.
            binding!!.gpvvPreviewVideo.setMute(!binding!!.gpvvPreviewVideo.isMute)
            binding!!.gpvvPreviewVideo.muteAudio(binding!!.gpvvPreviewVideo.isMute)
            updateMuteVideo(binding!!.gpvvPreviewVideo.isMute)
        }

        binding?.ivPreviewVideoDownload?.setOnClickListener {
            urlVideo?.let { it1 -> downloadVideo(it1) }
        }
        binding?.ivPreviewVideoBack?.setOnClickListener {
            dismiss()
        }

        binding?.sbPReviewVideoTime?.setOnSeekBarChangeListener(object :
            SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                // Only drags update the text here. Player progress updates both bar and text
                // through updateToNewPosition.
                if (fromUser) {
                    binding?.tvPreviewVideoTime?.text =
                        getTime(progress.toLong())
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
                // Pausing while the user drags stops progress callbacks from moving the thumb
                // under their finger.
                binding?.gpvvPreviewVideo?.pauseVideo()
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
                // The seek bar progress uses the same unit as the duration given to videoReady, so
                // it maps straight to a player position.
                binding?.gpvvPreviewVideo?.seekToPosition(
                    seekBar?.progress?.toLong() ?: 0L
                )
            }
        })
    }

    private fun prepareVideo(urlVideo: String) {
        binding?.gpvvPreviewVideo?.setMute(false)
        binding?.gpvvPreviewVideo?.prepareMediaByExoPlayer(urlVideo, object : GPlayVideoListener {
            override fun videoSize(width: Int, height: Int) {
                // For a 1920×1080 video the ratio is about 1.78, so on a 1080-wide screen the
                // height becomes 607. A zero height gives an infinite ratio and therefore a height
                // of 0.
                val ratio = width.toFloat() / height.toFloat()
                val layoutParams = binding?.gpvvPreviewVideo?.layoutParams
                val widthValue = getWidthScreen(requireContext())
                val heightValue = (widthValue / ratio).toInt()
                layoutParams?.width = widthValue
                layoutParams?.height = heightValue
                binding?.gpvvPreviewVideo?.layoutParams = layoutParams
            }

            override fun videoReadyPlay() {
            }

            override fun videoReady(duration: Long) {
                // getTime reads this maximum back as the total length shown after the slash.
                binding?.sbPReviewVideoTime?.max = duration.toInt()
            }

            override fun completionVideo() {
                // On completion, the icon returns to play and the bar rewinds to the start.
                updateUIStatusVideo(false)
                binding?.sbPReviewVideoTime?.progress = 0
            }

            override fun loading() {
                binding?.pbPreviewVideoProgress?.visibility = View.VISIBLE
            }

            // Hides the spinner and starts playback, then sets the icon from the player's real
            // state rather than assuming play succeeded.
            override fun loaded() {
                binding?.pbPreviewVideoProgress?.visibility = View.GONE
                binding?.gpvvPreviewVideo?.playVideo()
                updateUIStatusVideo(binding?.gpvvPreviewVideo?.isPlayingVideo() == true)
            }
        }, object : GPlayVideoProgressListener {
            override fun onProgress(position: Long, duration: Long) {
                updateToNewPosition(position)
            }
        })
    }

    private fun updateUIStatusVideo(status: Boolean) {
        binding?.ivPreviewVideoPlay?.setImageResource(
            if (status) R.drawable.basecore_ic_pause else R.drawable.basecore_ic_play
        )
    }

    private fun updateMuteVideo(isMute: Boolean) {
        binding?.ivPreviewVideoMute?.setImageResource(
            if (isMute) R.drawable.basecore_ic_mute else R.drawable.basecore_ic_volumne
        )
    }

    private fun downloadVideo(downloadUrl: String) {
        val intent = Intent(requireContext(), DownloadFileService::class.java)
        intent.putExtra("EXTRA_NEED_PUSH_NOTIFICATION_DONE", true)
        intent.putExtra("EXTRA_SCREEN", "PreviewVideoActivity")
        intent.putExtra("EXTRA_URL", downloadUrl)
        // Scans from the end for the last '/' in the URL.
        var lastIndex = -1
        val reversedRang =
            downloadUrl.withIndex().reversed()
        for (similarToIndexedValue in reversedRang) {
            if (similarToIndexedValue.value == '/') {
                lastIndex = similarToIndexedValue.index
                break
            }
        }
        // The substring keeps the slash, so "a/b/clip.mp4" gives "/clip.mp4". A URL with no slash
        // is used whole as the name.
        var fileName = downloadUrl
        if (lastIndex > -1) {
            fileName = downloadUrl.substring(lastIndex)
        }
        intent.putExtra("EXTRA_NAME", fileName)
        requireContext().startService(intent)
        Toast.makeText(
            requireContext(),
            resources.getString(R.string.exo_download_downloading),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Adds the dialog through a transaction tagged with the class's simple name.
     * commitAllowingStateLoss lets this run after state has been saved, though the add may then be
     * lost on restore.
     */
    fun showDialog(mg: FragmentManager) {
        val transaction = mg.beginTransaction()
        transaction.add(this, this.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    private fun updateToNewPosition(newPosition: Long) {
        binding?.sbPReviewVideoTime?.progress = newPosition.toInt()
        binding?.tvPreviewVideoTime?.text = getTime(newPosition)
    }

    private fun getTime(newPosition: Long): String {
        // Builds the current position, followed by "/" and the seek bar maximum when the bar
        // exists, each passed through formatDuration.
        val builder = StringBuilder()
        builder.append(formatDuration(newPosition))
        val duration = binding?.sbPReviewVideoTime?.max?.toLong()
        duration?.let {
            builder.append("/").append(formatDuration(it))
        }
        return builder.toString()
    }

    companion object {
        const val EXTRA_VIDEO = "EXTRA_VIDEO"
        /**
         * Stores the URL, which may be null, under EXTRA_VIDEO, where onViewCreated reads it back.
         */
        fun newInstance(url: String?): PreviewVideoFragment {
            val fragment = PreviewVideoFragment()
            val args = Bundle()
            args.putString(EXTRA_VIDEO, url)
            fragment.arguments = args
            return fragment
        }
    }
}
