/*
 * Gives access to the view model's product list, its page LiveData and the load-finished flag,
 * plus initData, which restarts loading from the first page.
 */
package com.bradenex.campaign.ui.create.product

import androidx.lifecycle.MutableLiveData

import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO

interface IProductLocalCallback {
    fun getProductData(): MutableList<ProductDTO>
    fun getProductLiveData(): MutableLiveData<List<ProductDTO>>
    fun isFinishLoadMoreLiveData(): MutableLiveData<Boolean>
    fun initData()
}
