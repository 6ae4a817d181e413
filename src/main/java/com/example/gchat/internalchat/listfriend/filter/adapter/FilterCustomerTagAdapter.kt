/*
 * Shows filter tags as selectable chips, where each tag's isSelected flag decides both its look
 * and what a tap does. Binding paints a selected tag with the green background and white text, and
 * an unselected one with the plain background and black text. A tap flips the flag on the Tag
 * object itself and repaints only that row. Because the flag lives on the shared Tag instances,
 * the owner can read the selections from its own list, while refresh swaps in a new list and
 * redraws every row.
 */
package com.example.gchat.internalchat.listfriend.filter.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.example.gchat.R
import com.example.gchat.databinding.ItemFilterCustomerTagBinding
import com.example.gchat.internalchat.ListConversation.model.Tag

class FilterCustomerTagAdapter(var list: List<Tag>, val activity: Activity) :
    RecyclerView.Adapter<FilterCustomerTagAdapter.FilterTagViewHolder>() {

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): FilterTagViewHolder {
        return FilterTagViewHolder(
            ItemFilterCustomerTagBinding.inflate(
                LayoutInflater.from(viewGroup.context),
                viewGroup,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: FilterTagViewHolder, position: Int) {
        val item = list[position]
        holder.binding.titleTv.text = "#${item.tagName}"
        if (item.isSelected) {
            holder.binding.rlParent.setBackgroundResource(R.drawable.bg_round_radius_tag_green)
            holder.binding.titleTv.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorWhite
                )
            )
        } else {
            holder.binding.rlParent.setBackgroundResource(R.drawable.bg_round_radius_tag)
            holder.binding.titleTv.setTextColor(
                ContextCompat.getColor(
                    activity,
                    R.color.colorBlack
                )
            )
        }
        // The listener is set again on every bind, so a recycled holder toggles the tag it now
        // shows; the row is repainted directly without notifying the adapter.
        holder.binding.rlParent.setOnClickListener {
            if (!item.isSelected) {
                item.isSelected = true
                holder.binding.rlParent.setBackgroundResource(R.drawable.bg_round_radius_tag_green)
                holder.binding.titleTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorWhite
                    )
                )
            } else {
                item.isSelected = false
                holder.binding.rlParent.setBackgroundResource(R.drawable.bg_round_radius_tag)
                holder.binding.titleTv.setTextColor(
                    ContextCompat.getColor(
                        activity,
                        R.color.colorBlack
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Replaces the backing list and redraws all rows; each row's selected state comes from the new
     * Tags' own flags.
     */
    fun refresh(list: List<Tag>) {
        this.list = list
        notifyDataSetChanged()
    }

    class FilterTagViewHolder(val binding: ItemFilterCustomerTagBinding) :
        RecyclerView.ViewHolder(binding.root) {
    }
}
