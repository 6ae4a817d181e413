/*
 * Shows a preview strip of saved messages as at most five cells. Each cell renders either the
 * message text or, for messages without text, the first gallery image. getItemCount caps the
 * visible cells at five. When the backing list holds more than five items, the fifth cell becomes
 * a "+N" overflow tile whose tap goes to onClickMore instead of onClickItem. The view holder casts
 * its owning adapter to this class to read the list size and the callbacks, so it has to belong to
 * this adapter.
 */
package com.example.gchat.internalchat.channeldetailv2.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.ItemSaveMessageV2Binding
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.channeldetailv2.model.SaveMessageModel
import com.bradenex.gbusiness.utils.GlideHelper
import com.bradenex.utils.DeviceUtils

class SaveMessageV2Adapter : GBaseAdapterV2<SaveMessageModel>() {
    /**
     * Receives the model at the tapped position for ordinary cells; it gets null only when the
     * holder has no adapter.
     */
    var onClickItem: ((SaveMessageModel?) -> Unit)? = null
    /**
     * Called instead of onClickItem when the overflow tile is tapped, and carries no model.
     */
    var onClickMore: (() -> Unit)? = null
    class SaveMessageVH(private val binding: ItemSaveMessageV2Binding) :
        GBaseVHV2<SaveMessageModel>(binding.root) {

        init {
            itemView.setOnClickListener {
                // The overflow check uses the full list size, not the capped count. With more than
                // five items, the fifth visible cell (index 4) opens more; otherwise a tap passes
                // the model at that position. Example: with six items a tap on index 4 calls
                // onClickMore, while with five items the same tap calls onClickItem with the fifth
                // model.
                if (layoutPosition == 4 && (adapter?.data?.size
                        ?: 0) > 5
                ) (adapter as SaveMessageV2Adapter).onClickMore?.invoke() else (adapter as SaveMessageV2Adapter).onClickItem?.invoke(
                    adapter?.getItemPosition(
                        layoutPosition
                    )
                )
            }
            // Sizes each cell once, at creation, so that five cells fit across the screen after
            // subtracting dpToPx(70), with a 65:50 width-to-height ratio. Example: a 1080px-wide
            // screen where dpToPx(70) is 210 gives (1080 - 210) / 5 = 174px wide and 174 * 50 / 65
            // = 133px high, because integer division drops the remainder.
            var param = binding.cvParent.layoutParams as RecyclerView.LayoutParams
            val deviceSize = DeviceUtils.getDeviceWidth(binding.root.context)
            val maxSize = DeviceUtils.dpToPx(binding.root.context, 70)
            val size = (deviceSize - maxSize) / 5
            param.width = size
            param.height = size * 50 / 65
            binding.cvParent.layoutParams = param
        }

        override fun bindData(data: SaveMessageModel?) {
            // Records whether the message has text, which later decides whether the attachment
            // preview may show.
            var isText = false
            // Holders are recycled, so every branch sets the background, text and quote colours
            // explicitly rather than keeping whatever an earlier item left behind.
            if (data?.text.isNullOrEmpty()) {
                isText = false
                binding.llMessage.visibility = View.GONE
                binding.rlParent.setBackgroundColor(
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
                binding.ivLeftQuote.setColorFilter(
                    ContextCompat.getColor(
                        binding.root.context,
                        R.color.black
                    )
                )
            } else {
                isText = true
                binding.tvMessage.text = data?.text
                binding.llMessage.visibility = View.VISIBLE
                // Echo messages get the primary background with a white text and quote icon. All
                // other text messages use the same grey and black scheme as empty ones.
                if (data?.isEcho == true) {
                    binding.rlParent.setBackgroundColor(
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
                    binding.ivLeftQuote.setColorFilter(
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
                    binding.tvMessage.setTextColor(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.black
                        )
                    )
                    binding.ivLeftQuote.setColorFilter(
                        ContextCompat.getColor(
                            binding.root.context,
                            R.color.black
                        )
                    )
                }
            }

            // A thumbnail appears only for messages that have no text and at least one gallery
            // entry. Only the first entry's URL is loaded, and an empty string is passed when that
            // URL is null.
            if (data?.gallery.isNullOrEmpty()) {
                binding.ivAttachment.visibility = View.GONE
            } else if (isText) {
                binding.ivAttachment.visibility = View.GONE
            } else {
                binding.ivAttachment.visibility = View.VISIBLE
                GlideHelper.loadUrl(data?.gallery?.get(0)?.url ?: "", binding.ivAttachment)

            }
            try {
                // Uses the same overflow rule as the click listener. The badge is computed from
                // paging rather than from the list size, e.g. paging 12 shows "+7". Any exception
                // in this block is printed instead of escaping bindData.
                if (layoutPosition == 4 && (adapter?.data?.size ?: 0) > 5) {
                    binding.tvMoreNumber.visibility = View.VISIBLE
                    binding.tvMoreNumber.text = "+${data?.paging?.toInt()?.minus(5)}"
                } else {
                    binding.tvMoreNumber.visibility = View.GONE
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

        }
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<SaveMessageModel> {
        return SaveMessageVH(v as ItemSaveMessageV2Binding)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemSaveMessageV2Binding.bind(
            viewGroup.inflaterView(
                R.layout.item_save_message_v2
            )
        )
    }

    /**
     * Indexes the list directly, so a position outside the data throws. The click listener passes
     * layoutPosition, which stays below the capped count.
     */
    override fun getItemPosition(pos: Int): SaveMessageModel {
        return getData()[pos]
    }

    override fun getItemCount(): Int {
        // Caps the visible cells at five, e.g. 3 items show 3 cells and 8 items show 5. The
        // remaining items are reached through the overflow tile.
        return if (data.size < 5) data.size else {
            5
        }

    }
}
