/*
 * Lists FriendDTO search results and passes itself to each SearchCustomerVH, which gets the friend
 * at its position and the current screenType on every bind. The selection map, the selection
 * callback and searchKey are public fields, so holders that keep the adapter reference can reach
 * them. setData swaps the list and notifies.
 */
package com.example.gchat.internalchat.quickanswer.selectcustomer.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.example.gchat.R
import com.example.gchat.data.remote.dto.FriendDTO
import com.example.gchat.data.remote.mapper.ServerDataMapper
import com.example.gchat.databinding.ItemFriendLayoutBinding
import com.example.gchat.internalchat.quickanswer.ScreenType
import com.example.gchat.internalchat.quickanswer.selectcustomer.adapter.holder.SearchCustomerVH

class SearchCustomerAdapter() : RecyclerView.Adapter<SearchCustomerVH>() {

    val friends : MutableList<FriendDTO> = ArrayList()
    val serverDataMapper = ServerDataMapper()
    var screenType: ScreenType? = null

    val selectedCustomerMap: HashMap<String, FriendDTO> = HashMap()
    var onSelectedCustomerItemAction: ((Int, FriendDTO, HashMap<String, FriendDTO>) -> Unit)? = null
    var searchKey: String = ""

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchCustomerVH {
        val binding: ItemFriendLayoutBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_friend_layout,
            parent,
            false
        )
        return SearchCustomerVH(binding, this)
    }

    /**
     * Only stores the value; rows pick it up on their next bind, so set it before setData or
     * rebind after changing it.
     */
    fun setScreenFrom(screenType: ScreenType?) {
        this.screenType = screenType
    }

    fun setData(data: List<FriendDTO>) {
        friends.clear()
        friends.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: SearchCustomerVH, position: Int) {
        holder.bindDataV2(friends[position], screenType)
    }

    override fun getItemCount(): Int {
        return friends.size
    }

    /**
     * Plain index lookup; a position outside friends throws instead of returning a value.
     */
    fun getItemPosition(layoutPosition: Int): FriendDTO {
        return friends[layoutPosition]
    }

    companion object {
        const val PAYLOAD_SELECTED_CUSTOMER = "PAYLOAD_SELECTED_CUSTOMER"
    }
}
