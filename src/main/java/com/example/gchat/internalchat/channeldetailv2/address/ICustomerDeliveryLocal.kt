/*
 * Exposes the first-load trigger and read-only streams for refreshed rows, appended rows and
 * whether paging may continue.
 */
package com.example.gchat.internalchat.channeldetailv2.address

import androidx.lifecycle.LiveData
import com.bradenex.orderprocess.neworderv3.fragment.deliveryaddress.model.CustomerAddressModel

interface ICustomerDeliveryLocal {

    fun initData()

    fun getListAddressMoreLive(): LiveData<List<CustomerAddressModel>>

    fun getListAddressRefreshLive(): LiveData<List<CustomerAddressModel>>

    fun updateLoadMore(): LiveData<Boolean>
}
