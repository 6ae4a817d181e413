/*
 * Builds a FastAdapter of image URLs whose one view type inflates gnew_item_image_mess into a
 * GNewPreviewImageVH. It keeps one start listener, one stop listener and one show/hide touch
 * listener, and every holder forwards its touches to them.
 */
package com.bradenex.ghtk1001.ui.previewimage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil

import com.bradenex.base.adapter.FastAdapter
import com.bradenex.ghtk1001.R
import com.bradenex.ghtk1001.common.inflaterView
import com.bradenex.ghtk1001.databinding.GnewItemImageMessBinding

/**
 * The large preview of GNewPreviewImageActivity: one page per image URL (GNewPreviewImageVH).
 * The touch listeners are read when a touch happens, so listeners set after construction still
 * receive it.
 */
class GNewPreviewImageAdapter {
    private var startTouchListener: (() -> Unit)? = null
    private var stopTouchListener: (() -> Unit)? = null
    private var touchListener: ((Boolean) -> Unit)? = null

    /**
     * Assigned once in init and never replaced in this class.
     */
    var adapter: FastAdapter<String>

    init {
        // Every item reports type 1, so the map's single factory builds every holder. Two URLs
        // count as the same item when the strings are equal, so repeated URLs compare as one.
        adapter = FastAdapter(
            hashMapOf(
                1 to { _: LayoutInflater, viewGroup: ViewGroup, _: Boolean ->
                    val itemBinding = DataBindingUtil.bind<GnewItemImageMessBinding>(
                        viewGroup.inflaterView(R.layout.gnew_item_image_mess)
                    )!!
                    GNewPreviewImageVH(
                        itemBinding,
                        { startTouchListener?.invoke() },
                        { stopTouchListener?.invoke() },
                        { isShow -> touchListener?.invoke(isShow) }
                    )
                }
            ),
            onItemViewType = { 1 },
            compareTheSame = { oldItem, newItem -> oldItem == newItem },
        )
    }

    /**
     * Each setter replaces the one earlier listener of its kind.
     */
    fun setOnStartTouchListener(listener: () -> Unit) {
        startTouchListener = listener
    }

    fun setOnStopTouchListener(listener: () -> Unit) {
        stopTouchListener = listener
    }

    /**
     * The Boolean is the isShow value the holder reports.
     */
    fun setOnTouchListener(listener: (Boolean) -> Unit) {
        touchListener = listener
    }
}
