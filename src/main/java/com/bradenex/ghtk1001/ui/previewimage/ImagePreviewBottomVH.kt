/*
 * Shows one attachment thumbnail in the bottom strip along with a selection marker. A full bind
 * picks the image source and loader, then sets the marker. A payload bind with PAYLOAD_SELECTED
 * only toggles the marker. Clicks report the holder's layout position to the callback.
 */
package com.bradenex.ghtk1001.ui.previewimage

import android.view.View

import com.example.gchat.R
import com.example.gchat.data.model.Attachment
import com.example.gchat.utils.FrescoHelper
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.databinding.GnewItemPreviewImageBottomBinding
import com.bradenex.ghtk1001.ui.previewimage.ImagePreviewBottomAdapter.Companion.PAYLOAD_SELECTED

class ImagePreviewBottomVH(
    private val itemBinding: GnewItemPreviewImageBottomBinding,
    onClickItem: ((index: Int) -> Unit)? = null
) : ViewHolder<Attachment>(itemBinding) {
    init {
        itemBinding.root.setOnClickListener {
            // layoutPosition is read at click time, so the index stays current after items move.
            onClickItem?.invoke(layoutPosition)
        }
    }

    override fun bindData(data: Attachment, position: Int) {
        // Videos show their thumbnail. A null source clears the drawable so a recycled holder does
        // not keep its old image.
        val url = if (data.isVideo) data.thumbnail else data.url
        val cornerRadius = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_40)
        url?.let {
            // GIF URLs go to Glide. All other URLs go to Fresco with 1f and the dp_40 corner
            // radius.
            if(it.endsWith(".gif"))
                GlideHelper.loadUrl(it, itemBinding.imgChannel)
            else
                FrescoHelper.loadUrlWithSize(it, itemBinding.imgChannel, 1f, cornerRadius, itemBinding.imgError)
        } ?: itemBinding.imgChannel.setImageDrawable(null)
        highLightMessage(data.isSelected)
    }

    /**
     * Payloads other than PAYLOAD_SELECTED are ignored, so the image is not reloaded.
     */
    override fun bindData(data: Attachment, payloads: List<Any>) {
        payloads.forEach { payload ->
            when (payload) {
                PAYLOAD_SELECTED ->
                    highLightMessage(data.isSelected)
            }
        }
    }

    private fun highLightMessage(isHighLight: Boolean) {
        if (isHighLight) {
            itemBinding.vSelected.visibility = View.VISIBLE
        } else {
            itemBinding.vSelected.visibility = View.GONE
        }
    }
}
