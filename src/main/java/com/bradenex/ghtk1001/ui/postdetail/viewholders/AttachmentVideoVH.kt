/*
 * Shows one video attachment in the post detail list by inflating a video layout into the item's
 * view stub. A plain bind only loads the thumbnail, and playback starts or pauses when the adapter
 * sends a play or pause payload string. Tapping the video frame looks up the attachment at this
 * holder's current layout position and passes its URL to the media callback.
 */
package com.bradenex.ghtk1001.ui.postdetail.viewholders

import androidx.databinding.DataBindingUtil
import com.example.gchat.data.model.Attachment
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.databinding.ItemImageDetail1001Binding
import com.bradenex.ghtk1001.databinding.ItemViewTypeVideoBinding
import com.bradenex.ghtk1001.ui.postlist.adapters.MediaCallback

class AttachmentVideoVH(
    itemBinding: ItemImageDetail1001Binding,
    private val callbackMedia: MediaCallback?
) : ViewHolder<Any>(itemBinding) {
    private var contentBinding: ItemViewTypeVideoBinding? = null

    init {
        itemBinding.stubImageContent.viewStub?.layoutResource = R.layout.item_view_type_video
        contentBinding = itemBinding.stubImageContent.viewStub?.inflate()?.let {
            DataBindingUtil.bind(it)
        }

        contentBinding?.let {
            it.flPostVideoItmContent?.setOnClickListener {
                // The attachment is read from the adapter at click time, so the URL matches
                // whichever item holds this position when the tap happens.
                val url = data?.url ?: ""
                callbackMedia?.playVideo(url)
            }
        }
    }

    override fun bindData(data: Any, position: Int) {
        super.bindData(data, position)

        if (data is Attachment) {
            contentBinding?.let {
                it.flPostVideoItmContent?.loadThumbVideo(data.thumbnail ?: "")
            }
        }
    }

    override fun bindData(data: Any, payloads: List<Any>) {
        // Payloads are handled in order; any other payload goes to the base class's single-payload
        // bindData overload.
        for (payload in payloads) {
            when (payload) {
                "PAYLOAD_PLAY_VIDEO" -> {
                    if (data is Attachment) {
                        contentBinding?.let {
                            val url = data.url ?: ""
                            it.flPostVideoItmContent?.playVideo(url)
                        }
                    }
                }
                "PAYLOAD_PAUSE_VIDEO" -> {
                    if (data is Attachment) {
                        contentBinding?.let {
                            val url = data.url ?: ""
                            it.flPostVideoItmContent?.pauseVideo(url)
                        }
                    }
                }
                else -> bindData(data, payload)
            }
        }
    }

    /**
     * Looked up again on every access from layoutPosition, and null when the adapter is not a
     * FastAdapter.
     */
    private val data: Attachment?
        get() = (adapter as? FastAdapter<*>)?.getItemFromPosition(layoutPosition) as Attachment?

}
