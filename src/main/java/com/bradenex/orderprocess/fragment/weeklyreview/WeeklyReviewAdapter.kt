/*
 * Shows review options as rows, each with a checkbox icon and text. A row's background depends on
 * whether it is checked and whether it is the first, last or a middle row. A click hands the row's
 * item and position to the inherited onItemClickListener.
 */
package com.bradenex.orderprocess.fragment.weeklyreview

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemReviewBinding
import com.bradenex.orderprocess.`object`.review.ReviewOption

class WeeklyReviewAdapter(context: Context) :
    BaseAdapter<ReviewOption, WeeklyReviewAdapter.WeeklyReviewViewHolder>(context) {

    var onDeleteListener: ((position: Int) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeeklyReviewViewHolder {
        val mConvertView =
            LayoutInflater.from(context).inflate(R.layout.item_review, parent, false)
        return WeeklyReviewViewHolder(mConvertView)
    }

    override fun onBindViewHolder(holder: WeeklyReviewViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class WeeklyReviewViewHolder(itemView: View) :
        BaseViewHolder<ReviewOption>(itemView) {
        private var itemBinding: ItemReviewBinding? = null

        init {
            // The row is inflated without attaching to its parent, so at this point rootView is
            // the inflated row itself and the binding covers the item layout.
            val bind = ItemReviewBinding.bind(itemView.rootView)
            itemBinding = bind
        }

        override fun bindView(item: ReviewOption, position: Int) {
            // The binding is set in init, so this return only guards the nullable field.
            val binding = itemBinding ?: return
            binding.tvReview.text = item.reviewContent
            binding.imvCheck.setImageResource(if (item.isCheck == true) R.drawable.ic_black_box_checked else R.drawable.ic_black_box)
            if (item.isCheck == true) {
                // First position is tested before last, so in a one-item list a checked row gets
                // the top background; with three checked rows, positions 0, 1, 2 get top, middle,
                // bottom.
                if (position == 0)
                    binding.llReviewOption.setBackgroundResource(R.drawable.bg_corner_top_checked)
                else if (position == itemCount - 1)
                    binding.llReviewOption.setBackgroundResource(R.drawable.bg_corner_bottom_checked)
                else
                    binding.llReviewOption.setBackgroundResource(R.drawable.bg_corner_checked)
            } else
                binding.llReviewOption.setBackgroundResource(R.drawable.bg_corner_un_checked)
            // INVISIBLE rather than GONE keeps the divider's layout space on the last row.
            binding.viewDivider.visibility =
                if (position == itemCount - 1) View.INVISIBLE else View.VISIBLE

            // The listener is set again on every bind, so a click reports the item and position
            // captured at the latest bind of this holder.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }
    }
}
