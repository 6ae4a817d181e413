/*
 * Holds the padding row; bindData is empty, so there is nothing to bind.
 */
package com.example.gchat.internalchat.sharecontact.adapter

import com.example.gchat.databinding.InternalItemPaddingBinding
import com.bradenex.base.adapter.ext.ViewHolder

class TextSuggestVH(private val bindingItem: InternalItemPaddingBinding) : ViewHolder<Any>(bindingItem) {
    override fun bindData(data: Any, position: Int) {
    }
}
