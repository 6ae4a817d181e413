/*
 * Feeds a list of a message's attachments, picking an image tile, a video tile or a "more" tile
 * for each item from that item's type. getDataBinding inflates the layout for a type, and
 * getViewHolder wraps that binding in the matching holder, so both must use the same type numbers.
 * Each holder reaches back to its adapter at bind and event time to read isQuote and the click
 * callbacks, so the owner sets these on the adapter, not on the holders. Every tile is square,
 * sized from dp_90 when quoting and from dp_140 otherwise.
 */
package com.example.gchat.internalchat.conversationdetails.adapterv2.commons

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.example.gchat.R
import com.example.gchat.databinding.ItemMsgGalleryImageV2Binding
import com.example.gchat.databinding.ItemMsgGalleryMoreV2Binding
import com.example.gchat.databinding.ItemMsgGalleryVideoV2Binding
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.channeldetails.dto.GalleryDTO
import com.example.gchat.internalchat.conversationdetails.adapterv2.viewholders.MsgBindData
import com.example.gchat.utils.FrescoHelper

class MessageGalleryAdapter : GBaseAdapterV2<MessageGallery>() {
    /**
     * Read only inside bindData, so changing it resizes only the tiles that are bound after the
     * change.
     */
    var isQuote = false
    /**
     * Gets the tapped item's gallery and its layout position; image and "more" tiles both call it,
     * and video tiles do not.
     */
    var onClickImage: ((gallery: GalleryDTO?, position: Int) -> Unit)? = null
    var onClickVideo: ((gallery: GalleryDTO?) -> Unit)? = null
    /**
     * Shared by all three tile kinds, each passing the pressed item's gallery.
     */
    var onLongClick: ((gallery: GalleryDTO?) -> Unit)? = null

    /**
     * Takes the type straight from the item, so 0 means image, 1 means video and any other number
     * falls through to the "more" tile.
     */
    override fun getItemViewType(position: Int): Int = getData()[position].type

    // View types: 0 = image, 1 = video, anything else = "more" tile
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<MessageGallery> {
        return when (viewType) {
            0 -> ImageVH(v as ItemMsgGalleryImageV2Binding)
            1 -> VideoVH(v as ItemMsgGalleryVideoV2Binding)
            else -> GalleryMoreVH(v as ItemMsgGalleryMoreV2Binding)
        }
    }

    /**
     * Any type other than 0 or 1 inflates the "more" layout, matching the else branch in
     * getViewHolder so that the cast there succeeds.
     */
    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            0 -> ItemMsgGalleryImageV2Binding.bind(
                viewGroup.inflaterView(R.layout.item_msg_gallery_image_v2)
            )
            1 -> ItemMsgGalleryVideoV2Binding.bind(
                viewGroup.inflaterView(R.layout.item_msg_gallery_video_v2)
            )
            else -> ItemMsgGalleryMoreV2Binding.bind(
                viewGroup.inflaterView(R.layout.item_msg_gallery_more_v2)
            )
        }
    }

    /**
     * Indexes the data list directly, so a position outside the list throws instead of returning
     * null.
     */
    override fun getItemPosition(pos: Int): MessageGallery {
        return getData()[pos]
    }

    class ImageVH(private val binding: ItemMsgGalleryImageV2Binding) :
        GBaseVHV2<MessageGallery>(binding.root) {
        init {
            // The lambdas look up the adapter and the item by layoutPosition when the event fires,
            // not when the holder is built, so they follow recycling and later list changes.
            MsgBindData.actionMessageFromView(binding.root, binding.root, {
                (getAdapter() as? MessageGalleryAdapter)?.onLongClick?.invoke((getAdapter() as? MessageGalleryAdapter)?.getItemPosition(
                    this.layoutPosition
                )?.gallery)
            }, {
                (getAdapter() as? MessageGalleryAdapter)?.onClickImage?.invoke(
                    (getAdapter() as? MessageGalleryAdapter)?.getItemPosition(this.layoutPosition)
                        ?.gallery, this.layoutPosition
                )
            })
        }

        /**
         * A missing gallery or url gives an empty string to FrescoHelper, along with the tile's
         * size in pixels, which is dp_90 when quoting and dp_140 otherwise.
         */
        override fun bindData(data: MessageGallery) {
            FrescoHelper.loadUrlWithSize(
                data?.gallery?.url ?: "",
                binding.ivMsgGalleryItmThumb,
                1f,
                itemView.context.resources.getDimensionPixelSize(
                    if ((getAdapter() as? MessageGalleryAdapter)?.isQuote == true) {
                        R.dimen.dp_90
                    } else {
                        R.dimen.dp_140
                    }
                ),
                binding.ivMsgGalleryItmError
            )
            // Turns the root into a square of that same size, and assigns the params back so the
            // view lays itself out again at the new size.
            itemView.rootView.layoutParams.apply {
                if ((getAdapter() as? MessageGalleryAdapter)?.isQuote == true) {
                    this.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_90)
                    this.height = width
                } else {
                    this.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_140)
                    this.height = width
                }
                itemView.rootView.layoutParams = this
            }
        }
    }

    /**
     * Works like the image tile, but it loads the thumbnail field and its tap callback gets no
     * position.
     */
    class VideoVH(private val binding: ItemMsgGalleryVideoV2Binding) :
        GBaseVHV2<MessageGallery>(binding.root) {
        init {
            MsgBindData.actionMessageFromView(binding.root, binding.root, {
                (getAdapter() as? MessageGalleryAdapter)?.onLongClick?.invoke((getAdapter() as? MessageGalleryAdapter)?.getItemPosition(
                    this.layoutPosition
                )?.gallery)
            }, {
                (getAdapter() as? MessageGalleryAdapter)?.onClickVideo?.invoke(
                    (getAdapter() as? MessageGalleryAdapter)?.getItemPosition(this.layoutPosition)
                        ?.gallery
                )
            })
        }

        /**
         * Uses the gallery's thumbnail rather than its url, with an empty string when either is
         * missing.
         */
        override fun bindData(data: MessageGallery) {
            FrescoHelper.loadUrlWithSize(
                data?.gallery?.thumbnail ?: "",
                binding.ivMessageGalleryVideoItmThumb,
                1f,
                itemView.context.resources.getDimensionPixelSize(
                    if ((getAdapter() as? MessageGalleryAdapter)?.isQuote == true) {
                        R.dimen.dp_90
                    } else {
                        R.dimen.dp_140
                    }
                ),
                binding.ivMessageGalleryVideoItmError
            )
            itemView.rootView.layoutParams.apply {
                if ((getAdapter() as? MessageGalleryAdapter)?.isQuote == true) {
                    this.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_90)
                    this.height = width
                } else {
                    this.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_140)
                    this.height = width
                }
                itemView.rootView.layoutParams = this
            }
        }
    }

    /**
     * Works like the image tile, including sending taps to onClickImage with the position, and
     * also shows a count label over the image.
     */
    class GalleryMoreVH(private val binding: ItemMsgGalleryMoreV2Binding) :
        GBaseVHV2<MessageGallery>(binding.root) {
        init {
            MsgBindData.actionMessageFromView(binding.root, binding.root, {
                (getAdapter() as? MessageGalleryAdapter)?.onLongClick?.invoke((getAdapter() as? MessageGalleryAdapter)?.getItemPosition(
                    this.layoutPosition
                )?.gallery)
            }, {
                (getAdapter() as? MessageGalleryAdapter)?.onClickImage?.invoke(
                    (getAdapter() as? MessageGalleryAdapter)?.getItemPosition(this.layoutPosition)
                        ?.gallery, this.layoutPosition
                )
            })
        }

        override fun bindData(data: MessageGallery) {
            FrescoHelper.loadUrlWithSize(
                data?.gallery?.url ?: "",
                binding.ivMsgGalleryMoreItmThumb,
                1f,
                itemView.context.resources.getDimensionPixelSize(
                    if ((getAdapter() as? MessageGalleryAdapter)?.isQuote == true) {
                        R.dimen.dp_90
                    } else {
                        R.dimen.dp_140
                    }
                ),
                binding.ivMsgGalleryMoreItmError
            )
            // A count of 5 shows "+5", and a null count shows "+0".
            binding.tvMsgGalleryMoreItm.text = "+" + (data?.count ?: 0)
            itemView.rootView.layoutParams.apply {
                if ((getAdapter() as? MessageGalleryAdapter)?.isQuote == true) {
                    this.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_90)
                    this.height = width
                } else {
                    this.width = itemView.context.resources.getDimensionPixelSize(R.dimen.dp_140)
                    this.height = width
                }
                itemView.rootView.layoutParams = this
            }
        }
    }
}
