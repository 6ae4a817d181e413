/*
 * Declares how a paged, optionally sorted product list is fetched as a Resource of ProductDTO
 * items.
 */
package com.example.gchat.data.repository

import com.example.gchat.data.remote.dto.ProductDTO

import gchat.ghtk.gservice.service.v2.Resource

interface ChooseProductRepository {
    suspend fun getListProducts(
        sortType: String?,
        page: Int,
        limit: Int
    ): Resource<List<ProductDTO>>
}
