/*
 * Binds one image URL per page of a preview list: the constructor hands the three optional touch
 * callbacks to the image view, and each bind loads the URL through GlideHelper.
 */
package com.bradenex.ghtk1001.ui.previewimage

import com.example.gchat.R
import com.example.gchat.utils.GlideHelper
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.databinding.GnewItemImageMessBinding

class GNewPreviewImageVH(
    private val itemBinding: GnewItemImageMessBinding,
    startTouchListener: (() -> Unit)? = null,
    stopTouchListener: (() -> Unit)? = null,
    touchListener: ((Boolean) -> Unit)? = null
) : ViewHolder<String>(itemBinding) {
    /**
     * The callbacks are set once per holder, so every URL later bound to it reports through the
     * same listeners.
     */
    init {
        itemBinding.imageIv.onStopTouchListener = stopTouchListener
        itemBinding.imageIv.onStartTouchListener = startTouchListener
        itemBinding.imageIv.onTouchListener = touchListener
    }

    override fun bindData(data: String, position: Int) {
        // The placeholder drawable shows while the URL loads.
        GlideHelper.loadUrl(data, itemBinding.imageIv, R.drawable.internal_ic_placeholder)
    }
}
