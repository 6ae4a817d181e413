/*
 * Loads products page by page from the campaign repository and hands each page to observers
 * through productList. skip is the page number: initData resets it to 0, and loadMoreData raises
 * it before fetching. A failed request shows the error message and sets isFinishLoadMore to true.
 */
package com.bradenex.campaign.ui.create.product

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bradenex.shopbase.base.BaseViewModel
import com.bradenex.shopservice.data.callback.IServiceCallback
import com.bradenex.shopservice.data.remote.response.ErrorResponse
import com.bradenex.shopservice.data.remote.response.campaign.ProductDTO
import com.bradenex.shopservice.data.repository.ICampaignRepository

import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

import kotlinx.coroutines.launch

@HiltViewModel
class ProductListViewModel @Inject constructor(
    private val repository: ICampaignRepository
) : BaseViewModel(), IProductRemoteCallback,
    IProductLocalCallback {

    /**
     * A page index, not an item offset. It goes 0, then 1, 2 and so on, once per loadMoreData
     * call.
     */
    var skip = 0

    // Getter renamed so it does not clash with getProductList()
    @get:JvmName("getProductList_2")
    val productList = MutableLiveData<List<ProductDTO>>()
    val products: MutableList<ProductDTO> = ArrayList()
    var isFinishLoadMore: MutableLiveData<Boolean> = MutableLiveData(false)

    companion object {
        const val MAX_LIMIT_PRODUCT = 20
    }

    override fun getProductData(): MutableList<ProductDTO> {
        return products
    }

    override fun getProductLiveData(): MutableLiveData<List<ProductDTO>> {
        return productList
    }

    override fun isFinishLoadMoreLiveData(): MutableLiveData<Boolean> {
        return isFinishLoadMore
    }

    /**
     * Clears the finished flag before fetching, so an earlier failure doesn't stop new loads from
     * being treated as open.
     */
    override fun initData() {
        isFinishLoadMore.value = false
        skip = 0
        getProductList()
    }

    override fun getProductList() {

        val hashMap = HashMap<String, String>()
        // For example, with skip = 2 the request asks for page "2" with page_size "20".
        hashMap["page"] = skip.toString()
        hashMap["page_size"] = MAX_LIMIT_PRODUCT.toString()

        repository.getProductDataList(hashMap, object : IServiceCallback<List<ProductDTO>> {
            override fun onSuccess(response: List<ProductDTO>) {
                // Replaces the LiveData value with only the latest page, so observers must append
                // it themselves.
                productList.value = response
            }

            override fun onError(errorResponse: ErrorResponse) {
                showMessage(errorResponse.message)
                isFinishLoadMore.value = true
            }
        })
    }

    override fun loadMoreData() {
        // The page number rises before the request is sent, so it still moves forward if the
        // request then fails.
        skip += 1
        viewModelScope.launch {
            getProductList()
        }
    }
}
