/*
 * Binds one tag row in a single-choice list, showing its name, a radio image taken from the tag's
 * isSelected flag, and a divider on every row but the last. Selection is stored on the tag objects
 * in the adapter's tags list. A click flips this tag, clears every other tag and rebinds the whole
 * range so all radios redraw.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.databinding.ItemSelectOneFilterLayoutBinding
import com.example.gchat.internalchat.channellist.model.TagDTO
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.SelectOneFilterAdapter

class SelectOneVH(
    val binding: ItemSelectOneFilterLayoutBinding,
    val adapter: SelectOneFilterAdapter
) :
    RecyclerView.ViewHolder(binding.root) {
    fun bindData(tagDTO: TagDTO) {
        binding.contentTv.text = tagDTO.name
        if (bindingAdapterPosition == adapter.itemCount - 1) {
            binding.divider.visibility = View.GONE
        } else {
            binding.divider.visibility = View.VISIBLE
        }
        if (tagDTO.isSelected == true) {
            binding.selectRb.setImageResource(R.drawable.selected_radio_btn)
        } else {
            binding.selectRb.setImageResource(R.drawable.unselected_radio_btn)
        }
        itemView.setOnClickListener {
            // Toggling instead of setting true lets a second click on the chosen tag leave no tag
            // selected.
            tagDTO.isSelected = !tagDTO.isSelected
            // Tags are matched by id, so another object with the same id as this tag is not
            // cleared.
            adapter.tags.filter { it.id != tagDTO.id }.forEach {
                it.isSelected = false
            }
            // Every row is refreshed, because any of them may have lost its selection.
            adapter.notifyItemRangeChanged(0, adapter.itemCount)
        }


    }
}
