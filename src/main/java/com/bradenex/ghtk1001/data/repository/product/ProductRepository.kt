/*
 * Declares how products of one ProductType are served as a paged Flow, with the caller choosing
 * the page size.
 */
package com.bradenex.ghtk1001.data.repository.product

import androidx.paging.PagingData
import com.example.gchat.data.model.Product1001
import com.bradenex.ghtk1001.data.model.ProductType
import kotlinx.coroutines.flow.Flow

interface ProductRepository {
    fun getProductList(pageSize: Int,type: ProductType): Flow<PagingData<Product1001>>
}
