/*
 * Shows an upload in progress: a thumbnail, a fixed subtitle and a progress value drawn both as a
 * bar and as percent text. The progress payload updates only those two progress views and leaves
 * the thumbnail alone. Taps report the UploadPost that currently sits at the holder's position.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.databinding.ItemUploadPost1001Binding
import com.bradenex.ghtk1001.ui.postlist.model.UploadPost

class UploadPostVH(
    private val itemBinding: ItemUploadPost1001Binding,
    private val onClickItem: ((UploadPost) -> Unit)? = null
) : ViewHolder<Any>(itemBinding) {

    init {
        itemBinding.root.setOnClickListener {
            // The item is read from the adapter at click time by layoutPosition rather than kept
            // from bind, so a tap reports whatever item is there now.
            val d = (this.adapter as FastAdapter<Any>).getItemFromPosition(layoutPosition)
            if (d is UploadPost) {
                onClickItem?.invoke(d)
            }
        }
    }

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is UploadPost -> {
                val thumb = when {
                    data.thumb != null -> data.thumb
                    else -> ""
                }
                GlideHelper.loadUrl(thumb, itemBinding.ivUploadPost1001ItmThumb)
                itemBinding.tvUploadPostItmSubtitle.text =
                    "Đang tải lên..."
                updateProgress(data.progress)
            }
        }
    }

    override fun bindData(data: Any, payloads: List<Any>) {
        payloads.forEach { p ->
            when(p) {
                "PAYLOAD_UPDATE_PROGRESS_UPLOAD" -> {
                    when (data) {
                        is UploadPost -> {
                            updateProgress(data.progress)
                        }
                    }
                }
            }
        }
    }

    private fun updateProgress(progress: Int) {
        itemBinding.cpbUploadPost1001Progress.setProgressBar(progress)
        // For example, a progress of 42 shows as "42%".
        itemBinding.tvUploadPost1001Progress.text = "${progress}%"
    }
}
