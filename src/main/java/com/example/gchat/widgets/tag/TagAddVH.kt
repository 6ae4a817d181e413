package com.example.gchat.widgets.tag

import com.example.gchat.databinding.ItemTagColorNewAddBinding
import com.example.gchat.gbase.GChatBaseAdapter
import com.example.gchat.gbase.GChatBaseVH

/** The trailing "add tag" item of a tag list; a tap hands on to onAddClick. */
class TagAddVH(
    binding: ItemTagColorNewAddBinding,
    adapter: GChatBaseAdapter<*>,
    private val onAddClick: (() -> Unit)?
) : GChatBaseVH<DisplayTagModel, GChatBaseAdapter<*>>(binding.root, adapter) {
    init {
        binding.root.setOnClickListener { onAddClick?.invoke() }
    }
}
