/*
 * Contract for the top-product screen: a synchronous list of product-type tabs, and a paged
 * product stream for a selected tab.
 */
package com.bradenex.ghtk1001.data.viewmodel

import androidx.paging.PagingData

import com.example.gchat.data.model.Product1001
import com.bradenex.ghtk1001.data.model.ProductType

import kotlinx.coroutines.flow.Flow

interface ITopProductVM {
    fun getTabProductList(): List<ProductType>
    /**
     * The returned Flow is nullable, so callers must handle a tab that yields no stream.
     */
    fun selectTab(tab : ProductType): Flow<PagingData<Product1001>>?
}
