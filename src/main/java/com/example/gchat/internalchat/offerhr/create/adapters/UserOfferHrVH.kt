/*
 * Binds one Author row as "fullname - username", colored colorPrimary when selected or black
 * otherwise. The divider is set the same way as in the resign-type rows, and a tap forwards the
 * author at the current layout position.
 */
package com.example.gchat.internalchat.offerhr.create.adapters

import androidx.core.content.ContextCompat
import com.example.gchat.R
import com.bradenex.shopservice.data.model.campaign.Author
import com.example.gchat.databinding.ItemCreateOfferHrReasonBinding
import com.example.gchat.extension.show
import com.bradenex.base.adapter.FastAdapter
import com.bradenex.base.adapter.ext.ViewHolder

class UserOfferHrVH(private val itemBinding: ItemCreateOfferHrReasonBinding, onClickItem: (Author) -> Unit) : ViewHolder<Author>(itemBinding) {
  init {
    itemBinding.root.setOnClickListener {
      val position = layoutPosition
      val item = (adapter as FastAdapter<Author>).getItemFromPosition(position)
      // Unlike TypeResignOfferHrVH, a null lookup skips the callback here, because the callback
      // takes a non-null Author.
      item?.let(onClickItem)
    }
  }

  override fun bindData(data: Author, position: Int) {
    itemBinding.tvCreateOfferHrReasonItmName.text = "${data.fullname} - ${data.username}"
    itemBinding.vCreateOfferHrReasonItmDivider.show(position != (adapter?.itemCount ?: 0) - 1)
    itemBinding.tvCreateOfferHrReasonItmName.setTextColor(ContextCompat.getColor(
      itemView.context,
      if (data.isSelected) R.color.colorPrimary else R.color.black
    ))
  }
}
