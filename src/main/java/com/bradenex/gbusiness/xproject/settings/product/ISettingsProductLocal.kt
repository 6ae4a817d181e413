/*
 * Declares the local side of the product settings screen: observable flags and product lists, the
 * post id, and setters that hand in products to exclude, the settings DTO to save, a source flag
 * and the selected customers.
 */
package com.bradenex.gbusiness.xproject.settings.product

import androidx.lifecycle.MutableLiveData
import com.bradenex.gbusiness.xproject.livestreamv3.data.model.CustomerLiveStreamModel
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import com.bradenex.gbusiness.xproject.settings.data.remote.OverviewSettingsDTO

interface ISettingsProductLocal {
    val loadMore: MutableLiveData<Boolean>
    val productModels: List<ProductSettingModel>
    val productModelLiveData: MutableLiveData<List<ProductSettingModel>>
    val addProductData: MutableLiveData<Boolean>
    val successfullySave: MutableLiveData<Boolean>
    var postId: String
    fun setProductModel(list: List<ProductSettingModel>)
    fun setValidProducts(list: List<ProductSettingModel>)
    fun setValidRequestDTO(dto: OverviewSettingsDTO)
    fun setFrom(from: Boolean)
    fun setListCustomerSelect(list: ArrayList<CustomerLiveStreamModel>)
}
