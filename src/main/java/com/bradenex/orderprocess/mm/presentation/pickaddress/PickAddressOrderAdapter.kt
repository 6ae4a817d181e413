/*
 * Shows each pick-address order as a row with its name and a checkbox icon, and passes row taps to
 * the base adapter's onItemClickListener. The adapter keeps no selection state of its own: the
 * icon is read from item.isSelected at bind time. To change a checkmark, the owner must change the
 * items and rebind them, for example through refreshList.
 */
package com.bradenex.orderprocess.mm.presentation.pickaddress

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemPickAddressCashFlowBinding
import com.bradenex.orderprocess.mm.domain.entity.PickAddressOrder

class PickAddressOrderAdapter(context: Context) :
    BaseAdapter<PickAddressOrder, BaseViewHolder<PickAddressOrder>>(context) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PickAddressOrder> {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_pick_address_cash_flow, parent, false)
        return PickAddressOrderViewHolder(view)
    }

    /**
     * The cast holds because onCreateViewHolder ignores viewType and always builds a
     * PickAddressOrderViewHolder, so the list has a single row type.
     */
    override fun onBindViewHolder(holder: BaseViewHolder<PickAddressOrder>, position: Int) {
        (holder as PickAddressOrderViewHolder).bindView(mItems[position], position)
    }

    inner class PickAddressOrderViewHolder(itemView: View) :
        BaseViewHolder<PickAddressOrder>(itemView) {
        private lateinit var mBinding: ItemPickAddressCashFlowBinding

        override fun bindView(item: PickAddressOrder, position: Int) {
            // The binding is fetched again on every bind. The !! throws if the inflated row layout
            // is not a data-binding layout.
            mBinding = DataBindingUtil.bind(itemView)!!
            mBinding.tvPickAddressName.text = item.name
            if (item.isSelected) {
                mBinding.imvCheckBox.setImageResource(R.drawable.ic_black_box_checked)
            } else {
                mBinding.imvCheckBox.setImageResource(R.drawable.ic_check_box_outline_blank_black_24dp)
            }

            // The lambda captures the item and position from this bind. The safe call means taps
            // do nothing while no listener is set.
            mBinding.root.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }
        }
    }

}
