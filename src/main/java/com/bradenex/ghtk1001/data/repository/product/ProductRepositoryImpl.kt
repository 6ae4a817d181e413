/*
 * Builds a Paging Flow of products by wrapping a ProductPagingDataSource, built on the shared
 * BaseControllerV2, in a Pager that collectors then load page by page.
 */
package com.bradenex.ghtk1001.data.repository.product

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import com.example.gchat.data.model.Product1001
import com.bradenex.ghtk1001.data.model.ProductType
import com.bradenex.ghtk1001.data.paging.product.ProductPagingDataSource
import gchat.ghtk.gservice.service.v2.BaseControllerV2
import kotlinx.coroutines.flow.Flow

class ProductRepositoryImpl(
    private val baseControllerV2: BaseControllerV2) : ProductRepository {
    override fun getProductList(pageSize: Int,type: ProductType): Flow<PagingData<Product1001>> {

        // With prefetchDistance = 2, the next page is requested once scrolling comes within two
        // items of the loaded end.
        val config = PagingConfig(pageSize = pageSize, prefetchDistance = 2)

        return Pager(config = config, pagingSourceFactory = {
            val dataSource =  ProductPagingDataSource(baseControllerV2 = baseControllerV2)
            dataSource.param.getParam()["type"] = type.name
            dataSource as PagingSource<Int, Product1001>
        }).flow
    }
}
