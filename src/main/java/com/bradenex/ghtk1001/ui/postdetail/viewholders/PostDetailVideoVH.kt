/*
 * Shows a video post with its text on the post detail screen. A full bind sizes the player to the
 * screen width and the first attachment's aspect ratio, loads the thumbnail, starts playback and
 * sets the content text. Partial binds with play or pause payloads only drive the player. The
 * click listener and link handling are set up once in init and read the holder's bound data when
 * they fire.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import android.text.method.LinkMovementMethod
import android.view.View
import com.example.gchat.data.model.Post
import com.example.gchat.data.model.PostType
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.extensions.getWidthScreen
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostBaseVH
import com.bradenex.ghtk1001.ui.postlist.adapters.PostCallback
import com.bradenex.ghtk1001.ui.postlist.adapters.PostModeViewAdapter
import com.bradenex.ghtk1001.widgets.VideoView1001
import com.bradenex.ui.views.GhtkTextViewWrapWithSpannable
import com.belmerel.fbreaction.TdhReactionLayout

class PostDetailVideoVH(
    view: View,
    tdh: TdhReactionLayout?,
    callback: PostCallback?,
    callbackMedia: MediaCallback?,
) :
    PostBaseVH(view, tdh, callback, PostModeViewAdapter.POST) {

    /**
     * Read once when the holder is built, so each bind sizes the player to this width.
     */
    private var widthScreen: Int = getWidthScreen(itemView.context)


    init {
        // The URL is looked up at click time from the currently bound item. If there is no
        // attachment or URL, an empty string is passed to playVideo.
        itemView.findViewById<VideoView1001>(R.id.flPostVideoItmContent).setOnClickListener {
            callbackMedia?.playVideo(data?.attachments?.firstOrNull()?.url ?: "")
        }

        // LinkMovementMethod makes the link spans in the content text clickable.
        itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmNote).movementMethod =
            LinkMovementMethod.getInstance()
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)
        if (data is Post) {
            data.attachments?.firstOrNull()?.let { currentMedia ->
                val ratioWH = (currentMedia.width?.toFloat() ?: 1f) / (currentMedia.height?.toFloat() ?: 1f)
                val heightPost = (widthScreen / ratioWH).toInt()
                itemView.findViewById<VideoView1001>(R.id.flPostVideoItmContent)
                    .updateSize(widthScreen, heightPost)
            }
            // Runs even when there are no attachments, in which case an empty thumbnail string is
            // passed.
            itemView.findViewById<VideoView1001>(R.id.flPostVideoItmContent)
                .loadThumbVideo(data.attachments?.firstOrNull()?.thumbnail ?: "")
            // Playback starts on every full bind that has a first-attachment URL.
            data.attachments?.firstOrNull()?.url?.let { url ->
                itemView.findViewById<VideoView1001>(R.id.flPostVideoItmContent).playVideo(url)
            }
            ///Text
            itemView.findViewById<GhtkTextViewWrapWithSpannable>(R.id.tvTopPostItmNote).apply {
                // The last argument tells bindContentText whether the post is a SUB_POST.
                bindContentText(
                    data.contentBuilderSpannable,
                    data.contentBuilderSpannableLength,
                    data.content,
                    this,
                    data.type == PostType.SUB_POST
                )
            }
        }
    }

    /**
     * Handles partial updates. "PAYLOAD_PLAY_VIDEO" and "PAYLOAD_PAUSE_VIDEO" act on the first
     * attachment and do nothing if there is none. Any other payload goes to the base class.
     */
    override fun bindData(data: Any, payload: Any) {
        if (payload == "PAYLOAD_PLAY_VIDEO") {
            if (data is Post) {
                data.attachments?.firstOrNull()?.let { m ->
                    itemView.findViewById<VideoView1001>(R.id.flPostVideoItmContent)
                        .playVideo(m.url ?: "")
                }
            }
        } else if (payload == "PAYLOAD_PAUSE_VIDEO") {
            if (data is Post) {
                data.attachments?.firstOrNull()?.let { m ->
                    itemView.findViewById<VideoView1001>(R.id.flPostVideoItmContent)
                        .pauseVideo(m.url ?: "")
                }
            }
        } else
            super.bindData(data, payload)
    }
}
