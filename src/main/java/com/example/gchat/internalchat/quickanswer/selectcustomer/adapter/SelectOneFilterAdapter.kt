/*
 * Shows a fixed list of TagDTO items passed in at construction, with one SelectOneVH per row. Each
 * holder gets the adapter, so it can look items up by position. Nothing here changes the list, so
 * the row count stays the same for the adapter's life.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.databinding.ItemSelectOneFilterLayoutBinding
import com.example.gchat.internalchat.channellist.model.TagDTO
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder.SelectOneVH

class SelectOneFilterAdapter(val tags: List<TagDTO>) : RecyclerView.Adapter<SelectOneVH>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectOneVH {
        val binding: ItemSelectOneFilterLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_select_one_filter_layout,
            parent,
            false
        )
        return SelectOneVH(binding, this)
    }

    override fun onBindViewHolder(holder: SelectOneVH, position: Int) {
        holder.bindData(tags[position])
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    /**
     * Returns the tag at that index; a bad index throws instead of returning null.
     */
    fun getItemPosition(layoutPosition: Int): TagDTO? {
        return tags[layoutPosition]
    }
}
