/*
 * Supplies revenue rows and gives BaseAdapter two diff callbacks. compareTheSame compares items
 * with equals. getPayload returns the names of the fields that changed, or null when it finds
 * none. The payload names are public constants so that code handling the payloads can match
 * against them.
 */
package com.bradenex.sendrequireorder.gpackage.presentation.ui.createpackage.adapter.service.revenue

import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import com.bradenex.sendrequireorder.R
import com.bradenex.sendrequireorder.databinding.ItemRevenueBinding
import com.bradenex.sendrequireorder.gpackage.data.model.OnlyPickMoneyModel
import com.bradenex.sendrequireorder.utils.BaseAdapter
import com.bradenex.sendrequireorder.utils.BaseVH
import com.bradenex.sendrequireorder.utils.inflaterView

/**
 * For example, an old item with dest A and value 10 and a new item with dest A and value 20 give a
 * list holding only PAYLOAD_UPDATE_MONEY. If both dest and value match, ifEmpty turns the empty
 * list into null, so no payload is returned.
 */
class OnlyPickMoneyAdapter: BaseAdapter<OnlyPickMoneyModel>(
    getPayload = {oldItem, newItem ->
        val payload = mutableListOf<String>()
        // check if old item not equal new item
        // it mean that field has chage
        // so append a Payload to notify at bindData
        if (oldItem.dest != newItem.dest){
            payload.add(PAYLOAD_UPDATE_NAME)
        }
        if (oldItem.value != newItem.value){
            payload.add(PAYLOAD_UPDATE_MONEY)
        }
        payload.ifEmpty { null }
    },
    compareTheSame = { oldItem, newItem ->
        oldItem == newItem
    }
){
    companion object {
        /**
         * The payload strings are matched by value. Renaming one here means every place that
         * checks payloads against it must use the same constant.
         */
        const val PAYLOAD_UPDATE_NAME: String = "PAYLOAD_UPDATE_NAME"
        const val PAYLOAD_UPDATE_MONEY: String = "PAYLOAD_UPDATE_MONEY"
    }

    override fun getViewHolder(
        v: ViewDataBinding,
        viewType: Int
    ): BaseVH<OnlyPickMoneyModel> {
        // This cast relies on getDataBinding always inflating item_revenue into an
        // ItemRevenueBinding.
        return OnlyPickMoneyVH(v as ItemRevenueBinding, this)
    }

    override fun getDataBinding(
        viewGroup: ViewGroup,
        viewType: Int,
    ): ViewDataBinding {
        return ItemRevenueBinding.bind(viewGroup.inflaterView(R.layout.item_revenue))
    }

    override fun getItemPosition(pos: Int): OnlyPickMoneyModel {
        return getItem(pos)
    }
}
