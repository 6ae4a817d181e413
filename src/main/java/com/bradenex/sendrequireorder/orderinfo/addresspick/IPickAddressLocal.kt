/*
 * Declares the local state for choosing an order's pickup and return addresses: the loaded address
 * list, the selected and return ids, the order being edited and its parent request key. It also
 * builds the request params from that state.
 */
package com.bradenex.sendrequireorder.orderinfo.addresspick

import androidx.lifecycle.MutableLiveData

import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PickAddressModel

import gchat.ghtk.gservice.model.RequestParam

interface IPickAddressLocal {
    fun getListAddressModels(): MutableLiveData<List<PickAddressModel>?>
    fun getCurrentAddressId(): String?
    fun getCurrentOrder(): PackageModel
    fun getParentKey(): ActionRequestModel?
    fun isSelectReturnAddress(): MutableLiveData<Boolean>
    fun getReturnAddressId(): String?
    fun updateParentKey(key: ActionRequestModel?)
    fun updateCurrentOrder(order: PackageModel)
    fun updateCurrentAddressId(id: String)
    fun setIsReturnAddress()
    fun updateReturnAddressId(id: String?)
    fun isNotChangeAddress(): Boolean
    fun createParams(): RequestParam
}
