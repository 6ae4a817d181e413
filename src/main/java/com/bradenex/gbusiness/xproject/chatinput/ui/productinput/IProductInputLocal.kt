/*
 * Declares what the product input screen's state object exposes: a product list, a load-more flag
 * and an observable product list.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.productinput

import androidx.lifecycle.MutableLiveData

import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel

interface IProductInputLocal {
    val productModels: MutableList<ProductSettingModel>
    val loadMore: MutableLiveData<Boolean>
    val productModelLiveData: MutableLiveData<MutableList<ProductSettingModel>>
}
