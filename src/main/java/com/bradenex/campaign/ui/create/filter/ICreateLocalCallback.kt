/*
 * Declares the local side of the campaign filter screen, implemented by FilterCampaignViewModel:
 * getters return option lists, setters copy chosen entries into the campaign being built, and the
 * paging calls pair with getProductsObservers, whose LiveData receives each loaded product page.
 */
package com.bradenex.campaign.ui.create.filter

import androidx.lifecycle.MutableLiveData

import com.bradenex.shopservice.data.model.campaign.PkgValueModel
import com.bradenex.shopservice.data.model.campaign.tag.PageModel
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO

interface ICreateLocalCallback {
    fun initData()
    fun isProductCheckAll(): Boolean
    fun getListPages(): List<PageModel>
    fun getPkgValue(): List<PkgValueModel>
    fun setPage(data: List<PageModel>)
    fun setPageApply(data: List<PageModel>)
    fun setPkgValue(it: PkgValueModel)
    fun setPackageRange(it: PkgValueModel)
    fun getPackageRangeValue(): List<PkgValueModel>
    fun setMonthNotBuy(it: PkgValueModel)
    fun getMonthNotBuy(): List<PkgValueModel>
    /**
     * loadMoreProducts requests the next page, refreshListProducts goes back to the first.
     */
    fun loadMoreProducts()
    fun refreshListProducts()
    fun getProductsObservers(): MutableLiveData<List<ProductDTO>>
    fun setProducts(data: List<ProductDTO>)
}
