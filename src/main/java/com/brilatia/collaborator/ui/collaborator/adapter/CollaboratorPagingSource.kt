/*
 * Loads products page by page for the filter's deal type, asking the repository for pageSize items
 * per page. Keys are zero-based page numbers, paging only moves forward, and an empty page ends
 * the list.
 */
package com.brilatia.collaborator.ui.collaborator.adapter

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.brilatia.collaborator.data.model.domain.ProductModel
import com.brilatia.collaborator.data.model.request.FilterProductRequest
import com.brilatia.collaborator.di.CollaboratorRepository

class CollaboratorPagingSource(
    private val filterProductRequest: FilterProductRequest,
    private val collaboratorRepository: CollaboratorRepository
) :
    PagingSource<Int, ProductModel>() {
    /**
     * Every refresh restarts at page 0, whatever the scroll position.
     */
    override fun getRefreshKey(state: PagingState<Int, ProductModel>): Int? {
        return 0
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, ProductModel> {
        return try {
            val nextPageNumber = params.key ?: 0
            val response =
                collaboratorRepository.getProducts(
                    filterProductRequest.filterDealType.id,
                    nextPageNumber,
                    filterProductRequest.pageSize
                )
            // A null or empty page gives no next key, so loading stops there; a non-empty page 2
            // yields next key 3.
            val data = response.data as ArrayList<ProductModel>?
            LoadResult.Page(
                data = data ?: emptyList(),
                prevKey = null,
                nextKey = if (data.isNullOrEmpty()) null else nextPageNumber + 1
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }
}
