/*
 * Shows a pick list of customers in a RecyclerView. onCreateViewHolder inflates item_pick_customer
 * rows, and onBindViewHolder passes the item at each position to CustomerViewHolder.bindView. That
 * method fills in name and phone, address, order count, a selection icon and an avatar. The
 * selection icon only reads each CustomerModel's isSelected flag. Row clicks just pass the item
 * and its position to onItemClickListener, so the click handler must update the models and rebind
 * the row before the icon changes.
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
import com.bradenex.orderprocess.databinding.ItemPickCustomerBinding
import com.bradenex.orderprocess.utils.getSortName
import com.bradenex.sendrequireorder.campaign.model.CustomerModel
import com.bradenex.utils.image.ImageUtils

class CustomerAdapter(context: Context) :
    BaseAdapter<CustomerModel, CustomerAdapter.CustomerViewHolder>(context) {

    var idChecked: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerViewHolder {
        val itemView: View =
            LayoutInflater.from(context).inflate(R.layout.item_pick_customer, parent, false)
        return CustomerViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: CustomerViewHolder, position: Int) {
        holder.bindView(getItem(position), position)
    }

    inner class CustomerViewHolder(itemView: View) : BaseViewHolder<CustomerModel>(itemView) {

        private lateinit var mBinding: ItemPickCustomerBinding

        override fun bindView(item: CustomerModel, position: Int) {
            // The binding is looked up again on every bind, and the non-null assertion throws if
            // the inflated row is not a data binding layout.
            mBinding = DataBindingUtil.bind(itemView)!!
            mBinding.tvName.text = String.format("%s | %s",item.name,item.phoneNumber)
            mBinding.tvAddress.text = item.address
            mBinding.tvTotalPackage.text = String.format("| Đã mua %s ĐH", item.totalOrder)
            mBinding.icSelect.setImageResource(if (item.isSelected) R.drawable.ic_check_circle_24 else R.drawable.ic_radio_button_unchecked_24 )
            // Each branch sets the visibility of both avatar views, because a recycled row would
            // otherwise keep the previous customer's layout. With an empty URL, the text view
            // shows item.name.getSortName() in place of the image.
            if(item.urlAvatar.isEmpty()){
                mBinding.imvAvatar.visibility = View.GONE
                mBinding.tvAvt.visibility = View.VISIBLE
                mBinding.tvAvt.text = item.name.getSortName()
            }else {
                mBinding.imvAvatar.visibility = View.VISIBLE
                mBinding.tvAvt.visibility = View.GONE
                ImageUtils.loadImage(context,item.urlAvatar,mBinding.imvAvatar,R.drawable.ic_user_2, R.drawable.ic_user_2,true)
            }
            itemView.setOnClickListener {
                onItemClickListener?.invoke(item,position)
            }
        }

    }
}
