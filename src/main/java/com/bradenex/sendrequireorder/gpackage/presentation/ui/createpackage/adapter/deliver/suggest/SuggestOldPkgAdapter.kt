/*
 * Shows matching old packages as suggestions, refilled through updateData and read from its own
 * itemList. Each row gets a title made of the masked phone and the name. Its second line shows the
 * full address or a fixed fallback. A click passes the row's PackageModel to callback.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.deliver.suggest

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import com.bradenex.orderprocess.utils.Utils
import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.gpackage.data.model.CustomerModel
import com.bradenex.sendrequireorder.gpackage.data.model.PackageModel
import com.bradenex.ui.views.GhtkTextView

class SuggestOldPkgAdapter(context: Context, resource: Int) :
    ArrayAdapter<PackageModel>(context, resource) {
    var callback: ((PackageModel) -> Unit)? = null

    //danh sach tim kiem theo SDT
    private val itemList = arrayListOf<PackageModel>()

    /**
     * Copies the entries instead of keeping the caller's list.
     */
    fun updateData(itemList: List<PackageModel>) {
        this.itemList.clear()
        this.itemList.addAll(itemList)
    }


    override fun getItem(position: Int) = itemList[position]


    override fun getCount() = itemList.size


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val vh: CustomerVH
        // Rows reuse their CustomerVH through the view tag, so only rows built here can be
        // recycled.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context)
                .inflate(R.layout.gpackage_item_suggest_old_pkg, parent, false)
            vh = CustomerVH(view)
            view.tag = vh
        } else {
            view = convertView
            vh = convertView.tag as CustomerVH
        }
        val item = getItem(position)
        val builder = StringBuilder()
        val customer: CustomerModel = item.customer
        // The separating comma is added only when a phone came first. A phone alone gives just the
        // masked phone, and the name Binh alone gives Binh.
        if (!customer.customerTel.isNullOrEmpty()) {
            builder.append(Utils.getSecurityCustomerTelV3(customer.customerTel))
        }
        if (!customer.customerFullName.isNullOrEmpty()) {
            if (builder.isNotEmpty()) {
                builder.append(", ")
            }
            builder.append(customer.customerFullName)
        }
        vh.tvTitle.text = builder

        // A null or empty full address falls back to a fixed label saying the address was entered
        // by hand.
        if (customer.getFullAddress(true).isNullOrEmpty()) {
            vh.tvProduct.text = "Địa chỉ: Tự nhập"
        } else {
            vh.tvProduct.text = customer.getFullAddress(true)
        }

        // The listener is set again on every bind, so a recycled row reports its current item.
        // callback is read at click time, so setting it later still takes effect.
        vh.llSuggestOldOrder.setOnClickListener {
            if (callback != null) {
                callback!!.invoke(item)
            }

        }
        return view;
    }

    class CustomerVH(v: View) {
        var tvTitle: GhtkTextView = v.findViewById(R.id.tvTitle)
        var tvProduct: GhtkTextView = v.findViewById(R.id.tvProduct)
        var viewDescription: View = v.findViewById(R.id.viewDescription)
        var tvSubTitle: GhtkTextView = v.findViewById(R.id.tvSubTitle)
        var llSuggestOldOrder: View = v.findViewById(R.id.llSuggestOldOrder)
    }
}
