package com.bradenex.gbusiness.xproject.chatinput.ui.productinput

import androidx.lifecycle.MutableLiveData
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel
import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

/** What the view model does for its screen (ProductInputViewModel implements it). */
interface IProductInputRemote {
    fun getProductModels(): MutableList<ProductSettingModel>
    fun getListProduct()
    fun getLoadMore(): MutableLiveData<Boolean>
    fun getProductModelLiveData(): MutableLiveData<MutableList<ProductSettingModel>>
}
