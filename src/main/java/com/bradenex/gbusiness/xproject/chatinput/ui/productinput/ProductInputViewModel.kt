/*
 * Pages through the repository's active product list for the chat input and exposes it as
 * LiveData. Each getListProduct call requests the next 20-item page, appends only products whose
 * ids are not yet held to listProduct, and posts that same list. loadMore is false while a request
 * runs and stays false after an empty or failed page.
 */
package com.bradenex.gbusiness.xproject.chatinput.ui.productinput

import androidx.lifecycle.MutableLiveData

import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.gbusiness.xproject.chatinput.data.repository.ChatInputRepository
import com.bradenex.gbusiness.xproject.settings.data.model.ProductSettingModel

import gchat.ghtk.gservice.model.RequestParam
import gchat.ghtk.gservice.service.v2.Status

import kotlinx.coroutines.launch

class ProductInputViewModel(private val repository: ChatInputRepository) : BaseViewModel(), IProductInputLocal, IProductInputRemote {
    /**
     * Zero-based page index sent with the next request. It advances only after a successful
     * response, so a failed page is asked for again on the next call. Example: the first call
     * sends page 0, and a success moves it to 1.
     */
    private var page = 0
    private val isLoadMore = MutableLiveData<Boolean>(true)
    private var validProduct = listOf<ProductSettingModel>()

    /**
     * Accumulates every page. productModels and the posted LiveData value are this same instance,
     * so observers see later additions through it.
     */
    private var listProduct = mutableListOf<ProductSettingModel>()
    override val productModels: MutableList<ProductSettingModel> get() = listProduct
    private val listProductLiveData = MutableLiveData<MutableList<ProductSettingModel>>()

    override fun getListProduct() {
        getViewModelScopeExceptionHandler().launch {
            // Block further load-more requests while this page is loading
            this@ProductInputViewModel.isLoadMore.value = false
            val requestParam = RequestParam()
            requestParam.addParam("page", page)
            requestParam.addParam("page_size", "20")
            requestParam.addParam("status", "ACTIVE")
            requestParam.addParam("search_product_type", "ALL")
            requestParam.addParam("sort_types", "DESC")
            requestParam.addParam("sorts", "USED_AT")
            val resource = repository.getProductList(requestParam)
            // Success needs a non-error status and non-null data. An empty list still counts: page
            // advances and loadMore becomes false below.
            if (resource.status != Status.ERROR && resource.data != null) {
                page += 1
                this@ProductInputViewModel.isLoadMore.value = !resource.data.isNullOrEmpty()
                // Keep only products whose id is not already in listProduct
                this@ProductInputViewModel.listProduct.addAll(resource.data?.filter { item -> this@ProductInputViewModel.listProduct.find { item1 -> item1.id == item.id } == null } ?: mutableListOf<ProductSettingModel>())
                this@ProductInputViewModel.listProductLiveData.postValue(this@ProductInputViewModel.listProduct)
            } else {
                this@ProductInputViewModel.isLoadMore.value = false
            }
        }
    }

    override val loadMore: MutableLiveData<Boolean> get() = isLoadMore
    override val productModelLiveData: MutableLiveData<MutableList<ProductSettingModel>> get() = listProductLiveData
}
