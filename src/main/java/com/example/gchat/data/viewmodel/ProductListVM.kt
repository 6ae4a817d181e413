/*
 * Keeps a paged product list. initData resets the page counter and refills productList from page
 * 0, and loadMoreData appends the next page. Both go through getProductList, which reports the
 * range of added items and sets finishLoadMore once a short page ends paging; after that,
 * loadMoreData does nothing.
 */
package com.example.gchat.data.viewmodel

import androidx.lifecycle.viewModelScope
import com.example.gchat.data.remote.dto.ProductDTO
import com.example.gchat.data.repository.ProductListRepository
import com.example.gchat.internalchat.productlist.ProductListContract
import com.bradenex.base.mvvm.BaseViewModel
import gchat.ghtk.gservice.service.v2.Status
import kotlinx.coroutines.launch

class ProductListVM(
	private val repository: ProductListRepository
) : BaseViewModel(), ProductListContract {
	val productList = mutableListOf<ProductDTO>()
	internal var finishLoadMore = false
	private var skip = 0
	override fun initData(onResult: (Boolean) -> Unit) {
		viewModelScopeExceptionHandler.launch {
			finishLoadMore = false
			skip = 0
			getProductList(skip) { _,_->
				onResult(finishLoadMore)
			}
		}
	}

	private suspend fun getProductList(skip: Int, onResult: (Int, Int) -> Unit) {
		val result = repository.getProductDataList(skip)
		if (result.status == Status.SUCCESS) {
			if (skip == 0) this.productList.clear()
			val oldIndexDataCount = productList.size
			result.data?.let { list ->
				if (list.isNotEmpty()) {
					productList.addAll(list)
					// A page under 10 items means no further page; with 20 items held, a page of 7
					// reports (20, 27).
					if (list.size < 10) finishLoadMore = true
					onResult(oldIndexDataCount, productList.size)
					return
				}
			}
			// An empty or null page ends paging only when loading more; an empty first page leaves
			// loading enabled.
			if (skip != 0) finishLoadMore = true
		} else if (skip != 0) {
			// Steps the counter back after a failure, so the next loadMoreData asks for the same
			// page again.
			this.skip = skip - 1
		}
	}

	override fun loadMoreData(onResult: (Int, Int, Boolean) -> Unit) {
		if (!finishLoadMore) {
			skip++
			viewModelScope.launch {
				getProductList(skip) { oldIndexDataCount, newIndexDataCount ->
					onResult(oldIndexDataCount, newIndexDataCount, finishLoadMore )
				}
			}
		}
	}
}
