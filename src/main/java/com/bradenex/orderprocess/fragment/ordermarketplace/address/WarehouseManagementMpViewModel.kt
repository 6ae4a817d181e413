/*
 * Fetches pick addresses through the repository inside viewModelScopeExceptionHandler and exposes
 * them as read-only LiveData for the screen to observe. getPickAddress shows loading, awaits the
 * repository and hides loading. It then posts a list only for a SUCCESS result whose data and
 * pickAddressList are both non-null, and any other outcome leaves the last posted list in place.
 */
package com.bradenex.orderprocess.fragment.ordermarketplace.address

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.orderprocess.fragment.ordermarketplace.`object`.PickAddressMp

import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class WarehouseManagementMpViewModel(private val repository: WarehouseManagementMpRepository) : BaseViewModel() {
    private val _pickAddressMpList: MutableLiveData<List<PickAddressMp>> = MutableLiveData()
    val pickAddressMpList: LiveData<List<PickAddressMp>> = _pickAddressMpList

    fun getPickAddress() {
        viewModelScopeExceptionHandler.launch {
            showLoading()
            val resource = repository.getPickAddress()
            hideLoading()
            when (resource.status) {
                Status.SUCCESS -> {
                    val data = resource.data ?: return@launch
                    data.pickAddressList?.let { _pickAddressMpList.postValue(it.toMutableList()) }
                }
                else -> {}
            }
        }
    }
}
