/*
 * Lists provinces as selectable rows from item_province_caimpain_package, showing each
 * ProvinceModel's name with a checked or unchecked icon taken from its isSelected flag. Clicks
 * only forward the item and its position to onItemClickListener, so the click handler must change
 * the flag and rebind the row before the icon updates.
 */
package com.bradenex.sendrequireorder.campaign.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.adapter.BaseAdapter
import com.bradenex.orderprocess.adapter.BaseViewHolder
import com.bradenex.orderprocess.databinding.ItemProvinceCaimpainPackageBinding
import com.bradenex.sendrequireorder.campaign.model.ProvinceModel

class ProvinceFilterAdapter(context: Context) :
    BaseAdapter<ProvinceModel, ProvinceFilterAdapter.ProvinceViewHolder>(context) {

    var mPosIndex = 0
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProvinceViewHolder {
        val view: View = LayoutInflater.from(context).inflate(R.layout.item_province_caimpain_package, parent, false)
        return ProvinceViewHolder(view)
    }

    override fun onBindViewHolder(holder: ProvinceViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class ProvinceViewHolder(itemView: View) : BaseViewHolder<ProvinceModel>(itemView) {

        private lateinit var mBinding: ItemProvinceCaimpainPackageBinding

        override fun bindView(item: ProvinceModel, position: Int) {
            // The binding is looked up on every bind call, and the non-null assertion throws if
            // the row layout has no data binding.
            mBinding = DataBindingUtil.bind(itemView)!!

            itemView.setOnClickListener {
                onItemClickListener?.invoke(item,position)
            }

            mBinding.tvName.text = item.name
            mBinding.icSelect.setImageResource(if (item.isSelected) R.drawable.ic_check_circle_24 else  R.drawable.ic_radio_button_unchecked_24)
        }
    }
}
