/*
 * Renders a two-column fee table of VoucherFeeEzModel rows in which position 0 is always treated
 * as a header. refreshListItems replaces the inherited mItems with an empty placeholder model
 * followed by the given items, then redraws the whole list. The holder labels and styles row 0
 * from string resources, and every later row from the model's pick_money and ship_money. Items are
 * meant to be loaded through refreshListItems, because whatever sits at position 0 is drawn as the
 * header and its data never appears.
 */
package com.bradenex.shopwallet.ui.main.ezshop.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.shopservice.data.model.wallet.ezshop.dto.VoucherFeeEzModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemServiceFeeVoucherBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseAdapter
import com.bradenex.shopwallet.ui.main.adapter.BaseViewHolder
import com.bradenex.ui.views.GhtkTextView
import vn.bradenex.epay.utils.formatMoney

class VoucherFeeInfoAdapter(context: Context) : BaseAdapter<VoucherFeeEzModel, VoucherFeeInfoAdapter.VoucherFeeViewHolder>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherFeeViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_service_fee_voucher, parent, false)
        return VoucherFeeViewHolder(root)
    }

    override fun onBindViewHolder(holder: VoucherFeeViewHolder, position: Int) {
        holder.bindView(mItems[position], position)
    }

    /**
     * On null or empty input the list ends up holding only the header; for example, three items
     * give four rows.
     */
    fun refreshListItems(items: List<VoucherFeeEzModel>?) {
        mItems.clear()
        // First row is the header
        mItems.add(0, VoucherFeeEzModel())
        if (items.isNullOrEmpty().not()) {
            mItems.addAll(items!!)
        }
        // A full-data-set notification is used because the whole list is replaced, not edited in
        // place.
        notifyDataSetChanged()
    }

    inner class VoucherFeeViewHolder(itemView: View) : BaseViewHolder<VoucherFeeEzModel>(itemView) {

        private lateinit var mBinding: ItemServiceFeeVoucherBinding

        override fun bindView(item: VoucherFeeEzModel, position: Int) {
            mBinding = DataBindingUtil.bind(itemView)!!
            // Both branches set font, background and text, so a recycled view that last showed the
            // header does not keep header styling when it is rebound to a data row.
            if (position == 0) {
                mBinding.tvPeriod.setFontForText(GhtkTextView.Medium)
                mBinding.tvFee.setFontForText(GhtkTextView.Medium)
                mBinding.tvPeriod.setBackgroundColor(Color.parseColor("#F1F1F1"))
                mBinding.tvFee.setBackgroundColor(Color.parseColor("#F1F1F1"))
                mBinding.tvPeriod.setText(R.string.amount_money)
                mBinding.tvFee.setText(R.string.service_fee)
            } else {
                mBinding.tvPeriod.setFontForText(GhtkTextView.Regular)
                mBinding.tvFee.setFontForText(GhtkTextView.Regular)
                mBinding.tvPeriod.setBackgroundColor(Color.parseColor("#FFFFFF"))
                mBinding.tvFee.setBackgroundColor(Color.parseColor("#FFFFFF"))

                // pick_money is shown exactly as stored, while ship_money goes through
                // formatMoney.
                mBinding.tvPeriod.text = item.pick_money
                mBinding.tvFee.text = item.ship_money.formatMoney()
            }
        }
    }
}
