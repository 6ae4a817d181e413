/*
 * Lists saved messages using two row layouts chosen per item. One is a text row that shows the
 * quote-wrapped text or a single image, and the other is a grid row for galleries of two or more
 * images. getItemViewType picks the type, getDataBinding inflates the matching layout and
 * getViewHolder wraps it in the matching holder, all reading items from the base adapter's
 * getData(). Taps on either row go to the onClickItem callback the owner assigns.
 */
package com.example.gchat.internalchat.listsavedchats

import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import com.example.gchat.R
import com.example.gchat.Utils
import com.example.gchat.databinding.ItemSaveMessageFullBinding
import com.example.gchat.databinding.ItemSaveMessageImageFullBinding
import com.example.gchat.extension.drawableToBitmap
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.utils.DeviceUtils
import com.bradenex.ui.spanlibrary.CenteredImageSpan

class ListSavedChatsAdapter : GBaseAdapterV2<SaveMessageModel>() {

    /**
     * View types: rows whose gallery holds two or more images use the grid layout, and all others
     * use the text layout.
     */
    companion object {
        const val MULTIPLE_IMAGE_TYPE = 1
        const val TEXT_TYPE = 0
    }

    /**
     * Casts the binding built by getDataBinding for the same view type, so both when blocks must
     * map each type to the same binding class.
     */
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<SaveMessageModel> {
        return when (viewType) {
            MULTIPLE_IMAGE_TYPE -> SaveMessageImageVH(v as ItemSaveMessageImageFullBinding)
            else -> SaveMessageVH(v as ItemSaveMessageFullBinding)
        }
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return when (viewType) {
            MULTIPLE_IMAGE_TYPE -> ItemSaveMessageImageFullBinding.bind(
                viewGroup.inflaterView(
                    R.layout.item_save_message_image_full
                )
            )
            else -> ItemSaveMessageFullBinding.bind(
                viewGroup.inflaterView(
                    R.layout.item_save_message_full
                )
            )
        }
    }

    override fun getItemPosition(pos: Int): SaveMessageModel {
        return getData()[pos]
    }

    /**
     * A gallery of exactly one image still gets TEXT_TYPE, and SaveMessageVH shows that image
     * itself. Example: 3 images give MULTIPLE_IMAGE_TYPE, and 1 gives TEXT_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        val gallerys = getData()[position].gallery
        return if (!gallerys.isNullOrEmpty() && gallerys.size > 1) {
            MULTIPLE_IMAGE_TYPE
        } else {
            TEXT_TYPE
        }
    }

    override fun getItemCount(): Int {
        return this.getData().size
    }

    /**
     * Called with the tapped row's model; while null, taps do nothing.
     */
    var onClickItem: ((SaveMessageModel) -> Unit)? = null

    inner class SaveMessageVH(private val binding: ItemSaveMessageFullBinding) :
        GBaseVHV2<SaveMessageModel>(binding.root) {

        init {
            // Caps the lines at half the device width divided by Utils.dpToPx(20), using integer
            // division; with a 1080 px width and 60 from that call, the cap is 540 / 60 = 9.
            binding.tvMessage.maxLines =
                (DeviceUtils.getDeviceWidth(binding.root.context) / 2) / Utils.dpToPx(20)

            // Looks up the model by layoutPosition at click time, so a recycled holder reports the
            // row it now shows.
            binding.root.setOnClickListener {
                onClickItem?.let { it(getData()[this.layoutPosition]) }
            }
        }

        override fun bindData(data: SaveMessageModel?) {
            try {
                if (data?.text.isNullOrEmpty()) {
                    binding.tvMessage.visibility = View.GONE
                } else {
                    var content = data?.text.orEmpty()
                    // Text over 190 chars is cut to its first 188 plus an ellipsis; a 200-char
                    // message becomes 191 chars.
                    if (content.length > 190) {
                        content = content.substring(0, 188) + "..."
                    }
                    binding.tvMessage.text = getTitleBuilder(data, content)
                    binding.tvMessage.visibility = View.VISIBLE
                }
                // The attachment appears only for image-only messages, and since galleries of two
                // or more go to SaveMessageImageVH, it shows the lone first image.
                if (!data?.gallery.isNullOrEmpty() && data?.text.isNullOrEmpty()) {
                    binding.ivAttachment.visibility = View.VISIBLE
                    GlideHelper.loadUrl(data?.gallery?.get(0)?.url.orEmpty(), binding.ivAttachment)
                } else {
                    binding.ivAttachment.visibility = View.GONE
                }

                // Both branches set all three colors, so a recycled row never keeps the previous
                // item's echo or non-echo style.
                if (data?.isEcho == true) {
                    binding.rlParent.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorPrimary
                        )
                    )
                    binding.tvMessage.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorPrimary
                        )
                    )
                    binding.tvMessage.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.colorWhite
                        )
                    )
                } else {
                    binding.rlParent.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_F1F1F1
                        )
                    )
                    binding.tvMessage.setBackgroundColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.color_F1F1F1
                        )
                    )
                    binding.tvMessage.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.black
                        )
                    )
                }
            } catch (e: Exception) {
                // Any exception during binding is only logged, which leaves the row partly bound.
                e.printStackTrace()
            }
        }

        private fun getTitleBuilder(
            model: SaveMessageModel?,
            text: String
        ): SpannableStringBuilder {
            // Pads the text with one leading and three trailing spaces, and the leading space and
            // the middle trailing space later carry the quote icons; for "hi" the string is " hi
            // " (length 6), so the right icon covers index 4.
            val imageTxt = " $text   "
            val builder: SpannableStringBuilder = SpannableStringBuilder(imageTxt)
            val iconSize: Int =
                binding.root.context.resources.getDimension(com.bradenex.gbusiness.R.dimen.dp_15).toInt()
            val iconVSize: Int =
                binding.root.context.resources.getDimension(com.bradenex.gbusiness.R.dimen.dp_15).toInt()
            // The quote icon variants follow the echo style, so they match the background chosen
            // in bindData.
            val drawableIdLeft = if (model?.isEcho == true) {
                R.drawable.ic_left_quote_white
            } else {
                R.drawable.ic_left_quote_black
            }
            val drawableLeft =
                drawableToBitmap(drawableIdLeft, binding.root.context, iconSize, iconVSize)
            val drawableIdRight = if (model?.isEcho == true) {
                R.drawable.ic_right_quote_
            } else {
                R.drawable.ic_right_quote_black
            }
            val drawableRight =
                drawableToBitmap(drawableIdRight, binding.root.context, iconSize, iconVSize)
            // Each icon span is added only if its bitmap was produced; otherwise that position
            // stays a plain space.
            if (drawableRight != null) {
                builder.setSpan(
                    CenteredImageSpan(binding.root.context, drawableRight),
                    imageTxt.length - 2,
                    imageTxt.length - 1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
            if (drawableLeft != null) {
                builder.setSpan(
                    CenteredImageSpan(binding.root.context, drawableLeft),
                    0,
                    1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE,
                )
            }
            return builder
        }
    }

    inner class SaveMessageImageVH(private val binding: ItemSaveMessageImageFullBinding) :
        GBaseVHV2<SaveMessageModel>(binding.root) {

        init {
            // Uses the same click-time layoutPosition lookup as SaveMessageVH.
            binding.root.setOnClickListener {
                onClickItem?.let { it(getData()[this.layoutPosition]) }
            }
        }

        override fun bindData(data: SaveMessageModel?) {
            try {
                // Only reached for galleries of at least two images, so indexes 0 and 1 exist; the
                // third and fourth slots get an empty URL when the gallery is shorter.
                data!!.let {
                    GlideHelper.loadUrl(it.gallery[0].url, binding.iv1)
                    GlideHelper.loadUrl(it.gallery[1].url, binding.iv2)
                    GlideHelper.loadUrl(it.gallery.getOrNull(2)?.url.orEmpty(), binding.iv3)
                    GlideHelper.loadUrl(it.gallery.getOrNull(3)?.url.orEmpty(), binding.iv4)

                    // The counter shows how many images do not fit in the four slots; a gallery of
                    // 6 gives "+2".
                    if (it.gallery.size > 4) {
                        binding.tvMoreNumber.visibility = View.VISIBLE
                        binding.tvMoreNumber.text = "+" + (it.gallery.size - 4)
                    } else {
                        // Recycled holders may still show the counter from a previous item
                        binding.tvMoreNumber.visibility = View.GONE
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
