/*
 * Builds a FastAdapter of ResignTypeModel rows with a single view type. Each holder inflates and
 * binds item_create_offer_hr_reason, and a tapped row reports its resign type through onClickItem.
 */
package com.example.gchat.internalchat.offerhr.create.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.example.gchat.R
import com.example.gchat.data.model.offerhr.ResignTypeOfferHr
import com.example.gchat.databinding.ItemCreateOfferHrReasonBinding
import com.example.gchat.gbase.inflaterView
import com.example.gchat.internalchat.offerhr.create.model.ResignTypeModel
import com.bradenex.base.adapter.FastAdapter

class TypeResignOfferHrAdapter {
  /**
   * The holder's lambda reads this only when a row is tapped, so it can be assigned after the
   * adapter is built. While it is null, taps do nothing.
   */
  var onClickItem: ((ResignTypeOfferHr) -> Unit)? = null
  val adapter = FastAdapter<ResignTypeModel>(
    hashMapOf(Pair(1, { _: LayoutInflater, parent: ViewGroup, _: Boolean ->
      val binding = DataBindingUtil.bind<ItemCreateOfferHrReasonBinding>(parent.inflaterView(R.layout.item_create_offer_hr_reason))!!
      TypeResignOfferHrVH(binding) { if (it != null) onClickItem?.invoke(it) }
    })),
    { _ -> 1 },
    { oldItem, newItem ->
      oldItem == newItem
    }
  )
}
