/*
 * Shows phone-search results as one-line suggestions, reading rows from its own itemList, which
 * updateData refills. Each row joins the customer's name, masked phone and last address. A click
 * passes the whole PackageModel to callback.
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

class SuggestCustomerAdapter(context: Context, resource: Int) :
    ArrayAdapter<PackageModel>(context, resource) {
    var callback: ((PackageModel) -> Unit)? = null
    //danh sach tim kiem theo SDT
    private val itemList = arrayListOf<PackageModel>()

    /**
     * Copies the given entries, so later changes to the caller's list do not reach this adapter.
     */
    fun updateData(itemList: List<PackageModel>) {
        this.itemList.clear()
        this.itemList.addAll(itemList)
    }



    /**
     * getItem and getCount read itemList, not the storage inherited from ArrayAdapter.
     */
    override fun getItem(position: Int) = itemList.get(position)


    override fun getCount() = itemList.size


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val vh: VH

        // A new row stores its VH in the tag and a recycled row reads it back, which works only
        // because every row is created here.
        if (convertView == null) {
            view = LayoutInflater.from(parent.context).inflate(
                R.layout.gpackage_item_suggest_customer,
                parent,
                false
            )
            vh = VH(view)
            view.tag = vh
        } else {
            view = convertView
            vh = convertView.tag as VH
        }
        val item = getItem(position)
        // Null parts are left out. With name An, a phone, a non-null first address and last
        // address Q1, the text is "An - <masked phone>, ***, Q1"; the first address is always
        // shown as ***.
        val builder = StringBuilder()
        val customer: CustomerModel = item.customer
        val customerFullName = customer.customerFullName
        if (customerFullName != null) { builder.append(customerFullName + " - ")}
        val customerTel = customer.customerTel
        if (customerTel != null) { builder.append(Utils.getSecurityCustomerTelV3(customerTel) + ",")}
        if (customer.customerFirstAddress != null) builder.append(" ***,")
        val customerLastAddress = customer.customerLastAddress
        if (customerLastAddress != null) { builder.append(" " + customerLastAddress)}
        vh.tvTitle.text = builder.toString()
        vh.llSuggest.setOnClickListener {
            if (callback != null) {
                callback!!.invoke(item)
            }

        }
        return view;
    }

    class VH(v: View) {
        var tvTitle: GhtkTextView = v.findViewById(R.id.tvTitleCustomer)
        var llSuggest: View = v.findViewById(R.id.llSuggestCustomer)
    }
}
