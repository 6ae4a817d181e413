/*
 * Declares setup for an order-list dialog: initData takes the page, order count, customer phone,
 * channel requests and shop code, and observeRefreshListOrder returns LiveData that signals list
 * refreshes.
 */
package com.example.gchat.internalchat.conversationdetailsv2.listorder

import androidx.lifecycle.MutableLiveData

import com.example.gchat.internalchat.conversationdetailsv2.listorder.request.ChannelRequest
import com.bradenex.gbusiness.xproject.model.PageChannelDTO

interface IListOrderDialogLocal {
    fun initData(
        pageChannelDTO: PageChannelDTO?,
        totalOrder: Int,
        customerPhoneNumber: String,
        listChannelRequest: List<ChannelRequest>,
        shopCode: String
    )

    fun observeRefreshListOrder(): MutableLiveData<Boolean>
}
