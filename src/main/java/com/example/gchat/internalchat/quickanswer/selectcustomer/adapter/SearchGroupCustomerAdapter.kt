/*
 * Shows a mixed list of group results and picks a row layout from each element's runtime class:
 * GroupCustomer items get GroupFriendVH, everything else gets SearchGroupCustomerVH. Both kinds of
 * row work with selectedGroupCustomerMap, and GroupFriendVH reports taps through
 * onSelectedGroupCustomerItemAction. dataList is a public var that nothing here notifies about, so
 * callers must notify after changing it.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.local.GroupCustomer
import com.example.gchat.data.remote.dto.ChannelDTO
import com.example.gchat.databinding.ItemGroupFriendLayoutBinding
import com.example.gchat.databinding.ItemSearchGroupCustomerBinding
import com.example.gchat.internalchat.listfriend.adapter.GroupFriendVH
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder.SearchGroupCustomerVH

class SearchGroupCustomerAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val selectedGroupCustomerMap: HashMap<String, Any> = HashMap()
    var onSelectedGroupCustomerItemAction: ((Int, Any, HashMap<String, Any>) -> Unit)? = null
    var dataList: MutableList<Any> = ArrayList()
    var keySearch: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == NORMAL_GROUP) {
            val binding: ItemSearchGroupCustomerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_search_group_customer,
                parent,
                false
            )
            SearchGroupCustomerVH(binding, this)
        } else {
            val binding: ItemGroupFriendLayoutBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_group_friend_layout,
                parent,
                false
            )

            GroupFriendVH(
                binding,
                enableSelected = true,
                callback = { position ->
                    onSelectedGroupCustomerItemAction?.invoke(position, dataList[position], selectedGroupCustomerMap)
                },
                selectedItem = selectedGroupCustomerMap
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (dataList[position] is GroupCustomer) {
            BIG_DATA_GROUP
        } else {
            NORMAL_GROUP
        }
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // Elements that are not GroupCustomer are cast to ChannelDTO, so dataList may hold only
        // these two types; anything else fails here with a ClassCastException.
        if (viewHolder.itemViewType == NORMAL_GROUP) {
            (viewHolder as SearchGroupCustomerVH).bindData(dataList[position] as ChannelDTO)
        } else if (viewHolder.itemViewType == BIG_DATA_GROUP) {
            (viewHolder as GroupFriendVH).bind(
                dataList[position] as GroupCustomer
            )
        }
    }

    override fun getItemCount(): Int {
        return dataList.size
    }

    companion object {
        const val PAYLOADS_SELECTED_GROUP_CUSTOMER = "PAYLOADS_SELECTED_GROUP_CUSTOMER"

        const val BIG_DATA_GROUP = 1
        const val NORMAL_GROUP = 2
    }
}
