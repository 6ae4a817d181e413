/*
 * Puts a Category1001's name into the search category label; any other data type leaves the view
 * unchanged, including text from an earlier bind.
 */
package com.bradenex.ghtk1001.ui.postlist.adapters.viewholders

import com.example.gchat.data.model.social.Category1001
import com.bradenex.base.adapter.ext.ViewHolder
import com.bradenex.ghtk1001.databinding.ItemSearchCategoryBinding

class SearchCategoryVH(
    private val itemBinding: ItemSearchCategoryBinding
) : ViewHolder<Any>(itemBinding){

    override fun bindData(data: Any, position: Int) {
        when (data) {
            is Category1001 -> {
                itemBinding.tvSearchCategory.text = data.name
            }
        }
    }
}
