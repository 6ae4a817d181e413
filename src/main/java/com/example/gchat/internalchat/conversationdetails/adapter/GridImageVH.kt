/*
 * Sizes one image cell of the media grid and turns raw touch events on it into tap and long-press
 * gestures. bindData sizes the image from the adapter's shared lists, shows a "+N" badge on the
 * last image cell shown, and installs a touch listener. A press posts onTap on the main-thread
 * handler, onTap posts onLongPress, and release, cancel or leaving the cell removes whichever is
 * still pending. Results go out through the adapter's listener, so the adapter's setData must run
 * before binding.
 */
package com.example.gchat.internalchat.conversationdetails.adapter

import android.graphics.BitmapFactory
import android.graphics.Rect
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.InternalItemGridImageBinding
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.facebook.common.util.UriUtil
import com.bradenex.utils.DeviceUtils
import kotlin.math.roundToInt

class GridImageVH(val binding: InternalItemGridImageBinding, val adapter: GridMediaAdapter) :
    RecyclerView.ViewHolder(binding.root) {
    /**
     * Single slot holding the cell's bounds in parent coordinates; it is set on each ACTION_DOWN,
     * read on ACTION_MOVE, and stays null until the first press.
     */
    val boundaries = arrayOfNulls<Rect>(1)
    var handler = Handler(Looper.getMainLooper())
    private var then: Long = 0
    private var isItemMoved = false

    private var mSelectedView: View? = null
    /**
     * Set once onLongPress has run for the current press; a release that would otherwise count as
     * a tap then only clears this flag instead of opening details.
     */
    private var isShowMsgAction = false

    /**
     * Runs on the main looper once the press has lasted LONG_PRESS_DELAY. For example, with a 100
     * ms tap timeout, onTap runs at 100 ms and posts this 50 ms later, at 150 ms. The flag makes
     * the haptic play whatever the global haptic setting is.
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

    fun bindData(galleryDTO: GalleryDTO) {
        // A lone item gets a large cell that follows the image's aspect ratio. With several items,
        // every cell is a fixed square, and the square is smaller when the message has a quote.
        val params = if (adapter.galleries.size == 1) {
            var width: Int = if (adapter.hasQuote) {
                itemView.resources.getDimensionPixelSize(R.dimen.dp_180)
            } else {
                itemView.resources.getDimensionPixelSize(R.dimen.dp_280)
            }
            val imageWidth: Int
            val imageHeight: Int
            // Anything that is not a network URI is read as a file path, so its size comes from
            // the file rather than from the DTO.
            val isLocalFile = UriUtil.isNetworkUri(Uri.parse(galleryDTO.url)).not()

            if (isLocalFile) {
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                // With inJustDecodeBounds set, only the header is read and no bitmap is allocated.
                // If decoding fails, the out sizes are -1, which the check below treats as
                // unknown.
                BitmapFactory.decodeFile(galleryDTO.url, options)
                imageWidth = options.outWidth
                imageHeight = options.outHeight
            } else {
                imageWidth = galleryDTO.width
                imageHeight = galleryDTO.height
            }

            var dimensionRatio = 1.0f
            var height = width
            // Unknown sizes keep a square cell. Example: a width of 840 px and a 1000x2000 image
            // give a ratio of 2.0 and a height of 1680.
            if (imageHeight > 0 && imageWidth > 0) {
                dimensionRatio = imageHeight * 1.0f / imageWidth
                height = (width * dimensionRatio).roundToInt()
            }
            // Caps the height at half the screen and shrinks the width to keep the ratio. On a
            // 2400 px screen, the 1680 above becomes 1200 and the width becomes 1200 / 2.0 = 600.
            if (height > DeviceUtils.getDeviceHeight(itemView.context) / 2) {
                height = DeviceUtils.getDeviceHeight(itemView.context) / 2
                width = (height / dimensionRatio).roundToInt()
            }
            ConstraintLayout.LayoutParams(width, height)
        } else {
            val dimen: Int = if (adapter.hasQuote) {
                itemView.resources.getDimensionPixelSize(R.dimen.dp_90)
            } else {
                itemView.resources.getDimensionPixelSize(R.dimen.dp_140)
            }
            ConstraintLayout.LayoutParams(dimen, dimen)
        }
        binding.itemImage.layoutParams = params

        // These thresholds match the caps in the adapter's setData: two images are shown when
        // there are videos, otherwise four. The badge therefore sits on the last image cell shown
        // and counts the hidden images; five images plus a video show "+3" at position 1.
        if (adapter.videoAttachments.isNotEmpty()) {
            if (adapter.imageAttachments.size > 2) {
                if (layoutPosition == 1) {
                    binding.countContainerRl.visibility = View.VISIBLE
                    binding.countMoreTv.text = "+%d".format((adapter.imageAttachments.size - 2))
                } else {
                    binding.countContainerRl.visibility = View.GONE
                }
            } else {
                binding.countContainerRl.visibility = View.GONE
            }
        } else {
            if (adapter.imageAttachments.size > 4) {
                if (layoutPosition == 3) {
                    binding.countContainerRl.visibility = View.VISIBLE
                    binding.countMoreTv.text = "+%d".format((adapter.imageAttachments.size - 4))
                } else {
                    binding.countContainerRl.visibility = View.GONE
                }
            } else {
                binding.countContainerRl.visibility = View.GONE
            }
        }

        // The listener is replaced on each bind, so the captured galleryDTO matches the current
        // item. Returning true consumes every event, so no click listener on the view receives
        // them.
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
                    // A tap needs ACTION_UP, less than LONG_PRESS_DELAY since the press, and no
                    // move out of the bounds. A cancel never opens anything. Images open with the
                    // full image list and this position.
                    if (event.action == MotionEvent.ACTION_UP && now - then < LONG_PRESS_DELAY && !isItemMoved) {
                        if (isShowMsgAction) {
                            isShowMsgAction = false
                        } else {
                            if (galleryDTO.isImageFile()) {
                                adapter.onGalleryItemEventListener?.onShowImageDetails(
                                    adapter.imageAttachments,
                                    layoutPosition
                                )
                            } else {
                                adapter.onGalleryItemEventListener?.onShowItemDetails(
                                    galleryDTO,
                                    layoutPosition
                                )
                            }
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
                        handler.removeCallbacks(onLongPress)
                        handler.removeCallbacks(onTap)
                    }
                }
            }
            true
        }
        binding.executePendingBindings()
    }

    companion object {
        const val LONG_PRESS_DELAY: Long = 150
    }
}
