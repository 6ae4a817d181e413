/*
 * Shows vouchers as rows with an image, a name and a formatted retail price, and marks one row as
 * chosen through mPosIndex. The holder compares its position with mPosIndex to choose the checked
 * or unchecked icon and the row's clickability. Separately, it dims and disables rows whose model
 * is not enabled. Taps reach the inherited onItemClickListener with the item and its position.
 * Nothing here changes mPosIndex, so the caller must update it and rebind the rows.
 */
package com.bradenex.shopwallet.ui.main.ezshop.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bradenex.shopservice.data.model.wallet.ezshop.VoucherEzModel
import com.bradenex.shopwallet.R
import com.bradenex.shopwallet.databinding.ItemEzVoucherBinding
import com.bradenex.shopwallet.ui.main.adapter.BaseAdapter
import com.bradenex.shopwallet.ui.main.adapter.BaseViewHolder
import com.bradenex.shopwallet.utils.glideManager
import vn.bradenex.epay.utils.formatMoney

class VoucherListAdapter(context: Context) :
    BaseAdapter<VoucherEzModel, VoucherListAdapter.VoucherViewHolder>(context) {

    /**
     * Position of the selected row; -1 matches no position, so no row shows as selected. Changing
     * it does not redraw anything by itself.
     */
    var mPosIndex: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VoucherViewHolder {
        val root = LayoutInflater.from(context).inflate(R.layout.item_ez_voucher, parent, false)
        return VoucherViewHolder(root)
    }

    override fun onBindViewHolder(holder: VoucherViewHolder, position: Int) {
        holder.bindView(mItems[position], position)
    }

    inner class VoucherViewHolder(itemView: View) : BaseViewHolder<VoucherEzModel>(itemView) {

        private lateinit var mBinding: ItemEzVoucherBinding

        override fun bindView(item: VoucherEzModel, position: Int) {
            mBinding = DataBindingUtil.bind(itemView)!!
            // The listener captures position at bind time, so it stays correct only while rows are
            // rebound after insertions or removals.
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item, position)
            }

            // setOnClickListener above makes the view clickable, so these assignments must come
            // after it to take effect; the selected row then ignores further taps.
            if (position == mPosIndex) {
                mBinding.icSelect.setBackgroundResource(R.drawable.ic_epay_checkbox_enable)
                itemView.isClickable = false
            } else {
                mBinding.icSelect.setBackgroundResource(R.drawable.ic_epay_checkbox_disable)
                itemView.isClickable = true
            }

            // A disabled view delivers no clicks, so an unenabled row ignores taps even when it is
            // not the selected one.
            if(item.isEnable) {
                itemView.alpha = 1f
                itemView.isEnabled = true
                mBinding.icSelect.setColorFilter(Color.parseColor("#00904A"));
            }
            else {
                itemView.alpha = 0.5f
                itemView.isEnabled = false
                mBinding.icSelect.setColorFilter(Color.parseColor("#ABABAB"));
            }

            // DiskCacheStrategy.ALL keeps both the fetched and the transformed image on disk, and
            // centerCrop fills imvVoucher.
            glideManager(itemView.context).load(item.productImages)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .centerCrop().into(mBinding.imvVoucher)
            mBinding.imvVoucher.setBackgroundResource(R.drawable.ic_voucher_enable)
            mBinding.tvName.text = item.fullName
            mBinding.tvAmount.text = item.retailPrices.formatMoney()
        }
    }
}
