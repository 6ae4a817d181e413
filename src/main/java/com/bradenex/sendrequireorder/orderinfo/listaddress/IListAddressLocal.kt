/*
 * Contract for a view model holding the address list, the currently picked address (nullable) and
 * an order-return flag, each updated through its own method.
 */
package com.bradenex.sendrequireorder.orderinfo.listaddress

import androidx.lifecycle.MutableLiveData

import com.bradenex.sendrequireorder.model.PickAddressModel

interface IListAddressLocal {
    val listAddressModel: MutableLiveData<List<PickAddressModel>>
    val addressPicked: PickAddressModel?
    val isOrderReturn: Boolean
    fun updateListAddress(listAddress: List<PickAddressModel>)

    fun updateAddressPicked(addressPicked: PickAddressModel?)
    fun setFlag(isOrderReturn: Boolean)
}
