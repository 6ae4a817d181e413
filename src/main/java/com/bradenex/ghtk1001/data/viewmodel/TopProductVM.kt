/*
 * Gives the product screen one paged product flow per tab, which is created from the repository on
 * first selection and cached in the view-model scope.
 */
package com.bradenex.ghtk1001.data.viewmodel

import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.example.gchat.data.model.Product1001
import com.bradenex.base.mvvm.BaseViewModel
import com.bradenex.ghtk1001.data.model.ProductType
import com.bradenex.ghtk1001.data.repository.product.ProductRepository
import kotlinx.coroutines.flow.Flow

class TopProductVM(private val  repo : ProductRepository) : BaseViewModel(), ITopProductVM {
    var tabList = arrayListOf<ProductType>()
    var currentTab = ProductType.POPULAR
    var tabMap = HashMap<ProductType, Flow<PagingData<Product1001>>>()

    override fun selectTab(tab: ProductType): Flow<PagingData<Product1001>>? {
        // Later selections of a tab return the stored flow, so switching back keeps pages already
        // loaded.
        if(!tabMap.containsKey(tab) ) {
            tabMap[tab] = repo.getProductList(20, tab)
                .cachedIn(getViewModelScopeExceptionHandler())
        }

        return tabMap[tab]
    }

    override fun getTabProductList(): List<ProductType> {
        // Clearing first keeps exactly three tabs however often this is called.
        tabList.clear()
        tabList.add(ProductType.POPULAR)
        tabList.add(ProductType.SELL_A_LOT)
        tabList.add(ProductType.FAVORITE)

        return tabList
    }
}
