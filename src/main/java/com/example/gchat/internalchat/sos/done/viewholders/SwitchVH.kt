/*
 * Shows a two-choice switch row for a SosConfigure: the left label is the first option and the
 * right label the last. Tapping a side writes that option's value into the model's default field,
 * restyles both labels and reports the model to the parent ConfigureAdapter's onSwitch. bindData
 * works the other way, turning default back into an index to choose which side is highlighted.
 */
package com.example.gchat.internalchat.sos.done.viewholders

import android.graphics.Color
import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.databinding.ItemDoneSosInputSwitchBinding
import com.example.gchat.extension.show
import com.example.gchat.gbase.GBaseVHV2
import com.example.gchat.internalchat.sos.done.ConfigureAdapter
import com.example.gchat.internalchat.sos.me.model.SosConfigure

class SwitchVH(private val binding: ItemDoneSosInputSwitchBinding) :
    GBaseVHV2<SosConfigure>(binding.root) {

    init {
        binding.tvDoneSosInputSwitchItmValueLeft.setOnClickListener {
            // The model comes from the parent adapter at the current layoutPosition; it is null
            // when no adapter is attached.
            val item = (adapter as ConfigureAdapter?)?.getItemPosition(layoutPosition)
            item?.default = item?.optionList?.firstOrNull()?.value
            switchValue(0)
            (adapter as ConfigureAdapter?)?.onSwitch?.invoke(item)
        }
        binding.tvDoneSosInputSwitchItmValueRight.setOnClickListener {
            val item = (adapter as ConfigureAdapter?)?.getItemPosition(layoutPosition)
            // With a single option, left and right both store that same value.
            item?.default = item?.optionList?.lastOrNull()?.value
            switchValue(1)
            (adapter as ConfigureAdapter?)?.onSwitch?.invoke(item)
        }
    }

    override fun bindData(data: SosConfigure?) {
        binding.tvDoneSosInputSelectItmRequired.show(data?.required ?: false)
        binding.tvDoneSosInputSwitchItm.text = data?.label ?: ""
        binding.tvDoneSosInputSwitchItmValueLeft.text = data?.optionList?.firstOrNull()?.title ?: ""
        binding.tvDoneSosInputSwitchItmValueRight.text = data?.optionList?.lastOrNull()?.title ?: ""
        // indexOfFirst gives -1 when no option matches, and the chain gives null when data or
        // optionList is null. With options [A, B] and default equal to B's value the index is 1.
        // With three options and default equal to the third, the index is 2, so the left side is
        // highlighted.
        val default = data?.optionList?.indexOfFirst {
            it.value == data.default
        }
        switchValue(default)
    }

    private fun switchValue(default: Int?) {
        // Only exactly 1 highlights the right side; 0, -1, 2 and null all highlight the left.
        if (default == 1) {
            binding.tvDoneSosInputSwitchItmValueRight.setBackgroundResource(R.drawable.bg_green_24dp)
            binding.tvDoneSosInputSwitchItmValueRight.setTextColor(
                ContextCompat.getColor(
                    itemView.context, R.color.white
                )
            )

            // The opposite label is cleared so only one side appears selected.
            binding.tvDoneSosInputSwitchItmValueLeft.setBackgroundColor(Color.TRANSPARENT)
            binding.tvDoneSosInputSwitchItmValueLeft.setTextColor(
                ContextCompat.getColor(
                    itemView.context, R.color.black
                )
            )
        } else {
            binding.tvDoneSosInputSwitchItmValueLeft.setBackgroundResource(R.drawable.bg_green_24dp)
            binding.tvDoneSosInputSwitchItmValueLeft.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )

            binding.tvDoneSosInputSwitchItmValueRight.setBackgroundColor(Color.TRANSPARENT)
            binding.tvDoneSosInputSwitchItmValueRight.setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.black
                )
            )
        }
    }
}
