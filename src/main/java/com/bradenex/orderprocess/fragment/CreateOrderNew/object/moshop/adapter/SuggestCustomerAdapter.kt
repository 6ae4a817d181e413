/*
 * Displays SuggestDTO rows as a phone line and an address line, and forwards row taps to an
 * OnClickItem listener. The list passed to the constructor is kept as itemList and backs getItem
 * and getCount, since the ArrayAdapter superclass is given no items. getFilter creates one
 * CustomerFilter that shares that same list, so the filter's edits to it, followed by
 * notifyDataSetChanged, are what redraw the dropdown.
 */
package com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.ImageView
import com.bradenex.orderprocess.R
import com.bradenex.orderprocess.fragment.CreateOrderNew.`object`.moshop.model.SuggestDTO
import com.bradenex.ui.views.GhtkTextView
import com.bradenex.utils.StringUtils

class SuggestCustomerAdapter(
    context: Context,
    resource: Int,
    itemList: MutableList<SuggestDTO>,
    var type: Int? = 0
) : ArrayAdapter<SuggestDTO?>(context, resource) {
    /**
     * Replaced in init by the constructor's list, so the caller, this adapter and the filter all
     * hold the same list object.
     */
    private var itemList: MutableList<SuggestDTO> = ArrayList()
    private var mResouceID = 0
    private var position = 0
    var onClickItem: OnClickItem? = null
    enum class PAYLOADS {
        UPDATE_NOFOCUS, UPDATE_COLLAPSED
    }
    class CustomerVH(v: View) {
        var tvSubTitle: GhtkTextView
        var ivArrow: ImageView
        var tvTitle: GhtkTextView
        var itemView: View

        init {
            tvTitle = v.findViewById(R.id.tvTitle)
            tvSubTitle = v.findViewById(R.id.tvSubTitle)
            ivArrow = v.findViewById(R.id.ivArrow)
            itemView = v.findViewById(R.id.view_main)
        }
    }

    fun getPosition(): Int {
        return position
    }

    /**
     * Clears and refills the shared list in place, so the filter sees the new contents; a null
     * argument throws, and no redraw is triggered here.
     */
    fun updateData(itemList: List<SuggestDTO>?) {
        this.itemList.clear()
        this.itemList.addAll(itemList!!)
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Get the data item for this position
        val item = getItem(position)
        var customerVH: CustomerVH
        var itemView: View?
        if (convertView == null) {
            itemView = createViewItem(mResouceID, parent)
            customerVH = CustomerVH(itemView)
            itemView.setTag(customerVH)
        } else {
            itemView = convertView
            customerVH = itemView.getTag() as CustomerVH
        }

        // Lookup view for data population
        var mobile = item.customerTel
        if (mobile.isEmpty()) {
            mobile = "Tự nhập"
        }


        // With tel "" and name "An" this yields "SĐT: Tự nhập , An"; without a name the title ends
        // after the number and a space.
        customerVH.tvTitle.text = ("SĐT: " + mobile + " " +
                (if (item.customerFullname.length > 0) ", " +
                        item.customerFullname
                else ""))
        val buffer = StringBuffer()
        // The two addresses are joined with ", " only when both are non-empty; if only one is set
        // it is shown alone, and if neither is set the placeholder text below is used.
        if (!StringUtils.isEmpty(item.customerFirstAddress) || !StringUtils.isEmpty(item.customerLastAddress)) {
            buffer.append(item.customerFirstAddress)
            if (!StringUtils.isEmpty(item.customerLastAddress)) {
                if (!StringUtils.isEmpty(buffer.toString()) && !StringUtils.isEmpty(item.customerFirstAddress)) {
                    buffer.append(", ")
                }
                buffer.append(item.customerLastAddress)
            }
        }
        customerVH.tvSubTitle.text = if (buffer.length == 0) "Địa chỉ: Tự nhập" else buffer.toString()
        // The listener is set again on every bind so it reports this row's current item and
        // position, not those of a recycled view.
        customerVH.itemView.setOnClickListener {
            if (onClickItem != null) {
                onClickItem!!.onClick(item, position)
            }
        }

        // Return the completed view to render on screen
        return itemView
    }

    override fun getItem(position: Int): SuggestDTO {
        return itemList[position]
    }

    override fun getCount(): Int {
        return itemList.size
    }

    private fun createViewItem(resouceID: Int, parent: ViewGroup): View {
        return LayoutInflater.from(parent.context).inflate(resouceID, parent, false)
    }

    /**
     * Returns the adapter so the call can be chained.
     */
    fun setPosition(position: Int): SuggestCustomerAdapter {
        this.position = position
        return this
    }

    interface OnClickItem {
        fun onClick(customeSuggestionDTO: SuggestDTO, position: Int)
    }

    init {
        this.itemList = itemList
        mResouceID = resource
    }

    private var customerFilter: CustomerFilter? = null
    override fun getFilter(): Filter {
        // Built once per adapter, taking the value of type at that moment; later changes to this
        // adapter's type do not reach the existing filter.
        if (customerFilter == null) customerFilter = CustomerFilter(this, itemList, context, type)
        return customerFilter!!
    }

}
