/*
 * Shows one training answer's text with a radio icon that follows isCheck. A
 * "PAYLOAD_CHECK_ANSWER" payload redraws only the icon, and clicks hand the item back through
 * onClickItem.
 */
package com.example.gchat.internalchat.training

import com.example.gchat.R
import com.example.gchat.data.model.TrainingAnswer
import com.example.gchat.databinding.ItemAnswerBinding
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class AnswerVH(
    val itemBinding: ItemAnswerBinding,
    private val onClickItem: (TrainingAnswer?) -> Unit
) : ViewHolder<TrainingAnswer>(itemBinding) {
    override fun bindData(data: TrainingAnswer, position: Int) {
        itemBinding.tvAnswerContent.setText(data.content ?: "")
        bindCheck(data.isCheck)
    }

    override fun bindData(data: TrainingAnswer, payloads: List<Any>) {
        // Any payload other than the check key is ignored.
        payloads.forEach { payload ->
            when (payload) {
                "PAYLOAD_CHECK_ANSWER" -> {
                    bindCheck(data.isCheck)
                }
            }
        }
    }

    private fun bindCheck(isChecked: Boolean) {
        itemBinding.ivAnswerCheck.setImageResource(
            if (isChecked) R.drawable.ic_radio_selected
            else R.drawable.ic_radio_unselected
        )
    }

    init {
        itemBinding.root.setOnClickListener {
            // The item at the holder's current layout position is looked up in its FastAdapter,
            // and null is passed if the adapter is not a FastAdapter.
            onClickItem.invoke((adapter as? FastAdapter<*>)?.getItemFromPosition(layoutPosition) as TrainingAnswer?)
        }
    }
}
