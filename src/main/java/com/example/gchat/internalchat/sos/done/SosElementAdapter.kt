/*
 * Shows SosOption items as selectable chips and keeps each option's isSelected flag matched to the
 * chip's colours. A tap in the view holder calls updateSelected with the row's position. That
 * method flips the flags in the shared data list and notifies only the changed rows with
 * PAYLOAD_UPDATE_SELECTED, so the holder's payload branch recolours a chip without rebinding its
 * title. isMultipleSelect chooses between toggling any number of options and keeping at most one
 * selected.
 */
package com.example.gchat.internalchat.sos.done

import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding

import com.example.gchat.R
import com.example.gchat.databinding.ItemDoneSosElementBinding
import com.example.gchat.gbase.GBaseAdapterV2
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.sos.me.model.SosOption

class SosElementAdapter : GBaseAdapterV2<SosOption>() {

    companion object {
        /**
         * Payload string that the holder's two-argument bindData matches to redraw only the
         * selected state.
         */
        const val PAYLOAD_UPDATE_SELECTED = "PAYLOAD_UPDATE_SELECTED"
    }

    var isMultipleSelect = false

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemDoneSosElementBinding.bind(viewGroup.inflaterView(R.layout.item_done_sos_element))
    }

    override fun getViewHolder(v: ViewDataBinding, viewType: Int): GBaseVHV2<SosOption> {
        return SosElementVH(v as ItemDoneSosElementBinding)
    }

    override fun getItemPosition(pos: Int): SosOption {
        return data[pos]
    }

    fun updateSelected(pos: Int) {
        if (!isMultipleSelect) {
            // Single select: clear the current selection, then toggle the tapped item unless it was the selected one
            val index = data.indexOfFirst { it.isSelected }
            if (index != -1) {
                data[index].isSelected = false
                notifyItemChanged(index, PAYLOAD_UPDATE_SELECTED)
            }
            // Example: if option 0 is selected and 2 is tapped, index is 0, so 0 is cleared and 2
            // is turned on. If 0 itself is tapped, it is cleared and stays off. If nothing is
            // selected and 1 is tapped, index is -1 and 1 is turned on.
            if (index != pos) {
                getItemPosition(pos).isSelected = !getItemPosition(pos).isSelected
                notifyItemChanged(pos, PAYLOAD_UPDATE_SELECTED)
            }
        } else {
            // Multiple select flips only the tapped option and leaves every other flag as it is.
            getItemPosition(pos).isSelected = !getItemPosition(pos).isSelected
            notifyItemChanged(pos, PAYLOAD_UPDATE_SELECTED)
        }
    }

    class SosElementVH(private val binding: ItemDoneSosElementBinding) :
        GBaseVHV2<SosOption>(binding.root) {

        init {
            itemView.setOnClickListener {
                (adapter as SosElementAdapter?)?.updateSelected(layoutPosition)
            }
        }

        override fun bindData(data: SosOption?) {
            binding.tvDoneSosElementItm.text = data?.title ?: ""
            // A full bind also applies the colour for the current flag, because a recycled chip
            // may still show the previous option's state.
            updateSelected(data?.isSelected ?: false)
        }

        override fun bindData(data: SosOption?, payload: Any) {
            when (payload) {
                PAYLOAD_UPDATE_SELECTED -> updateSelected(data?.isSelected ?: false)
            }
        }

        private fun updateSelected(isSelected: Boolean) {
            if (isSelected) {
                binding.tvDoneSosElementItm.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.white
                    ))
                binding.tvDoneSosElementItm.setBackgroundResource(R.drawable.bg_green_24dp)
            } else {
                binding.tvDoneSosElementItm.setTextColor(
                    ContextCompat.getColor(
                        itemView.context, R.color.black
                    ))
                binding.tvDoneSosElementItm.setBackgroundResource(R.drawable.bg_stroke_green_24dp)
            }
        }
    }
}
