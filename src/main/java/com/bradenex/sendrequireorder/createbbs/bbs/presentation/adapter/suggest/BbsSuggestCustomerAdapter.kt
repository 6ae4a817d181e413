/*
 * Feeds an ArrayAdapter with past package records. Each record is shown as a customer title line
 * and an address line, and taps are reported through callback. Rows come from a private itemList
 * that updateData replaces. getItem and getCount read that list, not the ArrayAdapter's own
 * storage, so the base class add and clear calls do not change what is shown. getView reuses
 * recycled rows by caching a CustomerVH in the view tag.
 */
package com.bradenex.sendrequireorder.createbbs.bbs.presentation.adapter.suggest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.ui.views.GhtkTextView

class BbsSuggestCustomerAdapter(context: Context, resource: Int): ArrayAdapter<PackageModel>(context, resource) {

    /**
     * Invoked with the row's PackageModel when its llSuggestOldOrder container is tapped; while
     * null, taps do nothing.
     */
    var callback: ((PackageModel) -> Unit)? = null

    private val itemList = mutableListOf<PackageModel>()

    /**
     * Copies the given items, so later edits to the caller's list are not seen; this method does
     * not notify the adapter's observers itself.
     */
    fun updateData(itemList: List<PackageModel>){
        this.itemList.clear()
        this.itemList.addAll(itemList)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View

        val viewHolder: CustomerVH

        // A null convertView means a new row, so inflate it and attach a holder; otherwise reuse
        // the holder stored in the tag here, which every inflated row carries.
        if (convertView == null) {
            val inflater = LayoutInflater.from(parent.context)
            view = inflater.inflate(R.layout.gpackage_item_suggest_old_pkg, parent, false)
            viewHolder = CustomerVH(view)
            view.tag = viewHolder
        } else{
            view = convertView
            viewHolder = convertView.tag as CustomerVH
        }

        val item = getItem(position)

        item?.let {
            val title = StringBuilder("")
            val customer = item.customer

            val isNoTel = customer.customerTel.isNullOrEmpty()
            val isNoName = customer.customerFullName.isNullOrEmpty()

            // Example: with no tel and name "An" the title is "SĐT: , An"; with a tel but no name
            // it is the Utils result followed by the name placeholder.
            if (!isNoTel) title.append(Utils.getSecurityCustomerTelV3(customer.customerTel))
            else title.append("SĐT: ")

            if(!isNoName){
                if(title.isNotEmpty()) title.append(", ")
                title.append("${customer.customerFullName}")
            }else title.append(", Nhập tên người nhận")

            // When both fields are blank, the built string is dropped in favour of one combined
            // prompt.
            viewHolder.tvTitle.text = if(isNoTel && isNoName) "Nhập SĐT, tên người nhận" else title

            val address = customer.getFullAddress(true)
            if(address.isEmpty()){
                viewHolder.tvProduct.text = "Địa chỉ: Tự nhập"
            }else{
                viewHolder.tvProduct.text = customer.getFullAddress(true)
            }

            // The listener is replaced on each bind, so a recycled row reports the item it shows
            // now, not the one it was first built for.
            viewHolder.llSuggestOldOrder.setOnClickListener {
                callback?.invoke(item)
            }
        }

        return view
    }

    /**
     * Throws IndexOutOfBoundsException for a position outside itemList.
     */
    override fun getItem(position: Int): PackageModel {
        return itemList[position]
    }

    override fun getCount(): Int {
        return itemList.size
    }

    /**
     * Looks up the row's views once per inflated row so that later binds skip findViewById.
     */
    class CustomerVH(v: View){
        var tvTitle: GhtkTextView
        var tvProduct: GhtkTextView
        var viewDescription: View
        var tvSubTitle: GhtkTextView
        var llSuggestOldOrder: View

        init {
            tvTitle = v.findViewById(R.id.tvTitle)
            tvProduct = v.findViewById(R.id.tvProduct)
            viewDescription = v.findViewById(R.id.viewDescription)
            tvSubTitle = v.findViewById(R.id.tvSubTitle)
            llSuggestOldOrder = v.findViewById(R.id.llSuggestOldOrder)
        }
    }

}
