/*
 * Shows one video cell of the media grid as a fixed square preview and detects tap and long-press
 * gestures on it with the same handler timing as the image cells. A press posts onTap after the
 * tap timeout, onTap posts onLongPress for the rest of LONG_PRESS_DELAY, and release, cancel or
 * leaving the cell removes both. A quick release opens the item through the adapter's listener; a
 * long press reports onItemLongClicked instead.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.RelativeLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemGridVideoBinding
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO

class GridVideoVH(val binding: InternalItemGridVideoBinding, val adapter: GridMediaAdapter) :
    RecyclerView.ViewHolder(binding.root) {
    val boundaries = arrayOfNulls<Rect>(1)
    var handler = Handler(Looper.getMainLooper())
    private var then: Long = 0
    private var isItemMoved = false

    private var mSelectedView: View? = null
    private var isShowMsgAction = false

    /**
     * The preview is always square at dp_140, whatever the item count or quote state.
     */
    fun bindData(galleryDTO: GalleryDTO) {
        val dimensionPixelSize = itemView.resources.getDimensionPixelSize(R.dimen.dp_140)
        val params = RelativeLayout.LayoutParams(dimensionPixelSize, dimensionPixelSize)
        binding.videoPreviewIv.layoutParams = params
        // The runnables used here are properties declared below, but the constructor has already
        // built them by the time bindData can run.
        itemView.setOnTouchListener { v, event ->
            mSelectedView = itemView
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    then = System.currentTimeMillis()
                    isItemMoved = false
                    isShowMsgAction = false
                    boundaries[0] = Rect(v.left, v.top, v.right, v.bottom)
                    handler.postDelayed(onTap, ViewConfiguration.getTapTimeout().toLong())
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    handler.removeCallbacks(onLongPress)
                    handler.removeCallbacks(onTap)
                    val now = System.currentTimeMillis()
                    // A tap requires ACTION_UP within LONG_PRESS_DELAY of the press and no move
                    // outside the bounds captured at ACTION_DOWN.
                    if (event.action == MotionEvent.ACTION_UP && now - then < LONG_PRESS_DELAY && !isItemMoved) {
                        if (isShowMsgAction) {
                            isShowMsgAction = false
                        } else {
                            adapter.onGalleryItemEventListener?.onShowItemDetails(
                                galleryDTO,
                                layoutPosition
                            )
                        }
                    }
                }

                MotionEvent.ACTION_MOVE -> {
                    // Check if we have moved outside the initial viewholder boundary
                    val rect = boundaries[0]
                    if (rect != null && !rect.contains(
                            v.left + event.x.toInt(), v.top + event.y.toInt()
                        )
                    ) {
                        // Moved. So, trigger no tap actions.
                        isItemMoved = true
                        // Removing both callbacks stops the long press whether or not onTap has
                        // already run.
                        handler.removeCallbacks(onLongPress)
                        handler.removeCallbacks(onTap)
                    }
                }
            }
            true
        }

        binding.executePendingBindings()
    }

    /**
     * Marks the press as a long press, so the following release opens nothing, then plays haptic
     * feedback on the touched view.
     */
    val onLongPress: Runnable = Runnable {
        isShowMsgAction = true
        mSelectedView?.performHapticFeedback(
            HapticFeedbackConstants.KEYBOARD_TAP,
            HapticFeedbackConstants.FLAG_IGNORE_GLOBAL_SETTING
        )
        adapter.onGalleryItemEventListener?.onItemLongClicked()
    }

    // Runs after the tap timeout and schedules the long press for the rest of LONG_PRESS_DELAY
    val onTap = Runnable {
        handler.postDelayed(
            onLongPress,
            (LONG_PRESS_DELAY - ViewConfiguration.getTapTimeout()).toLong()
        )
    }

    companion object {
        const val LONG_PRESS_DELAY: Long = 150
    }
}
