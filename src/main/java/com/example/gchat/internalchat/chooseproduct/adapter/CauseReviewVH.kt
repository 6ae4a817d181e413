/*
 * Binds one review cause as a quoted text label. Colour and padding are set on every bind, so a
 * recycled row never keeps settings from an earlier item.
 */
package com.example.gchat.internalchat.chooseproduct.adapter

import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.data.remote.dto.CausesReviewDTO
import com.example.gchat.databinding.ItemCauseReviewBinding
import com.example.gchat.extension.color
import com.example.gchat.extension.setTextColor

class CauseReviewVH(val binding: ItemCauseReviewBinding, private val isLeftVH: Boolean) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(causesReviewDTO: CausesReviewDTO) {
        // A null name yields just the two quote marks, so an empty pair of quotes is shown.
        binding.contentTv.text = "\"${causesReviewDTO.name ?: ""}\""
        binding.contentTv.run {
            // Black text when isLeftVH is true, white otherwise.
            if (isLeftVH) {
                setTextColor(itemView.context.color(R.color.black))
            } else {
                setTextColor(itemView.context.color(R.color.white))
            }
            // Padding is set from code, overriding any padding the layout gives contentTv: dp_10
            // left and right, dp_4 top and bottom.
            val verticalPadding = itemView.resources.getDimensionPixelSize(R.dimen.dp_4)
            val horizontalPadding = itemView.resources.getDimensionPixelSize(R.dimen.dp_10)
            setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)
        }
    }

}
