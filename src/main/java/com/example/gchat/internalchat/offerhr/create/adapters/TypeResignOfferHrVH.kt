/*
 * Binds one ResignTypeModel row and colors its type title colorPrimary when selected or black
 * otherwise. A tap passes the type of the item at the current layout position to the callback, or
 * null if no item is found.
 */
package com.example.gchat.internalchat.offerhr.create.adapters

import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.example.gchat.data.model.offerhr.ResignTypeOfferHr
import com.example.gchat.databinding.ItemCreateOfferHrReasonBinding
import com.example.gchat.extension.show
import com.example.gchat.internalchat.offerhr.create.model.ResignTypeModel
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class TypeResignOfferHrVH(private val itemBinding: ItemCreateOfferHrReasonBinding, onClickItem: (ResignTypeOfferHr?) -> Unit) : ViewHolder<ResignTypeModel>(itemBinding) {
  init {
    itemBinding.root.setOnClickListener {
      val position = layoutPosition
      val item = (adapter as FastAdapter<ResignTypeModel>).getItemFromPosition(position)
      onClickItem.invoke(item?.type)
    }
  }

  override fun bindData(data: ResignTypeModel, position: Int) {
    itemBinding.tvCreateOfferHrReasonItmName.text = data.type.getTitle()
    // With 4 items the last index is 3, so row 3 passes false to show. With no adapter the bound
    // is -1, so every row passes true.
    itemBinding.vCreateOfferHrReasonItmDivider.show(position != (adapter?.itemCount ?: 0) - 1)
    itemBinding.tvCreateOfferHrReasonItmName.setTextColor(ContextCompat.getColor(
      itemView.context,
      if (data.isSelected) R.color.colorPrimary else R.color.black
    ))
  }
}
