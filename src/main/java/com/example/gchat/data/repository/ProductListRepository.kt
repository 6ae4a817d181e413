/*
 * Declares one suspend call fetching products, offset by the skip count.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ProductDTO
import gchat.ghtk.gservice.service.v2.Resource

interface ProductListRepository {
    suspend fun getProductDataList(skip: Int) : Resource<List<ProductDTO>>
}
