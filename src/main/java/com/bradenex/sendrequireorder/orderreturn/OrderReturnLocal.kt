/*
 * Declares the view-model side of the order return screen: the parent action and package it acts
 * on, the LiveData the fragment observes, and the address-update and confirm actions.
 */
package com.bradenex.sendrequireorder.orderreturn

import androidx.lifecycle.MutableLiveData
import com.bradenex.sendrequireorder.model.ActionRequestModel
import com.bradenex.sendrequireorder.model.PackageModel
import com.bradenex.sendrequireorder.model.PickAddressModel

interface OrderReturnLocal {
    var parentAction: ActionRequestModel
    val modelPackageData: PackageModel?
    val messageConfirm: MutableLiveData<String>
    val messageConfirmError: MutableLiveData<String>
    val addressModelData: MutableLiveData<List<PickAddressModel>>
    fun updateDataAddress()
    fun confirmReReturn()
}
