/*
 * Shows provinces as tags from item_province_filter. The highlight comes from the adapter's
 * mPosIndex, not from each model's isSelected. bindView sets the tag text and shows the extra icon
 * only when the type is "TYPE_3_MIEN". It paints the row at mPosIndex green with white text and
 * icon, and every other row gray. Clicks are forwarded to onItemClickListener with the item and
 * its position.
 */
package com.bradenex.sendrequireorder.campaign.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemProvinceFilterBinding
import com.bradenex.sendrequireorder.campaign.model.ProvinceModel

class ProvinceTagAdapter(context: Context) :
    BaseAdapter<ProvinceModel, ProvinceTagAdapter.ProvinceViewHolder>(context) {

    /**
     * Position of the highlighted tag. It defaults to 0, so the first tag starts highlighted.
     * Changing it does not redraw any rows, so the old and new positions must be rebound.
     */
    var mPosIndex = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        val itemView: View = LayoutInflater.from(context).inflate(R.layout.item_province_filter, parent, false)
        return ProvinceViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class ProvinceViewHolder(itemView: View) : BaseViewHolder<ProvinceModel>(itemView) {

        private lateinit var mBinding: ItemProvinceFilterBinding

        override fun bindView(item: ProvinceModel, position: Int) {
            mBinding = DataBindingUtil.bind(itemView)!!

            itemView.setOnClickListener {
                onItemClickListener?.invoke(item,position)
            }

            mBinding.tvTagName.text = item.name
            mBinding.icMore.visibility = if(item.type == "TYPE_3_MIEN") View.VISIBLE else View.GONE

                // Both branches set the background, text color and icon tint, so a recycled row
                // never keeps an earlier highlight. For example, with mPosIndex 2, only position 2
                // is green.
                if (position == mPosIndex) {
                    itemView.setBackgroundResource(R.drawable.bg_tag_green_17dp)
                    mBinding.tvTagName.setTextColor(Color.WHITE)
                    mBinding.icMore.setColorFilter(Color.WHITE)
                } else {
                    itemView.setBackgroundResource(R.drawable.bg_tag_gray_17dp)
                    mBinding.tvTagName.setTextColor(Color.parseColor("#5C5C5C"))
                    mBinding.icMore.setColorFilter(Color.BLACK)
                }

        }
    }
}
