/*
 * Supplies the base adapter with an item_order_advance_money binding and an AdvanceMoneyVH for
 * each ItemOrderAdvanceMoneyModel row, and passes the optional click listener into each holder as
 * it is created.
 */
package com.bradenex.orderprocess.fragment.transaction.advancemoney.adapter

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.bradenex.base.BaseAdapter
import com.bradenex.base.BaseVH
import com.bradenex.base.inflaterView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.databinding.ItemOrderAdvanceMoneyBinding
import com.bradenex.orderprocess.fragment.transaction.advancemoney.model.ItemOrderAdvanceMoneyModel

class AdvanceMoneyAdapter: BaseAdapter<ItemOrderAdvanceMoneyModel>() {
    override fun getViewHolder(v: ViewDataBinding, viewType: Int): BaseVH<ItemOrderAdvanceMoneyModel> {
        // The cast holds only because getDataBinding returns an ItemOrderAdvanceMoneyBinding for
        // every viewType.
        return AdvanceMoneyVH(v as ItemOrderAdvanceMoneyBinding, onclickListener)
    }

    override fun getDataBinding(viewGroup: ViewGroup, viewType: Int): ViewDataBinding {
        return ItemOrderAdvanceMoneyBinding.bind(viewGroup.inflaterView(R.layout.item_order_advance_money))
    }

    override fun getItemPosition(pos: Int): Any {
        return data[pos]
    }

    /**
     * Holders receive this value when they are built, so a listener set later does not reach
     * holders that already exist.
     */
    private var onclickListener: OnclickListener? = null

    fun setOnclickListener(listener: OnclickListener?) {
        onclickListener = listener
    }

    interface OnclickListener {
        fun showDetail(data: ItemOrderAdvanceMoneyModel)
    }
}
