/*
 * State and request-building side of the customer picker: LiveData for the list, the confirm
 * button and the load-more and shimmer flags, plus picked ids, the province filter and preset
 * province tags.
 */
package com.bradenex.sendrequireorder.campaign.ui.pickcustomer

import androidx.lifecycle.MutableLiveData
import com.bradenex.sendrequireorder.campaign.model.CustomerModel
import com.bradenex.sendrequireorder.campaign.model.ProvinceModel
import gchat.ghtk.gservice.model.RequestParam

interface IPickCustomerLocalCallback {
    fun getListCustomerModel(): MutableLiveData<List<CustomerModel>>
    fun isEnableBtnConfirm(): MutableLiveData<Boolean>
    fun showLoadMore(): MutableLiveData<Boolean>
    fun getListCustomerPicked():List<String>
    fun getListProvinceIdRequest():List<String>
    fun showShimmer(): MutableLiveData<Boolean>
    fun getListTag(): List<ProvinceModel>
    fun updateListIdProvince(list:List<String>)
    /**
     * Builds the paged customer request; isRefresh decides whether it continues from data already
     * loaded.
     */
    fun createCustomerParam( isRefresh: Boolean,textSearch:String ? ):RequestParam
}
