/*
 * Binds a video post on top of PostVH, which supplies the comment and detail behaviour.
 * Construction sets the player's layout for the adapter mode and its tap handler. A full bind
 * sizes the player from the first attachment's aspect ratio and loads its thumbnail. List payloads
 * start or pause inline playback or fall back to bindPayloadData. Only the first attachment is
 * used.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import android.view.View
import android.widget.LinearLayout

import com.example.gchat.data.model.Post
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.postlist.adapters.CommentCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.bradenex.ghtk1001.widgets.VideoView1001
import com.belmerel.fbreaction.TdhReactionLayout

class PostVideoVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    callbackComment: CommentCallback?,
    callbackMedia: MediaCallback? = null,
    openPostDetail: ((Post?) -> Unit)?,
    mode: PostModeViewAdapter = PostModeViewAdapter.POST
) : PostVH(view, tdh, callback, callbackComment, openPostDetail, mode) {

    /**
     * Read once at construction, so this holder does not pick up later changes in screen width.
     */
    private var widthScreen = itemView.context.getWidthScreen()

    init {
        itemView.findViewById<VideoView1001>(R.id.flPostVideoItmContent).let { flPostVideoItmContent ->
            flPostVideoItmContent.setOnClickListener {
                // Hands the first attachment URL, or an empty string, to the external player, then
                // pauses the inline player.
                callbackMedia?.playVideo(data?.attachments?.firstOrNull()?.url.orEmpty())
                flPostVideoItmContent.pauseVideo()
            }
            // The cast throws ClassCastException unless the player sits directly in a
            // LinearLayout.
            val params = (flPostVideoItmContent.layoutParams as LinearLayout.LayoutParams)
            if (mode == PostModeViewAdapter.PIN) {
                // Zero height with weight 1 makes the player fill the space the parent
                // LinearLayout has left, with only the bottom corners rounded.
                params.height = 0
                params.weight = 1f

                //set corner
                val radius = itemView.context.resources.getDimensionPixelSize(R.dimen._10sdp).toFloat()
                flPostVideoItmContent.setCorner(bottomLeft = radius, bottomRight = radius)
            } else {
                params.height = LinearLayout.LayoutParams.WRAP_CONTENT
                params.weight = 0f

                //reset corner
                flPostVideoItmContent.setCorner(0f)
            }
        }
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (data is Post) {
            data.attachments?.firstOrNull()?.let { videoAttachments ->
                val widthAttachment = videoAttachments.width?.toFloat() ?: 0f
                val heightAttachment = videoAttachments.height?.toFloat() ?: 0f
                // A missing or non-positive dimension falls back to a square. Example: 1920x1080
                // gives a ratio of about 1.78, so on a 1080 px screen the height is 1080 / 1.78 =
                // 607 px after toInt truncation.
                val ratio = if (widthAttachment > 0f && heightAttachment > 0f) widthAttachment / heightAttachment else 1f
                val heightVideo = (widthScreen.toFloat() / ratio).toInt()

                itemView.findViewById<VideoView1001>(R.id.flPostVideoItmContent).updateSize(widthScreen, heightVideo)
            }

            itemView.findViewById<VideoView1001>(R.id.flPostVideoItmContent).loadThumbVideo(data.attachments?.firstOrNull()?.thumbnail.orEmpty())
        }
    }

    /**
     * Overrides the list-payload overload, so each payload in the list is handled in order.
     */
    override fun bindData(data: Any, payloads: List<Any>) {
        payloads.forEach {
            when (it) {
                "PAYLOAD_PLAY_VIDEO" -> {
                    if (data is Post) {
                        data.attachments?.firstOrNull()?.let { videoAttachments ->
                            itemView.findViewById<VideoView1001>(R.id.flPostVideoItmContent).playVideo(videoAttachments.url.orEmpty())
                        }
                    }
                }
                "PAYLOAD_PAUSE_VIDEO" -> {
                    if (data is Post) {
                        data.attachments?.firstOrNull()?.let { videoAttachments ->
                            itemView.findViewById<VideoView1001>(R.id.flPostVideoItmContent).pauseVideo(videoAttachments.url.orEmpty())
                        }
                    }
                }
                else -> {
                    // Any payload other than the two video strings goes to bindPayloadData.
                    bindPayloadData(data, it)
                }
            }
        }
    }

}
