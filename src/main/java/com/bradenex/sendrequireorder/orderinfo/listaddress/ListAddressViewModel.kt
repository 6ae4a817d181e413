/*
 * Holds the pick-up address list for a screen, along with the user's picked address and an
 * order-return flag. getListAddressData requests the list from the repository in a coroutine with
 * "full" set to 1. On success it marks the entry whose id matches addressPicked as selected and
 * posts the list to listAddressModel; on failure it shows the repository's message. For the mark
 * to apply, updateAddressPicked must be called before loading.
 */
package com.bradenex.sendrequireorder.orderinfo.listaddress

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.sendrequireorder.model.PickAddressModel
import com.bradenex.sendrequireorder.requestlist.IRequestRepository
import com.bradenex.shopbase.base.BaseViewModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ListAddressViewModel @Inject constructor(private val repository: IRequestRepository) :
    BaseViewModel(), IListAddressLocal, IListAddressRemote {

    /**
     * Changed only through setFlag and read through isOrderReturn.
     */
    private var mIsOrderReturn = false
    override val listAddressModel: MutableLiveData<List<PickAddressModel>> = MutableLiveData()
    override var addressPicked: PickAddressModel? = null
        private set

    override val isOrderReturn: Boolean
        get() = mIsOrderReturn

    override fun getListAddressData() {
        viewModelScope.launch {
            val input = RequestParam()
            input.addParam("full", 1)
            val resource = repository.getListAddress(input)
            if (resource.status == Status.SUCCESS) {
                // A successful response with null data posts nothing, so observers keep the
                // previous list.
                resource.data?.let { listAddress ->
                    // Mark the previously picked address as selected in the fresh list
                    addressPicked?.let { address ->
                        listAddress.find { it.id == address.id }?.isSelect = true
                    }
                    // postValue delivers the update on the main thread, whatever dispatcher runs
                    // the coroutine.
                    listAddressModel.postValue(listAddress)
                }
            } else {
                // A failure without a message is silent.
                resource.message?.let {
                    showMessage(it)
                }
            }
        }

    }

    /**
     * Replaces the list without a network call, keeping the selection flags the caller set.
     */
    override fun updateListAddress(listAddress: List<PickAddressModel>) {
        listAddressModel.postValue(listAddress)
    }

    override fun setFlag(isOrderReturn: Boolean) {
        mIsOrderReturn = isOrderReturn
    }

    /**
     * Passing null clears the pick, so the next load marks no entry.
     */
    override fun updateAddressPicked(addressPicked: PickAddressModel?) {
        this.addressPicked = addressPicked
    }
}
